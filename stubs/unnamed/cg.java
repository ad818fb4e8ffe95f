package unnamed;

import javax.microedition.lcdui.Item;

/** Stand-in for the UI library's flow layout: the components centred. */
public class cg extends Layout {
    /**
     * The alignment is ignored here, though the library's flow layout places its components by it.
     */
    public cg(int alignment) {
        super(Item.LAYOUT_2 | Item.LAYOUT_CENTER);
    }
}
