/*
 * Joins Build's manufacturer, model and release with spaces, with the word Android before the
 * release.
 */
package core.sdk.common.internal.util;

import android.os.Build;

/**
 * The device description every request header carries.
 */
public class Device {
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
