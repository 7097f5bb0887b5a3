package com.fenralor.andrey.owlsight.utils;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Fingerprint facts of the device.
 */
public final class FingerPrintHelper {

    private FingerPrintHelper() {
    }

    /**
     * True when the device has a fingerprint sensor and at least one finger enrolled.
     */
    @SuppressWarnings("deprecation")
    public static boolean isFingerPrintReady(Context context) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        // Both checks are needed: a sensor with no enrolled finger cannot authenticate, so the
        // answer is false then.
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
