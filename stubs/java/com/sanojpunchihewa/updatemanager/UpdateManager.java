// Stand-in for com.sanojpunchihewa.updatemanager.UpdateManager (Play in-app updates). Google Play is not reachable here,
// so no update is ever available: start() finds none and nothing is shown; continueUpdate() has no update to resume.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;
import android.util.Log;

public class UpdateManager {

    private static final String TAG = "UpdateManager";

    private UpdateManager() {
    }

    @SuppressWarnings("unused")
    public static UpdateManager Builder(Activity activity) {
        return new UpdateManager();
    }

    /** The update type (0 flexible, 1 immediate); without an update it changes nothing. */
    public UpdateManager mode(int mode) {
        return this;
    }

    public void start() {
        Log.d(TAG, "No update available");
    }

    public void continueUpdate() {
    }
}
