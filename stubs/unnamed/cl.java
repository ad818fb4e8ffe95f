package unnamed;

/** Stand-in for the UI library's list cell renderer. */
public interface cl {
    aj a(ay list, Object value, int index, boolean selected);

    aj a(ay list);
}
