package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stand-in for the UI library's resources: a text file of themes, each a line with its name and
 * then a line key=value for each of its properties.
 */
public class cu {
    private final Vector names = new Vector();
    private final Hashtable themes = new Hashtable();

    public static cu a(String path) throws IOException {
        InputStream in = cu.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("No resource " + path);
        }
        cu resources = new cu();
        Hashtable theme = null;
        try {
            String[] lines = ad.readString(in).split("\n");
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i].trim();
                int equals = line.indexOf('=');
                if (equals >= 0) {
                    theme.put(line.substring(0, equals), line.substring(equals + 1));
                } else if (line.length() > 0) {
                    theme = new Hashtable();
                    resources.names.addElement(line);
                    resources.themes.put(line, theme);
                }
            }
        } finally {
            ad.e(in);
        }
        return resources;
    }

    public String[] f() {
        return ad.toArray(names);
    }

    public Hashtable a_2(String name) {
        return (Hashtable) themes.get(name);
    }
}
