package unnamed;

import java.util.Vector;

/** Stand-in for the UI library's container: on a form, its children stand in its place, in order. */
public class al extends aj {
    private final Vector children = new Vector();
    int layout;

    al() {
    }

    public al(Layout layout) {
        a(layout);
    }

    public void a(Layout layout) {
        this.layout = layout.flags;
    }

    public void h(aj child) {
        children.addElement(child);
    }

    void appendTo(at form, int outer) {
        for (int i = 0; i < children.size(); i++) {
            ((aj) children.elementAt(i)).appendTo(form, outer | layout);
        }
    }
}
