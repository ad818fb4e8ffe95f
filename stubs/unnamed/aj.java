package unnamed;

import javax.microedition.lcdui.Item;

/**
 * Stand-in for the UI library's component, the base of all the others: each is shown as one
 * lcdui Item.
 */
public class aj {
    Item item;

    /** Appends this component's item to the form, laid out with the container's flags. */
    void appendTo(at form, int layout) {
        item.setLayout(layout);
        form.add(this);
    }

    /** The host reports that the user changed this component's item. */
    void changed() {
    }
}
