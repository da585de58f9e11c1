package app.util;

public class Logger {
    /**
     * The body is empty, so every call does nothing, though callers still build their msg strings.
     */
    public static void log(String tag, String msg) {
        // logging is disabled
    }
}
