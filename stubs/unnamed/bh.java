package unnamed;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

/**
 * Stand-in for the UI library's text area: an lcdui TextField, or a StringItem while it is not
 * editable, as the host's TextField takes keys whatever its constraints.
 */
public class bh extends aj {
    public bh(String text) {
        item = new TextField(null, text, 1024, TextField.ANY);
    }

    /** Called before the text area is added to a form. */
    public void V(boolean editable) {
        item = editable ? (Item) new TextField(null, getText(), 1024, TextField.ANY) : new StringItem(null, getText());
    }

    public String getText() {
        return item instanceof TextField ? ((TextField) item).getString() : ((StringItem) item).getText();
    }

    public void setText(String text) {
        if (item instanceof TextField) {
            ((TextField) item).setString(text);
        } else {
            ((StringItem) item).setText(text);
        }
    }
}
