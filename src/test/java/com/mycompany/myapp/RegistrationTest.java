/*
 * Checks which access point the app probes and registers through, and that it registers once.
 * start runs a loopback HTTP server per access point and passes their URLs, each with a number, to
 * the app through the accessPoints property before starting the MIDlet. Every request is noted in
 * the shared requests list, which both tests read.
 */
package com.mycompany.myapp;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

import com.sun.net.httpserver.HttpServer;

/** The registration and the access-point probe, with loopback HTTP servers as the access points' proxies. */
public class RegistrationTest {
    static final Vector<String> requests = new Vector<String>();
    static String registration;
    static Phone phone;

    /** A proxy that answers every request with this status and body, and notes it as name, path and query. */
    static String proxy(String name, int status, String body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(name + " " + exchange.getRequestURI().getPath() + (query == null ? "" : " " + query));
            // length() counts chars, equal to the bytes for these ASCII bodies. A length of 0
            // makes HttpServer accept a body of any length.
            exchange.sendResponseHeaders(status, body.length());
            exchange.getResponseBody().write(body.getBytes("UTF-8"));
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @BeforeClass
    public static void start() throws Exception {
        // Binding and closing a socket gives a port with nothing listening, for an access point
        // that cannot be reached.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        // The expected list shows only WLAN, 3G and 2G probed, in that order, and registration
        // through 2G, the one answering hi.
        System.setProperty("accessPoints", String.join(",", proxy("2G", 200, "hi") + "=5",
                proxy("WLAN", 200, "hello") + "=2", proxy("unknown", 200, "hi") + "=1", proxy("3G", 500, "") + "=4",
                "http://127.0.0.1:" + closed.getLocalPort() + "=6", proxy("second 2G", 200, "hi") + "=5"));
        phone = Phone.start();
        registration = "2G /registerDeviceServlet a=Audio+Transformer&b=YOUR_BUILD_KEY&by=developer%40mail.example"
                + "&p=com.mycompany.myapp&v=0.1&pl=" + System.getProperty("microedition.platform") + "&u=";
    }

    static List<String> afterRegistration() throws InterruptedException {
        // Waits up to ten seconds, 200 times 50 ms, then returns a copy.
        for (int i = 0; i < 200 && !requests.contains(registration); i++) {
            Thread.sleep(50);
        }
        return new ArrayList<String>(requests);
    }

    @Test
    public void probeTakesTheFirstAccessPointToAnswerHiAndTheRegistrationGoesThroughIt() throws Exception {
        assertEquals(Arrays.asList("WLAN /t.html", "3G /t.html", "2G /t.html", registration), afterRegistration());
    }

    @Test
    public void aLaterStartSendsNoRegistration() throws Exception {
        List<String> before = afterRegistration();
        MIDletBridge.getMIDletAccess(phone.midlet).pauseApp();
        MIDletBridge.getMIDletAccess(phone.midlet).startApp();
        phone.form("Audio Transformer", "Convert");
        // Leaves half a second for any request a second start would send.
        Thread.sleep(500);
        assertEquals(before, requests);
    }
}
