package unnamed;

import javax.microedition.lcdui.TextField;

/** Stand-in for the UI library's text area: an lcdui TextField. */
public class bh extends aj {
    public bh(String text) {
        item = new TextField(null, text, 1024, TextField.ANY);
    }

    public void V(boolean editable) {
        ((TextField) item).setConstraints(editable ? TextField.ANY : TextField.ANY | TextField.UNEDITABLE);
    }

    public String getText() {
        return ((TextField) item).getString();
    }

    public void setText(String text) {
        ((TextField) item).setString(text);
    }
}
