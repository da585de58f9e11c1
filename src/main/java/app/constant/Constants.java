/*
 * Holds one shared string constant, ADD_ON_BUTTON, whose value is "addOnButton".
 */
package app.constant;

public class Constants {
    public static final String ADD_ON_BUTTON = "addOnButton";
}
