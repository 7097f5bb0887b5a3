// Stand-in for com.github.ajalt.reprint.core.Reprint (reprint): fingerprint authentication through Android's
// FingerprintManager. Without a sensor, or with no fingerprint enrolled, it answers a fatal failure at once; otherwise
// the sensor's answers are passed on (under Robolectric, ShadowFingerprintManager feeds them).
package com.github.ajalt.reprint.core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

@SuppressWarnings("deprecation")
public class Reprint {

    /** Receives each answer of an authentication; a non-fatal failure may be followed by more. */
    public interface AuthenticationListener {
        void onResult(AuthenticationResult result);
    }

    private static Context sContext;
    private static CancellationSignal sCancellationSignal;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void authenticate(AuthenticationListener listener) {
        FingerprintManager manager = (FingerprintManager) sContext.getSystemService(Context.FINGERPRINT_SERVICE);
        if (manager == null || !manager.isHardwareDetected()) {
            listener.onResult(fatal(AuthenticationFailureReason.NO_HARDWARE, "No fingerprint sensor", 0));
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            listener.onResult(fatal(AuthenticationFailureReason.NO_FINGERPRINTS_REGISTERED, "No fingerprints registered", 0));
            return;
        }
        sCancellationSignal = new CancellationSignal();
        manager.authenticate(null, sCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                listener.onResult(new AuthenticationResult(AuthenticationResult.Status.SUCCESS, null, null, 0));
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onResult(new AuthenticationResult(AuthenticationResult.Status.NONFATAL_FAILURE,
                        AuthenticationFailureReason.AUTHENTICATION_FAILED, "Fingerprint not recognized", 0));
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                listener.onResult(new AuthenticationResult(AuthenticationResult.Status.NONFATAL_FAILURE,
                        AuthenticationFailureReason.SENSOR_FAILED, helpString, helpCode));
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // A cancel asked for by the app is not reported, as in the library.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) return;
                boolean lockedOut = errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                        || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT;
                listener.onResult(fatal(lockedOut ? AuthenticationFailureReason.LOCKED_OUT : AuthenticationFailureReason.UNKNOWN,
                        errString, errorCode));
            }
        }, null);
    }

    public static void cancelAuthentication() {
        if (sCancellationSignal != null) {
            sCancellationSignal.cancel();
            sCancellationSignal = null;
        }
    }

    private static AuthenticationResult fatal(AuthenticationFailureReason reason, CharSequence message, int code) {
        return new AuthenticationResult(AuthenticationResult.Status.FATAL_FAILURE, reason, message, code);
    }
}
