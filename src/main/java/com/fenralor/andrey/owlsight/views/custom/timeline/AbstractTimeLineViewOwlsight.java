/*
 * A custom Android view that draws one day as a horizontal timeline, showing a movable window of
 * it (mStartTime to mEndTime) across the full view width. Touch input goes through onTouchEvent to
 * a gesture detector and a scale detector. Taps and marker drags move the cursor time
 * (mCurrentTime), plain drags and flings pan the window, and pinches zoom it around the finger.
 * The shared mTouchMode field decides which gesture wins at any moment. Every drawing and hit-test
 * step converts between pixels and milliseconds of the day through helpers that depend on the
 * current window length, and appendSeconds advances the cursor while keeping it inside the active
 * ranges.
 */
package com.fenralor.andrey.owlsight.views.custom.timeline;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.timeline.DateRange;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.view.popup.PopupPreviewFactory;
import com.fenralor.andrey.owlsight.utils.view.popup.PopupWrapper;
import com.skydoves.balloon.ActivityBalloonLazy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.internal.Reflection;

import org.joda.time.Duration;
import org.joda.time.LocalTime;

/**
 * Subclasses decide how active ranges and the cursor marker look, and whether a range under the
 * cursor is drawn as selected; this class owns the window, the gestures and the layout bands.
 */
public abstract class AbstractTimeLineViewOwlsight extends View implements ScaleGestureDetector.OnScaleGestureListener, GestureDetector.OnGestureListener {

    public static final long MIN_MILS = 0;
    /**
     * 86,399,000 ms, which is 23:59:59 and the same as mEndTime's initial value, so a fully
     * zoomed-out window spans [0, MAX_MILS].
     */
    public static final long MAX_MILS = (24 * 60 * 60 * 1000L - 1000L); // Время конца суток запрещено
    /**
     * Unit for window length in recalculateLimits: at scale 1 the window is 48 units (24 h, then
     * clamped to MAX_MILS); at scale 6 it is 1 unit (30 min).
     */
    public static final Duration ONE_SCALE = new Duration(30 * 60 * 1000L);
    public static final Duration THREE_HOURS_LEVEL = new Duration(3 * 60 * 60 * 1000L);
    public static final Duration ONE_HOUR_LEVEL = new Duration(60 * 60 * 1000L);
    public static final Duration HALF_HOUR_LEVEL = new Duration(60 * 30 * 1000L);
    public static final Duration FIFTEEN_MINUTES_LEVEL = new Duration(60 * 15 * 1000L);
    public static final Duration FIVE_MINUTES_LEVEL = new Duration(5 * 60 * 1000L);

    /**
     * Lazily created balloon popup that hosts the preview image; it stays null in edit mode.
     */
    private ActivityBalloonLazy<PopupPreviewFactory> mTimeLineBalloon;

    private List<DateRange> mActiveRanges = null;
    /**
     * Alerts are grouped by start time so drawAlerts can stack the ones that share a start
     * vertically.
     */
    private final Map<LocalTime, List<TimeLineAlertInfo>> mAlertInfoMap = new HashMap<>();
    private final Paint mActiveRangesPaint = new Paint();
    private final Paint mMarkerPaint = new Paint();
    private final Paint mAlertPaint = new Paint();
    private final Paint mDividerPaint = new Paint();
    private final Paint mInfoPaint = new Paint();
    private String mLoadingText;

    private LocalTime mStartTime = new LocalTime(0,0);
    private LocalTime mEndTime = new LocalTime(23,59,59);
    private LocalTime mCurrentTime = new LocalTime(mStartTime);

    private ScheduledFuture<?> mTimerScheduled = null;

    /**
     * Per-level cache of divider times. getDividers only adds to these sets, so a set can hold
     * times outside the current window, and drawTimeLines filters them by visibility.
     */
    private final Map<Duration, HashSet<LocalTime>> mTimeDividers = new HashMap<>();
    private Duration mTimeDivider = THREE_HOURS_LEVEL;
    private final Handler mHandler = new Handler();
    /**
     * Product of all pinch factors, clamped to [mMinFactor, mMaxFactor]; mOldScale is the last
     * value that triggered a redraw.
     */
    private float mScale = 1f;
    private float mOldScale = 1f;
    private GestureDetector mGesture;
    private ScaleGestureDetector mScaleGesture;
    /**
     * Shared gesture state: FLING blocks scale and scroll until the fling animation ends, and
     * SCROLL_MARKER makes ACTION_UP commit the cursor time instead of passing the event to the
     * gesture detector.
     */
    private TouchMode mTouchMode = TouchMode.NONE;

