/*
 * Persists string and int values under fixed keys. It prefers EncryptedSharedPreferences with a
 * master key from the Android keystore and falls back to plain private SharedPreferences if the
 * key or the encrypted file cannot be created. StorageProvider hands out one shared instance, and
 * each write commits synchronously.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import app.util.Logger;

public class SharedPrefsStorage implements Storage {
    /**
     * Set by the constructor and non-null once it returns, thanks to the fallback.
     */
    private SharedPreferences prefs;
    /**
     * Shared by all writers; each write replaces it with a fresh editor from prefs.edit().
     */
    private SharedPreferences.Editor editor;
    private static final String PREFS_NAME = "kr.co.dalrevex.ubioxkey.data.storage.key";


    public SharedPrefsStorage(Context context) {
        KeyGenParameterSpec mGeneralKeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC;
        String mainKeyAlias = null;
        try {
            // Returns the alias of an AES-256-GCM master key and creates the key on first use; any
            // exception leaves the alias null, which skips the encrypted store.
            mainKeyAlias = MasterKeys.getOrCreate(mGeneralKeyGenParameterSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mainKeyAlias != null) {
            try {
                // Pref names are encrypted with AES256-SIV, which is deterministic, so the same
                // name always maps to the same stored entry; values use AES256-GCM.
                prefs = EncryptedSharedPreferences.create(
                        PREFS_NAME,
                        mainKeyAlias,
                        context.getApplicationContext(),
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Fall back to plain preferences when encrypted storage is unavailable
        if(prefs == null)
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    static public class StorageProvider {
        private static Storage instance;

        /**
         * Creates the instance on the first call only; the context passed on later calls is
         * ignored.
         */
        static public Storage getInstance(Context context) {
            if (instance == null) {
                instance = new SharedPrefsStorage(context);
            }
            return instance;
        }
    }

    @Override
    public int getInt(String key){
        // A missing key returns 0, which looks the same as a stored 0.
        int result = prefs.getInt(key, 0);
        Logger.log("SpStorageImpl", "getDataInt key : " + key + " , result : " + result);
        return result;
    }

    @Override
    public void clear(){
        if(prefs != null) {
            editor = prefs.edit();
            editor.clear();
            // commit writes synchronously and blocks the calling thread until the write finishes.
            editor.commit();
        }
    }

    @Override
    public void putString(String key, String value) {
        editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    @Override
    public String getString(String key){
        // Returns null when the key is absent.
        String result = prefs.getString(key, null);
        Logger.log("SpStorageImpl", "getDataString key : " + key);
        return result;
    }

    @Override
    public void putInt(String key, int value){
        editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }
}
