package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the UI library's display: the MIDlet's lcdui Display and properties. A screen shown
 * while a message is up waits until the message is dismissed, so each message is seen in order.
 */
public class aq implements CommandListener {
    private static aq instance;
    private final MIDlet midlet;
    private final Hashtable properties = new Hashtable();
    private final Vector waiting = new Vector();
    private Displayable form;
    private boolean messageUp;

    private aq(MIDlet midlet) {
        this.midlet = midlet;
    }

    public static void b(Object midlet) {
        if (midlet instanceof MIDlet) {
            instance = new aq((MIDlet) midlet);
        }
    }

    public static aq a() {
        return instance;
    }

    public void setProperty(String key, String value) {
        properties.put(key, value);
    }

    public String a(String key, String defaultValue) {
        String value = (String) properties.get(key);
        if (value == null) {
            value = midlet.getAppProperty(key);
        }
        return value == null ? defaultValue : value;
    }

    public String a_7() {
        return System.getProperty("microedition.platform");
    }

    public void a_6(String url) {
        try {
            midlet.platformRequest(url);
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void f() {
        midlet.notifyDestroyed();
    }

    synchronized void show(Displayable screen) {
        if (messageUp) {
            waiting.addElement(screen);
            return;
        }
        if (screen instanceof Alert) {
            messageUp = true;
            screen.setCommandListener(this);
        } else {
            form = screen;
        }
        Display.getDisplay(midlet).setCurrent(screen);
    }

    /** A message's ok: the screens that waited for it, else the form under it again. */
    public synchronized void commandAction(Command ok, Displayable message) {
        messageUp = false;
        if (waiting.isEmpty()) {
            show(form);
        }
        while (!messageUp && !waiting.isEmpty()) {
            Displayable next = (Displayable) waiting.elementAt(0);
            waiting.removeElementAt(0);
            show(next);
        }
    }
}
