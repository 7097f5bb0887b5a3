// Stand-in for xyz.sangcomz.indicatordecorator.shape.DrawableIndicator: a pager dot drawn with one drawable when selected
// and another when not.
package xyz.sangcomz.indicatordecorator.shape;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableIndicator {

    private final Drawable mSelected;
    private final Drawable mUnselected;

    public DrawableIndicator(Drawable selected, Drawable unselected) {
        mSelected = selected;
        mUnselected = unselected;
    }

    public int getWidth() {
        return Math.max(mSelected.getIntrinsicWidth(), mUnselected.getIntrinsicWidth());
    }

    public int getHeight() {
        return Math.max(mSelected.getIntrinsicHeight(), mUnselected.getIntrinsicHeight());
    }

    public void draw(Canvas canvas, int left, int top, boolean selected) {
        Drawable drawable = selected ? mSelected : mUnselected;
        drawable.setBounds(left, top, left + getWidth(), top + getHeight());
        drawable.draw(canvas);
    }
}
