package app.io;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Stands in for okio's Okio__OkioKt, the package-private part of the okio.Okio facade
 * (okio 2.8.0) that holds blackhole and buffer; each method forwards to okio.Okio.
 */
public final class StreamsKt {
    private StreamsKt() {
    }

    public static Sink blackhole() {
        return Okio.blackhole();
    }

    public static BufferedSink buffer(Sink receiver) {
        return Okio.buffer(receiver);
    }

    public static BufferedSource buffer(Source receiver) {
        return Okio.buffer(receiver);
    }
}
