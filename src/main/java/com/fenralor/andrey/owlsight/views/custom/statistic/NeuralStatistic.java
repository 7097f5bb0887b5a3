/*
 * Custom view that draws a titled statistics panel in which objects appear as circles, each with
 * its image and an animated count. Layout turns the title, a top-right hide label and a
 * bottom-right info label into reserved cells of an 8×8 grid. It then sizes each object's square
 * in cells from its share of the summed values and places the squares one by one into free cells.
 * Drawing reads those cell positions and the grid's cell size, while a one-second animator started
 * at construction scales radii and counts up from zero. Touches inside the hide or info label
 * rectangles are reported to the listener.
 */
package com.fenralor.andrey.owlsight.views.custom.statistic;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.palette.graphics.Palette;

import com.annimon.stream.Stream;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.views.custom.statistic.data.NeuralStatisticInfo;
import com.fenralor.andrey.owlsight.views.custom.statistic.data.ObjectStatisticInfo;

public class NeuralStatistic extends View {

    /**
     * Cells per side of the layout grid; mGrid, the dp table in getMaxSubSquare and the cap in
     * fitToSecondDegree all depend on it.
     */
    public static final int GRID_SIDE_SIZE = 8;
    /**
     * Text sizes and the title margin are fractions of the content height, while the value text
     * and drawable sizes are fractions of each circle's diameter, so everything scales with the
     * view.
     */
    private static final float DESCRIPTION_TEXT_SIZE_PERCENT = 0.056f;
    private static final float TITLE_MARGIN_TOP_PERCENT = 0.042f;
    private static final float TITLE_TEXT_SIZE_PERCENT = 0.084f;
    private static final float HIDE_TEXT_SIZE_PERCENT = 0.036f;
    private static final float INFO_TEXT_SIZE_PERCENT = 0.044f;
    private static final float VALUE_TEXT_SIZE_PERCENT = 0.47f;
    private static final float DRAWABLE_SIZE_PERCENT = 0.25f;

    private String mHideText;
    private String mInfoText;
    private int mTextColor;
    private int mBackgroundColor;
    private TextPaint mTextPaint;
    private Paint mMainPaint;

    private ValueAnimator mAnimator;
    private NeuralStatisticInfo mInfo;

    /**
     * Pixel rectangles built in onLayout; setPositions turns them into reserved cells, and the
     * hide and info rects double as touch targets.
     */
    private final Rect mTitleBlock = new Rect();
    private final Rect mHideButton = new Rect();
    private final Rect mInfoButton = new Rect();
    /**
     * Shared scratch rect: each getTextBounds call overwrites it, so its value is only meaningful
     * right after the call.
     */
    private final Rect mTextBoundsTmp = new Rect();

    /**
     * Cell occupancy indexed [column][row]; true means reserved by a label or taken by an already
     * placed object.
     */
    private final boolean[][] mGrid = new boolean[GRID_SIDE_SIZE][GRID_SIDE_SIZE];
    /**
     * Cell width and height in pixels; null before the first layout with info and again after
     * setInfo, which forces onLayout to rebuild.
     */
    private Pair<Float, Float> mGridRectSize;
    /**
     * Animation progress from 0 to 1, multiplying circle radii and displayed values.
     */
    private float mAnimationPercent = 0;
    private NeuralStatisticListener mListener;
    private float mLastWidth = -1;
    private float mLastHeight = -1;

    public NeuralStatistic(Context context) {
        super(context);
        init(null, 0);
    }

