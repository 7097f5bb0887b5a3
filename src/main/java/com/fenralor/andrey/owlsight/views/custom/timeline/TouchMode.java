/*
 * Lists the touch states a timeline can be in, starting from NONE.
 */
package com.fenralor.andrey.owlsight.views.custom.timeline;

public enum TouchMode {
    NONE, SCROLL, SCROLL_MARKER, SCALE, FLING
}
