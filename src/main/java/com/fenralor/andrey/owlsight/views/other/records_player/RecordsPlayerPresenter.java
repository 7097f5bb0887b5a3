/*
 * Drives a screen that plays one camera's recorded videos for one day. The constructor pushes the
 * camera name, date and optional start time to the view, and the first internet attach requests
 * the day's record list and its motion data. Each request retries on its own timer after an error.
 * A successful records load builds the timeline and picks the starting file. While playing,
 * mRecords and currentRecordInd turn file-relative progress into milliseconds of the day, which
 * the view uses for its progress display, motion rectangles, screenshots and the file to play
 * next. onDestroy cancels pending retries and stops the retry executor.
 */
package com.fenralor.andrey.owlsight.views.other.records_player;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primecalendar.common.CalendarFactory;
import com.aminography.primecalendar.common.CalendarType;
import com.aminography.primedatepicker.PickType;
import com.bumptech.glide.load.model.GlideUrl;
import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.motions.DayMotionsInfo;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.motions.Interval;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.motions.MotionsFrame;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.motions.MotionsResponse;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.records.RecordInfo;
import com.fenralor.andrey.owlsight.base.models.timeline.DateRange;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.managers.download.DownloadVideoManager;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.custom.timeline.TimeLineAlertInfo;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.strategy.AbstractFetchRecordsStrategy;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.LocalTime;

import toothpick.Toothpick;

public class RecordsPlayerPresenter extends BasePresenter<RecordsPlayerView>
{
    /**
     * Keyed by the millisecond of the day of each motion point; lookups round progress down to a
     * whole second, so only points that fall exactly on a second can match.
     */
    private final SparseArray<DayMotionsInfo> mMotionsMap = new SparseArray<>();

    /**
     * The executor only waits out retry delays; the Handler, bound to the Looper of the thread
     * that built the presenter, runs the fetch itself.
     */
    private final ScheduledExecutorService mService = Executors.newSingleThreadScheduledExecutor();
    private final Handler mHandler = new Handler();
    /**
     * A null or finished future means no retry is pending; the error handlers check this so
     * repeated errors do not stack retries.
     */
    private ScheduledFuture<?> mFetchRecordsScheduled = null;
    private ScheduledFuture<?> mFetchMotionsScheduled = null;

    private final String mCameraId;
    private final String mCameraName;
    private final String mConvertedDate;
    /**
     * Null when no start time was passed, in which case playback begins at currentRecordInd.
     */
    private LocalTime mConvertedTime;

    /**
     * Index into mRecords of the file now playing; getCurrentMils and getCurrentPath rely on it
     * being within mRecords.
     */
    private int currentRecordInd;
    private String path;

    private boolean isFullscreen;
    /**
     * -1 means no record is cached, which forces the next preview request to search again.
     */
    private int mOldPreviewRecordInd = -1; // Cache for optimization

    /**
     * Holds the Cookie header, read once in the constructor, that is sent with every thumbnail
     * request.
     */
    private final Map<String, String> mGlideHeaders = new HashMap<>();
    /**
     * Stays null until the first non-empty records response.
     */
    private List<RecordInfo> mRecords;

