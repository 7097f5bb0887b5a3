/*
 * Records each EventsView call as a Moxy command and forwards it to the attached views, so a view
 * that attaches later can be brought up to date. Each overridden method builds a command holding
 * its arguments. It then lets the shared viewCommands queue apply that command's strategy through
 * beforeApply. Only if at least one view is attached does it call the same method on every view
 * and finish with afterApply. Commands built with AddToEndSingleStrategy stay in the queue, one
 * per tag, and are replayed through their apply method. Commands with SkipStrategy reach only the
 * views attached at the moment of the call.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.home;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.events.CameraEventsPageAdapter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * The views set and the viewCommands queue used by every method here are inherited from
 * MvpViewState and shared by all calls on this state object.
 */
public class EventsView$$State extends MvpViewState<EventsView> implements EventsView {
    @Override
    public void setupEventsAdapter(CameraEventsPageAdapter adapter) {
        // The command is built before any view check, because the queue needs it whatever the
        // number of attached views.
        SetupEventsAdapterCommand setupEventsAdapterCommand = new SetupEventsAdapterCommand(adapter);
        // beforeApply runs first so that, under AddToEndSingleStrategy, any older
        // setupEventsAdapter command is dropped and this one is queued even when no view is
        // attached yet.
        viewCommands.beforeApply(setupEventsAdapterCommand);

        // With no attached view the method stops here: the queued command waits for replay, and
        // afterApply is not run.
        if (hasNotView()) return;

        // Attached views get a direct call with the original argument rather than going through
        // the command's apply method.
        for (EventsView view : views) {
            view.setupEventsAdapter(adapter);
        }

        // afterApply gives the strategy a chance to act once delivery is done; it is reached only
        // when some view received the call.
        viewCommands.afterApply(setupEventsAdapterCommand);
    }

    @Override
    public void hideShimmer() {
        // Queued under its tag, so a view that re-attaches after the shimmer was hidden gets
        // hideShimmer replayed once.
        HideShimmerCommand hideShimmerCommand = new HideShimmerCommand();
        viewCommands.beforeApply(hideShimmerCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.hideShimmer();
        }

        viewCommands.afterApply(hideShimmerCommand);
    }

    @Override
    public void hideRefresh() {
        // Under SkipStrategy nothing is queued, so if no view is attached this call is simply
        // lost.
        HideRefreshCommand hideRefreshCommand = new HideRefreshCommand();
        viewCommands.beforeApply(hideRefreshCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.hideRefresh();
        }

        viewCommands.afterApply(hideRefreshCommand);
    }

    @Override
    public void showInitialLoadError() {
        // Stays queued, so a recreated view shows the error again until another command with the
        // same tag replaces it.
        ShowInitialLoadErrorCommand showInitialLoadErrorCommand = new ShowInitialLoadErrorCommand();
        viewCommands.beforeApply(showInitialLoadErrorCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.showInitialLoadError();
        }

        viewCommands.afterApply(showInitialLoadErrorCommand);
    }

    @Override
    public void openSinglePlayer(String cameraId, String cameraName, String deviceId) {
        // Navigation uses SkipStrategy, so a view that attaches later does not open the player a
        // second time.
        OpenSinglePlayerCommand openSinglePlayerCommand = new OpenSinglePlayerCommand(cameraId, cameraName, deviceId);
        viewCommands.beforeApply(openSinglePlayerCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.openSinglePlayer(cameraId, cameraName, deviceId);
        }

        viewCommands.afterApply(openSinglePlayerCommand);
    }

    @Override
    public void openRecordsPlayer(String cameraId, String date, String time, String cameraName) {
        // The four strings are handed on unchanged and in the same order to each view.
        OpenRecordsPlayerCommand openRecordsPlayerCommand = new OpenRecordsPlayerCommand(cameraId, date, time, cameraName);
        viewCommands.beforeApply(openRecordsPlayerCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.openRecordsPlayer(cameraId, date, time, cameraName);
        }

        viewCommands.afterApply(openRecordsPlayerCommand);
    }

    @Override
    public void openNeuralPlayer(String cameraId, String date, String cameraName) {
        OpenNeuralPlayerCommand openNeuralPlayerCommand = new OpenNeuralPlayerCommand(cameraId, date, cameraName);
        viewCommands.beforeApply(openNeuralPlayerCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.openNeuralPlayer(cameraId, date, cameraName);
        }

        viewCommands.afterApply(openNeuralPlayerCommand);
    }

    @Override
    public void clearAllFilters(boolean isAllSelected) {
        // Not queued, so clearing filters affects only the views attached right now.
        ClearAllFiltersCommand clearAllFiltersCommand = new ClearAllFiltersCommand(isAllSelected);
        viewCommands.beforeApply(clearAllFiltersCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.clearAllFilters(isAllSelected);
        }

        viewCommands.afterApply(clearAllFiltersCommand);
    }

