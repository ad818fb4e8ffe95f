package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;

/** Stand-in for the UI library's file system storage: the phone's drives through JSR-75 FileConnection. */
public class s {
    private static final s instance = new s();

    public static s a() {
        return instance;
    }

    /** The roots as URLs, such as file:///C:/. */
    public String[] d() {
        Vector roots = new Vector();
        for (Enumeration e = FileSystemRegistry.listRoots(); e.hasMoreElements();) {
            roots.addElement("file:///" + e.nextElement());
        }
        return ad.toArray(roots);
    }

    public boolean c(String url) throws IOException {
        FileConnection file = open(url);
        try {
            return file.isDirectory();
        } finally {
            file.close();
        }
    }

    /** The names in a directory, folders ending in /. */
    public String[] a(String url) throws IOException {
        FileConnection directory = open(url);
        try {
            Vector names = new Vector();
            for (Enumeration e = directory.list(); e.hasMoreElements();) {
                names.addElement(e.nextElement());
            }
            return ad.toArray(names);
        } finally {
            directory.close();
        }
    }

    public char a_2() {
        return '/';
    }

    public InputStream openInputStream(String url) throws IOException {
        return open(url).openInputStream();
    }

    /** Creates the file, or empties it. */
    public OutputStream openOutputStream(String url) throws IOException {
        FileConnection file = open(url);
        if (file.exists()) {
            file.truncate(0);
        } else {
            file.create();
        }
        return file.openOutputStream();
    }

    private static FileConnection open(String url) throws IOException {
        return (FileConnection) Connector.open(url);
    }
}
