// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: there is no crash-report host here, so log() writes
// the message to logcat (tag FirebaseCrashlytics) instead of keeping it for the next crash report.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
    }
}
