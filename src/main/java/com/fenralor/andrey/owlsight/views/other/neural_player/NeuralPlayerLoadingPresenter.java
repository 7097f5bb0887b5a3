/*
 * Loads one camera's neural detections for a single day and feeds them to the view as time-of-day
 * groups that can be filtered by detection type. After the first internet attach it fetches the
 * detection types, then pages detections by offset: first 10, then 300 at a time, until the
 * server's total is reached or a batch comes back empty. Each batch is merged into a shared
 * time-keyed map, and only the new batch is pushed to the view. A failed request sets an error
 * flag, and a later connectivity change uses that flag to schedule a retry of whichever step was
 * unfinished. The presenter also builds calendar dialogs that jump to other days in the records
 * player or in this screen.
 */
package com.fenralor.andrey.owlsight.views.other.neural_player;

import android.os.Handler;
import android.util.SparseArray;

import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primecalendar.civil.CivilCalendar;
import com.aminography.primedatepicker.PickType;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.DetectionType;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.NeuralDetectUnit;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.NeuralPartData;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.events.InternetStateChangedEvent;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.strategy.AbstractFetchRecordsStrategy;

import io.reactivex.disposables.Disposable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

import toothpick.Toothpick;

public class NeuralPlayerLoadingPresenter extends BasePresenter<NeuralPlayerLoadingView> implements OnListItemClick {

    private final DateTime mParsedDate;
    private final String mDate;
    private final String mCameraId;
    private final String mCameraName;
    private final OwlsightRepository mRepository;
    /**
     * Detection types keyed by their numeric type id; while it is empty, a retry restarts from the
     * types request.
     */
    private SparseArray<DetectionType> mTypes = new SparseArray<>();
    /**
     * Every detection loaded so far, grouped by the time of day parsed from each unit's date.
     */
    private HashMap<LocalTime, List<NeuralDetectUnit>> mDetections = new HashMap<>();
    /**
     * Both the number of units received and the offset sent with the next page request.
     */
    private int mLoadedCount = 0;
    /**
     * Server-reported total, set from the first batch and null until then.
     */
    private Integer mMaxLoadedCount;
    private Map<String, String> mGlideHeaders = new HashMap<>();
    /**
     * Type ids the user has unchecked; all filtering reads this set.
     */
    private Set<Integer> mHiddenTypes = new HashSet<>();

    /**
     * Single background thread used only to delay retries; it is shut down in onDestroy.
     */
    private ScheduledExecutorService mService = Executors.newSingleThreadScheduledExecutor();
    private Handler mHandler = new Handler();
    /**
     * Pending retry, kept so a second connectivity event cannot stack another one while this is
     * still waiting.
     */
    private ScheduledFuture<?> mFetchDataScheduled = null;
    private boolean mHasError = false;
    /**
     * Loader ids passed to showLoading to tell the whole-content spinner from the image-count
     * progress.
     */
    public static final int CONTENT_LOADING = 210;
    public static final int IMAGE_COUNT_LOADING = 306;

    public void onFilter(int type, boolean isChecked) {
        // Acts only when the checkbox disagrees with the current state: checking a hidden type
        // unhides it, unchecking a visible type hides it. Any other call changes nothing and skips
        // redrawing the full map.
        if (isChecked == mHiddenTypes.contains(type)) {
            if (isChecked) {
                mHiddenTypes.remove(type);
            } else {
                mHiddenTypes.add(type);
            }
            Map<LocalTime, List<NeuralDetectUnit>> filtered = filter(mDetections);
            getViewState().setDetections(filtered);
        }
    }

    public void onNewTime(long millis) {
        // Drops the sub-second part so the lookup hits a second-resolution key, e.g. 3723456 ms
        // becomes 3723000 ms, which is 01:02:03. A time with no detections gives null, and
        // filterDetectionList turns that into an empty list.
        millis = millis - millis % 1000L;
        List<NeuralDetectUnit> positions = filterDetectionList(mDetections.get(LocalTime.fromMillisOfDay(millis)));
        getViewState().showDetections(positions);
    }


