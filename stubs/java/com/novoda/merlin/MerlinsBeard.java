// Stand-in for com.novoda.merlin.MerlinsBeard (merlin). The library pings an outside host to check internet access; no
// outside host is called here, so the answer is whether ConnectivityManager's active network is connected. It arrives on
// the main thread, as the library's does.
package com.novoda.merlin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MerlinsBeard {

    public interface InternetAccessCallback {
        void onResult(boolean hasAccess);
    }

    private final Context mContext;

    private MerlinsBeard(Context context) {
        mContext = context.getApplicationContext();
    }

    public void hasInternetAccess(InternetAccessCallback callback) {
        boolean available = NetworkStatus.of(mContext).isAvailable();
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(available));
    }

    public static class Builder {
        public MerlinsBeard build(Context context) {
            return new MerlinsBeard(context);
        }
    }
}
