/*
 * Callback for when a connected network becomes available again.
 */
package sdk.core.network.connectivity;

public interface ConnectivityListener {
    void onNetworkAvailable();
}
