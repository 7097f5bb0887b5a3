// Stand-in for com.github.ajalt.reprint.core.AuthenticationFailureReason (reprint): why a fingerprint attempt failed.
package com.github.ajalt.reprint.core;

public enum AuthenticationFailureReason {
    NO_HARDWARE,
    NO_FINGERPRINTS_REGISTERED,
    AUTHENTICATION_FAILED,
    SENSOR_FAILED,
    LOCKED_OUT,
    UNKNOWN
}