    private TimeLineListener mListener = null;
    private WeakReference<ImageView> mPreviewImageView = null;
    private PopupWrapper mPopupManager = null;

    private static final float mMinFactor = 1f;
    private static final float mMaxFactor = 6f;

    public AbstractTimeLineViewOwlsight(Context context) {
        super(context);
        init(context);
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // The window is recomputed around the pinch focus point on every step, even when clamping
        // leaves the scale unchanged.
        mScale *= scaleGestureDetector.getScaleFactor();
        mScale = Math.max(mMinFactor, Math.min(mScale, mMaxFactor));
        Log.d("woipot","Scale: "+ mScale);
        recalculateLimits(scaleGestureDetector.getFocusX());
        if (mScale != mOldScale) {
            mOldScale = mScale;
            invalidate();
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Pinches are refused while a fling animation still owns the window.
        if (mTouchMode == TouchMode.FLING)
            return false;
        mTouchMode = TouchMode.SCALE;
        Log.d("woipot","Scale starts");
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        // Applies the last factor and clamps it, but does not call recalculateLimits, so the
        // window keeps the bounds set by the last onScale.
        mScale *= scaleGestureDetector.getScaleFactor();
        mScale = Math.max(mMinFactor, Math.min(mScale, mMaxFactor));
        mTouchMode = TouchMode.NONE;
        if (mScale != mOldScale) {
            mOldScale = mScale;
            invalidate();
        }
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // The return value has no effect here, because onTouchEvent ignores the detector's result
        // and always returns true.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Converts the tap x to a time of day. Outside the active ranges it snaps to the nearest
        // range boundary: with ranges 08:00–09:00 and 10:00–11:00, a tap at 09:40 snaps to 10:00.
        long time = pixelsToMils(motionEvent.getX(), getWidth());
        if (!valueInActiveRange(time) && mActiveRanges != null) {
            time = getNearActiveRange(time);
        }
        mCurrentTime = LocalTime.fromMillisOfDay(time);
        invalidate();
        if (mListener != null)
            mListener.onNewTimeClicked(time);
        mTouchMode = TouchMode.NONE;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {

        // Scroll is ignored during a pinch or a fling so that the window is not moved by two
        // gestures at once.
        if (mTouchMode == TouchMode.SCALE || mTouchMode == TouchMode.FLING)
            return false;
        float markerX = milSecondsToPixelsCount(mCurrentTime.getMillisOfDay(), getWidth());
        // A drag whose down point lies within 40 px of the marker drags the cursor. Once in
        // SCROLL_MARKER mode the drag stays in it until ACTION_UP resets it, even after the finger
        // leaves the 40 px zone.
        if (markerX <= e1.getX() + 40 && markerX >= e1.getX() - 40)
            mTouchMode = TouchMode.SCROLL_MARKER;
        else if (mTouchMode != TouchMode.SCROLL_MARKER)
            mTouchMode = TouchMode.SCROLL;

        Log.d("woipot","Scrolling: e1: "+ e1.getX() + " e2: "+ e2.getX() + " DeltaX: "+ dx+ " Mode: "+ mTouchMode);
        if (mTouchMode == TouchMode.SCROLL_MARKER) {
            // Clamped to the day, then snapped to a range boundary like a tap; the listener hears
            // every intermediate time, and the final one is sent from onTouchEvent on ACTION_UP.
            long currentMills = Math.min(MAX_MILS, Math.max(MIN_MILS, pixelsToMils(e2.getX(), getWidth())));
            if (!valueInActiveRange(currentMills) && mActiveRanges != null) {
                currentMills = getNearActiveRange(currentMills);
            }
            mCurrentTime = LocalTime.fromMillisOfDay(currentMills);
            if (mListener != null)
                mListener.onScroll(currentMills);
        } else if (!((mStartTime.getMillisOfDay() == MIN_MILS && dx < 0) || (mEndTime.getMillisOfDay() >= MAX_MILS && dx > 0))){
            // dx is converted to milliseconds and the window start is clamped so the window length
            // is kept. Example: with a 6 h window, a start pushed to 20:00 becomes MAX_MILS −
            // 21,600,000 = 64,799,000 (17:59:59).
            long newStartTime = mStartTime.getMillisOfDay() + pixelsToAbsoluteMils(dx, getWidth());
            if (newStartTime < MIN_MILS)
                newStartTime = MIN_MILS;
            else if (newStartTime + visibleMilSeconds() > MAX_MILS)
                newStartTime = MAX_MILS - visibleMilSeconds();
            // Read before mStartTime changes, because visibleMilSeconds uses the old bounds; this
            // keeps the window length exactly.
            long visible = visibleMilSeconds();
            mStartTime = LocalTime.fromMillisOfDay(newStartTime);
            mEndTime = LocalTime.fromMillisOfDay(mStartTime.getMillisOfDay() + visible);
        }
        invalidate();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings slower than 2000 px/s are ignored unless a pinch or marker drag is in progress.
        if ((getScrollX() < 0 || getScrollX() > getWidth() || getScrollY() < 0 || getScrollY() > getHeight() ||
                Math.abs(velocityX) < 2000) &&
                mTouchMode != TouchMode.SCALE && mTouchMode != TouchMode.SCROLL_MARKER)
            return false;
        long newStartTime = mStartTime.getMillisOfDay();
        // The shift is velocity/4000 window lengths and is subtracted from the start. A velocity
        // of −8000 px/s (leftward) moves the window two lengths later, clamped so the window stays
        // inside the day.
        float secondsCount = velocityX / 4000f;
        long secondsMils = (long) (visibleMilSeconds() * secondsCount);
        Log.d("woipot","onFling-> "+velocityX+" : "+ secondsCount);
        newStartTime -= secondsMils;
        if (newStartTime < MIN_MILS)
            newStartTime = MIN_MILS;
        else if (newStartTime + visibleMilSeconds() > MAX_MILS)
            newStartTime = MAX_MILS - visibleMilSeconds();
        // Animates the start over 1 s while the length is kept. The update listener clears FLING
        // at the end, which is why onTouchEvent leaves FLING untouched on ACTION_UP.
        ValueAnimator animator = ValueAnimator.ofFloat(mStartTime.getMillisOfDay(), newStartTime);
        animator.setDuration(1000);
        final long finalNewStartTime = newStartTime;
        animator.addUpdateListener(valueAnimator -> {
            long time = (long) ((float) valueAnimator.getAnimatedValue());
            long duration = visibleMilSeconds();
            mStartTime = LocalTime.fromMillisOfDay(time);
            mEndTime = LocalTime.fromMillisOfDay(duration + time);
            if (time == finalNewStartTime || valueAnimator.getAnimatedFraction() >= 1f)
                mTouchMode = TouchMode.NONE;
            invalidate();
        });
        animator.start();
        mTouchMode = TouchMode.FLING;
        return true;
    }

    public AbstractTimeLineViewOwlsight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbstractTimeLineViewOwlsight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Outside edit mode the context must be an AppCompatActivity, because it is cast for the
     * balloon. In edit mode the balloon and custom typeface are skipped, so any preview or popup
     * call would find a null balloon.
     */
    private void init(Context context) {
        if (!isInEditMode()) {
            mTimeLineBalloon = new ActivityBalloonLazy<>(context, (AppCompatActivity) context,
                    Reflection.createKotlinClass(PopupPreviewFactory.class));
        }
        mActiveRangesPaint.setColor(getResources().getColor(R.color.colorRhino));
        mMarkerPaint.setColor(getResources().getColor(R.color.colorError));
        if (!isInEditMode()) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.exo2_regular);
            mMarkerPaint.setTypeface(typeface);
            mDividerPaint.setTypeface(typeface);
        }
        mInfoPaint.setColor(getResources().getColor(R.color.colorPrimary));

        mGesture = new GestureDetector(context, this);
        mScaleGesture = new ScaleGestureDetector(context, this);
    }

