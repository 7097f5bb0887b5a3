/*
 * Declares the calls a presenter can make on the records player screen, on top of those inherited
 * from BaseView. Each method carries a Moxy strategy that decides whether it is kept for replay to
 * views that attach later. The RecordsPlayerView$$State class follows these strategies command by
 * command.
 */
package com.fenralor.andrey.owlsight.views.other.records_player;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.fenralor.andrey.owlsight.base.models.timeline.DateRange;
import com.fenralor.andrey.owlsight.views.base.BaseView;
import com.fenralor.andrey.owlsight.views.custom.timeline.TimeLineAlertInfo;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;

import java.util.List;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface RecordsPlayerView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setFullscreenMode(boolean isEnable);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setVideoChanged(String path, String id, int seekTo);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setAlertsInfo(List<TimeLineAlertInfo> lines);

    /**
     * Motion rectangles are not queued, so only views attached at call time receive them.
     */
    @StateStrategyType(SkipStrategy.class)
    void setMotionRect(List<RectF> rectList);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCurrentProgress(long progress);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setMinMaxTime(List<DateRange> ranges);

    /**
     * A download requested while no view is attached waits in the queue and runs exactly once on
     * the next view that attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void downloadVideo(String path, String cameraId, String cameraName);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setDate(String convertedDate);

    @StateStrategyType(SkipStrategy.class)
    void saveImageOnGalleryWithToast(Bitmap bitmap, String name);

    /**
     * This has no matching hide method here, so once called it is replayed on every attach.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showScreenshotButton();

    @StateStrategyType(SkipStrategy.class)
    void openNeuralScreen(String cameraId, String convertedDate, String cameraName);

    @StateStrategyType(SkipStrategy.class)
    void openPlayerScreen(String cameraId, String cameraName);

    @StateStrategyType(SkipStrategy.class)
    void showCalendar(CalendarDialogFragment dialog);

    @StateStrategyType(SkipStrategy.class)
    void openSelf(String convertedDate, String cameraId, String cameraName);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setCameraName(String camName);
}
