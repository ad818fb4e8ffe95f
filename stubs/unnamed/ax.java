package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

/** Stand-in for the UI library's label: an lcdui StringItem, or an ImageItem for an image. */
public class ax extends aj {
    private final String text;
    private final Style style = new Style();
    boolean ticker;

    public ax(String text) {
        this(text, new StringItem(null, text));
    }

    ax(String text, Item item) {
        this.text = text;
        this.item = item;
    }

    public ax(av image) {
        text = null;
        item = new ImageItem(null, image == null ? null : image.image, Item.LAYOUT_CENTER, null);
    }

    public String getText() {
        return text;
    }

    /** The focused look: bold text. */
    public void k(boolean focused) {
        ((StringItem) item).setFont(Font.getFont(Font.FACE_SYSTEM, focused ? Font.STYLE_BOLD : Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
    }

    /** A ticker label scrolls its text as the ticker of the form that it is added to. */
    public void P(boolean ticker) {
        this.ticker = ticker;
    }

    /** An lcdui Ticker scrolls while it is shown. */
    public void aG() {
    }

    public Style a_10() {
        return style;
    }
}
