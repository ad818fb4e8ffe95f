package unnamed;

/** Stand-in for the UI library's action listener. */
public interface bx {
    void b(bw evt);
}
