package unnamed;

import javax.microedition.lcdui.Item;

/** Stand-in for the UI library's box layout: one component a row. */
public class cf extends Layout {
    /**
     * The axis is ignored here, though the library's box layout stacks its components along it.
     */
    public cf(int axis) {
        super(Item.LAYOUT_2 | Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER);
    }
}
