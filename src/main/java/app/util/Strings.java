/*
 * Tests a string for null or zero length; whitespace such as " " is not empty.
 */
package app.util;

public class Strings {
    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
