package app.core;

public final class AppConfig {
    public static final String APP_ID = "kr.co.dalrevex.ubioxkey";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "product";
    public static final int VERSION_CODE = 6;
    public static final String VERSION_NAME = "1.0.4";
    /**
     * The system property "ubioxkey.server" (e.g. http://127.0.0.1:8480) points the API, the files
     * and the pages at another server; without it they stay at the addresses below.
     */
    private static final String SERVER = System.getProperty("ubioxkey.server");
    public static final String SERVER_URL = SERVER != null ? SERVER : "https://access.example:8048";
    public static final String FILE_URL = SERVER != null ? SERVER : "https://access.example:8047";
    /**
     * Both page URLs end in "lang=", so the caller appends a language code directly.
     */
    public static final String PRIVACY_URL = FILE_URL + "/mobile/privacy?lang=";
    public static final String TERMS_URL = FILE_URL + "/mobile/terms?lang=";
}
