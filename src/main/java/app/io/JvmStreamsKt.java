package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Stands in for okio's Okio__JvmOkioKt, the package-private part of the okio.Okio facade
 * (okio 2.8.0) that holds the JVM stream functions; each method forwards to okio.Okio.
 */
public final class JvmStreamsKt {
    private JvmStreamsKt() {
    }

    public static Sink appendingSink(File receiver) throws FileNotFoundException {
        return Okio.appendingSink(receiver);
    }

    public static Sink sink(Path receiver, OpenOption... options) throws IOException {
        return Okio.sink(receiver, options);
    }

    public static Sink sink(File receiver, boolean append) throws FileNotFoundException {
        return Okio.sink(receiver, append);
    }

    // Bit 0 of mask marks append as left at its default, false.
    public static Sink sink$default(File receiver, boolean append, int mask, Object marker) throws FileNotFoundException {
        return Okio.sink(receiver, (mask & 1) == 0 && append);
    }

    public static Sink sink(OutputStream receiver) {
        return Okio.sink(receiver);
    }

    public static Sink sink(Socket receiver) throws IOException {
        return Okio.sink(receiver);
    }

    public static boolean isKnownAssertionError(AssertionError receiver) {
        return Okio.isAndroidGetsocknameError(receiver);
    }

    public static Source source(Path receiver, OpenOption... options) throws IOException {
        return Okio.source(receiver, options);
    }

    public static Source source(File receiver) throws FileNotFoundException {
        return Okio.source(receiver);
    }

    public static Source source(InputStream receiver) {
        return Okio.source(receiver);
    }

    public static Source source(Socket receiver) throws IOException {
        return Okio.source(receiver);
    }
}
