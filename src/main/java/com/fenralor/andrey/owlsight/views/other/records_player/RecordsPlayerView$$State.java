/*
 * Records the calls a presenter makes on a RecordsPlayerView and forwards them to each attached
 * view. Each method wraps its arguments in a ViewCommand subclass and passes it to
 * viewCommands.beforeApply, so that the command's strategy can update the saved command queue. It
 * then calls the same method on every view in views, and calls afterApply only when at least one
 * view was attached. The tag string and strategy class given in each command's constructor decide
 * what a view that attaches later has replayed from that queue. Both viewCommands and views come
 * from MvpViewState and are shared by every method here.
 */
package com.fenralor.andrey.owlsight.views.other.records_player;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Parcelable;

import com.fenralor.andrey.owlsight.base.models.timeline.DateRange;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.custom.timeline.TimeLineAlertInfo;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Methods that RecordsPlayerView does not declare itself, such as showLoading(boolean, int),
 * showToast and closeScreen, reach this class through BaseView. Their strategies are set only in
 * the matching command constructors below.
 */
public class RecordsPlayerView$$State extends MvpViewState<RecordsPlayerView> implements RecordsPlayerView {
    /**
     * The strategy is AddToEndSingle. setFullscreenMode(true) followed by setFullscreenMode(false)
     * leaves only the false command in the queue, so a view that attaches later is told once that
     * fullscreen is off.
     */
    public void setFullscreenMode(boolean isEnable) {
        SetFullscreenModeCommand command = new SetFullscreenModeCommand(isEnable);
        // This runs before the view check, so the queue changes even when no view is attached.
        // That is how state set while detached still reaches the next view.
        this.viewCommands.beforeApply(command);
        // hasNotView is true when the views collection is empty. In that case nothing is delivered
        // and afterApply is skipped.
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.setFullscreenMode(isEnable);
            }

