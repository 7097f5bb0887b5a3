/*
 * Draws markers for a selector-style timeline on top of AbstractTimeLineViewOwlsight. A marker is
 * a two-ring dot at 60% of the view height with its time label above it. While the marker is being
 * dragged (SCROLL_MARKER), it also gets a translucent halo and a filled label box with a downward
 * triangle. The shared Paint is recolored step by step, so the drawing order decides what sits on
 * top.
 */
package com.fenralor.andrey.owlsight.views.custom.timeline.implementations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.timeline.DateRange;
import com.fenralor.andrey.owlsight.views.custom.timeline.AbstractTimeLineViewOwlsight;
import com.fenralor.andrey.owlsight.views.custom.timeline.TouchMode;

import java.util.List;

public class SelectorTimeLineViewOwlsight extends AbstractTimeLineViewOwlsight {

    public SelectorTimeLineViewOwlsight(Context context) {
        super(context);
    }

    public SelectorTimeLineViewOwlsight(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectorTimeLineViewOwlsight(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true, where TimeLineViewOwlsight returns false.
     */
    @Override
    protected boolean needToDrawSelected() {
        return true;
    }

    @Override
    protected void onDrawMarker(Paint paint, Canvas canvas, float startX, String time, float textWidthSize, TouchMode touchMode) {

        // Skip markers that lie outside the visible area plus a small margin
        float offset = this.getWidth() * 0.0307f;
        // With a width of 1000 px the margin is 30.7 px, so markers with startX from -30.7 to
        // 1030.7 are drawn.
        if (startX < -offset || startX > this.getWidth() + offset) {
            return;
        }

        float markerY = this.getHeight() * 0.6f;

        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // While dragging, the translucent halo is drawn first, so the dot drawn at the end sits on
        // top of it.
        if (touchMode == TouchMode.SCROLL_MARKER) {
            paint.setColor(ResourcesCompat.getColor(getResources(), R.color.colorWhiteAlpha20, null));
            canvas.drawCircle(startX, markerY, getHeight() * 0.1721f, paint);
            paint.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));

            float textStartX;
            // The label box is right-aligned when a centred label would overflow the right edge,
            // and otherwise centred on startX and clamped at 0. For example, width 1000, text 100
            // and startX 980 give 887.8, and the box then reaches exactly 1000.
            if (startX + (textWidthSize / 2) > this.getWidth()) {
                textStartX = this.getWidth() - textWidthSize - (this.getWidth() * 0.0122f);
            } else {
                textStartX = Math.max(0, startX - (textWidthSize / 2) - this.getWidth() * 0.0061f);
            }

            float roundRectEnd = (getHeight() * 0.254f) + paint.getTextSize();
            canvas.drawRect(textStartX, getHeight() * 0.1967f, textStartX + textWidthSize + (this.getWidth() * 0.0122f), roundRectEnd, paint);
            // The triangle's base lies on the bottom of the box, from startX - side to startX +
            // side, and its tip points down at the marker.
            Path triangleMarkerPath = new Path();
            float triangleSide = getHeight() * 0.03280f;
            float triangleTop = triangleSide + roundRectEnd;
            triangleMarkerPath.moveTo(startX, triangleTop);
            triangleMarkerPath.lineTo(startX + triangleSide, roundRectEnd);
            triangleMarkerPath.lineTo(startX - triangleSide, roundRectEnd);
            triangleMarkerPath.lineTo(startX, triangleTop);
            triangleMarkerPath.close();
            canvas.drawPath(triangleMarkerPath, paint);
            // Text on the filled box uses the outline color; otherwise labels are white.
            paint.setColor(ResourcesCompat.getColor(getResources(), R.color.colorOutline, null));
        } else {
            paint.setColor(Color.WHITE);
        }

        float startXTitle;
        // The title x uses half the box padding (0.0061 of the width), so with the same numbers it
        // is 893.9, which is 6.1 px inside the box.
        if (startX + (textWidthSize / 2) > this.getWidth()) {
            startXTitle = this.getWidth() - textWidthSize - (this.getWidth() * 0.0061f);
        } else {
            startXTitle = Math.max(this.getWidth() * 0.0061f, startX - (textWidthSize / 2));
        }
        canvas.drawText(time, startXTitle, (getHeight() * 0.2131f) + paint.getTextSize(), paint);

        // The dot is drawn last: a primary-colored ring with a smaller white centre. After return,
        // the Paint is left white with FILL_AND_STROKE style.
        paint.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        canvas.drawCircle(startX, markerY, getHeight() * 0.0738f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(startX, markerY, getHeight() * 0.0246f, paint);
    }

    @Override
    protected void onDrawActiveRanges(Canvas canvas, int topY, int bottomY, List<DateRange> currentActiveIntervals, Paint paint) {
        //TODO:: not impl
    }

}
