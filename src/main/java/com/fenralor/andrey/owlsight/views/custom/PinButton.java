/*
 * Every constructor ends in init, so a key made in code and one inflated from a layout both centre
 * their digit and take taps and focus. Because init runs after the superclass reads attributes, it
 * overrides gravity, clickable or focusable set in XML.
 */
package com.fenralor.andrey.owlsight.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One key of the PIN pad; its text is the digit it types.
 */
public class PinButton extends AppCompatTextView {

    public PinButton(Context context) {
        super(context);
        init();
    }

    public PinButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
    }
}
