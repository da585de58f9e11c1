/*
 * Holds one card's unique id, an optional URL and an enabled flag. All three fields are mutable
 * through setters after construction.
 */
package kr.co.dalrevex.ubioxkey.data.dto;

import androidx.annotation.NonNull;

public class CardInfo {

    private String uniqueId;
    private String url;
    private boolean isEnabled;

    public CardInfo(@NonNull String uniqueId, String url, boolean isEnabled) {
        this.uniqueId = uniqueId;
        this.url = url;
        this.isEnabled = isEnabled;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
