package unnamed;

/** Stand-in for the UI library's action event. */
public class bw {
    private final Object source;

    public bw(Object source) {
        this.source = source;
    }

    public Object k() {
        return source;
    }
}
