/*
 * Records and forwards every call made on the neural player loading view. Each method wraps its
 * arguments in a command object and lets that command's strategy update the shared viewCommands
 * queue. It then calls the same method on every view currently attached. Commands using
 * AddToEndSingleStrategy stay in the queue, so a view that attaches later gets them replayed
 * through apply(). SkipStrategy commands are never queued and reach only the views attached at the
 * moment of the call. The views set and the viewCommands queue are inherited from MvpViewState and
 * are the only state these methods share.
 */
package com.fenralor.andrey.owlsight.views.other.neural_player;

import android.os.Parcelable;
import android.util.SparseArray;

import com.aminography.primecalendar.PrimeCalendar;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.DetectionType;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.neural.NeuralDetectUnit;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;

import java.util.List;
import java.util.Map;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import org.joda.time.LocalTime;

/**
 * Implements the view interface itself, so a presenter can call it exactly as it would call a
 * view. Each overridden method is paired with a nested command class that holds that call's
 * arguments.
 */
public class NeuralPlayerLoadingView$$State extends MvpViewState<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> implements com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView
{
    /**
     * Every method below follows the same order. beforeApply runs before the attached-view check,
     * so a queued command is stored even when no view exists and is replayed on attach. Moving it
     * below the early return would lose the background setup for views that attach later.
     */
    @Override
    public void setBackgroundAndSetupFrameSizes(String backgroundImageUrl, Map<String, String> glideHeaders) {
        SetBackgroundAndSetupFrameSizesCommand command = new SetBackgroundAndSetupFrameSizesCommand(backgroundImageUrl, glideHeaders);
        // Under AddToEndSingleStrategy, beforeApply removes any earlier queued command of this
        // kind and appends this one. However often this is called, the queue therefore holds at
        // most one background setup.
        viewCommands.beforeApply(command);

        // With no view attached, the method returns here. The command is already queued, so it is
        // not lost, but afterApply is skipped for this call.
        if (hasNotView()) return;

        // Delivers the call to each attached view in turn; several views can be attached to one
        // presenter at once.
        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.setBackgroundAndSetupFrameSizes(backgroundImageUrl, glideHeaders);
        }

