/*
 * Contract for a small key-value store of strings and ints, with the shared key names and the Y/N
 * values used as flags.
 */
package app.storage;

public interface Storage {
    int getInt(String key);
    void clear();
    void putString(String key, String value);
    String getString(String key);

    void putInt(String key, int value);

    final String UID_KEY = "KEY_UID";
    final String TERMS_YN_KEY = "KEY_TERMS_YN";
    final String APP_ID_KEY = "KEY_APPID";
    final String VERIFY_YN_KEY = "KEY_VERIFY_YN";
    final String M_KEY_NAME = "KEY_M_KEY";
    final String MID_KEY = "KEY_MID";
    final String B_TYPE_KEY = "KEY_B_TYPE";
    final String CU_CODE_KEY = "KEY_CU_CODE";
    final String SITE_NAME_KEY = "KEY_SITE_NAME";
    final String CARD_STATUS_KEY = "KEY_CARD_STATUS";

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * shared by all implementations.
     */
    final String YES_VALUE = "Y";
    final String NO_VALUE = "N";
}
