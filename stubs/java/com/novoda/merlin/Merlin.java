// Stand-in for com.novoda.merlin.Merlin (merlin): listens to ConnectivityManager's network callbacks and tells the
// registered callbacks on the main thread, as the library does. Each kind of callback must be enabled in the Builder
// before it can be registered.
package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Merlin {

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Connectable> mConnectables;
    private final List<Disconnectable> mDisconnectables;
    private final List<Bindable> mBindables;

    private Merlin(Context context, Builder builder) {
        mContext = context.getApplicationContext();
        mConnectables = builder.mConnectable ? new ArrayList<>() : null;
        mDisconnectables = builder.mDisconnectable ? new ArrayList<>() : null;
        mBindables = builder.mBindable ? new ArrayList<>() : null;
    }

    public void registerConnectable(Connectable connectable) {
        if (mConnectables == null) throw new IllegalStateException("You must call withConnectableCallbacks() on the Merlin Builder");
        mConnectables.add(connectable);
    }

    public void registerDisconnectable(Disconnectable disconnectable) {
        if (mDisconnectables == null) throw new IllegalStateException("You must call withDisconnectableCallbacks() on the Merlin Builder");
        mDisconnectables.add(disconnectable);
    }

    public void registerBindable(Bindable bindable) {
        if (mBindables == null) throw new IllegalStateException("You must call withBindableCallbacks() on the Merlin Builder");
        mBindables.add(bindable);
    }

    /**
     * Starts listening. The bindables get the current status on the main thread, as when the library's service binds.
     */
    public void bind() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        // This callback is never unregistered, and this stub has no unbind(), unlike the library's
        // Merlin, whose unbind() stops listening. Each bind() call adds one more callback.
        manager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mMainHandler.post(Merlin.this::onConnectivityChanged);
            }

            @Override
            public void onLost(Network network) {
                mMainHandler.post(Merlin.this::onConnectivityChanged);
            }
        });
        mMainHandler.post(() -> {
            if (mBindables == null) return;
            NetworkStatus status = NetworkStatus.of(mContext);
            for (Bindable bindable : mBindables) bindable.onBind(status);
        });
    }

    private void onConnectivityChanged() {
        if (NetworkStatus.of(mContext).isAvailable()) {
            if (mConnectables != null) for (Connectable connectable : mConnectables) connectable.onConnect();
        } else {
            if (mDisconnectables != null) for (Disconnectable disconnectable : mDisconnectables) disconnectable.onDisconnect();
        }
    }

    public static class Builder {
        private boolean mConnectable;
        private boolean mDisconnectable;
        private boolean mBindable;

        public Builder withConnectableCallbacks() {
            mConnectable = true;
            return this;
        }

        public Builder withDisconnectableCallbacks() {
            mDisconnectable = true;
            return this;
        }

        public Builder withBindableCallbacks() {
            mBindable = true;
            return this;
        }

        public Merlin build(Context context) {
            return new Merlin(context, this);
        }
    }
}