        // Gives the strategy a chance to act after delivery. AddToEndSingleStrategy and
        // SkipStrategy leave the queue as beforeApply set it.
        viewCommands.afterApply(command);
    }

    /**
     * Keeps the arguments of setBackgroundAndSetupFrameSizes for replay. The header map is stored
     * as the caller's own reference, so changes the caller makes to it later show up when the
     * command is replayed.
     */
    public class SetBackgroundAndSetupFrameSizesCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final String backgroundImageUrl;
        public final Map<String, String> glideHeaders;

        SetBackgroundAndSetupFrameSizesCommand(String backgroundImageUrl, Map<String, String> glideHeaders) {
            // The first argument is the command's tag and the second is its strategy. The strategy
            // must match the @StateStrategyType declared on the interface method, or replay will
            // behave differently from what the interface states.
            super("setBackgroundAndSetupFrameSizes", AddToEndSingleStrategy.class);
            this.backgroundImageUrl = backgroundImageUrl;
            this.glideHeaders = glideHeaders;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.setBackgroundAndSetupFrameSizes(backgroundImageUrl, glideHeaders);
        }
    }

    /**
     * A null count is stored and forwarded unchanged. Only the latest value survives in the queue:
     * calling with 10 and then 20 replays only 20 to a view that attaches afterwards.
     */
    @Override
    public void setMaxImageCount(Integer count) {
        SetMaxImageCountCommand command = new SetMaxImageCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.setMaxImageCount(count);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the maximum count for replay; it is a separate class from the current-count command,
     * so replacing one never removes the other.
     */
    public class SetMaxImageCountCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final Integer count;

        SetMaxImageCountCommand(Integer count) {
            super("setMaxImageCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.setMaxImageCount(count);
        }
    }

    /**
     * Works like setMaxImageCount but with its own queued command. A view that attaches later
     * receives both counts, each with its latest value.
     */
    @Override
    public void setCurrentImageCount(Integer count) {
        SetCurrentImageCountCommand command = new SetCurrentImageCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.setCurrentImageCount(count);
        }

        viewCommands.afterApply(command);
    }

    public class SetCurrentImageCountCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final Integer count;

        SetCurrentImageCountCommand(Integer count) {
            super("setCurrentImageCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.setCurrentImageCount(count);
        }
    }

    /**
     * SkipStrategy means beforeApply does not queue this command. If no view is attached, the
     * types are dropped, and a later view gets them only if the presenter calls again.
     */
    @Override
    public void setTypes(SparseArray<DetectionType> types, List<DetectionType> detectionTypes) {
        SetTypesCommand command = new SetTypesCommand(types, detectionTypes);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.setTypes(types, detectionTypes);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds both the sparse type lookup and the type list. Because the command is never queued,
     * apply() is not used for replay of this call.
     */
    public class SetTypesCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final SparseArray<DetectionType> types;
        public final List<DetectionType> detectionTypes;

        SetTypesCommand(SparseArray<DetectionType> types, List<DetectionType> detectionTypes) {
            super("setTypes", SkipStrategy.class);
            this.types = types;
            this.detectionTypes = detectionTypes;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.setTypes(types, detectionTypes);
        }
    }

    /**
     * The detection list is stored by reference and queued. A recreated view is shown the last
     * list passed in, not a merge of all earlier lists.
     */
    @Override
    public void showDetections(List<NeuralDetectUnit> list) {
        ShowDetectionsCommand command = new ShowDetectionsCommand(list);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.showDetections(list);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Replayed with its stored list when a view attaches, so the view rebuilds its detection
     * display without a new request.
     */
    public class ShowDetectionsCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final List<NeuralDetectUnit> list;

        ShowDetectionsCommand(List<NeuralDetectUnit> list) {
            super("showDetections", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.showDetections(list);
        }
    }

    /**
     * Not queued: the detections map keyed by LocalTime reaches only views attached now. An update
     * made while no view is attached is not delivered later.
     */
    @Override
    public void updateDetections(Map<LocalTime, List<NeuralDetectUnit>> detections) {
        UpdateDetectionsCommand command = new UpdateDetectionsCommand(detections);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.updateDetections(detections);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores the map by reference; under SkipStrategy it exists only for the duration of this
     * call.
     */
    public class UpdateDetectionsCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final Map<LocalTime, List<NeuralDetectUnit>> detections;

        UpdateDetectionsCommand(Map<LocalTime, List<NeuralDetectUnit>> detections) {
            super("updateDetections", SkipStrategy.class);
            this.detections = detections;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.updateDetections(detections);
        }
    }

    /**
     * The date string is queued with AddToEndSingleStrategy, so a reattached view shows the most
     * recently set date.
     */
    @Override
    public void setupDate(String date) {
        SetupDateCommand command = new SetupDateCommand(date);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.setupDate(date);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the date text for replay to views that attach later.
     */
    public class SetupDateCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final String date;

        SetupDateCommand(String date) {
            super("setupDate", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.setupDate(date);
        }
    }

    /**
     * Same delivery rule as updateDetections: attached views only, and nothing is replayed to a
     * view attaching later.
     */
    @Override
    public void setDetections(Map<LocalTime, List<NeuralDetectUnit>> detections) {
        SetDetectionsCommand command = new SetDetectionsCommand(detections);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.setDetections(detections);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Kept only while the call is delivered, because SkipStrategy never adds it to the queue.
     */
    public class SetDetectionsCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final Map<LocalTime, List<NeuralDetectUnit>> detections;

        SetDetectionsCommand(Map<LocalTime, List<NeuralDetectUnit>> detections) {
            super("setDetections", SkipStrategy.class);
            this.detections = detections;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.setDetections(detections);
        }
    }

    /**
     * Navigation is not queued, so a recreated view does not reopen the records player a second
     * time. A call made while no view is attached is lost.
     */
    @Override
    public void openRecordsPlayer(String date, String time, String cameraId, String cameraName) {
        OpenRecordsPlayerCommand command = new OpenRecordsPlayerCommand(date, time, cameraId, cameraName);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.openRecordsPlayer(date, time, cameraId, cameraName);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the date, time, camera id and camera name strings used to open the records player.
     */
    public class OpenRecordsPlayerCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final String date;
        public final String time;
        public final String cameraId;
        public final String cameraName;

        OpenRecordsPlayerCommand(String date, String time, String cameraId, String cameraName) {
            super("openRecordsPlayer", SkipStrategy.class);
            this.date = date;
            this.time = time;
            this.cameraId = cameraId;
            this.cameraName = cameraName;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.openRecordsPlayer(date, time, cameraId, cameraName);
        }
    }

    /**
     * Like openRecordsPlayer, this reaches only the currently attached views and is never
     * replayed.
     */
    @Override
    public void openPlayerScreen(String cameraId, String cameraName) {
        OpenPlayerScreenCommand command = new OpenPlayerScreenCommand(cameraId, cameraName);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.openPlayerScreen(cameraId, cameraName);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the camera id and name passed through to the player screen.
     */
    public class OpenPlayerScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final String cameraId;
        public final String cameraName;

        OpenPlayerScreenCommand(String cameraId, String cameraName) {
            super("openPlayerScreen", SkipStrategy.class);
            this.cameraId = cameraId;
            this.cameraName = cameraName;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.openPlayerScreen(cameraId, cameraName);
        }
    }

    /**
     * Passes the dialog fragment instance straight to the attached views. It is not held in the
     * queue, so a reattached view does not show the calendar again.
     */
    @Override
    public void showCalendar(CalendarDialogFragment dialog) {
        ShowCalendarCommand command = new ShowCalendarCommand(dialog);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.showCalendar(dialog);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the fragment only while the call is being delivered.
     */
    public class ShowCalendarCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final CalendarDialogFragment dialog;

        ShowCalendarCommand(CalendarDialogFragment dialog) {
            super("showCalendar", SkipStrategy.class);
            this.dialog = dialog;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.showCalendar(dialog);
        }
    }

    /**
     * Not queued. The PrimeCalendar day is handed over as the same object, so a change the caller
     * makes to it before the view uses it is visible to the view.
     */
    @Override
    public void openSelf(String cameraId, PrimeCalendar singleDay, String cameraName) {
        OpenSelfCommand command = new OpenSelfCommand(cameraId, singleDay, cameraName);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.openSelf(cameraId, singleDay, cameraName);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the camera id, the selected day and the camera name for this navigation call.
     */
    public class OpenSelfCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final String cameraId;
        public final PrimeCalendar singleDay;
        public final String cameraName;

        OpenSelfCommand(String cameraId, PrimeCalendar singleDay, String cameraName) {
            super("openSelf", SkipStrategy.class);
            this.cameraId = cameraId;
            this.singleDay = singleDay;
            this.cameraName = cameraName;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.openSelf(cameraId, singleDay, cameraName);
        }
    }

    /**
     * Queued, so a view that attaches later shows the latest camera name set.
     */
    @Override
    public void setCameraName(String cameraName) {
        SetCameraNameCommand command = new SetCameraNameCommand(cameraName);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.setCameraName(cameraName);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the camera name for replay.
     */
    public class SetCameraNameCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final String cameraName;

        SetCameraNameCommand(String cameraName) {
            super("setCameraName", AddToEndSingleStrategy.class);
            this.cameraName = cameraName;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.setCameraName(cameraName);
        }
    }

    /**
     * Queued, so a replay restores the last loading state: calling with true and then false leaves
     * false as the state a new view receives.
     */
    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the visibility flag replayed to views that attach later.
     */
    public class ShowLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.showLoading(show);
        }
    }

    /**
     * This overload also takes a content id and has its own command class, so both of its
     * arguments are stored and replayed together.
     */
    @Override
    public void showLoading(boolean show, int contentID) {
        ShowLoading1Command command = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses the same showLoading tag as the single-argument command, but a different class, with
     * fields for both the flag and the content id.
     */
    public class ShowLoading1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final boolean show;
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    /**
     * Queued the same way as showLoading, so the last non-cancelable loading state is restored on
     * reattach.
     */
    @Override
    public void showNoCancelableLoading(boolean show) {
        ShowNoCancelableLoadingCommand command = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(command);
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    /**
     * Screen navigation is not queued. Both the page number and the Parcelable reach only the
     * views attached at call time.
     */
    @Override
    public void openScreen(int nextPage, Parcelable data) {
        OpenScreenCommand command = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the target page number and its Parcelable data.
     */
    public class OpenScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    /**
     * Not queued, so the dialog is not shown again when a view reattaches. The listener is passed
     * through unchanged, and its callbacks come from whichever view shows the dialog.
     */
    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        ShowAcceptDialogCommand command = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAcceptDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * This overload takes an int content value instead of text; otherwise it delivers and skips
     * queueing the same way.
     */
    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        ShowAcceptDialog1Command command = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAcceptDialog1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * Not queued, so leaving the screen is not repeated when a view is recreated. A call made with
     * no view attached is dropped.
     */
    @Override
    public void toPreviousScreen(String msg) {
        ToPreviousScreenCommand command = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    public class ToPreviousScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * This overload takes an int message; delivery is the same as the String version.
     */
    @Override
    public void toPreviousScreen(int msg) {
        ToPreviousScreen1Command command = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    public class ToPreviousScreen1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * Delivered only to the views attached now; closing is never replayed.
     */
    @Override
    public void closeScreen(String msg) {
        CloseScreenCommand command = new CloseScreenCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    /**
     * Toasts are not queued, so a recreated view does not show an old message again.
     */
    @Override
    public void showToast(String msg, ToastType type) {
        ShowToastCommand command = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * This overload takes an int message with the same ToastType handling and the same
     * attached-only delivery.
     */
    @Override
    public void showToast(int msg, ToastType type) {
        ShowToast1Command command = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToast1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * Not queued: the info dialog appears only on the views attached at call time.
     */
    @Override
    public void showInfoDialog(int content) {
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView view : views) {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the int content passed to showInfoDialog during delivery.
     */
    public class ShowInfoDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerLoadingView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
