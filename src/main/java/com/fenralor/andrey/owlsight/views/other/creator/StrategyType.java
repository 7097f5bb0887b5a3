/*
 * Enumerates two constants, MONITOR and GROUP, with no fields.
 */
package com.fenralor.andrey.owlsight.views.other.creator;

public enum StrategyType {
    MONITOR,
    GROUP
}
