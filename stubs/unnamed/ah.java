package unnamed;

import java.util.Vector;

/** Stand-in for the UI library's button group: selecting one radio button clears the others. */
public class ah {
    private final Vector buttons = new Vector();

    public void a(bf button) {
        buttons.addElement(button);
        button.group = this;
    }

    public bf a(int index) {
        return (bf) buttons.elementAt(index);
    }

    public void j(int index) {
        for (int i = 0; i < buttons.size(); i++) {
            a(i).setSelected(i == index);
        }
    }

    void select(bf button) {
        j(buttons.indexOf(button));
    }

    public int getSelectedIndex() {
        for (int i = 0; i < buttons.size(); i++) {
            if (a(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }
}
