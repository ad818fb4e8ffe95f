package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stand-in for the UI library's network manager: one thread sends the queued requests, highest
 * priority first, through the current access point. The access points are HTTP proxies named by
 * the system property accessPoints, as url=kind entries separated by commas.
 */
public class w implements ProbeContext, Runnable {
    private static w instance;
    private final Vector queue = new Vector();
    private final Vector urls = new Vector();
    private final Hashtable kinds = new Hashtable();
    private String current;
    private Thread thread;

    private w() {
        String points = System.getProperty("accessPoints");
        String[] entries = points == null ? new String[0] : points.split(",");
        for (int i = 0; i < entries.length; i++) {
            int equals = entries[i].lastIndexOf('=');
            String url = entries[i].substring(0, equals).trim();
            urls.addElement(url);
            kinds.put(url, Integer.valueOf(entries[i].substring(equals + 1).trim()));
        }
    }

    public static synchronized w a_2() {
        if (instance == null) {
            instance = new w();
        }
        return instance;
    }

    public void b(o request) {
        execute(request);
    }

    /** Queues the request. The first starts the thread, behind a probe where there are access points. */
    public synchronized void execute(NetworkCallback request) {
        if (thread == null) {
            thread = new Thread(this);
            thread.setDaemon(true);
            thread.start();
            if (!urls.isEmpty()) {
                ServerProbe probe = new ServerProbe(this);
                probe.setUrl("http://connectivity.example/t.html");
                probe.setPriority((byte) 100);
                probe.setRedirecting(false);
                queue.addElement(probe);
            }
        }
        queue.addElement(request);
        notify();
    }

    public String[] getUrls() {
        return ad.toArray(urls);
    }

    public int getKind(String url) {
        return ((Integer) kinds.get(url)).intValue();
    }

    public void setCurrent(String url) {
        current = url;
    }

    public void run() {
        while (true) {
            NetworkCallback next;
            synchronized (this) {
                while (queue.isEmpty()) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                int best = 0;
                for (int i = 1; i < queue.size(); i++) {
                    if (((NetworkCallback) queue.elementAt(i)).priority > ((NetworkCallback) queue.elementAt(best)).priority) {
                        best = i;
                    }
                }
                next = (NetworkCallback) queue.elementAt(best);
                queue.removeElementAt(best);
            }
            send(next);
        }
    }

    private void send(NetworkCallback request) {
        HttpURLConnection connection = null;
        try {
            String url = request.url;
            String arguments = request.arguments();
            if (!request.post && arguments.length() > 0) {
                url += (url.indexOf('?') < 0 ? "?" : "&") + arguments;
            }
            URL target = new URL(url);
            if (current == null) {
                connection = (HttpURLConnection) target.openConnection();
            } else {
                URL point = new URL(current);
                Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(point.getHost(), point.getPort()));
                connection = (HttpURLConnection) target.openConnection(proxy);
            }
            connection.setInstanceFollowRedirects(request.redirecting);
            if (request.post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(arguments.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                request.onError(code, connection.getResponseMessage());
            } else {
                InputStream in = connection.getInputStream();
                try {
                    request.onResponse(in);
                } finally {
                    ad.e(in);
                }
            }
        } catch (Exception e) {
            request.onException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
