package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

/** Stand-in for the UI library's radio button: a one-row lcdui check box in a button group. */
public class bf extends ag {
    ah group;

    public bf(String text) {
        super(text, Choice.MULTIPLE);
    }

    boolean isSelected() {
        return ((ChoiceGroup) item).isSelected(0);
    }

    void setSelected(boolean selected) {
        ((ChoiceGroup) item).setSelectedIndex(0, selected);
    }

    void changed() {
        group.select(this);
    }
}
