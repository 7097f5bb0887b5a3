// Stand-in for xyz.sangcomz.indicatordecorator.IndicatorItemDecoration: pager dots drawn centred under a horizontal
// RecyclerView, one per item, the first fully visible item's dot selected. Each item gets room below it for the dots.
// Nothing is drawn until a shape is set.
package xyz.sangcomz.indicatordecorator;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import xyz.sangcomz.indicatordecorator.shape.DrawableIndicator;

public class IndicatorItemDecoration extends RecyclerView.ItemDecoration {

    private float mIndicatorItemPadding;
    private float mTopOffset;
    private float mBottomOffset;
    private DrawableIndicator mIndicatorShape;

    public void setIndicatorItemPadding(float px) {
        mIndicatorItemPadding = px;
    }

    public void setTopOffset(float px) {
        mTopOffset = px;
    }

    public void setBottomOffset(float px) {
        mBottomOffset = px;
    }

    public void setIndicatorShape(DrawableIndicator indicatorShape) {
        mIndicatorShape = indicatorShape;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (mIndicatorShape != null) outRect.bottom = Math.round(mTopOffset + mIndicatorShape.getHeight() + mBottomOffset);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (mIndicatorShape == null || adapter == null || adapter.getItemCount() == 0) return;
        int count = adapter.getItemCount();
        int active = 0;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            active = manager.findFirstCompletelyVisibleItemPosition();
            if (active == RecyclerView.NO_POSITION) active = manager.findFirstVisibleItemPosition();
        }
        float total = count * mIndicatorShape.getWidth() + (count - 1) * mIndicatorItemPadding;
        float left = (parent.getWidth() - total) / 2f;
        int top = Math.round(parent.getHeight() - mBottomOffset - mIndicatorShape.getHeight());
        for (int i = 0; i < count; i++) {
            mIndicatorShape.draw(canvas, Math.round(left), top, i == active);
            left += mIndicatorShape.getWidth() + mIndicatorItemPadding;
        }
    }
}
