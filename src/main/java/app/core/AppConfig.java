package app.core;

public final class AppConfig {
    public static final String APP_ID = "kr.co.dalrevex.ubioxkey";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "product";
    public static final int VERSION_CODE = 6;
    public static final String VERSION_NAME = "1.0.4";
    public static final String SERVER_URL = "https://access.example:8048";
    /**
     * Both page URLs end in "lang=", so the caller appends a language code directly.
     */
    public static final String PRIVACY_URL = "https://access.example:8047/mobile/privacy?lang=";
    public static final String TERMS_URL = "https://access.example:8047/mobile/terms?lang=";
}
