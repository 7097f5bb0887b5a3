/*
 * Lists three placements relative to a line: top, middle and bottom.
 */
package com.fenralor.andrey.owlsight.views.custom.timeline;

public enum OnLinePosition {
    TOP, MIDDLE, BOTTOM;
}
