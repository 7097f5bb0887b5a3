/*
 * Every constructor ends in init, so a spinner built in code and one inflated from a layout get
 * the same settings. Because init runs after the superclass has read the layout attributes, the
 * accent tint here replaces any indeterminate tint given in XML.
 */
package com.fenralor.andrey.owlsight.views.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.fenralor.andrey.owlsight.R;

/**
 * The app's loading spinner: an endless ProgressBar in the accent colour.
 */
public class OwlSightProgressIndicator extends ProgressBar {

    public OwlSightProgressIndicator(Context context) {
        super(context);
        init();
    }

    public OwlSightProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OwlSightProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setIndeterminate(true);
        setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorAccent)));
    }
}
