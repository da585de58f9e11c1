/*
 * Starts a local key server from a seed file before each test and stops it afterwards, on one port
 * fixed per JVM in the ubioxkey.server system property. A test can stop the server with refuse, or
 * replace it with a gateway that answers every request with a 502 HTML page. idleUntil runs the
 * main looper until answers posted from worker threads have arrived.
 */
package kr.co.dalrevex.ubioxkey;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import keyserver.KeyServer;

import org.junit.rules.ExternalResource;

/**
 * A fresh key-server stand-in (stubs/) loaded from stubs/seed.json for each test
 * ({@code @Rule public final KeyServerRule server = new KeyServerRule();}), stopped afterwards.
 * Loading this class points the app at it (system property ubioxkey.server), before AppConfig and
 * the ApiModule singleton read the address; the port is chosen once per JVM since they keep it.
 */
public class KeyServerRule extends ExternalResource {
    public static final String URL;

    static {
        // A value set before this class loads, for instance with -D, wins, and then no port is
        // chosen.
        String url = System.getProperty("ubioxkey.server");
        if (url == null) {
            // Port 0 makes the system pick a free loopback port; the socket closes at once so the
            // server can bind that number.
            try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                url = "http://127.0.0.1:" + socket.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Stored as a property so every later reader, including another load of this class,
            // gets the same URL.
            System.setProperty("ubioxkey.server", url);
        }
        URL = url;
    }

    private KeyServer server;
    private HttpServer gateway;
    private final Path seed;

    public KeyServerRule() {
        this(Paths.get("stubs/seed.json"));
    }

    /** A stand-in loaded from another seed file; the files it names are served from files/ beside it. */
    public KeyServerRule(Path seed) {
        this.seed = seed;
    }

    @Override
    protected void before() throws IOException {
        // The port is read back out of URL, e.g. 54321 for a URL ending in :54321; the default
        // seed path is relative to the working directory.
        server = KeyServer.start(URI.create(URL).getPort(), seed);
    }

    @Override
    protected void after() {
        // Does nothing if the test has already stopped the server.
        refuse();
        if (gateway != null) {
            gateway.stop(0);
        }
    }

    /** The stand-in goes away: from now on connections to it are refused. */
    public void refuse() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * From now on a gateway answers every request in the stand-in's place with an HTML error page
     * (502), as a proxy does when the server behind it is down; counts the pages it answered.
     */
    public AtomicInteger answerHtmlErrors() throws IOException {
        AtomicInteger pages = new AtomicInteger();
        // The server must release the port first, because the gateway binds the very same one.
        refuse();
        gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(URL).getPort()), 0);
        // The root context matches every path, so each API call and each file download gets the
        // page.
        gateway.createContext("/", exchange -> {
            byte[] page = "<html><body><h1>502 Bad Gateway</h1></body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(502, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
            pages.incrementAndGet();
        });
        gateway.start();
        return pages;
    }

    /**
     * Runs the main looper until done holds (answers of ApiModule and the repositories arrive
     * there from their worker threads); fails after about ten seconds of real time.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds with a 10 ms sleep give the ten seconds, plus the time spent idling.
        for (int i = 0; i < 1000; i++) {
            // idle runs only tasks already due on the looper clock; the sleep gives worker threads
            // real time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met on the main looper");
    }
}