    private final OwlsightRepository mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);

    boolean isFullscreen()
    {
        return isFullscreen;
    }

    /**
     * date must match ResourcesUtils.DATE_FORMATTER. time is optional; for example "14:30:00" sets
     * progress to 52,200,000 ms of the day.
     */
    RecordsPlayerPresenter(String cameraId, String date, String time, String camName)
    {
        Preferences preferences = Toothpick.openScope(Scopes.App.scope()).getInstance(Preferences.class);
        mGlideHeaders.put("Cookie", preferences.getCookie());

        mCameraId = cameraId;
        mCameraName = camName;
        getViewState().setCameraName(camName);
        DateTime parsedDate = ResourcesUtils.DATE_FORMATTER.parseDateTime(date);
        // The yyyy-MM-dd form is the one used in API requests, in retry closures and in screenshot
        // names.
        mConvertedDate = parsedDate.toString("yyyy-MM-dd");
        getViewState().setDate(parsedDate.toString("dd.MM.yyyy"));

        if (time != null)
        {
            this.mConvertedTime = LocalTime.parse(time);
            getViewState().setCurrentProgress(mConvertedTime.getMillisOfDay());
        }

        // The screenshot button is shown only on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            getViewState().showScreenshotButton();
        }
    }

    @Override
    public void onFirstInternetAttach()
    {
        super.onFirstInternetAttach();
        // Records and motions are fetched independently, and each one retries separately on
        // failure.
        fetchRecordsApi(mConvertedDate);
        // Requests motions for the whole day, from 00:00:00 through 23:59:59.
        fetchMotionsFramesApi(String.format("%s 00:00:00", mConvertedDate), String.format("%s 23:59:59", mConvertedDate));
    }

    @Override
    public void onDestroy()
    {
        stopFetchingMotions();
        stopFetchingRecords();
        mService.shutdownNow();
        super.onDestroy();
    }

    /**
     * Opens a calendar of days with detections; picking one opens the neural screen for that day.
     */
    public void onNeuralButtonClick()
    {
        CalendarDialogFragment dialogFragment = new CalendarDialogFragment(mCameraId, null, new AbstractFetchRecordsStrategy()
        {
            @Override
            public Disposable fetchDate(String format, Response.Success<List<String>> listener)
            {
                return mRepository.getCameraDetectsDates(format, null, list -> {
                    // Drops the day already on screen from the days offered.
                    list.remove(mConvertedDate);
                    listener.onSuccess(list);
                }, null, null, null);
            }

            @Override
            public void onClick(PrimeCalendar item)
            {
                getViewState().showNoCancelableLoading(true);
                // Adds one to the month from PrimeCalendar, so month 0 and day 5 are formatted as
                // "-01-05".
                getViewState().openNeuralScreen(mCameraId, String.format(Locale.US, "%d-%02d-%02d", item.getYear(), item.getMonth() + 1, item.getDayOfMonth()), mCameraName);
            }
        }, true);
        dialogFragment.setFocusDate(CalendarFactory.newInstance(CalendarType.CIVIL)).setPickType(PickType.NOTHING);
        getViewState().showCalendar(dialogFragment);
    }

    public void onPlayerButtonClick()
    {
        getViewState().openPlayerScreen(mCameraId, mCameraName);
    }

    /**
     * Same calendar, but it lists days that have records, and picking one reopens this screen for
     * the chosen day.
     */
    public void onRecordsButtonClick()
    {
        CalendarDialogFragment dialogFragment = new CalendarDialogFragment(mCameraId, null, new AbstractFetchRecordsStrategy()
        {
            @Override
            public Disposable fetchDate(String format, Response.Success<List<String>> listener)
            {
                return super.fetchDate(format, list -> {
                    list.remove(mConvertedDate);
                    listener.onSuccess(list);
                });
            }

            @Override
            public void onClick(PrimeCalendar item)
            {
                getViewState().showNoCancelableLoading(true);
                getViewState().openSelf(String.format(Locale.US, "%d-%02d-%02d", item.getYear(), item.getMonth() + 1, item.getDayOfMonth()), mCameraId, mCameraName);
            }
        }, true);
        dialogFragment.setFocusDate(CalendarFactory.newInstance(CalendarType.CIVIL)).setPickType(PickType.NOTHING);
        getViewState().showCalendar(dialogFragment);
    }

    /**
     * Back first leaves fullscreen; only a back press outside fullscreen closes the screen.
     */
    void handleBackClick()
    {
        if (isFullscreen)
        {
            getViewState().setFullscreenMode(false);
            isFullscreen = false;
        }
        else
        {
            getViewState().closeScreen(null);
        }
    }

    void handleFullscreenClick()
    {
        isFullscreen = !isFullscreen;
        getViewState().setFullscreenMode(isFullscreen);
    }

    /**
     * currentSecond is a second of the day. A null search result leaves playback unchanged. For
     * example, a record starting at second 36000 with a tap at 36090 seeks 90,000 ms into that
     * file.
     */
    void handleTimeLineSecondClick(int currentSecond)
    {
        if (mRecords == null || mRecords.size() == 0) return;
        Pair<Integer, RecordInfo> result = RecordInfo.binarySearch(mRecords, currentSecond);
        if (result == null) return;

        currentRecordInd = result.first;
        // Invalidates the preview cache because the played record may have changed.
        mOldPreviewRecordInd = -1;
        path = result.second.getPath();
        int msToMove = 1000 * (currentSecond - result.second.getStartDate().getSecondOfDay());
        getViewState().setVideoChanged(path, mCameraId, msToMove);
    }

    /**
     * Allows one download at a time: while the DownloadVideoManager service runs, only a warning
     * is shown.
     */
    void handleDownloadButtonClicked()
    {
        if (!ResourcesUtils.isMyServiceRunning(DownloadVideoManager.class))
        {
            getViewState().downloadVideo(getCurrentPath(), String.valueOf(mCameraId), mCameraName);
        }
        else
        {
            getViewState().showToast(R.string.records_player_is_downloading, ToastType.WARNING);
        }
    }

    /**
     * Moves to the next file when one finishes; after the last file nothing further plays.
     * mRecords must be loaded.
     */
    void handleVideoCompleted()
    {
        if (currentRecordInd < mRecords.size() - 1)
        {
            currentRecordInd = currentRecordInd + 1;
            path = getCurrentPath();
            getViewState().setVideoChanged(path, mCameraId, 0);
        }
    }

    /**
     * progress is the position within the current file in ms. Exceptions are logged to Crashlytics
     * and printed, so a bad tick does not stop playback.
     */
    void handleTimerUpdate(boolean isPlaying, long progress)
    {
        if (isPlaying)
        {
            try
            {
                long currentTime = getCurrentMils(progress);
                getViewState().setCurrentProgress(currentTime);
                // The motion overlay is updated only once motion points have been stored.
                if (mMotionsMap.size() != 0)
                {
                    getViewState().setMotionRect(getMotionsRectsInMoment(currentTime));
                }
            }
            catch (Exception e)
            {
                FirebaseCrashlytics.getInstance().log("E/owlsight: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * For a record starting at 10:00:00 (36,000,000 ms), progress 5,000 gives 36,005,000 ms of the
     * day.
     */
    private long getCurrentMils(long progress)
    {
        return mRecords.get(currentRecordInd).getStartDate().getMillisOfDay() + progress;
    }

    /**
     * Needs both the bitmap and the player. The bitmap is stamped in place before saving as
     * cameraId_date_HH-mm-ss.jpg.
     */
    void handleScreenshotClick(Bitmap bitmap, SimpleExoPlayer player)
    {
        if (bitmap == null || player == null)
        {
            getViewState().showToast(R.string.records_player_cant_take_screenshot, ToastType.ERROR);
        }
        else
        {
            long currentPos = player.getCurrentPosition();
            long totalTime = getCurrentMils(currentPos);
            String totalTimeStr = LocalTime.fromMillisOfDay(totalTime).toString("HH-mm-ss");
            processScreenshot(bitmap, totalTimeStr);
            String imageName = String.format("%s_%s_%s.jpg", mCameraId, mConvertedDate, totalTimeStr);
            getViewState().saveImageOnGalleryWithToast(bitmap, imageName);
        }
    }

    /**
     * progress is the timeline position in ms of the day. Returns null when there are no records,
     * when the cached record still covers that second (both ends inclusive) so the current
     * thumbnail can stay, or when no record matches.
     */
    GlideUrl requestPreviewUrl(long progress)
    {
        if (mRecords == null || mRecords.size() == 0) return null;

        // Integer division drops the milliseconds: 36,005,900 becomes second 36005.
        int progressInSec = (int) (progress / 1000);
        if (mOldPreviewRecordInd >= 0 && mOldPreviewRecordInd < mRecords.size())
        {
            RecordInfo currentRecordInfo = mRecords.get(mOldPreviewRecordInd);
            if (currentRecordInfo.getStartDate().getSecondOfDay() <= progressInSec
                    && currentRecordInfo.getEndDate().getSecondOfDay() >= progressInSec)
            {
                return null;
            }
        }

        Pair<Integer, RecordInfo> result = RecordInfo.binarySearch(mRecords, progressInSec);
        if (result == null) return null;

        mOldPreviewRecordInd = result.first;
        String path = result.second.getThumbnail();
        // The header supplier returns the shared map, so each thumbnail request carries the
        // cookie.
        return new GlideUrl(OwlsightSettings.host(String.format("https://camera-cloud.example/cabinet/record/get-thmb/?id=%s&path=/%s", mCameraId, path)), () -> mGlideHeaders);
    }

    private void fetchRecordsApi(String date)
    {
        // Only this last callback both shows the error and schedules a retry; the showFailed path
        // does not retry.
        addDisposable(mRepository.getCameraRecords(String.valueOf(mCameraId), date, null, this::proceedRecordsSuccess, this::showFailed, error -> {
            showError(error);
            onFetchRecordsError(date);
        }, null));
    }

    private void fetchMotionsFramesApi(String from, String to)
    {
        addDisposable(mRepository.getMotions(String.valueOf(mCameraId), from, to, null, this::proceedMotionsSuccess, this::showFailed, error -> {
            // Motion errors are not shown to the user; they only schedule a retry after 20 s.
            onFetchMotionsError(from, to);
        }, null));
    }

    private void proceedRecordsSuccess(List<RecordInfo> records)
    {
        // Cancels any pending retry, since the data has arrived.
        stopFetchingRecords();

        // An empty list leaves mRecords as it was and only hides the loading state with a toast.
        if (records.isEmpty())
        {
            getViewState().showToast(R.string.records_player_no_records, ToastType.ERROR);
            getViewState().showLoading(false);
            return;
        }
        mRecords = records;
        List<DateRange> ranges = new ArrayList<>();
        for (RecordInfo record : records)
        {
            // Durations are in seconds, so 600 becomes a 600,000 ms range starting at the record's
            // local start time.
            ranges.add(new DateRange(new Duration(record.getDuration().longValue() * 1000L), record.getStartDate().toLocalTime()));
        }
        getViewState().setMinMaxTime(ranges);
        // A requested start time seeks through the timeline handler (ms to s); otherwise the
        // record at currentRecordInd, 0 on first load, plays from its start.
        if (mConvertedTime != null)
        {
            handleTimeLineSecondClick(mConvertedTime.getMillisOfDay() / 1000);
        }
        else
        {
            getViewState().setVideoChanged(getCurrentPath(), mCameraId, 0);
        }
    }

    private void onFetchRecordsError(String date)
    {
        // At most one retry is pending; errors that arrive while one waits are ignored.
        if (mFetchRecordsScheduled == null || mFetchRecordsScheduled.isDone())
        {
            // The executor thread only posts; the fetch and its state changes run on the Handler's
            // thread.
            mFetchRecordsScheduled = mService.schedule(() -> mHandler.post(() -> fetchRecordsApi(date)), 30L, TimeUnit.SECONDS);
        }
    }

    private void stopFetchingRecords()
    {
        if (mFetchRecordsScheduled != null)
        {
            // cancel(true) followed by nulling lets the next error schedule a fresh retry.
            mFetchRecordsScheduled.cancel(true);
            mFetchRecordsScheduled = null;
        }
    }

    private void proceedMotionsSuccess(MotionsResponse response)
    {
        stopFetchingMotions();

        // With no intervals the alerts are cleared and the points are not stored, so no motion
        // rectangles appear.
        if (response.getIntervals().isEmpty())
        {
            getViewState().setAlertsInfo(null);
            return;
        }
        List<TimeLineAlertInfo> infos = new ArrayList<>(response.getPoints().size());
        for (DayMotionsInfo dayMotionsInfo : response.getPoints())
        {
            int millsOfDay = dayMotionsInfo.getDate().getMillisOfDay();
            // A later point with the same millisecond overwrites an earlier one.
            mMotionsMap.put(millsOfDay, dayMotionsInfo);
        }

        for (Interval interval : response.getIntervals())
        {
            // Each interval becomes a timeline alert in the errorColor resource.
            infos.add(new TimeLineAlertInfo(interval.toDateRange().getDuration(), interval.toDateRange().getFromTime(), ResourcesCompat.getColor(App.getInstance().getResources(), R.color.errorColor, null)));
        }
        getViewState().setAlertsInfo(infos);
    }

    private void onFetchMotionsError(String from, String to)
    {
        if (mFetchMotionsScheduled == null || mFetchMotionsScheduled.isDone())
        {
            mFetchMotionsScheduled = mService.schedule(() -> {
                mHandler.post(() -> fetchMotionsFramesApi(from, to));
            }, 20L, TimeUnit.SECONDS);
        }
    }

    private void stopFetchingMotions()
    {
        if (mFetchMotionsScheduled != null)
        {
            mFetchMotionsScheduled.cancel(true);
            mFetchMotionsScheduled = null;
        }
    }

    private String getCurrentPath()
    {
        // Returns an empty path when no records are loaded.
        if (mRecords == null) return "";
        return mRecords.get(currentRecordInd).getPath();
    }

    private List<RectF> getMotionsRectsInMoment(long progressInMs)
    {
        // Rounds down to the second, e.g. 36,005,432 to 36,005,000, to match the map keys.
        progressInMs = (progressInMs - progressInMs % 1000);

        DayMotionsInfo info = mMotionsMap.get((int) progressInMs);
        // A null result is passed to the view when no point exists for that second.
        if (info == null || info.getData() == null) return null;

        List<RectF> rects = new ArrayList<>();
        for (MotionsFrame mf : info.getData())
        {
            rects.add(mf.toRect());
        }
        return rects;
    }

    /**
     * Draws on the given bitmap, which must be mutable because Canvas cannot wrap an immutable
     * bitmap. Writes "date time" in white 24px text at (50, 50).
     */
    private void processScreenshot(Bitmap bitmap, String date)
    {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setTextSize(24f);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        paint.setColor(Color.WHITE);
        canvas.drawText(String.format("%s %s", mConvertedDate, date), 50f, 50f, paint);

        Resources resources = App.getInstance().getResources();
        Drawable pushIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_push, null);
        Drawable owlsightIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_owlsight_text_logo, null);

        // If either drawable is missing, neither one is drawn.
        if (pushIcon != null && owlsightIcon != null)
        {
            int offset = 100;
            // On a 1920x1080 bitmap the text logo spans 1820 to 1900 by 1030 to 1050, with alpha
            // 200 of 255.
            owlsightIcon.setBounds(bitmap.getWidth() - offset, bitmap.getHeight() - 50, bitmap.getWidth() - 20, bitmap.getHeight() - 30);
            owlsightIcon.setAlpha(200);
            owlsightIcon.draw(canvas);
            // The push icon is a 50x50 box just left of the logo, e.g. 1768 to 1818 by 1010 to
            // 1060 on 1920x1080.
            pushIcon.setBounds(bitmap.getWidth() - offset - 52, bitmap.getHeight() - 70, bitmap.getWidth() - offset - 2, bitmap.getHeight() - 20);
            pushIcon.setAlpha(200);
            pushIcon.draw(canvas);
        }
    }
}