    /**
     * The cursor jumps to the first range's start only when ranges are non-empty, the cursor lies
     * outside them, and either there were no ranges before or a reset was requested. When
     * needToResetCursor is true the listener is notified even if the cursor did not move.
     */
    public void setActiveRanges(List<DateRange> list, boolean needToResetCursor) {
        boolean needToResetCursorPosition = mActiveRanges == null || mActiveRanges.isEmpty();
        mActiveRanges = DateRange.optimizeArray(list);
        // Не установлен активный диапазон
        if (!mActiveRanges.isEmpty() && (needToResetCursorPosition || needToResetCursor) && !valueInActiveRange(mCurrentTime.getMillisOfDay())) {
            mCurrentTime = mActiveRanges.get(0).getFromTime();
        }
        if (needToResetCursor && mListener != null) {
            mListener.onCursorPositionChanged(mCurrentTime.getMillisOfDay());
        }
        invalidate();
    }

    /**
     * With no ranges yet this delegates to setActiveRanges with a forced reset. Otherwise the new
     * ranges are merged into the current list, and a requested reset always moves the cursor to
     * the first range's start, even if the cursor was already inside a range.
     */
    public void appendActiveRanges(List<DateRange> list, boolean needToResetCursor) {
        boolean needToResetCursorPosition = mActiveRanges == null || mActiveRanges.isEmpty();
        if (needToResetCursorPosition) {
            setActiveRanges(list, true);
        } else {
            mActiveRanges.addAll(list);
            mActiveRanges = DateRange.optimizeArray(mActiveRanges);
            // Не установлен активный диапазон
            if (!mActiveRanges.isEmpty() && needToResetCursor) {
                mCurrentTime = mActiveRanges.get(0).getFromTime();
                if (mListener != null) {
                    mListener.onCursorPositionChanged(mCurrentTime.getMillisOfDay());
                }
            }
            invalidate();
        }
    }

