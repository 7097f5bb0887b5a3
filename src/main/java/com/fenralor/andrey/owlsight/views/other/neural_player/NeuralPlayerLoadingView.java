/*
 * Declares the calls a presenter makes on the neural player loading screen, on top of those
 * inherited from BaseView. Each call is annotated with whether the view state keeps it for replay.
 * Background, counts, detection list, date and camera name use AddToEndSingleStrategy, while
 * types, detection maps, calendar and navigation use SkipStrategy.
 */
package com.fenralor.andrey.owlsight.views.other.neural_player;

import android.util.SparseArray;

import com.aminography.primecalendar.PrimeCalendar;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.DetectionType;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.NeuralDetectUnit;
import com.fenralor.andrey.owlsight.views.base.BaseView;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;

import java.util.List;
import java.util.Map;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import org.joda.time.LocalTime;

/**
 * The state class implements this interface and also overrides the inherited BaseView calls, such
 * as showLoading and showToast.
 */
public interface NeuralPlayerLoadingView extends BaseView{

    /**
     * Each annotation here must match the strategy class passed in the paired command's
     * constructor in the state class.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setBackgroundAndSetupFrameSizes(String backgroundImageUrl, Map<String, String> glideHeaders);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setMaxImageCount(Integer count);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCurrentImageCount(Integer count);
    /**
     * Skipped: a view attaching later never receives the types unless this is called again.
     */
    @StateStrategyType(SkipStrategy.class)
    void setTypes(SparseArray<DetectionType> types, List<DetectionType> detectionTypes);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showDetections(List<NeuralDetectUnit> list);
    @StateStrategyType(SkipStrategy.class)
    void updateDetections(Map<LocalTime, List<NeuralDetectUnit>> detections);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setupDate(String date);
    @StateStrategyType(SkipStrategy.class)
    void setDetections(Map<LocalTime, List<NeuralDetectUnit>> detections);
    /**
     * Navigation calls are skipped, so recreating the view never repeats them.
     */
    @StateStrategyType(SkipStrategy.class)
    void openRecordsPlayer(String date, String time, String cameraId, String cameraName);
    @StateStrategyType(SkipStrategy.class)
    void openPlayerScreen(String cameraId, String cameraName);
    @StateStrategyType(SkipStrategy.class)
    void showCalendar(CalendarDialogFragment dialog);
    @StateStrategyType(SkipStrategy.class)
    void openSelf(String cameraId, PrimeCalendar singleDay, String cameraName);
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCameraName(String cameraName);

}
