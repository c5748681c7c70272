/*
 * A single receiver for the whole process that passes connectivity broadcasts on to its listeners.
 * getInstance returns one receiver per application context. addListener registers the receiver
 * with that context when the first listener arrives, and removeListener unregisters it after the
 * last one leaves, so the registration lasts only while someone is listening. onReceive checks the
 * active network and calls every listener only when that network is connected.
 */
package sdk.core.network.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for connectivity changes while it has listeners and tells them when a connected network
 * is back.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    /** One per application context. */
    private static ConnectivityReceiver instance;

    private final Context context;
    private final List<ConnectivityListener> listeners = new ArrayList<>();

    private ConnectivityReceiver(Context context) {
        this.context = context;
    }

    public static synchronized ConnectivityReceiver getInstance(Context context) {
        // A caller with a different application context gets a new receiver, and the old one keeps
        // its listeners and its registration.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ConnectivityReceiver(context.getApplicationContext());
        }
        return instance;
    }

    public void addListener(ConnectivityListener listener) {
        if (listeners.isEmpty()) {
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        listeners.add(listener);
    }

    public void removeListener(ConnectivityListener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            // It loops over a copy, so a listener can remove itself during the callback without a
            // ConcurrentModificationException.
            for (ConnectivityListener listener : new ArrayList<>(listeners)) {
                listener.onNetworkAvailable();
            }
        }
    }
}