    public NeuralStatistic(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public NeuralStatistic(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Dereferences info immediately, so it must be non-null. Each object gets its drawable's
     * dominant palette colour, black if none is found; the sort only orders the stream, so it
     * affects the order colours are assigned, not the stored list.
     */
    public void setInfo(NeuralStatisticInfo info) {
        mInfo = info;
        mGridRectSize = null;
        Stream.of(info.getNeuralInfo()).sortBy(ObjectStatisticInfo::getValue).forEach(
                i -> {
                    Palette palette = Palette.from(ResourcesUtils.drawableToBitmap(i.getObjectDrawable())).generate();
                    i.setColor(palette.getDominantColor(Color.BLACK));
                });
        requestLayout();
    }

    public void setListener(NeuralStatisticListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hit tests run for every event action, not only taps, and only when a listener is set;
        // hide is tested first, so it wins if the rects overlap. The result of the base View
        // handler is returned unchanged.
        if (mListener != null) {
            if (onHideButtonClick(event)) {
                mListener.onHideClick();
            } else if (onInfoButtonClick(event)) {
                mListener.onInfoClick();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout runs again after setInfo calls requestLayout, even when the size is unchanged,
        // because setInfo clears mGridRectSize.
        if ((changed || mGridRectSize == null) && mInfo != null) {
            final int paddingLeft = getPaddingLeft();
            final int paddingTop = getPaddingTop();
            final int paddingRight = getPaddingRight();
            final int paddingBottom = getPaddingBottom();

            // Cells divide the padded content area evenly. Example: 800×1000 content gives 100×125
            // px cells.
            int contentWidth = getWidth() - paddingLeft - paddingRight;
            int contentHeight = getHeight() - paddingTop - paddingBottom;

            // Prepare grid
            mGridRectSize = new Pair<>(contentWidth / (float) GRID_SIDE_SIZE, contentHeight / (float) GRID_SIDE_SIZE);

            //Prepare title block
            float descriptionPosition = paddingTop + (contentHeight * TITLE_TEXT_SIZE_PERCENT) + (contentHeight * TITLE_MARGIN_TOP_PERCENT);
            // descriptionPosition above is the description baseline: title height plus margin
            // below the top padding. Example: content height 1000 and no padding give 84 + 42 =
            // 126 px, and the block bottom becomes 126 + 56 = 182.
            mTextPaint.setTextSize(contentHeight * TITLE_TEXT_SIZE_PERCENT);
            mTextPaint.getTextBounds(mInfo.getTitle(), 0, mInfo.getTitle().length(), mTextBoundsTmp);
            float maxTextWidth = mTextBoundsTmp.width();
            mTextPaint.setTextSize(contentHeight * DESCRIPTION_TEXT_SIZE_PERCENT);
            mTextPaint.getTextBounds(mInfo.getDescription(), 0, mInfo.getDescription().length(), mTextBoundsTmp);
            // The title and the description are each measured at their own text size, so the title
            // block's right edge is the wider of the two.
            maxTextWidth = paddingLeft + Math.max(maxTextWidth, mTextBoundsTmp.width());

            float fullTitleBlockHeight = descriptionPosition + contentHeight * DESCRIPTION_TEXT_SIZE_PERCENT;
            mTitleBlock.set(
                    paddingLeft,
                    paddingTop,
                    (int) maxTextWidth,
                    (int) fullTitleBlockHeight);

            //Prepare hide button
            float pixels = contentHeight * HIDE_TEXT_SIZE_PERCENT;
            mTextPaint.setTextSize(pixels);

            int hideStartLeft;
            mTextPaint.getTextBounds(mHideText, 0, mHideText.length(), mTextBoundsTmp);
            // The hide label is right-aligned to the padded right edge, starts at the top padding
            // and is as tall as its text size.
            hideStartLeft = getWidth() - paddingRight - mTextBoundsTmp.width();
            mHideButton.set(hideStartLeft, getPaddingTop(), getWidth() - getPaddingRight(), (int) pixels + getPaddingTop());

            //Prepare info button
            pixels = contentHeight * INFO_TEXT_SIZE_PERCENT;
            mTextPaint.setTextSize(pixels);

            // The info label sits bottom-right with its bottom on the bottom padding edge and a
            // height equal to its text size.
            int infoStartTop = getHeight() - getPaddingBottom();
            int infoStartLeft;
            mTextPaint.getTextBounds(mInfoText, 0, mInfoText.length(), mTextBoundsTmp);
            infoStartLeft = getWidth() - paddingRight - mTextBoundsTmp.width();
            mInfoButton.set(infoStartLeft, (int) (infoStartTop - pixels), getWidth() - paddingRight, infoStartTop);

            // Must follow the three rect assignments, because setPositions converts them into
            // reserved cells.
            setPositions();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        boolean changed = contentWidth != mLastWidth || contentHeight != mLastHeight;
        if (changed) {
            mLastWidth = contentWidth;
            mLastHeight = contentHeight;
        }
        //Draw background
        mMainPaint.setColor(mBackgroundColor);
        mMainPaint.setStyle(Paint.Style.FILL);
        // The background covers the whole view including padding and is drawn even when no info is
        // set.
        canvas.drawRect(0, 0, getWidth(), getHeight(), mMainPaint);

        if (mInfo == null) {
            return;
        }

        // Text is drawn before the circles, so circles, drawables and values paint over any
        // overlapping text.
        drawText(canvas, contentHeight);
        drawInfo(canvas);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.NeuralStatistic, defStyle, 0);

        // Text colour falls back to black and background to transparent when the attributes are
        // absent.
        mTextColor = a.getColor(R.styleable.NeuralStatistic_neuralTextColor, Color.BLACK);
        mBackgroundColor = a.getColor(R.styleable.NeuralStatistic_neuralBackgroundColor, Color.TRANSPARENT);

        a.recycle();

        mHideText = getResources().getString(R.string.statistic_view_hide);
        // Upper-cased once here; onLayout measures this cased text for the info touch area.
        mInfoText = getResources().getString(R.string.statistic_view_info).toUpperCase();

        mTextPaint = new TextPaint();
        mTextPaint.setColor(mTextColor);
        // Initial 21 sp size; onLayout and both draw methods set a height-based size before each
        // measurement or draw.
        mTextPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 21);
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        mMainPaint = new Paint();
        mMainPaint.setStyle(Paint.Style.STROKE);
        mMainPaint.setStrokeWidth(5);

        // The animation starts at construction and startAnimation has no other caller here, so it
        // can finish before info is set or the view is shown.
        startAnimation();
    }

    private void setPositions() {
        // Nothing to place without a cell size or with an empty object list; mInfo is non-null
        // whenever onLayout calls this.
        if (mGridRectSize == null || (mInfo != null && mInfo.getNeuralInfo().isEmpty())) {
            return;
        }

        // Pixel edges become cell counts by rounding up, so a partly covered cell counts as
        // reserved. Example: 100 px cells and a title right edge at 250 px reserve 3 columns.
        int titleStartX = (int) Math.ceil(mTitleBlock.right / mGridRectSize.first);
        int titleStartY = (int) Math.ceil(mTitleBlock.bottom / mGridRectSize.second);

        // Label widths are measured back from the right edge, then turned into the first reserved
        // column. Example: hide left at 720 of 800 px gives ceil(0.8) = 1, so columns from 7 on
        // are reserved.
        int hideStartX = (int) Math.ceil((getWidth() - mHideButton.left) / mGridRectSize.first);
        int hideStartY = (int) Math.ceil(mHideButton.bottom / mGridRectSize.second);
        hideStartX = GRID_SIDE_SIZE - hideStartX;

        int infoStartX = (int) Math.ceil((getWidth() - mInfoButton.left) / mGridRectSize.first);
        int infoHeightY = (int) Math.ceil((getHeight() - mInfoButton.top) / mGridRectSize.second);
        infoStartX = GRID_SIDE_SIZE - infoStartX;
        // First reserved row at the bottom: 8 minus the rows the info label spans.
        int infoStartY = GRID_SIDE_SIZE - infoHeightY;
        // With several objects, label cells are reserved, sizes come from the free cell count, and
        // objects are placed in list order into the best free square; a smaller square shrinks the
        // object, and its cells are marked taken before the next one.
        if (mInfo.getNeuralInfo().size() > 1) {
            int fullBlockCount;
            fullBlockCount = reserveBlocks(titleStartX, titleStartY, hideStartY, hideStartX, infoStartX, infoStartY);

            calculateObjectSizes(fullBlockCount);

            for (ObjectStatisticInfo info : mInfo.getNeuralInfo()) {
                int[] sub = getMaxSubSquare(mGrid, info.getSizeBlocks().first);
                info.setBlocksStartIndexes(new Pair<>(sub[0], sub[1]));
                if (info.getSizeBlocks().first > sub[2]) {
                    info.setSizeBlocks(new Pair<>(sub[2], sub[2]));
                }
                fillPositions(sub[0], sub[1], sub[2]);
            }
        } else {
            // A single object spans the full width and every row between the title rows and the
            // info rows; the block need not be square, so drawInfo takes the shorter side for the
            // radius.
            ObjectStatisticInfo info = mInfo.getNeuralInfo().get(0);
            info.setSizeBlocks(new Pair<>(GRID_SIDE_SIZE, GRID_SIDE_SIZE - titleStartY - infoHeightY));
            info.setBlocksStartIndexes(new Pair<>(0, titleStartY));
        }
    }

    private void calculateObjectSizes(int fullBlockCount) {
        // Eighty percent of the free cells are shared in proportion to each value, then each area
        // becomes a whole square side. Example: 50 free cells give 40; values 30 and 10 sum to 40,
        // so ratio 1, and areas 30 and 10 give sides 5 and 3.
        float ratio = (GRID_SIDE_SIZE * GRID_SIDE_SIZE - fullBlockCount) * 0.8f; //Magic
        float valueSum = Stream.of(mInfo.getNeuralInfo()).reduce(0, (aInteger, objectStatisticInfo) -> aInteger + objectStatisticInfo.getValue());
        ratio = ratio / valueSum;

        for (ObjectStatisticInfo info : mInfo.getNeuralInfo()) {
            int size = fitToSecondDegree((int) (ratio * info.getValue()));
            // An object whose share is under one cell still gets a 1×1 block.
            size = Math.max(size, 1);
            info.setSizeBlocks(new Pair<>(size, size));
        }
    }

    /**
     * A cell is reserved inside the title's top-left corner, under the hide label at top right, or
     * in the info label's bottom-right corner. Every other cell is cleared, which also drops
     * placements from an earlier layout; returns the reserved count.
     */
    private int reserveBlocks(int titleWidthBlocks, int titleHeightBlocks, int hideHeightBlocks, int hideStartOffset,
                              int infoStartOffset, int infoHeightStartOffset) {
        int fullBlockCount = 0;
        for (int i = 0; i < GRID_SIDE_SIZE; i++) {
            for (int j = 0; j < GRID_SIDE_SIZE; j++) {
                if ((i < titleWidthBlocks && j < titleHeightBlocks) ||
                        (i >= hideStartOffset && j < hideHeightBlocks) ||
                        (i >= infoStartOffset && j >= infoHeightStartOffset)) {
                    mGrid[i][j] = true;
                    fullBlockCount++;
                } else {
                    mGrid[i][j] = false;
                }
            }
        }
        return fullBlockCount;
    }

    /**
     * Returns the largest side n from 1 to 7 with n² ≤ value, or 0 when value is below 1. Example:
     * 30 gives 5 since 25 ≤ 30 < 36; 100 still gives 7 because the loop ends before 8.
     */
    private static int fitToSecondDegree(int value) {
        int res = 0;
        int degree = 1;

        while (degree < GRID_SIDE_SIZE) {
            if (value >= degree * degree) {
                res = degree;
                degree++;
            } else {
                break;
            }
        }
        return res;
    }

    private void drawText(Canvas canvas, int contentHeight) {
        //Draw text
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(mTextColor);

        float pixels;
        pixels = contentHeight * TITLE_TEXT_SIZE_PERCENT;
        mTextPaint.setTextSize(pixels);

        // The title baseline sits at title size plus margin; the description baseline is one
        // description text size below that.
        float descriptionPosition = pixels + (contentHeight * TITLE_MARGIN_TOP_PERCENT);
        canvas.drawText(mInfo.getTitle(), getPaddingLeft(), descriptionPosition, mTextPaint);

        pixels = contentHeight * DESCRIPTION_TEXT_SIZE_PERCENT;
        mTextPaint.setTextSize(pixels);
        canvas.drawText(mInfo.getDescription(), getPaddingLeft(), descriptionPosition + pixels, mTextPaint);

        pixels = contentHeight * HIDE_TEXT_SIZE_PERCENT;
        mTextPaint.setTextSize(pixels);
        // Labels are drawn with left edge and baseline on their hit rect's left and bottom, so the
        // text lines up with the touch area built in onLayout.
        canvas.drawText(mHideText, mHideButton.left, mHideButton.bottom, mTextPaint);

        pixels = contentHeight * INFO_TEXT_SIZE_PERCENT;
        mTextPaint.setTextSize(pixels);

        canvas.drawText(mInfoText, mInfoButton.left, mInfoButton.bottom, mTextPaint);
    }

    private void drawInfo(Canvas canvas) {
        for (ObjectStatisticInfo info : mInfo.getNeuralInfo()) {
            mMainPaint.setColor(mTextColor);

            mMainPaint.setStyle(Paint.Style.STROKE);
            // Each circle is centred in its block with a radius of 90% of half the shorter side.
            // Example: a 2×2 block of 100 px cells gives a centre offset of 100 and a radius of
            // 90.
            float width = info.getSizeBlocks().first * mGridRectSize.first / 2;
            float height = info.getSizeBlocks().second * mGridRectSize.second / 2;
            float radius = Math.min(width, height);
            radius *= 0.9f; //Magic
            float startX = getPaddingLeft() + info.getBlocksStartIndexes().first * mGridRectSize.first + width;
            float startY = getPaddingTop() + info.getBlocksStartIndexes().second * mGridRectSize.second + height;

            // The radius and the shown count both scale with mAnimationPercent, so they grow from
            // zero together.
            canvas.drawCircle(startX, startY, mAnimationPercent * radius, mMainPaint);
            int drawableSize = (int) (radius * 2 * DRAWABLE_SIZE_PERCENT);
            // The drawable is a square of 25% of the diameter, anchored at the bottom-right corner
            // of the circle's bounding square; radius 90 gives 45 px.
            info.getObjectDrawable().setBounds((int) (startX + radius) - drawableSize, (int) (startY + radius) - drawableSize, (int) (startX + radius), (int) (startY + radius));
            info.getObjectDrawable().draw(canvas);

            //Draw text
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(mTextColor);
            mTextPaint.setTextSize(radius * 2 * VALUE_TEXT_SIZE_PERCENT);

            String text = String.valueOf((int) (info.getValue() * mAnimationPercent));
            mTextPaint.getTextBounds(text, 0, text.length(), mTextBoundsTmp);
            // The baseline drops by half the measured text height so the number sits vertically
            // centred on the circle.
            canvas.drawText(text, startX, startY + mTextBoundsTmp.height() / 2.0f, mTextPaint);
        }
    }

    private void startAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Runs from 0 to 1 over 1000 ms; each frame stores the progress and invalidates so onDraw
        // repaints. Any earlier animator is cancelled first.
        mAnimator = ValueAnimator.ofFloat(0, 1).setDuration(1000);
        mAnimator.addUpdateListener(animation -> {
            mAnimationPercent = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    /**
     * Marks a size×size square from (startX, startY) as taken; size 0 marks nothing.
     */
    private void fillPositions(int startX, int startY, int size) {
        for (int i = startX; i < startX + size; i++) {
            for (int j = startY; j < startY + size; j++) {
                mGrid[i][j] = true;
            }
        }
    }

    //Largest square of free (false) cells; the search stops at the first square of maxSize
    private static int[] getMaxSubSquare(boolean[][] B, int maxSize) {
        int i, j;
        // dp[i][j] is the side of the largest free square whose highest-index corner is at (i, j);
        // the first column and row can only hold 0 or 1.
        int dp[][] = new int[GRID_SIDE_SIZE][GRID_SIDE_SIZE];

        int row_max = 0;
        int col_max = 0;

        //Preparing the first column
        for (i = 0; i < GRID_SIDE_SIZE; i++)
            dp[i][0] = B[i][0] ? 0 : 1;

        //Preparing the first row
        for (j = 0; j < GRID_SIDE_SIZE; j++)
            dp[0][j] = B[0][j] ? 0 : 1;

        for (i = 1; i < GRID_SIDE_SIZE; i++) {
            for (j = 1; j < GRID_SIDE_SIZE; j++) {
                if (B[i][j] == false) {
                    int min = Math.min(dp[i][j - 1], Math.min(dp[i - 1][j], dp[i - 1][j - 1]));
                    dp[i][j] = 1 + min;
                } else {
                    dp[i][j] = 0;
                }
            }
        }

        // The scan runs j outer and i inner and keeps only strictly larger values, so ties keep
        // the earliest; the inner break and the !found test together end both loops.
        int max_size_square = dp[0][0];
        boolean found = false;

        //Searching the maximum value in dp[][]
        for (j = 0; j < GRID_SIDE_SIZE && !found; j++)
            for (i = 0; i < GRID_SIDE_SIZE; i++) {
                if (max_size_square < dp[i][j]) {
                    if (dp[i][j] == maxSize) {
                        row_max = i;
                        col_max = j;
                        max_size_square = dp[i][j];
                        found = true;
                        break;
                    }
                    row_max = i;
                    col_max = j;
                    max_size_square = dp[i][j];
                }
            }

        // Converts the far corner to the near one. With no free cell the size is 0 and the start
        // (1, 1), which fillPositions then ignores.
        return (new int[] { row_max - max_size_square + 1, col_max - max_size_square + 1, max_size_square });
    }

    private boolean onHideButtonClick(MotionEvent event) {
        // Uses the rect from the last layout; before the first layout with info it is still all
        // zeros.
        return ResourcesUtils.pointInRect(event.getX(), event.getY(), mHideButton);
    }

    private boolean onInfoButtonClick(MotionEvent event) {
        return ResourcesUtils.pointInRect(event.getX(), event.getY(), mInfoButton);
    }
}
