/*
 * Callback interface for a timeline view: only onNewTimeClicked must be implemented; every other
 * method defaults to doing nothing, and both boolean methods return false by default.
 */
package com.fenralor.andrey.owlsight.views.custom.timeline;

import android.widget.ImageView;

public interface TimeLineListener {

    void onNewTimeClicked(long newTimeMils);

    default void hasPreviousPeriod(boolean flag) {

    }

    default void hasNextPeriod(boolean flag) {

    }

    default boolean notifyAboutAvailablePeriods() {
        return false;
    }

    default void onCursorPositionChanged(long newTimeMils) {

    }

    default void onScroll(long newTimeMils) {

    }

    default boolean uploadImageToPreview(long previewTimeMils, ImageView previewImage) {
        return false;
    }
}
