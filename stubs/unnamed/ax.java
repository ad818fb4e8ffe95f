package unnamed;

import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

/** Stand-in for the UI library's label: an lcdui StringItem, or an ImageItem for an image. */
public class ax extends aj {
    private final String text;
    private final Style style = new Style();

    public ax(String text) {
        this.text = text;
        item = new StringItem(null, text);
    }

    public ax(av image) {
        text = null;
        item = new ImageItem(null, image == null ? null : image.image, Item.LAYOUT_CENTER, null);
    }

    public String getText() {
        return text;
    }

    /** The focused look; lcdui draws the focus of an item itself. */
    public void k(boolean focused) {
    }

    /** The ticker; lcdui items do not scroll their text. */
    public void P(boolean ticker) {
    }

    public void aG() {
    }

    public Style a_10() {
        return style;
    }
}
