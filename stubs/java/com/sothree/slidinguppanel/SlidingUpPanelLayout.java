// Stand-in for com.sothree.slidinguppanel.SlidingUpPanelLayout 3.4.0 (its aar is built on the old support library).
// Two children: the main content and, at the bottom, the panel, which shows app:umanoPanelHeight of itself (default
// 68dp) while collapsed and all of itself while expanded. While expanded the content is faded and a tap on it goes to
// the fade click listener. The state changes at once, from code; the panel is not dragged.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import com.fenralor.andrey.owlsight.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * Only these two states exist here; the library's enum also has ANCHORED, HIDDEN and DRAGGING.
     */
    public enum PanelState { EXPANDED, COLLAPSED }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final int mPanelHeight;
    private final Paint mFadePaint = new Paint();
    private final List<PanelSlideListener> mPanelSlideListeners = new CopyOnWriteArrayList<>();
    private PanelState mPanelState = PanelState.COLLAPSED;
    private View.OnClickListener mFadeOnClickListener;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout);
        mPanelHeight = array.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoPanelHeight,
                (int) (68 * getResources().getDisplayMetrics().density + 0.5f));
        array.recycle();
        mFadePaint.setColor(0x99000000);
    }

    public PanelState getPanelState() {
        return mPanelState;
    }

    public void setPanelState(PanelState state) {
        if (state == mPanelState) return;
        PanelState previous = mPanelState;
        mPanelState = state;
        requestLayout();
        invalidate();
        View panel = getChildAt(1);
        for (PanelSlideListener listener : mPanelSlideListeners) {
            // Each listener gets one onPanelSlide, with 1 or 0 and no offsets in between; the
            // library reports each offset as the panel slides.
            listener.onPanelSlide(panel, state == PanelState.EXPANDED ? 1f : 0f);
        }
        for (PanelSlideListener listener : mPanelSlideListeners) listener.onPanelStateChanged(panel, previous, state);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        mPanelSlideListeners.add(listener);
    }

    public void setFadeOnClickListener(View.OnClickListener listener) {
        mFadeOnClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        getChildAt(0).measure(exactWidth, MeasureSpec.makeMeasureSpec(Math.max(0, height - mPanelHeight), MeasureSpec.EXACTLY));
        View panel = getChildAt(1);
        int panelHeight = panel.getLayoutParams().height;
        panel.measure(exactWidth, panelHeight == LayoutParams.MATCH_PARENT
                ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                : panelHeight == LayoutParams.WRAP_CONTENT
                ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(panelHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        View content = getChildAt(0);
        content.layout(0, 0, width, content.getMeasuredHeight());
        View panel = getChildAt(1);
        int panelTop = height - (mPanelState == PanelState.EXPANDED ? panel.getMeasuredHeight() : mPanelHeight);
        panel.layout(0, panelTop, width, panelTop + panel.getMeasuredHeight());
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == getChildAt(0) && mPanelState == PanelState.EXPANDED) {
            canvas.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), mFadePaint);
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isOnFadedContent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isOnFadedContent(event)) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mFadeOnClickListener != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            mFadeOnClickListener.onClick(this);
        }
        return true;
    }

    private boolean isOnFadedContent(MotionEvent event) {
        return mPanelState == PanelState.EXPANDED && event.getY() < getChildAt(1).getTop();
    }
}
