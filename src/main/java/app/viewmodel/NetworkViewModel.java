/*
 * Base view model for the app's screens: it looks up the ConnectivityManager once at construction
 * and answers isNetworkAvailable from the active network. clearResources runs a subclass's
 * onCleared cleanup on demand.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class NetworkViewModel extends AndroidViewModel {
    public ConnectivityManager connectivityManager;
    public NetworkInfo networkInfo;

    public NetworkViewModel(@NonNull Application application) {
        super(application);

        connectivityManager = (ConnectivityManager)application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void clearResources() {
        onCleared();
    }

    public boolean isNetworkAvailable(){
        // Also kept in the public field after each check.
        networkInfo  = connectivityManager.getActiveNetworkInfo();

        if(networkInfo != null) {
            // Only Wi-Fi or mobile networks count; a connected network of any other type, such as
            // Ethernet, gives false.
            if ((networkInfo.getType() == ConnectivityManager.TYPE_WIFI) && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
            else if ((networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) && networkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }

        return false;
    }
}