    public void onRecordsButtonClick() {
        // The date source removes the day already being shown, so the calendar lists only other
        // days with records.
        CalendarDialogFragment calendar = new CalendarDialogFragment(mCameraId, null, new AbstractFetchRecordsStrategy() {

            @Override
            public Disposable fetchDate(
                    String camId,
                    Response.Success<List<String>> success
            ) {
                return super.fetchDate(camId, list -> {
                    list.remove(mDate);
                    success.onSuccess(list);
                });
            }

            @Override
            public void onClick(PrimeCalendar day) {
                getViewState().showNoCancelableLoading(true);
                // PrimeCalendar months are zero-based, hence +1; month index 0 is formatted as
                // "01". A null time lets the records player start from its own default.
                getViewState().openRecordsPlayer(String.format(Locale.US, "%d-%02d-%02d", day.getYear(), day.getMonth() + 1, day.getDayOfMonth()), null, mCameraId, mCameraName);
            }
        }, true);
        PrimeCalendar focus = new CivilCalendar();
        // Joda months are 1-based, so subtract one for PrimeCalendar.
        focus.set(mParsedDate.getYear(), mParsedDate.getMonthOfYear() - 1, mParsedDate.getDayOfMonth());
        calendar
                .setFocusDate(focus)
                .setPickType(PickType.NOTHING);
        getViewState().showCalendar(calendar);
    }

    public void onPlayerButtonClick() {
        getViewState().openPlayerScreen(mCameraId, mCameraName);
    }

    public void openNeuralPlayer() {
        CalendarDialogFragment calendar = new CalendarDialogFragment(mCameraId, null, new AbstractFetchRecordsStrategy() {

            @Override
            public Disposable fetchDate(
                    String camId,
                    Response.Success<List<String>> success
            ) {
                // Unlike the records calendar, the available days here come from the detections
                // endpoint, and the current day is again removed.
                return mRepository.getCameraDetectsDates(camId, null,  list -> {
                    list.remove(mDate);
                    success.onSuccess(list);
                }, null, null, null);
            }

            @Override
            public void onClick(PrimeCalendar day) {
                getViewState().showNoCancelableLoading(true);
                getViewState().openSelf(mCameraId, day, mCameraName);
            }
        }, true);
        PrimeCalendar focus = new CivilCalendar();
        focus.set(mParsedDate.getYear(), mParsedDate.getMonthOfYear() - 1, mParsedDate.getDayOfMonth());
        calendar
                .setFocusDate(focus)
                .setPickType(PickType.NOTHING);
        getViewState().showCalendar(calendar);
    }


    public NeuralPlayerLoadingPresenter(String camId, String date, String camName) {
        mParsedDate = ResourcesUtils.DATE_FORMATTER.parseDateTime(date);
        // Normalised day string used in API requests and for removing today from the calendar
        // lists.
        mDate = mParsedDate.toString("yyyy-MM-dd");
        mCameraId = camId;
        mCameraName = camName;
        getViewState().setCameraName(mCameraName);
        mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        // Cookie header handed to the view so the background image request carries the session.
        mGlideHeaders.put("Cookie", Toothpick.openScope(Scopes.App.scope()).getInstance(Preferences.class).getCookie());
        getViewState().setupDate(mParsedDate.toString("dd.MM.yyyy"));
    }

    @Override
    public <T> void onClick(T bindedObject, int position, boolean isActionBtn) {
        NeuralDetectUnit unit = ((NeuralDetectUnit) bindedObject);
        // Expects the unit date as "<date> <time>" separated by a single space; the two parts
        // become the records player's date and start time.
        String[] dateTime = unit.getDate().split(" ");
        getViewState().openRecordsPlayer(dateTime[0], dateTime[1], mCameraId, mCameraName);
    }

