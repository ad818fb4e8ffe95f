package unnamed;

import javax.microedition.lcdui.Command;

/** Stand-in for the UI library's command: an lcdui Command whose toString is the very label given. */
public class ai extends Command {
    public ai(String label) {
        super(label, Command.SCREEN, 1);
    }

    public String toString() {
        return getLabel();
    }
}
