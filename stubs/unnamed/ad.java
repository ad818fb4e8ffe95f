package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/** Stand-in for the UI library's util: StreamUtil is its second name. */
public class ad {
    /** Closes a stream, ignoring a failure. */
    public static void e(Object stream) {
        try {
            if (stream instanceof Closeable) {
                ((Closeable) stream).close();
            }
        } catch (IOException e) {
        }
    }

    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return new String(out.toByteArray(), "UTF-8");
    }

    static String[] toArray(Vector strings) {
        String[] result = new String[strings.size()];
        strings.copyInto(result);
        return result;
    }
}
