// Stand-in for com.ihsanbal.logging.Level (ihsanbal LoggingInterceptor): how much of each call is logged.
package com.ihsanbal.logging;

/**
 * Only HEADERS exists here; the library also has NONE, BASIC and BODY.
 */
public enum Level {
    /** The request and response lines with their headers. */
    HEADERS
}
