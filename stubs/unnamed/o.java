package unnamed;

/** The UI library's connection request under the second name that the app calls. */
public class o extends NetworkCallback {
}