    public void setAlertLines(List<TimeLineAlertInfo> alerts) {
        mAlertInfoMap.clear();
        appendAlertLines(alerts);
    }

    public void appendAlertLines(List<TimeLineAlertInfo> alerts) {
        // Each alert is appended to the list for its start time, creating the list on first use,
        // so the requireNonNull below always finds a list.
        for (TimeLineAlertInfo c : alerts) {
            if (!mAlertInfoMap.containsKey(c.getFromTime()))
                mAlertInfoMap.put(c.getFromTime(), new ArrayList<>());
            Objects.requireNonNull(mAlertInfoMap.get(c.getFromTime())).add(c);
        }
        invalidate();
    }

    /**
     * No invalidate here; the text shows on the next draw, and only while there are no alerts.
     */
    public void setLoadingText(String loadingText) {
        mLoadingText = loadingText;
    }

    public void stopTimer() {
        if (mTimerScheduled != null) {
            // Cancels with interruption allowed and clears the reference, so repeated calls do
            // nothing.
            mTimerScheduled.cancel(true);
            mTimerScheduled = null;
        }
    }

    public void setTime(LocalTime time) {
        // External time updates are ignored while the user drags the marker, so playback does not
        // pull the cursor away from the finger.
        if (mTouchMode != TouchMode.SCROLL_MARKER) {
            mCurrentTime = time;
            invalidate();
        }
    }

    /**
     * Requires the balloon, so it must not be called in edit mode. Turning preview off only drops
     * the image reference, which makes onDraw stop requesting preview images.
     */
    public void isNeedToShowPreview(boolean isNeed) {
        if (isNeed) {
            mPreviewImageView = new WeakReference<>(mTimeLineBalloon.getValue().getContentView().findViewById(R.id.popupPreviewImage));
            mPopupManager = new PopupWrapper(mTimeLineBalloon.getValue());
        } else {
            mPreviewImageView = null;
        }
    }

    public void appendSeconds(int sec) {
        timerTick(sec);
    }

