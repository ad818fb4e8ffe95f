package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

/**
 * Stand-in for the UI library's button: a one-row lcdui ChoiceGroup, as the host can focus no
 * other item that shows a text. Its press sends an action event to each listener.
 */
public class ag extends ax {
    private final Vector listeners = new Vector();

    public ag(String text) {
        this(text, Choice.EXCLUSIVE);
    }

    ag(String text, int choiceType) {
        super(text, new ChoiceGroup(null, choiceType, new String[] {text}, null));
    }

    public void c(bx listener) {
        listeners.addElement(listener);
    }

    void changed() {
        for (int i = 0; i < listeners.size(); i++) {
            ((bx) listeners.elementAt(i)).b(new bw(this));
        }
    }
}
