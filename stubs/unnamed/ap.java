package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;

/** Stand-in for the UI library's dialog: a message is an lcdui Alert that stays until its ok command. */
public class ap {
    /** No caller gives a cancel label. */
    public static void a(String title, String text, String okLabel, String cancelLabel) {
        Alert alert = new Alert(title, text, null, null);
        alert.setTimeout(Alert.FOREVER);
        alert.addCommand(new Command(okLabel, Command.OK, 1));
        aq.a().show(alert);
    }
}
