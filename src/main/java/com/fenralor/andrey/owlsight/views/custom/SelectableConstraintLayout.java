package com.fenralor.andrey.owlsight.views.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A container that is either chosen or not. The choice is also set as the view's selected state,
 * so a selector background shows it.
 */
public class SelectableConstraintLayout extends ConstraintLayout {

    /**
     * Written only by setCheckedWithoutAnimation, so a setSelected call from elsewhere leaves
     * getSelected unchanged.
     */
    private boolean mSelected;

    public SelectableConstraintLayout(Context context) {
        super(context);
    }

    public SelectableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getSelected() {
        return mSelected;
    }

    /**
     * Shows the new state at once.
     */
    public void setCheckedWithoutAnimation(boolean checked) {
        mSelected = checked;
        setSelected(checked);
        // Skips the drawables' state change animation.
        jumpDrawablesToCurrentState();
    }
}
