/*
 * Gives static access to okio's Source and Sink factories for files, java.nio Paths, plain streams
 * and sockets, plus blackhole and the two buffer wrappers. Every public method ends in one Okio
 * call, so results and exceptions such as FileNotFoundException come straight from Okio. The
 * one-argument File sink alone takes a detour through sink$default, which settles the append flag
 * from a bit mask.
 */
package app.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import kotlin.jvm.JvmName;
import kotlin.jvm.JvmOverloads;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;
import org.jetbrains.annotations.NotNull;

/**
 * Static facade whose methods only forward to okio.Okio; it adds no behaviour of its own.
 */
public final class FileStreamsKt {
    @NotNull
    public static final Sink appendingSink(@NotNull File receiver) throws FileNotFoundException {
        return Okio.appendingSink(receiver);
    }

    @IgnoreJRERequirement
    @NotNull
    public static final Sink sink(@NotNull Path receiver, @NotNull OpenOption... options) throws IOException {
        // The options are passed on as given, so which combinations are accepted is decided by
        // Okio and java.nio.file.
        return Okio.sink(receiver, options);
    }

    @JvmOverloads
    @NotNull
    public static final Sink sink(@NotNull File receiver, boolean append) throws FileNotFoundException {
        return Okio.sink(receiver, append);
    }

    // Entry point for calls that leave the append argument at its default
    public static Sink sink$default(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        // Bit 1 of mask means append was left out, and then the passed value is ignored:
        // sink(file) sends mask 1, (1 & 1) == 0 is false, and the file is opened without append,
        // which truncates it; mask 0 with append true gives an appending sink.
        return Okio.sink(file, (mask & 1) == 0 && append);
    }

    @JvmOverloads
    @NotNull
    public static final Sink sink(@NotNull File receiver) throws FileNotFoundException {
        // The false is never read, because mask 1 already forces append off.
        return sink$default(receiver, false, 1, null);
    }

    @NotNull
    public static final Sink sink(@NotNull OutputStream receiver) {
        return Okio.sink(receiver);
    }

    @NotNull
    public static final Sink sink(@NotNull Socket receiver) throws IOException {
        return Okio.sink(receiver);
    }

    @JvmName(name = "blackhole")
    @NotNull
    public static final Sink blackhole() {
        return Okio.blackhole();
    }

    @NotNull
    public static final BufferedSink buffer(@NotNull Sink receiver) {
        return Okio.buffer(receiver);
    }

    @NotNull
    public static final BufferedSource buffer(@NotNull Source receiver) {
        return Okio.buffer(receiver);
    }

    public static final boolean isAndroidGetsocknameError(@NotNull AssertionError receiver) {
        return Okio.isAndroidGetsocknameError(receiver);
    }

    @IgnoreJRERequirement
    @NotNull
    public static final Source source(@NotNull Path receiver, @NotNull OpenOption... options) throws IOException {
        return Okio.source(receiver, options);
    }

    @NotNull
    public static final Source source(@NotNull File receiver) throws FileNotFoundException {
        return Okio.source(receiver);
    }

    @NotNull
    public static final Source source(@NotNull InputStream receiver) {
        return Okio.source(receiver);
    }

    @NotNull
    public static final Source source(@NotNull Socket receiver) throws IOException {
        return Okio.source(receiver);
    }
}
