package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stand-in for the UI library's connection request, which the network manager w sends. Its second
 * name o calls the same members by one-line aliases.
 */
public class NetworkCallback {
    String url;
    byte priority;
    boolean redirecting = true;
    boolean post = true;
    private final StringBuffer arguments = new StringBuffer();

    public void setUrl(String url) {
        this.url = url;
    }

    /** Higher runs first. */
    public void setPriority(byte priority) {
        this.priority = priority;
    }

    public void setRedirecting(boolean redirecting) {
        this.redirecting = redirecting;
    }

    public void d(boolean post) {
        this.post = post;
    }

    public void h(String url) {
        setUrl(url);
    }

    /** An argument: in the query string for GET, in the form body for POST. */
    public void b(String key, String value) {
        try {
            if (arguments.length() > 0) {
                arguments.append('&');
            }
            arguments.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    String arguments() {
        return arguments.toString();
    }

    protected void onResponse(InputStream stream) throws IOException {
    }

    /** A status of 400 and up. */
    protected void onError(int code, String message) {
        a(code, message);
    }

    protected void onException(Exception e) {
        a(e);
    }

    protected void a(int code, String message) {
    }

    protected void a(Exception e) {
    }
}
