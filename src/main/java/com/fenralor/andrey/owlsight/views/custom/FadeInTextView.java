package com.fenralor.andrey.owlsight.views.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose new text fades in. The text set while the view is built shows at once.
 */
public class FadeInTextView extends AppCompatTextView {

    private static final long FADE_DURATION_MILS = 300;

    /**
     * Holds false until a constructor sets it, while super's constructor already calls setText.
     */
    private boolean mBuilt;

    public FadeInTextView(Context context) {
        super(context);
        // Set after super returns, so only texts set from here on fade.
        mBuilt = true;
    }

    public FadeInTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBuilt = true;
    }

    public FadeInTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBuilt = true;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's constructor calls setText before the fields of this class exist.
        if (mBuilt) {
            // Stops a fade still running, so each new text starts again from fully transparent.
            animate().cancel();
            setAlpha(0f);
            animate().alpha(1f).setDuration(FADE_DURATION_MILS);
        }
    }
}
