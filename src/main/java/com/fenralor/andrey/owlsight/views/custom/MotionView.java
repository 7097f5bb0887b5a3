package com.fenralor.andrey.owlsight.views.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenralor.andrey.owlsight.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay that frames the motion zones over a video. The zones come in video pixels; the video is
 * shown in a frame of the given size centred in this view, and the zones are scaled to it.
 */
public class MotionView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<RectF> mRects = new ArrayList<>();
    /**
     * Reused for every zone, so onDraw allocates nothing.
     */
    private final RectF mDrawRect = new RectF();
    private int mVideoWidth;
    private int mVideoHeight;
    private int mFrameWidth;
    private int mFrameHeight;

    public MotionView(Context context) {
        super(context);
        init();
    }

    public MotionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MotionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels, for example 6 px at density 3.
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorTorchRed));
    }

    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
    }

    public void setFrameSize(int width, int height) {
        mFrameWidth = width;
        mFrameHeight = height;
    }

    /**
     * Replaces the zones shown; null or empty clears them. The zones stay until the next call,
     * whether or not the video is playing.
     */
    public void appendRects(@Nullable List<RectF> rects, boolean playing) {
        // The caller's list is copied, so changing it later does not change what is drawn. The
        // RectF objects themselves are shared.
        mRects.clear();
        if (rects != null) mRects.addAll(rects);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until both sizes are set and non-zero. This also keeps the divisions
        // below from dividing by zero.
        if (mRects.isEmpty() || mVideoWidth == 0 || mVideoHeight == 0 || mFrameWidth == 0 || mFrameHeight == 0) {
            return;
        }
        // Example: a 1920x1080 video in a 960x540 frame gives 0.5 both ways, and a zone at x 100
        // is drawn at left plus 50.
        float scaleX = (float) mFrameWidth / mVideoWidth;
        float scaleY = (float) mFrameHeight / mVideoHeight;
        // Centres the frame in this view. The offset is negative when the frame is larger than the
        // view.
        float left = (getWidth() - mFrameWidth) / 2f;
        float top = (getHeight() - mFrameHeight) / 2f;
        for (RectF rect : mRects) {
            mDrawRect.set(left + rect.left * scaleX, top + rect.top * scaleY,
                    left + rect.right * scaleX, top + rect.bottom * scaleY);
            canvas.drawRect(mDrawRect, mPaint);
        }
    }
}
