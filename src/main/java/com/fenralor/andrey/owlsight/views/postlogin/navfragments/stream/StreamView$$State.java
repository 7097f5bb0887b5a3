/*
 * Records each call made on the stream screen's view as a command object and forwards it to every
 * view that is attached, using Moxy's MvpViewState. Each public method builds its command and
 * hands it to viewCommands.beforeApply, so the command's strategy can update the stored queue. It
 * then calls the same method on each attached view and finally calls afterApply. Commands built
 * with SkipStrategy are not kept, so they reach only views attached at call time. The
 * AddToEndSingleStrategy ones (the flash light and the loading variants) stay queued, so a view
 * that attaches later is brought to their latest value.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.stream;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Source code of generated moxy viewState class
 */
public class StreamView$$State extends MvpViewState<StreamView> implements StreamView {

    /**
     * Every public method below follows the same four steps: build the command, run beforeApply,
     * return early when no view is attached, otherwise call each attached view and then run
     * afterApply.
     */
    @Override
    public void setupStream(String url) {
        StreamView$$State.SetupStreamCommand command = new StreamView$$State.SetupStreamCommand(url);
        // beforeApply must run before the no-view check, because that is the only point where a
        // queued strategy can store the command for views that attach later.
        this.viewCommands.beforeApply(command);

        // For a SkipStrategy command such as this one, returning here means the call is lost: a
        // view that attaches afterwards never receives this url.
        if (this.hasNotView()) {
            return;
        }

        // Calls the view directly with the original arguments rather than through command.apply;
        // both paths end in the same view method.
        for(StreamView mvpView: this.views) {
            mvpView.setupStream(url);
        }

        // Runs only when at least one view received the call, giving the strategy its
        // after-delivery step.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showStreamData(String data) {
        StreamView$$State.ShowStreamDataCommand command = new StreamView$$State.ShowStreamDataCommand(data);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.showStreamData(data);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setEnabledCameraButton(boolean isEnabled) {
        StreamView$$State.SetEnabledCameraButtonCommand command = new StreamView$$State.SetEnabledCameraButtonCommand(isEnabled);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.setEnabledCameraButton(isEnabled);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void hideHint() {
        StreamView$$State.HideHintCommand command = new StreamView$$State.HideHintCommand();
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.hideHint();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showReconnectDialog(String msg, AcceptCallbackListener callbackListener) {
        StreamView$$State.ShowReconnectDialogCommand command = new StreamView$$State.ShowReconnectDialogCommand(msg, callbackListener);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.showReconnectDialog(msg, callbackListener);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Unlike the Skip methods above, this call is kept even with no view attached, so the last
     * on/off value is replayed when a view attaches.
     */
    @Override
    public void switchFlashLight(boolean isOn) {
        StreamView$$State.SwitchFlashLightCommand command = new StreamView$$State.SwitchFlashLightCommand(isOn);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.switchFlashLight(isOn);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * The one-argument loading call; its command class differs from the two-argument overload
     * below, although both pass the same "showLoading" name to ViewCommand.
     */
    @Override
    public void showLoading(boolean isShowLoading) {
        StreamView$$State.ShowLoadingCommand command = new StreamView$$State.ShowLoadingCommand(isShowLoading);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.showLoading(isShowLoading);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Overload that also passes a contentID; it gets its own command class, ShowLoading1Command,
     * so the two overloads are stored as separate commands.
     */
    @Override
    public void showLoading(boolean isShowLoading, int contentID) {
        StreamView$$State.ShowLoading1Command command = new StreamView$$State.ShowLoading1Command(isShowLoading, contentID);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.showLoading(isShowLoading, contentID);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Queued like showLoading, so a view attaching later is told whether the non-cancelable
     * loading is shown.
     */
    @Override
    public void showNoCancelableLoading(boolean isShowLoading) {
        StreamView$$State.ShowNoCancelableLoadingCommand command = new StreamView$$State.ShowNoCancelableLoadingCommand(isShowLoading);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.showNoCancelableLoading(isShowLoading);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Skipped when no view is attached, so a navigation request made while detached does not open
     * the screen later.
     */
    @Override
    public void openScreen(int nextPage, Parcelable data) {
        StreamView$$State.OpenScreenCommand command = new StreamView$$State.OpenScreenCommand(nextPage, data);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.openScreen(nextPage, data);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        StreamView$$State.ShowAcceptDialogCommand command = new StreamView$$State.ShowAcceptDialogCommand(content, listener);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.showAcceptDialog(content, listener);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Resource-id variant of showAcceptDialog, with its own ShowAcceptDialog1Command; the listener
     * is held by the command only for the length of this call.
     */
    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        StreamView$$State.ShowAcceptDialog1Command command = new StreamView$$State.ShowAcceptDialog1Command(content, listener);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.showAcceptDialog(content, listener);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void toPreviousScreen(String msg) {
        StreamView$$State.ToPreviousScreenCommand command = new StreamView$$State.ToPreviousScreenCommand(msg);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.toPreviousScreen(msg);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * int overload of toPreviousScreen; like the String version it is not stored.
     */
    @Override
    public void toPreviousScreen(int msg) {
        StreamView$$State.ToPreviousScreen1Command command = new StreamView$$State.ToPreviousScreen1Command(msg);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.toPreviousScreen(msg);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void closeScreen(String msg) {
        StreamView$$State.CloseScreenCommand command = new StreamView$$State.CloseScreenCommand(msg);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.closeScreen(msg);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToast(String msg, ToastType type) {
        StreamView$$State.ShowToastCommand command = new StreamView$$State.ShowToastCommand(msg, type);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.showToast(msg, type);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * int overload of showToast; a toast requested while no view is attached is dropped.
     */
    @Override
    public void showToast(int msg, ToastType type) {
        StreamView$$State.ShowToast1Command command = new StreamView$$State.ShowToast1Command(msg, type);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.showToast(msg, type);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(int content) {
        StreamView$$State.ShowInfoDialogCommand command = new StreamView$$State.ShowInfoDialogCommand(content);
        this.viewCommands.beforeApply(command);

        if (this.hasNotView()) {
            return;
        }

        for(StreamView mvpView: this.views) {
            mvpView.showInfoDialog(content);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Holds the arguments of one call so the view-state machinery can deliver it through apply;
     * every nested command class below has the same shape.
     */
    public class SetupStreamCommand extends ViewCommand<StreamView> {
        public final String url;

        SetupStreamCommand(String url) {
            // The first argument is the name passed to ViewCommand and the second is the strategy
            // class that decides whether the command is queued.
            super("setupStream", SkipStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.setupStream(url);
        }
    }

    public class ShowStreamDataCommand extends ViewCommand<StreamView> {
        /**
         * Named string rather than data, but it is the value passed to showStreamData.
         */
        public final String string;

        ShowStreamDataCommand(String string) {
            super("showStreamData", SkipStrategy.class);
            this.string = string;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.showStreamData(string);
        }
    }

    public class SetEnabledCameraButtonCommand extends ViewCommand<StreamView> {
        /**
         * Holds the isEnabled argument of setEnabledCameraButton.
         */
        public final boolean b;

        SetEnabledCameraButtonCommand(boolean b) {
            super("setEnabledCameraButton", SkipStrategy.class);
            this.b = b;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.setEnabledCameraButton(b);
        }
    }

    public class HideHintCommand extends ViewCommand<StreamView> {
        HideHintCommand() {
            super("hideHint", SkipStrategy.class);
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.hideHint();
        }
    }

    /**
     * Keeps the callback listener along with the message, so apply hands the view the same
     * listener object the caller passed.
     */
    public class ShowReconnectDialogCommand extends ViewCommand<StreamView> {
        public final String msg;
        public final AcceptCallbackListener callbackListener;

        ShowReconnectDialogCommand(String msg, AcceptCallbackListener callbackListener) {
            super("showReconnectDialog", SkipStrategy.class);
            this.msg = msg;
            this.callbackListener = callbackListener;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.showReconnectDialog(msg, callbackListener);
        }
    }

    public class SwitchFlashLightCommand extends ViewCommand<StreamView> {
        public final boolean isOn;

        SwitchFlashLightCommand(boolean isOn) {
            // AddToEndSingleStrategy here matches the annotation on StreamView.switchFlashLight.
            super("switchFlashLight", AddToEndSingleStrategy.class);
            this.isOn = isOn;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.switchFlashLight(isOn);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<StreamView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            // Passes the same "showLoading" name as ShowLoading1Command; the two are still
            // different classes.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.showLoading(show);
        }
    }

    public class ShowLoading1Command extends ViewCommand<StreamView> {
        /**
         * show is the isShowLoading argument; contentID is passed through unchanged.
         */
        public final boolean show;
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<StreamView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    public class OpenScreenCommand extends ViewCommand<StreamView> {
        public final int nextPage;
        /**
         * data is stored as given and handed to openScreen on apply.
         */
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    public class ShowAcceptDialogCommand extends ViewCommand<StreamView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    public class ShowAcceptDialog1Command extends ViewCommand<StreamView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            // Shares the "showAcceptDialog" name with ShowAcceptDialogCommand but stores an int
            // content instead of a String.
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    public class ToPreviousScreenCommand extends ViewCommand<StreamView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    public class ToPreviousScreen1Command extends ViewCommand<StreamView> {
        /**
         * msg is an int here, kept apart from the String version in ToPreviousScreenCommand.
         */
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    public class CloseScreenCommand extends ViewCommand<StreamView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    public class ShowToastCommand extends ViewCommand<StreamView> {
        public final String msg;
        /**
         * type carries the ToastType chosen by the caller and is passed along unchanged.
         */
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    public class ShowToast1Command extends ViewCommand<StreamView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<StreamView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            // Skip strategy, so an info dialog requested while no view is attached is not shown
            // later.
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(StreamView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