    @Override
    public void rejectUnselectAllFilter(boolean isSelected) {
        // Also skipped, so the rejected change is pushed only to views present at call time.
        RejectUnselectAllFilterCommand rejectUnselectAllFilterCommand = new RejectUnselectAllFilterCommand(isSelected);
        viewCommands.beforeApply(rejectUnselectAllFilterCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.rejectUnselectAllFilter(isSelected);
        }

        viewCommands.afterApply(rejectUnselectAllFilterCommand);
    }

    @Override
    public void showAdditionalFilters(boolean needShow) {
        // Only the latest value survives in the queue. For example, showAdditionalFilters(true)
        // followed by showAdditionalFilters(false) leaves just the false command for replay.
        ShowAdditionalFiltersCommand showAdditionalFiltersCommand = new ShowAdditionalFiltersCommand(needShow);
        viewCommands.beforeApply(showAdditionalFiltersCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.showAdditionalFilters(needShow);
        }

        viewCommands.afterApply(showAdditionalFiltersCommand);
    }

    @Override
    public void showLoading(boolean show) {
        // This overload and the two-argument one share the tag "showLoading", so each replaces the
        // other in the queue.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showLoading(boolean show, int contentID) {
        // For example, showLoading(true, id) followed by showLoading(false) leaves only
        // ShowLoadingCommand(false) queued, and a re-attaching view replays just that.
        ShowLoading1Command showLoading1Command = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(showLoading1Command);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(showLoading1Command);
    }

