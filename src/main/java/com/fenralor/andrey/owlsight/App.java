/*
 * Application entry point. On startup it stores itself as a static singleton, injects Preferences
 * through Toothpick, applies the saved night mode, configures toasts, starts Merlin connectivity
 * monitoring and initialises Reprint. Merlin calls onBind, onConnect and onDisconnect, which keep
 * mHasInternet current and post an InternetStateChangedEvent on the default EventBus. Callers read
 * the cached state with hasInternet() or ask for a fresh check with requestHasInternet(), which
 * needs onCreate to have run first.
 */
package com.fenralor.andrey.owlsight;

import android.app.Application;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.events.InternetStateChangedEvent;
import com.fenralor.andrey.owlsight.utils.injections.AppModuleDependencyInjection;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.github.ajalt.reprint.core.Reprint;
import com.novoda.merlin.Bindable;
import com.novoda.merlin.Connectable;
import com.novoda.merlin.Disconnectable;
import com.novoda.merlin.Merlin;
import com.novoda.merlin.MerlinsBeard;
import com.novoda.merlin.NetworkStatus;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import toothpick.Toothpick;

public class App extends Application implements Connectable, Disconnectable, Bindable {

    /**
     * Log tags append a suffix to this, e.g. DEBUG_TAG + "App" gives "woipotApp".
     */
    public static final String DEBUG_TAG = "woipot";

    private static App instance;
    @Inject
    Preferences mPref;
    private MerlinsBeard mMerlinsBeard;
    /**
     * Stays false until Merlin reports a status through one of the callbacks below.
     */
    private boolean mHasInternet;

    public static App getInstance() {
        return instance;
    }

    public static String getKey() {
        return ResourcesUtils.EncodeDecodeString("A==6=^5B6[_e\\_];-k$65E9:55C75E,5A==67[?75E95i%gm<&(k@^nB?<Y?B;U[@'d9-KmNhm\u001fF,&W['gDgeLGn'ZkIa>9<`dGDcjHc[]<`l:i,dBbbM@>$5H:<ek+bFY7MKC^6_%WA&GW<\\@;Y,Udck+8niB[AJXi$=#AUV^ld<-$#fe=HJ>(BA&N7[$&A]:+;<7,?7J:<Ye:\u001f[J=)Knn-Z^d%$Yc?W=9;bK(8I]\u001f\\J,mfYC>89h$^nN%?XMk@_%((h@kA6,Yb5MhYG<Ga$m#%lj?7Eg;>'n8]amnMU`&`+JC\u001f?I9f)GE^GI\u001f=njWIHK\\N;<,%5E6B9+Z8<e[i&;gf*\\:iADUl]cJ#75KNVd#'CYb`-I<<d:A6A<5dDGi;bE=85E56",
                12, true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so code run in later steps, such as Preferences.setFingerAuth, can reach
        // App.getInstance().
        instance = this;
        AppModuleDependencyInjection.configure(this);
        // Must follow configure and come before the next line, because mPref stays null until this
        // injection fills it.
        Toothpick.inject(this, Toothpick.openScope(Scopes.App.scope()));
        AppCompatDelegate.setDefaultNightMode(mPref.getThemeMode());
        Toasty.Config.getInstance().apply();
        initMerlin();
        Reprint.initialize(this);
    }

    public void requestHasInternet(MerlinsBeard.InternetAccessCallback callback) {
        // mMerlinsBeard is built only in initMerlin, so calling this before onCreate runs throws a
        // NullPointerException.
        mMerlinsBeard.hasInternetAccess(callback);
    }

    public boolean hasInternet() {
        return mHasInternet;
    }

    @Override
    public void onBind(NetworkStatus networkStatus) {
        if (networkStatus.isAvailable()) {
            onConnect();
        } else {
            onDisconnect();
        }
    }

    @Override
    public void onConnect() {
        Log.d(DEBUG_TAG + "App", "has internet");
        // The event is posted before the field changes, so a subscriber delivered synchronously
        // that reads hasInternet() still sees the old value.
        EventBus.getDefault().post(new InternetStateChangedEvent(true));
        mHasInternet = true;
    }

    @Override
    public void onDisconnect() {
        Log.d(DEBUG_TAG + "App", "lost internet");
        EventBus.getDefault().post(new InternetStateChangedEvent(false));
        mHasInternet = false;
    }

    private void initMerlin() {
        Log.d(DEBUG_TAG + "App", "init merlin");
        Merlin merlin = new Merlin.Builder().withDisconnectableCallbacks().withConnectableCallbacks().withBindableCallbacks().build(this);
        merlin.registerConnectable(this);
        merlin.registerDisconnectable(this);
        merlin.registerBindable(this);
        // Starts monitoring; the bindable callback then reports the current status to onBind.
        merlin.bind();

        mMerlinsBeard = new MerlinsBeard.Builder().build(this);
    }
}
