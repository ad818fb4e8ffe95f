package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.Ticker;

/**
 * Stand-in for the UI library's form: an lcdui Form holding its components' items, whose commands
 * go to every command listener.
 */
public class at extends al implements CommandListener, ItemStateListener {
    final Form form;
    private final Vector listeners = new Vector();
    private final Hashtable components = new Hashtable();

    public at(String title) {
        form = new Form(title);
        form.setCommandListener(this);
        form.setItemStateListener(this);
    }

    public int u() {
        return form.getWidth();
    }

    public int v() {
        return form.getHeight();
    }

    public void h(aj component) {
        component.appendTo(this, layout);
    }

    void add(aj component) {
        form.append(component.item);
        components.put(component.item, component);
        if (component instanceof ax && ((ax) component).ticker) {
            form.setTicker(new Ticker(((ax) component).getText()));
        }
    }

    /** Removes the command. */
    public void h(ai command) {
        form.removeCommand(command);
    }

    public void g(ai command) {
        form.addCommand(command);
    }

    public void e(bx listener) {
        listeners.addElement(listener);
    }

    public void ae_2() {
        form.deleteAll();
        components.clear();
    }

    /** An lcdui form repaints itself when its items change. */
    public void repaint() {
    }

    public void ak_2() {
        aq.a().show(form);
    }

    public void commandAction(Command command, Displayable d) {
        for (int i = 0; i < listeners.size(); i++) {
            ((bx) listeners.elementAt(i)).b(new bw(command));
        }
    }

    public void itemStateChanged(Item item) {
        ((aj) components.get(item)).changed();
    }
}
