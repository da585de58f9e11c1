/*
 * Backs the settings screen: integer and string preferences are read by key from the Storage
 * singleton, setKeyType writes one fixed key, and the shared SelectedCardLiveData is exposed for
 * the current card.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.event.live.SelectedCardLiveData;
import app.storage.SharedPrefsStorage;
import app.storage.Storage;

public class SettingsViewModel extends NetworkViewModel {
    private Storage preferenceStore;
    private SelectedCardLiveData cardRepository;

    public SettingsViewModel(@NonNull Application application) {
        super(application);

        if(preferenceStore == null) {
            preferenceStore = SharedPrefsStorage.StorageProvider.getInstance(getApplication().getApplicationContext());
        }
        if (cardRepository == null) {
            cardRepository = SelectedCardLiveData.getInstance(application);
        }
    }

    public int getPreferenceInt(String key) {
        // Whatever Storage returns for a missing key is passed through unchanged; this class adds
        // no default.
        return preferenceStore.getInt(key);
    }

    public SelectedCardLiveData getCardRepository() {
        return cardRepository;
    }

    public String getPreferenceString(String key) {
        return preferenceStore.getString(key);
    }

    /**
     * Written under "KEY_B_TYPE" with putString. A caller reading it back through
     * getPreferenceString must pass the same key.
     */
    public void setKeyType(String value) {
        preferenceStore.putString("KEY_B_TYPE", value);
    }
}
