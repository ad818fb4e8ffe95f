package unnamed;

/** Stand-in for the UI library's layouts: the lcdui Item layout flags a container gives its items. */
public class Layout {
    final int flags;

    Layout(int flags) {
        this.flags = flags;
    }
}
