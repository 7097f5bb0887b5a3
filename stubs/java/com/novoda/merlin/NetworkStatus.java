// Stand-in for com.novoda.merlin.NetworkStatus (merlin): whether the active network, as ConnectivityManager reports it, is
// connected.
package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatus {

    private final boolean mAvailable;

    private NetworkStatus(boolean available) {
        mAvailable = available;
    }

    static NetworkStatus of(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return new NetworkStatus(info != null && info.isConnected());
    }

    public boolean isAvailable() {
        return mAvailable;
    }
}
