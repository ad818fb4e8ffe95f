package unnamed;

import java.util.Hashtable;

/** Stand-in for the UI library's UI manager: keeps the theme's properties; lcdui draws the phone's own look. */
public class cr {
    private static final cr instance = new cr();
    final Hashtable theme = new Hashtable();

    public static cr b() {
        return instance;
    }

    public void b(Hashtable properties) {
        theme.putAll(properties);
    }
}
