package com.fenralor.andrey.owlsight.views.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The frames of detected objects over a detection picture: a MotionView whose "video" is the
 * picture, in its pixels.
 */
public class NeuralImageMotionView extends MotionView {

    /**
     * Adds nothing to MotionView. Callers give the picture's pixel size through setVideoSize.
     */
    public NeuralImageMotionView(Context context) {
        super(context);
    }

    public NeuralImageMotionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NeuralImageMotionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
