package unnamed;

/** Stand-in for the UI library's selection listener: the old and the new selected index. */
public interface ca {
    void o(int oldSelected, int newSelected);
}
