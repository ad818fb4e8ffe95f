package unnamed;

/** Stand-in for the UI library's text field. */
public class bi extends bh {
    public bi(String text) {
        super(text);
    }

    public void clear() {
        setText("");
    }
}