    public void setListener(TimeLineListener listener) {
        mListener= listener;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On ACTION_UP after a marker drag, the up event is kept from the gesture detector, so no
        // tap or fling fires; the cursor time is committed and the popup closed instead. The scale
        // detector receives every event.
        performClick();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mTouchMode == TouchMode.SCROLL_MARKER) {
                Log.d("woipot", "onTouchEvent: end marker scroling");
                if (mListener != null)
                    mListener.onNewTimeClicked(mCurrentTime.getMillisOfDay());
                mTimeLineBalloon.getValue().dismiss();
            } else
                mGesture.onTouchEvent(event);
            if (mTouchMode != TouchMode.FLING)
                mTouchMode = TouchMode.NONE;
            invalidate();

        }else {
            mGesture.onTouchEvent(event);
        }
        mScaleGesture.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Text size is 10.9% of the view height. For example, a 100 px view uses about 10.9 px
        // text for the marker and the divider labels.
        float textSize = getHeight() * 0.109f;

        mMarkerPaint.setTextSize(textSize);
        mDividerPaint.setTextSize(textSize);

        // Order sets z-order: ranges, loading text, alerts, divider lines, then the marker on top.
        drawActiveRanges(canvas);
        drawLoadingText(canvas);
        drawAlerts(canvas);
        drawTimeLines(canvas);
        drawMarker(canvas);
        // During a marker drag the listener fills the preview image. If it reports success and the
        // balloon is hidden, the balloon is shown; if the balloon is already showing it follows
        // the cursor.
        if (mListener != null && mPreviewImageView != null && mTouchMode == TouchMode.SCROLL_MARKER) {
            if (mListener.uploadImageToPreview(mCurrentTime.getMillisOfDay(), mPreviewImageView.get()) && !mTimeLineBalloon.getValue().isShowing()) {
                drawPopup(false);
            } else if (mTimeLineBalloon.getValue().isShowing()) {
                drawPopup(true);
            }
        }
    }

    protected abstract void onDrawActiveRanges(Canvas canvas, int top, int bottom, List<DateRange> activeRanges, Paint paint);
    protected abstract void onDrawMarker(Paint paint, Canvas canvas, float xcord, String currentTime, float textWidth, TouchMode touchMode);
    protected abstract boolean needToDrawSelected();

    private void drawActiveRanges(Canvas canvas) {
        // Active ranges occupy the band from 32.5% to 89.5% of the height; the list may still be
        // null before any ranges are set.
        onDrawActiveRanges(canvas, (int) (getHeight() * 0.325f), (int) (getHeight() * 0.895f), mActiveRanges, mActiveRangesPaint);
    }

    protected void drawRanges(Canvas canvas, int top, int bottom, List<? extends DateRange> ranges, Paint paint) {
        for (DateRange range : ranges) {
            drawRange(canvas, top, bottom, range, paint);
        }
    }

    protected void drawRange(Canvas canvas, float top, float bottom,  DateRange range, Paint paint) {
        drawRange(canvas, top, bottom,  range, paint, false);
    }

    /**
     * Draws one range as a rectangle clipped to the window. The range is skipped only when it
     * starts at or after the window end and the window start is not before the range start plus
     * one period.
     */
    protected void drawRange(Canvas canvas, float top, float bottom,  DateRange range, Paint paint,boolean needToDrawSelected) {
        if (!range.getFromTime().isBefore(mEndTime)
                && !mStartTime.isBefore(range.getFromTime().withPeriodAdded(range.getPeriod(), 1)))
            return;
        // Width is at least 1 px so short ranges stay visible. On 1000 px showing the whole day, a
        // 1-minute range computes to 60,000 × 1000 / 86,399,000 = 0 px and is widened to 1.
        long l = milSecondsToAbsolutePixelsCount(range.getDuration().getMillis(), getWidth());
        if (l < 1) {
            l = 1;
        }
        long startDrawPos;
        // A range starting before the window is drawn from x = 0, with the hidden part's pixel
        // length removed from its width.
        if (mStartTime.isAfter(range.getFromTime())) {
            startDrawPos = 0;
            l -= milSecondsToAbsolutePixelsCount(mStartTime.getMillisOfDay() - range.getFromTime().getMillisOfDay(), getWidth());
        } else {
            startDrawPos = milSecondsToPixelsCount(range.getFromTime().getMillisOfDay(), getWidth());
            if (l + startDrawPos > visibleMilSeconds()) {
                l = getWidth() - startDrawPos;
            }
        }
        // A range containing the cursor, when the subclass asks for selection, extends to the view
        // bottom and starts 1 dp further left.
        if (valueInActiveRange(mCurrentTime.getMillisOfDay(), range) && needToDrawSelected) {
            bottom = getHeight();
            float dif = ResourcesUtils.dipToPix(getResources(), 1);
            startDrawPos = (long) (startDrawPos - dif);
            l = (long) (l + dif);
        }
        canvas.drawRect(startDrawPos, top, startDrawPos + l, bottom, paint);
    }

    private void drawTimeLines(Canvas canvas) {
        HashSet<LocalTime> times = getDividers();
        // Layout in tenths of height: labels above 40%, tick band from 40% to 80%, centre line at
        // 60%. Example: height 100 gives part 10, sectorHeight 40 and a line at y = 60.
        float part = (float) getHeight() / 10;
        float sectorHeight = getHeight() - 6 * part;
        float textTopBound = part * 4f;
        float space = textTopBound + sectorHeight / 2;
        mDividerPaint.setColor(getResources().getColor(R.color.colorComet));
        canvas.drawLine(0, space, getWidth(), space, mDividerPaint);
        for (LocalTime time : times) {
            String timeText = time.toString("HH:mm");
            float textWidth = mDividerPaint.measureText(timeText);
            long timePixelWidth = pixelsToAbsoluteMils(textWidth, getWidth());
            // The visibility test is widened by the label width converted to milliseconds, so a
            // label that is partly inside the window is still drawn.
            if (time.getMillisOfDay() + timePixelWidth >= mStartTime.getMillisOfDay()
                    && time.getMillisOfDay() - timePixelWidth <= mEndTime.getMillisOfDay()) {
                long cord = milSecondsToPixelsCount(time.getMillisOfDay(), getWidth());
                float lineStart = mDividerPaint.getTextSize() + ResourcesUtils.dipToPix(getResources(), 1.5f);
                float lineEnd = getHeight();
                // Times whose text ends in 5 (for example 10:15 or 10:25) get a short unlabeled
                // tick. With height 100, partSmall ≈ 7.69, so the tick runs from 47.69 to 72.31;
                // all other times get a label and a line from just below the text to the bottom.
                if (timeText.endsWith("5")) {
                    float partSmall = sectorHeight / 13 * 2.5f;
                    lineStart = textTopBound + partSmall;
                    lineEnd = getHeight() - partSmall - part * 2;
                } else {
                    mDividerPaint.setColor(getResources().getColor(R.color.colorManatee));
                    canvas.drawText(timeText, cord - textWidth / 2, lineStart, mDividerPaint);
                }
                // The colour is reset because the label branch switched the paint to the label
                // colour.
                mDividerPaint.setColor(getResources().getColor(R.color.colorComet));
                canvas.drawLine(cord, lineStart, cord, lineEnd, mDividerPaint);
            }
        }
    }

    private void drawMarker(Canvas canvas) {
        String currentTime = mCurrentTime.toString("HH:mm:ss");
        float textWidth = mMarkerPaint.measureText(currentTime);
        long cord = milSecondsToPixelsCount(mCurrentTime.getMillisOfDay(), getWidth());
        if ((mCurrentTime.isAfter(mStartTime) && mCurrentTime.isBefore(mEndTime))
                || mCurrentTime.equals(mStartTime)
                || mCurrentTime.equals(mEndTime)
                || cord - textWidth < getWidth()) {  //Текущее время попадает в диапазон отображаемого времени
            // или находится слева
            if (valueInActiveRange(mCurrentTime.getMillisOfDay())) {
                onDrawMarker(mMarkerPaint, canvas, cord, currentTime, textWidth, mTouchMode);
            }
        }
    }

    private void drawAlerts(Canvas canvas) {
        if (mAlertInfoMap.isEmpty()) {
            return;
        }
        // Alerts use a band from 37.15% to 84.85% of the height. Alerts sharing a start time each
        // begin one slice lower and all end at the bottom; with three alerts on a 100 px view the
        // tops are 37.15, 53.05 and 68.95.
        float top = getHeight() * 0.3715f;
        float bottom = getHeight() * 0.8485f;
        float l = bottom - top;
        for (Map.Entry<LocalTime, List<TimeLineAlertInfo>> entry : mAlertInfoMap.entrySet()) {
            float height = l / entry.getValue().size();
            float start = top;
            for(TimeLineAlertInfo c: entry.getValue()) {
                mAlertPaint.setColor(c.getColor());
                drawRange(canvas, start, bottom, c, mAlertPaint, needToDrawSelected());
                start += height;
            }
        }
    }

    private void drawLoadingText(Canvas canvas) {
        // Shown only while no alerts exist and the text is non-empty.
        if (!mAlertInfoMap.isEmpty() || mLoadingText == null || mLoadingText.isEmpty())
            return;
        // Text size is a sixth of the height and the baseline sits at 7/12 of it; for example, a
        // height of 120 gives size 20 and baseline 70, centred horizontally.
        int timeLineletTop = getHeight() / 3;
        mInfoPaint.setTextSize(timeLineletTop / 2f);
        float textWidth = mInfoPaint.measureText(mLoadingText);
        canvas.drawText(mLoadingText, getWidth() / 2f - textWidth / 2, timeLineletTop + mInfoPaint.getTextSize() * 3 / 2, mInfoPaint);
    }

    private void drawPopup(boolean isMove) {
        long xcord = milSecondsToPixelsCount(mCurrentTime.getMillisOfDay(), getWidth());
        if (!isMove) {
            // Subtracting half the width turns the cursor x into an offset from the view's centre
            // for the first show; later moves reposition the existing window so its centre sits on
            // the cursor.
            long pos = xcord - getWidth() / 2;
            mTimeLineBalloon.getValue().showAlignTop(this, (int) pos, 0);
        } else {
            mPopupManager.getWindow().update(this, (int) xcord - mPopupManager.getWindow().getWidth()/2, 0, mPopupManager.getWindow().getWidth(), mPopupManager.getWindow().getHeight());
        }
    }

    private void timerTick(int sec) {
        // Zero seconds changes nothing and returns before any listener call.
        if (sec == 0)
            return;
        // LocalTime wraps past midnight, so 23:59:59 plus 1 s gives 00:00. That case is refused by
        // the MIDNIGHT check below and stops the timer.
        LocalTime newTime = mCurrentTime.plusSeconds(sec);
        boolean newCurrentTimeValueInActiveRange = valueInActiveRange(newTime.getMillisOfDay());
        DateRange newAvailablePeriod = null;
        // When the new time leaves the active ranges, the neighbouring range is searched from the
        // current cursor, not the new time. Forward ticks land on the next range's start and
        // backward ticks on the previous range's end; with no such range the timer stops.
        if (!newCurrentTimeValueInActiveRange) {
            if (sec < 0) { //Назад
                newAvailablePeriod = getPreviousAvailablePeriod();
            } else {
                newAvailablePeriod = getNextAvailablePeriod();
            }
        }
        if ((newCurrentTimeValueInActiveRange || newAvailablePeriod != null) && !newTime.equals(LocalTime.MIDNIGHT)) {
            if (newAvailablePeriod != null) {
                newTime = sec > 0 ? newAvailablePeriod.getFromTime() : newAvailablePeriod.getEndTime();
            }
            mCurrentTime = newTime;
            if (mListener != null) {
                mListener.onCursorPositionChanged(newTime.getMillisOfDay());
            }
            // The redraw is posted through mHandler, which is bound to the looper of the thread
            // that constructed the view.
            mHandler.post(this::invalidate);
        } else {
            stopTimer();
        }
    }

    /**
     * Maps a time of day to an x within the window, with integer truncation. Example: window
     * 06:00–12:00 (21,600,000 ms), width 1080, 09:00 gives 10,800,000 × 1080 / 21,600,000 = 540.
     */
    private long milSecondsToPixelsCount(long ms, int width) {
        return (ms - mStartTime.getMillisOfDay()) * width / visibleMilSeconds();
    }

    /**
     * Converts a length rather than a position, with no window offset; the pixelsTo* helpers are
     * the rounded inverses.
     */
    private long milSecondsToAbsolutePixelsCount(long ms, int width) {
        return ms * width / visibleMilSeconds();
    }

    private long pixelsToMils(float xPos, int width) {
        return Math.round( mStartTime.getMillisOfDay() + xPos * visibleMilSeconds() / width);
    }

    private long pixelsToAbsoluteMils(float xCountPixels, int width) {
        return Math.round(xCountPixels * visibleMilSeconds() / width);
    }

    private long visibleMilSeconds() {
        return (mEndTime.getMillisOfDay() - mStartTime.getMillisOfDay());
    }

    /**
     * A null range list means there is no restriction, so every time counts as active; boundaries
     * are inclusive.
     */
    private boolean valueInActiveRange(long value) {
        if (mActiveRanges == null)
            return true;
        for (DateRange range : mActiveRanges) {
            if (valueInActiveRange(value, range))
                return true;
        }
        return false;
    }

    private boolean valueInActiveRange(long value, DateRange range) {
        return value >= range.getFromTime().getMillisOfDay()
                && value <= range.getFromTime().getMillisOfDay() + range.getDuration().getMillis();
    }

    /**
     * The start is aligned down to a multiple of the level, and the start itself is added only
     * when it is already aligned. The loop then adds each following multiple up to the first one
     * past the end. Example: 3 h level, window 04:00–10:00 adds 06:00, 09:00 and 12:00.
     */
    private HashSet<LocalTime> getDividers() {
        if (!mTimeDividers.containsKey(mTimeDivider))
            mTimeDividers.put(mTimeDivider, new HashSet<>());
        long startMils = mStartTime.getMillisOfDay();
        long endMils = mEndTime.getMillisOfDay();
        long diff = startMils % mTimeDivider.getMillis();
        if (diff != 0) {
            startMils -= diff;
        } else {
            Objects.requireNonNull(mTimeDividers.get(mTimeDivider)).add(mStartTime);
        }
        while (startMils <= endMils) {
            startMils += mTimeDivider.getMillis();
            Objects.requireNonNull(mTimeDividers.get(mTimeDivider)).add(LocalTime.fromMillisOfDay(startMils));
        }
        return mTimeDividers.get(mTimeDivider);
    }

    private void recalculateLimits(float cord) {
        calculateDivider();
        // q maps scale linearly from 1→1 to 6→48, so the window length is 30 min × (49 − q). Scale
        // 2 gives q = 10.4 and 38.6 × 30 min ≈ 19.3 h.
        float q = 9.4f * mScale - 8.4f;
        long newDuration = Math.min((long) (ONE_SCALE.getMillis() * (49 - q)), MAX_MILS);
        long cordLong = pixelsToMils(cord, getWidth());
        // Scaling around the focus time keeps the time under the fingers in place. Zooming a full
        // day to scale 2 at the view centre gives roughly 02:21 to 21:39.
        float multiplier = (float) newDuration / visibleMilSeconds();
        long startTime = Math.round(cordLong + (mStartTime.getMillisOfDay() - cordLong) * multiplier);
        long endTime = Math.round(cordLong + (mEndTime.getMillisOfDay() - cordLong) * multiplier);
        // Overflow at one edge shifts the window toward the other edge, keeping its length when it
        // fits inside the day.
        if (startTime < 0) {
            endTime += Math.abs(startTime);
            endTime = Math.min(endTime, MAX_MILS);
            startTime = 0;
        }
        if (endTime > MAX_MILS) {
            startTime = startTime - (endTime - MAX_MILS);
            startTime = Math.max(startTime, 0);
            endTime = MAX_MILS;
        }
        mStartTime = LocalTime.fromMillisOfDay(startTime);
        mEndTime = LocalTime.fromMillisOfDay(endTime);
    }

    private void calculateDivider() {
        // Divider levels by scale: below 1.7 → 3 h, below 4 → 1 h, below 5.1 → 30 min, below 5.8 →
        // 15 min, otherwise 5 min. Scale 4.5 gives half-hour lines on a window of about 7.55 h.
        if (mScale < 1.7) {
            mTimeDivider = THREE_HOURS_LEVEL;
        } else if (mScale < 4) {
            mTimeDivider = ONE_HOUR_LEVEL;
        } else if (mScale < 5.1) {
            mTimeDivider = HALF_HOUR_LEVEL;
        } else if (mScale < 5.8) {
            mTimeDivider = FIFTEEN_MINUTES_LEVEL;
        } else {
            mTimeDivider = FIVE_MINUTES_LEVEL;
        }
    }

    /**
     * Returns the range boundary (start or end) closest to newTime; on a tie the end wins. It
     * returns MAX_MILS for an empty list, and callers check that the list is not null.
     */
    private long getNearActiveRange(long newTime) {
        List<DateRange> ranges = mActiveRanges;
        long result = MAX_MILS;
        long smallestSubtraction = MAX_MILS;
        for (DateRange range : ranges) {
            long subtraction = Math.abs(newTime - range.getFromTime().getMillisOfDay());
            long subtraction2 = Math.abs(newTime - range.getEndTime().getMillisOfDay());
            // Scanning stops at the first range whose two boundaries are both farther than the
            // best so far. This gives the nearest boundary when ranges are in ascending order, and
            // the first comparison keeps it from stopping before any match is found.
            if (smallestSubtraction != result && subtraction > smallestSubtraction && subtraction2 > smallestSubtraction)
                break;
            if (subtraction < smallestSubtraction || subtraction2 < smallestSubtraction) {
                if (subtraction < subtraction2) {
                    result = range.getFromTime().getMillisOfDay();
                    smallestSubtraction = subtraction;
                } else {
                    result = range.getEndTime().getMillisOfDay();
                    smallestSubtraction = subtraction2;
                }
            }
        }
        return result;
    }

    private DateRange getNextAvailablePeriod() {
        if (mActiveRanges == null)
            return null;
        // Returns the first range in list order that starts after the cursor.
        for (DateRange range : mActiveRanges) {
            if (mCurrentTime.isBefore(range.getFromTime())) {
                return range;
            }
        }
        return null;
    }

    private DateRange getPreviousAvailablePeriod() {
        if (mActiveRanges == null)
            return null;
        // Scans from the end, so it returns the last range in list order that ends before the
        // cursor.
        for (int i = mActiveRanges.size() - 1; i >= 0; i--) {
            DateRange range = mActiveRanges.get(i);
            if (mCurrentTime.isAfter(range.getEndTime())) {
                return range;
            }
        }
        return null;
    }
}
