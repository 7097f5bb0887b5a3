/*
 * Draws a plain timeline in which each marker is a vertical line with its time label, colored with
 * colorTorchRed, and active intervals are filled with the colorWhiteAlpha10 color. Both colors are
 * resolved once in init, which every constructor calls after super.
 */
package com.fenralor.andrey.owlsight.views.custom.timeline.implementations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.timeline.DateRange;
import com.fenralor.andrey.owlsight.views.custom.timeline.AbstractTimeLineViewOwlsight;
import com.fenralor.andrey.owlsight.views.custom.timeline.TouchMode;

import java.util.List;

public class TimeLineViewOwlsight extends AbstractTimeLineViewOwlsight {

    private int mActiveRangeColor;
    private int mMarkerPaintColor;

    public TimeLineViewOwlsight(Context context) {
        super(context);
        init();
    }

    public TimeLineViewOwlsight(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeLineViewOwlsight(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Resolving the colors here keeps resource lookups out of the drawing methods.
     */
    private void init() {
        mActiveRangeColor = ResourcesCompat.getColor(getResources(), R.color.colorWhiteAlpha10, null);
        mMarkerPaintColor = ResourcesCompat.getColor(getResources(), R.color.colorTorchRed, null);
    }


    @Override
    protected boolean needToDrawSelected() {
        return false;
    }

    @Override
    protected void onDrawMarker(Paint paint, Canvas canvas, float startX, String time, float textWidthSize, TouchMode touchMode) {

        // Skip markers that lie outside the visible area plus a small margin
        float offset = this.getWidth() * 0.0307f;
        if (startX < -offset || startX > this.getWidth() + offset) {
            return;
        }

        // A dragged marker's line is drawn 3 px thick instead of 1.
        if (touchMode == TouchMode.SCROLL_MARKER) {
            paint.setStrokeWidth(3);
        } else {
            paint.setStrokeWidth(1);
        }
        paint.setColor(mMarkerPaintColor);
        // The line runs from 31% of the height down to the bottom edge, which leaves the top for
        // the label. The label is drawn with the same Paint, so it has the same color.
        canvas.drawLine(startX, this.getHeight() * 0.31f, startX, this.getHeight(), paint);

        float x;
        // The label is right-aligned with a margin of 0.0061 of the width when a centred label
        // would overflow, and otherwise centred and clamped at that same left margin. For example,
        // width 1000, text 100 and startX 20 give max(6.1, -30) = 6.1.
        if (startX + (textWidthSize / 2) > this.getWidth()) {
            x = this.getWidth() - textWidthSize - (this.getWidth() * 0.0061f);
        } else {
            x = Math.max(this.getWidth() * 0.0061f, startX - (textWidthSize / 2));
        }
        canvas.drawText(time, x, (getHeight() * 0.18f) + paint.getTextSize(), paint);
    }

    @Override
    protected void onDrawActiveRanges(Canvas canvas, int topY, int bottomY, List<DateRange> activeIntervals, Paint paint) {

        paint.setColor(mActiveRangeColor);

        // A null list fills the whole width between topY and bottomY. Any non-null list, even an
        // empty one, goes to the inherited drawRanges instead.
        if (activeIntervals != null) {
            drawRanges(canvas, topY, bottomY, activeIntervals, paint);
        } else {
            canvas.drawRect(0, topY, this.getWidth(), bottomY, paint);
        }
    }

}