            // afterApply is reached only after delivery to at least one view. Strategies that drop
            // a command once it has run depend on this call.
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Only the latest path, id and seekTo are kept for replay. A view that attaches later receives
     * the seekTo value given at the time of this call.
     */
    public void setVideoChanged(String path, String id, int seekTo) {
        SetVideoChangedCommand command = new SetVideoChangedCommand(path, id, seekTo);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.setVideoChanged(path, id, seekTo);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The command holds the same list object that was passed in, not a copy. Changes made to that
     * list after this call are what a later replay delivers.
     */
    public void setAlertsInfo(List<TimeLineAlertInfo> lines) {
        SetAlertsInfoCommand command = new SetAlertsInfoCommand(lines);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.setAlertsInfo(lines);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The tag is "setCurrentProgress" and the strategy is AddToEndSingle. For example, calling
     * with 1000 and then with 2000 leaves one queued command holding 2000.
     */
    public void setCurrentProgress(long progress) {
        SetCurrentProgressCommand command = new SetCurrentProgressCommand(progress);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.setCurrentProgress(progress);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The strategy is SkipStrategy, so only views attached at the moment of the call get the
     * rectangles. Nothing is queued, and a view that attaches later shows none until the next
     * call.
     */
    public void setMotionRect(List<RectF> rectList) {
        SetMotionRectCommand command = new SetMotionRectCommand(rectList);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.setMotionRect(rectList);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The queue keeps only the latest ranges list, held by reference, and replays it to any view
     * that attaches later.
     */
    public void setMinMaxTime(List<DateRange> ranges) {
        SetMinMaxTimeCommand command = new SetMinMaxTimeCommand(ranges);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.setMinMaxTime(ranges);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The strategy is OneExecutionStateStrategy. The command is queued, then removed once
     * afterApply runs after delivery.
     */
    public void downloadVideo(String path, String cameraId, String cameraName) {
        DownloadVideoCommand command = new DownloadVideoCommand(path, cameraId, cameraName);
        this.viewCommands.beforeApply(command);
        // When no view is attached, afterApply is not called and the download command stays
        // queued. It then runs exactly once on the next view that attaches.
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.downloadVideo(path, cameraId, cameraName);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The strategy is AddToEndSingle, so only the most recent date string is replayed.
     */
    public void setDate(String convertedDate) {
        SetDateCommand command = new SetDateCommand(convertedDate);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.setDate(convertedDate);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The strategy is SkipStrategy. If no view is attached, the bitmap is never handed to a view
     * and nothing is saved.
     */
    public void saveImageOnGalleryWithToast(Bitmap bitmap, String name) {
        SaveImageOnGalleryWithToastCommand command = new SaveImageOnGalleryWithToastCommand(bitmap, name);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.saveImageOnGalleryWithToast(bitmap, name);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * This takes no arguments and uses AddToEndSingle. Once called, a single copy stays queued and
     * is replayed on each attach, because no other tag in this class replaces it.
     */
    public void showScreenshotButton() {
        ShowScreenshotButtonCommand command = new ShowScreenshotButtonCommand();
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.showScreenshotButton();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Navigation uses SkipStrategy. A view that reattaches does not open the screen a second time,
     * and a call made while no view is attached is dropped.
     */
    public void openNeuralScreen(String cameraId, String convertedDate, String cameraName) {
        OpenNeuralScreenCommand command = new OpenNeuralScreenCommand(cameraId, convertedDate, cameraName);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.openNeuralScreen(cameraId, convertedDate, cameraName);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * This also uses SkipStrategy, so it is delivered only to views attached at call time.
     */
    public void openPlayerScreen(String cameraId, String cameraName) {
        OpenPlayerScreenCommand command = new OpenPlayerScreenCommand(cameraId, cameraName);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.openPlayerScreen(cameraId, cameraName);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The dialog fragment is passed through as it is. Because the strategy is SkipStrategy, it is
     * shown only if a view is attached now.
     */
    public void showCalendar(CalendarDialogFragment dialog) {
        ShowCalendarCommand command = new ShowCalendarCommand(dialog);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.showCalendar(dialog);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The argument order is date, camera id, camera name. This differs from openNeuralScreen,
     * which puts the camera id first.
     */
    public void openSelf(String convertedDate, String cameraId, String cameraName) {
        OpenSelfCommand command = new OpenSelfCommand(convertedDate, cameraId, cameraName);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.openSelf(convertedDate, cameraId, cameraName);
            }

            this.viewCommands.afterApply(command);
        }
    }

    public void setCameraName(String camName) {
        SetCameraNameCommand command = new SetCameraNameCommand(camName);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.setCameraName(camName);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * This command and the one built by showLoading(boolean, int) share the tag "showLoading" and
     * both use AddToEndSingle, so each removes the other from the queue. For example,
     * showLoading(true, id) followed by showLoading(false) leaves only showLoading(false) for
     * replay, with no content id.
     */
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.showLoading(show);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The class name ShowLoading1Command tells it apart from the one-argument overload's command.
     * Its tag is still "showLoading".
     */
    public void showLoading(boolean show, int contentID) {
        ShowLoading1Command command = new ShowLoading1Command(show, contentID);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.showLoading(show, contentID);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * This has its own tag "showNoCancelableLoading", so it does not replace the showLoading
     * commands and is replayed alongside them.
     */
    public void showNoCancelableLoading(boolean show) {
        ShowNoCancelableLoadingCommand command = new ShowNoCancelableLoadingCommand(show);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.showNoCancelableLoading(show);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The strategy is SkipStrategy. The page number and Parcelable go only to views attached now
     * and are not kept for later.
     */
    public void openScreen(int nextPage, Parcelable data) {
        OpenScreenCommand command = new OpenScreenCommand(nextPage, data);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.openScreen(nextPage, data);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The strategy is SkipStrategy. If no view is attached, the dialog is never shown and the
     * listener is never given to any view.
     */
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        ShowAcceptDialogCommand command = new ShowAcceptDialogCommand(content, listener);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.showAcceptDialog(content, listener);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * This is the int-content overload. It shares the "showAcceptDialog" tag with the String
     * overload, but SkipStrategy keeps neither, so the two do not interact.
     */
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        ShowAcceptDialog1Command command = new ShowAcceptDialog1Command(content, listener);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.showAcceptDialog(content, listener);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The strategy is SkipStrategy. With no view attached, the back navigation and its message are
     * dropped.
     */
    public void toPreviousScreen(String msg) {
        RecordsPlayerView$$State.ToPreviousScreenCommand command = new RecordsPlayerView$$State.ToPreviousScreenCommand(msg);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.toPreviousScreen(msg);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * This overload takes an int message. It shares the tag "toPreviousScreen" with the String
     * overload, and both are skipped when no view is attached.
     */
    public void toPreviousScreen(int msg) {
        RecordsPlayerView$$State.ToPreviousScreen1Command command = new RecordsPlayerView$$State.ToPreviousScreen1Command(msg);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.toPreviousScreen(msg);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The strategy is SkipStrategy, so a close request made while detached has no effect later.
     */
    public void closeScreen(String msg) {
        RecordsPlayerView$$State.CloseScreenCommand command = new RecordsPlayerView$$State.CloseScreenCommand(msg);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.closeScreen(msg);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Toasts use SkipStrategy. A message sent while no view is attached is lost, not shown on the
     * next attach.
     */
    public void showToast(String msg, ToastType type) {
        RecordsPlayerView$$State.ShowToastCommand command = new RecordsPlayerView$$State.ShowToastCommand(msg, type);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.showToast(msg, type);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * This is the int-message overload. It shares the "showToast" tag with the String overload and
     * the same skip behaviour.
     */
    public void showToast(int msg, ToastType type) {
        RecordsPlayerView$$State.ShowToast1Command command = new RecordsPlayerView$$State.ShowToast1Command(msg, type);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.showToast(msg, type);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The strategy is SkipStrategy. The info dialog appears only on views attached at call time.
     */
    public void showInfoDialog(int content) {
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(content);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            Iterator<RecordsPlayerView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                RecordsPlayerView v = iterator.next();
                v.showInfoDialog(content);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Each command stores its arguments in final fields. apply replays them on a view, whether
     * that happens during the live loop above or when the queue is replayed to a newly attached
     * view.
     */
    public class CloseScreenCommand extends ViewCommand<RecordsPlayerView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            // The first argument is the tag that strategies match commands by, and the second is
            // the strategy class. Both must match the method for replay to behave as described
            // above.
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.closeScreen(this.msg);
        }
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<RecordsPlayerView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            // The AddToEndSingle strategy keeps only the latest show flag under this tag.
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.showNoCancelableLoading(this.show);
        }
    }

    public class OpenScreenCommand extends ViewCommand<RecordsPlayerView> {
        public final Parcelable data;
        public final int nextPage;

        OpenScreenCommand(int nextPage, Parcelable data) {
            // Nothing is stored for replay here, but the fields still hold the page and data for
            // the live apply call.
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.openScreen(this.nextPage, this.data);
        }
    }

    public class ShowLoading1Command extends ViewCommand<RecordsPlayerView> {
        public final int contentID;
        public final boolean show;

        ShowLoading1Command(boolean show, int contentID) {
            // This tag is the same as ShowLoadingCommand's. The queue therefore holds at most one
            // loading command of either class.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.showLoading(this.show, this.contentID);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<RecordsPlayerView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            // The strategy is SkipStrategy, so content is used only during the immediate delivery.
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.showInfoDialog(this.content);
        }
    }

    public class ToPreviousScreen1Command extends ViewCommand<RecordsPlayerView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            // The tag is shared with ToPreviousScreenCommand, but SkipStrategy never queues either
            // one.
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.toPreviousScreen(this.msg);
        }
    }

    public class ShowToast1Command extends ViewCommand<RecordsPlayerView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            // The tag "showToast" is shared with ShowToastCommand, and neither is queued.
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.showToast(this.msg, this.type);
        }
    }

    public class ShowAcceptDialogCommand extends ViewCommand<RecordsPlayerView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            // The listener field holds the caller's listener object as it was passed in.
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.showAcceptDialog(this.content, this.listener);
        }
    }

    public class SetMotionRectCommand extends ViewCommand<RecordsPlayerView> {
        public final List<RectF> rectList;

        SetMotionRectCommand(List<RectF> rectList) {
            // SkipStrategy here matches the annotation on setMotionRect in RecordsPlayerView.
            super("setMotionRect", SkipStrategy.class);
            this.rectList = rectList;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.setMotionRect(this.rectList);
        }
    }

    public class ShowAcceptDialog1Command extends ViewCommand<RecordsPlayerView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            // The tag matches ShowAcceptDialogCommand's, and both are skipped rather than queued.
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.showAcceptDialog(this.content, this.listener);
        }
    }

    public class ShowCalendarCommand extends ViewCommand<RecordsPlayerView> {
        public final CalendarDialogFragment dialog;

        ShowCalendarCommand(CalendarDialogFragment dialog) {
            // The dialog instance is held only for the live apply, because SkipStrategy keeps no
            // copy.
            super("showCalendar", SkipStrategy.class);
            this.dialog = dialog;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.showCalendar(this.dialog);
        }
    }

    public class SetMinMaxTimeCommand extends ViewCommand<RecordsPlayerView> {
        public final List<DateRange> ranges;

        SetMinMaxTimeCommand(List<DateRange> ranges) {
            // The AddToEndSingle strategy keeps one ranges list in the queue, replacing any
            // earlier one.
            super("setMinMaxTime", AddToEndSingleStrategy.class);
            this.ranges = ranges;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.setMinMaxTime(this.ranges);
        }
    }

    public class ToPreviousScreenCommand extends ViewCommand<RecordsPlayerView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            // The String-message variant shares its tag with ToPreviousScreen1Command.
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.toPreviousScreen(this.msg);
        }
    }

    public class ShowToastCommand extends ViewCommand<RecordsPlayerView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            // The String-message variant shares its tag with ShowToast1Command.
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.showToast(this.msg, this.type);
        }
    }

    public class SetVideoChangedCommand extends ViewCommand<RecordsPlayerView> {
        public final int seekTo;
        public final String path;
        public final String id;

        SetVideoChangedCommand(String path, String id, int seekTo) {
            // The AddToEndSingle strategy replaces any earlier setVideoChanged command, so all
            // three fields are replayed together from the newest call.
            super("setVideoChanged", AddToEndSingleStrategy.class);
            this.path = path;
            this.id = id;
            this.seekTo = seekTo;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.setVideoChanged(this.path, this.id, this.seekTo);
        }
    }

    public class SetCurrentProgressCommand extends ViewCommand<RecordsPlayerView> {
        public final long progress;

        SetCurrentProgressCommand(long progress) {
            // The AddToEndSingle strategy keeps only the newest progress value, however often
            // progress is reported.
            super("setCurrentProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.setCurrentProgress(this.progress);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<RecordsPlayerView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            // This shares the "showLoading" tag with ShowLoading1Command, so either class replaces
            // the other in the queue.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.showLoading(this.show);
        }
    }

    public class DownloadVideoCommand extends ViewCommand<RecordsPlayerView> {
        public final String cameraId;
        public final String cameraName;
        public final String path;

        DownloadVideoCommand(String path, String cameraId, String cameraName) {
            // OneExecutionStateStrategy keeps this command until afterApply has run after a
            // successful delivery, then removes it.
            super("downloadVideo", OneExecutionStateStrategy.class);
            this.path = path;
            this.cameraId = cameraId;
            this.cameraName = cameraName;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.downloadVideo(this.path, this.cameraId, this.cameraName);
        }
    }

    public class SetDateCommand extends ViewCommand<RecordsPlayerView> {
        public final String convertedDate;

        SetDateCommand(String convertedDate) {
            super("setDate", AddToEndSingleStrategy.class);
            this.convertedDate = convertedDate;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.setDate(this.convertedDate);
        }
    }

    public class SaveImageOnGalleryWithToastCommand extends ViewCommand<RecordsPlayerView> {
        public final String name;
        public final Bitmap bitmap;

        SaveImageOnGalleryWithToastCommand(Bitmap bitmap, String name) {
            // The bitmap and name are held only for the live apply, because SkipStrategy does not
            // queue the command.
            super("saveImageOnGalleryWithToast", SkipStrategy.class);
            this.bitmap = bitmap;
            this.name = name;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.saveImageOnGalleryWithToast(this.bitmap, this.name);
        }
    }

    public class SetAlertsInfoCommand extends ViewCommand<RecordsPlayerView> {
        public final List<TimeLineAlertInfo> lines;

        SetAlertsInfoCommand(List<TimeLineAlertInfo> lines) {
            // The list is stored by reference, so a replay sees the list's current contents.
            super("setAlertsInfo", AddToEndSingleStrategy.class);
            this.lines = lines;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.setAlertsInfo(this.lines);
        }
    }

    public class SetCameraNameCommand extends ViewCommand<RecordsPlayerView> {
        public final String camName;

        SetCameraNameCommand(String camName) {
            // The AddToEndSingle strategy makes a newly attached view receive only the last camera
            // name.
            super("setCameraName", AddToEndSingleStrategy.class);
            this.camName = camName;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.setCameraName(this.camName);
        }
    }

    public class SetFullscreenModeCommand extends ViewCommand<RecordsPlayerView> {
        public final boolean isEnable;

        SetFullscreenModeCommand(boolean isEnable) {
            // One command under this tag stays queued, holding the latest isEnable value.
            super("setFullscreenMode", AddToEndSingleStrategy.class);
            this.isEnable = isEnable;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.setFullscreenMode(this.isEnable);
        }
    }

    public class ShowScreenshotButtonCommand extends ViewCommand<RecordsPlayerView> {
        /**
         * This command has no fields. Its AddToEndSingle tag keeps at most one copy in the queue.
         */
        ShowScreenshotButtonCommand() {
            super("showScreenshotButton", AddToEndSingleStrategy.class);
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.showScreenshotButton();
        }
    }

    public class OpenNeuralScreenCommand extends ViewCommand<RecordsPlayerView> {
        public final String cameraId;
        public final String convertedDate;
        public final String cameraName;

        OpenNeuralScreenCommand(String cameraId, String convertedDate, String cameraName) {
            // The arguments are stored in the order camera id, date, camera name, matching the
            // method signature.
            super("openNeuralScreen", SkipStrategy.class);
            this.cameraId = cameraId;
            this.convertedDate = convertedDate;
            this.cameraName = cameraName;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.openNeuralScreen(this.cameraId, this.convertedDate, this.cameraName);
        }
    }

    public class OpenPlayerScreenCommand extends ViewCommand<RecordsPlayerView> {
        public final String cameraId;
        public final String cameraName;

        OpenPlayerScreenCommand(String cameraId, String cameraName) {
            // SkipStrategy keeps navigation from being replayed on attach.
            super("openPlayerScreen", SkipStrategy.class);
            this.cameraId = cameraId;
            this.cameraName = cameraName;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.openPlayerScreen(this.cameraId, this.cameraName);
        }
    }

    public class OpenSelfCommand extends ViewCommand<RecordsPlayerView> {
        public final String cameraId;
        public final String convertedDate;
        public final String cameraName;

        /**
         * The constructor takes the date first, matching openSelf's parameter order, and apply
         * passes the fields in that same order.
         */
        OpenSelfCommand(String convertedDate, String cameraId, String cameraName) {
            super("openSelf", SkipStrategy.class);
            this.convertedDate = convertedDate;
            this.cameraId = cameraId;
            this.cameraName = cameraName;
        }

        public void apply(RecordsPlayerView mvpView) {
            mvpView.openSelf(this.convertedDate, this.cameraId, this.cameraName);
        }
    }
}