    public void onBackPress() {
        getViewState().closeScreen(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mService.shutdownNow();
    }

    @Override
    public void onFirstInternetAttach() {
        super.onFirstInternetAttach();
        fetchTypesApi();
    }

    @Override
    public void onInternetStateChanged(InternetStateChangedEvent event) {
        super.onInternetStateChanged(event);
        // Retry the failed step after a delay once the connection is back
        if (mHasError
                && (mFetchDataScheduled == null || mFetchDataScheduled.isDone())
                && event.hasInternet
        ) {
            Runnable newFetch = null;
            // With no types loaded, the chain restarts at the types request; otherwise detection
            // paging resumes at the current offset if it is unfinished.
            if (mTypes.size() == 0) {
                // The executor thread only waits; the fetch itself is posted to the Handler's
                // thread.
                newFetch = () -> mHandler.post(this::fetchTypesApi);
            } else if (mLoadedCount == 0
                    || mLoadedCount < mMaxLoadedCount
                    ) {
                newFetch = () -> mHandler.post(this::fetchDetectionsApi);
            }
            if (newFetch != null) {
                mFetchDataScheduled = mService.schedule(newFetch, 3, TimeUnit.SECONDS);
            }

        }
    }

    private void fetchDetectionsApi() {
        fetchDetectionsApi(300);
    }


    private void fetchTypesApi() {
        // Cleared before each request so only a failure in the latest request allows a retry.
        mHasError = false;
        // The content spinner stays up until the first detection batch arrives in
        // onDetectionsFetched.
        getViewState().showLoading(true, CONTENT_LOADING);
        addDisposable(mRepository.getDetectionTypes(
                null,
                this::onTypesFetched,
                apiError -> {
                    showFailed(apiError);
                    mHasError = true;
                },
                throwable -> {
                    showError(throwable);
                    mHasError = true;
                },
                null
        ));
    }

    private void fetchDetectionsApi(Integer limit) {
        mHasError = false;
        // Pages by offset mLoadedCount, so a retry continues where the last successful batch
        // stopped.
        addDisposable(mRepository.getCameraDetects(
                mCameraId,
                mDate,
                mLoadedCount,
                limit,
                () -> getViewState().showLoading(true, IMAGE_COUNT_LOADING),
                this::onDetectionsFetched,
                apiError -> {
                    showFailed(apiError);
                    mHasError = true;
                },
                throwable -> {
                    showError(throwable);
                    mHasError = true;
                },
                null
        ));
    }


    private void onTypesFetched(List<DetectionType> types) {

        for (DetectionType type : types) {
            // A repeated type id overwrites the earlier entry.
            mTypes.put(type.getType(), type);
        }
        getViewState().setTypes(mTypes, types);
        // The first page asks for only 10 units; later pages use 300.
        fetchDetectionsApi(10);

    }

    private void onDetectionsFetched(NeuralPartData data) {
        // Zero loaded units marks the first batch. That batch hides the content spinner, sets up
        // the background and frame sizes, and records the server total.
        if (mLoadedCount == 0) {
            getViewState().showLoading(false, CONTENT_LOADING);
            getViewState().setBackgroundAndSetupFrameSizes(data.getBackgroundImage(), mGlideHeaders);
            mMaxLoadedCount = data.getCount();
            getViewState().setMaxImageCount(mMaxLoadedCount);
        }
        // Holds just this batch, so the view can be updated incrementally while mDetections keeps
        // the full set for onNewTime and onFilter.
        HashMap<LocalTime, List<NeuralDetectUnit>> mappedData = new HashMap<>();
        for (NeuralDetectUnit unit : data.getDetectUnits()) {
            LocalTime localTime = ResourcesUtils.FORMATTER.parseDateTime(unit.getDate()).toLocalTime();
            if (!mappedData.containsKey(localTime)) {
                mappedData.put(localTime, new ArrayList<>());
            }

            if (!mDetections.containsKey(localTime)) {
                mDetections.put(localTime, new ArrayList<>());
            }
            mappedData.get(localTime).add(unit);
            mDetections.get(localTime).add(unit);

        }

        // If the server returns an empty batch while the count is still short, loading ends
        // there instead of requesting the same offset again.
        mLoadedCount += data.getDetectUnits().size();
        getViewState().setCurrentImageCount(mLoadedCount);
        Map<LocalTime, List<NeuralDetectUnit>> filtered = filter(mappedData);

        getViewState().updateDetections(filtered);

        // Example with a total of 25: the first page brings 10, so 10 < 25 and a 300-unit page is
        // requested; 15 more arrive, 25 >= 25, and the progress loader is hidden.
        if (mLoadedCount >= data.getCount() || data.getDetectUnits().isEmpty()) {
            getViewState().showLoading(false, IMAGE_COUNT_LOADING);
        } else {
            fetchDetectionsApi(300);
        }
    }

    private Map<LocalTime, List<NeuralDetectUnit>> filter(Map<LocalTime, List<NeuralDetectUnit>> details) {
        // Returns a new map and drops any time whose units are all hidden, so the view gets no
        // empty groups.
        return Stream.of(details)
                .map(entry -> {
                    List<NeuralDetectUnit> filtered = filterDetectionList(entry.getValue());
                    if (filtered.isEmpty()) {
                        return null;
                    }
                    return new AbstractMap.SimpleEntry<LocalTime, List<NeuralDetectUnit>>(entry.getKey(), filtered);
                })
                .withoutNulls()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private List<NeuralDetectUnit> filterDetectionList(List<NeuralDetectUnit> list) {
        // A null list gives an empty result rather than an exception.
        return Stream.ofNullable(list)
                .filter(object -> !mHiddenTypes.contains(object.getType()))
                .withoutNulls()
                .toList();
    }

}