    @Override
    public void showNoCancelableLoading(boolean show) {
        // Queued under its own tag, separate from "showLoading", so both loading states can be
        // replayed side by side.
        ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(showNoCancelableLoadingCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(showNoCancelableLoadingCommand);
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // Screen changes are not queued, so a view attached later does not repeat the transition.
        OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(openScreenCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(openScreenCommand);
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        // The listener is passed straight to each attached view; nothing is kept once the call
        // returns.
        ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialogCommand);
    }

    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        // Shares the "showAcceptDialog" tag with the String overload, but under SkipStrategy
        // neither is stored, so the shared tag has no effect on the queue.
        ShowAcceptDialog1Command showAcceptDialog1Command = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(showAcceptDialog1Command);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialog1Command);
    }

    @Override
    public void toPreviousScreen(String msg) {
        // Skipped, so leaving the screen happens only on the views attached when this is called.
        ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(toPreviousScreenCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreenCommand);
    }

    @Override
    public void toPreviousScreen(int msg) {
        ToPreviousScreen1Command toPreviousScreen1Command = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(toPreviousScreen1Command);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreen1Command);
    }

    @Override
    public void closeScreen(String msg) {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand(msg);
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void showToast(String msg, ToastType type) {
        // Toasts are not queued, so a view that re-attaches never repeats an old message.
        ShowToastCommand showToastCommand = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int msg, ToastType type) {
        ShowToast1Command showToast1Command = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showInfoDialog(int content) {
        // Skipped like the other one-shot commands, so the dialog appears only on views attached
        // now.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for (EventsView view : views) {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * Each command class passes a tag string and a strategy class to ViewCommand. The strategy
     * uses the tag to find earlier commands to replace, and apply re-issues the original call on a
     * view during replay.
     */
    public class SetupEventsAdapterCommand extends ViewCommand<EventsView> {
        /**
         * While this command sits in the queue, it keeps a reference to the adapter until a newer
         * setupEventsAdapter command replaces it.
         */
        public final CameraEventsPageAdapter adapter;

        SetupEventsAdapterCommand(CameraEventsPageAdapter adapter) {
            // The tag and the strategy here must match the annotation on
            // EventsView.setupEventsAdapter for the queue to behave as the interface declares.
            super("setupEventsAdapter", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.setupEventsAdapter(adapter);
        }
    }

    /**
     * Carries no data; apply simply repeats hideShimmer on the given view.
     */
    public class HideShimmerCommand extends ViewCommand<EventsView> {
        HideShimmerCommand() {
            super("hideShimmer", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.hideShimmer();
        }
    }

    /**
     * Built only to pass through the strategy; SkipStrategy never stores it, so its apply is not
     * reached by replay.
     */
    public class HideRefreshCommand extends ViewCommand<EventsView> {
        HideRefreshCommand() {
            super("hideRefresh", SkipStrategy.class);
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.hideRefresh();
        }
    }

    public class ShowInitialLoadErrorCommand extends ViewCommand<EventsView> {
        ShowInitialLoadErrorCommand() {
            super("showInitialLoadError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showInitialLoadError();
        }
    }

    /**
     * The fields keep the three identifiers in the same order that openSinglePlayer takes them.
     */
    public class OpenSinglePlayerCommand extends ViewCommand<EventsView> {
        public final String cameraId;
        public final String cameraName;
        public final String deviceId;

        OpenSinglePlayerCommand(String cameraId, String cameraName, String deviceId) {
            super("openSinglePlayer", SkipStrategy.class);
            this.cameraId = cameraId;
            this.cameraName = cameraName;
            this.deviceId = deviceId;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.openSinglePlayer(cameraId, cameraName, deviceId);
        }
    }

    /**
     * The date and time are kept as plain strings and passed through without any parsing.
     */
    public class OpenRecordsPlayerCommand extends ViewCommand<EventsView> {
        public final String cameraId;
        public final String date;
        public final String time;
        public final String cameraName;

        OpenRecordsPlayerCommand(String cameraId, String date, String time, String cameraName) {
            super("openRecordsPlayer", SkipStrategy.class);
            this.cameraId = cameraId;
            this.date = date;
            this.time = time;
            this.cameraName = cameraName;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.openRecordsPlayer(cameraId, date, time, cameraName);
        }
    }

    /**
     * Holds the camera, the date and the name for a single direct call; it is not replayed.
     */
    public class OpenNeuralPlayerCommand extends ViewCommand<EventsView> {
        public final String cameraId;
        public final String date;
        public final String cameraName;

        OpenNeuralPlayerCommand(String cameraId, String date, String cameraName) {
            super("openNeuralPlayer", SkipStrategy.class);
            this.cameraId = cameraId;
            this.date = date;
            this.cameraName = cameraName;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.openNeuralPlayer(cameraId, date, cameraName);
        }
    }

    /**
     * The flag is forwarded unchanged to clearAllFilters.
     */
    public class ClearAllFiltersCommand extends ViewCommand<EventsView> {
        public final boolean isAllSelected;

        ClearAllFiltersCommand(boolean isAllSelected) {
            super("clearAllFilters", SkipStrategy.class);
            this.isAllSelected = isAllSelected;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.clearAllFilters(isAllSelected);
        }
    }

    public class RejectUnselectAllFilterCommand extends ViewCommand<EventsView> {
        public final boolean isSelected;

        RejectUnselectAllFilterCommand(boolean isSelected) {
            super("rejectUnselectAllFilter", SkipStrategy.class);
            this.isSelected = isSelected;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.rejectUnselectAllFilter(isSelected);
        }
    }

    /**
     * As the one stored command under this tag, its needShow value decides what a re-attached view
     * shows.
     */
    public class ShowAdditionalFiltersCommand extends ViewCommand<EventsView> {
        public final boolean needShow;

        ShowAdditionalFiltersCommand(boolean needShow) {
            super("showAdditionalFilters", AddToEndSingleStrategy.class);
            this.needShow = needShow;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showAdditionalFilters(needShow);
        }
    }

    /**
     * Shares the "showLoading" tag with ShowLoading1Command below.
     */
    public class ShowLoadingCommand extends ViewCommand<EventsView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showLoading(show);
        }
    }

    /**
     * The "1" in the name only separates it from the one-argument overload; the tag is the same
     * "showLoading".
     */
    public class ShowLoading1Command extends ViewCommand<EventsView> {
        public final boolean show;
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    /**
     * Uses its own tag, so a queued non-cancelable loading state is independent of the
     * "showLoading" entries.
     */
    public class ShowNoCancelableLoadingCommand extends ViewCommand<EventsView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    /**
     * The Parcelable is held by reference and handed over as it is.
     */
    public class OpenScreenCommand extends ViewCommand<EventsView> {
        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    public class ShowAcceptDialogCommand extends ViewCommand<EventsView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * The int content comes from the int overload of showAcceptDialog; the tag matches the String
     * variant.
     */
    public class ShowAcceptDialog1Command extends ViewCommand<EventsView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    public class ToPreviousScreenCommand extends ViewCommand<EventsView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * Int counterpart of ToPreviousScreenCommand, with the same "toPreviousScreen" tag and the
     * same strategy.
     */
    public class ToPreviousScreen1Command extends ViewCommand<EventsView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * The message string is held only so it can be passed on to closeScreen.
     */
    public class CloseScreenCommand extends ViewCommand<EventsView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    /**
     * The type travels with the message so each view can pick how to show the toast.
     */
    public class ShowToastCommand extends ViewCommand<EventsView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * Int counterpart of ShowToastCommand, sharing the "showToast" tag.
     */
    public class ShowToast1Command extends ViewCommand<EventsView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * The last command class; like the other skipped ones, it is delivered only to the views
     * attached at call time.
     */
    public class ShowInfoDialogCommand extends ViewCommand<EventsView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(EventsView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
