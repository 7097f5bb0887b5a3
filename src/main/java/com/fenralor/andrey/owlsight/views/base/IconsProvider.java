package com.fenralor.andrey.owlsight.views.base;

import android.util.Pair;
import android.view.View;

/**
 * A screen that may put one extra button into the host's toolbar: its click listener and icon
 * drawable id, or null for none.
 */
public interface IconsProvider {
    /**
     * The pair's first holds the click listener, its second the icon id.
     */
    Pair<View.OnClickListener, Integer> getAdditionalIcon();
}
