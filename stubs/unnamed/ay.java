package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

/**
 * Stand-in for the UI library's list: an exclusive lcdui ChoiceGroup, each row the text of the
 * label its renderer gives. Nothing counts as selected until the user selects a row.
 */
public class ay extends aj {
    private final Vector items = new Vector();
    private ca listener;
    private cl renderer;
    private int selected = -1;

    public ay() {
        item = new ChoiceGroup(null, Choice.EXCLUSIVE);
    }

    public void k(Object value) {
        items.addElement(value);
        int index = items.size() - 1;
        ax row = (ax) renderer.a(this, value, index, index == selected);
        ((ChoiceGroup) item).append(row.getText(), null);
    }

    public Object i() {
        return selected < 0 ? null : items.elementAt(selected);
    }

    public int size() {
        return items.size();
    }

    public void a(ca listener) {
        this.listener = listener;
    }

    public void a(cl renderer) {
        this.renderer = renderer;
    }

    void changed() {
        int now = ((ChoiceGroup) item).getSelectedIndex();
        if (now != selected) {
            int old = selected;
            selected = now;
            listener.o(old, now);
        }
    }
}
