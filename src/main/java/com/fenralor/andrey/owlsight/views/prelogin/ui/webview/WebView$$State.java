/*
 * Turns each call the presenter makes on WebView into a command object, lets viewCommands apply
 * that command's strategy to the stored queue, and then forwards the call to each attached view.
 * When no view is attached, nothing is forwarded and afterApply is not run. In that case the call
 * can reach a view later only if the strategy stored its command. loadPolicy and the loading calls
 * use AddToEndSingleStrategy and so survive for replay through apply. Navigation, dialogs and
 * toasts use SkipStrategy and are delivered only to views present at call time.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.webview;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Acts as the WebView the presenter holds; views and viewCommands are inherited from MvpViewState.
 */
public class WebView$$State extends MvpViewState<WebView> implements WebView {
    @Override
    public void loadPolicy(int url) {
        // The int is stored as is; WebViewFragment resolves it to a string only when the command
        // reaches it.
        LoadPolicyCommand command = new LoadPolicyCommand(url);
        // Only the newest loadPolicy command is kept, so after loadPolicy(a) then loadPolicy(b)
        // while detached, a view attached later is replayed just b and never sees a.
        viewCommands.beforeApply(command);

        // Early exit when no view is attached; the queued command waits for replay.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets loadPolicy right away with the same int.
        for (WebView view : views) {
            view.loadPolicy(url);
        }

        // Run only after delivery to live views.
        viewCommands.afterApply(command);
    }

    public class LoadPolicyCommand extends ViewCommand<WebView> {
        /**
         * Holds the int passed to loadPolicy as url; apply passes it back unchanged on replay.
         */
        public final int webviewPolicyUrl;

        LoadPolicyCommand(int webviewPolicyUrl) {
            // The loadPolicy tag plus AddToEndSingleStrategy decide how this command sits in the
            // queue.
            super("loadPolicy", AddToEndSingleStrategy.class);
            this.webviewPolicyUrl = webviewPolicyUrl;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.loadPolicy(webviewPolicyUrl);
        }
    }
    @Override
    public void showLoading(boolean show) {
        // Replaces any earlier queued ShowLoadingCommand, so a view attaching later sees only the
        // latest true or false.
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Direct delivery to live views; the stored command's apply serves later replay.
        for (WebView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<WebView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.showLoading(show);
        }
    }
    @Override
    public void showLoading(boolean show, int contentID) {
        // Separate command class from the one-argument form, so each overload keeps its own newest
        // entry in the queue.
        ShowLoading1Command command = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebView view : views) {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoading1Command extends ViewCommand<WebView> {
        public final boolean show;
        /**
         * Stored alongside show so replay restores both values together.
         */
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }
    @Override
    public void showNoCancelableLoading(boolean show) {
        // Kept single like showLoading, giving a re-attached view the last non-cancelable loading
        // state.
        ShowNoCancelableLoadingCommand command = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebView view : views) {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the flag for replay of showNoCancelableLoading.
     */
    public class ShowNoCancelableLoadingCommand extends ViewCommand<WebView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }
    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // Screen changes are skipped and never replayed; a call with no attached view has no
        // effect.
        OpenScreenCommand command = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebView view : views) {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(command);
    }

    public class OpenScreenCommand extends ViewCommand<WebView> {
        public final int nextPage;
        /**
         * Kept as the same reference that was passed in.
         */
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            // The openScreen tag with SkipStrategy keeps navigation out of the stored queue.
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }
    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        // The listener goes only to views attached now; a dialog requested while detached is not
        // shown later.
        ShowAcceptDialogCommand command = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the text and listener; since it is skipped it is never stored, so never replayed
     * through apply.
     */
    public class ShowAcceptDialogCommand extends ViewCommand<WebView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }
    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        // Int content form with its own command class, skipped the same way.
        ShowAcceptDialog1Command command = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAcceptDialog1Command extends ViewCommand<WebView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }
    @Override
    public void toPreviousScreen(String msg) {
        // Back navigation carrying a String message, not stored for replay.
        ToPreviousScreenCommand command = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    public class ToPreviousScreenCommand extends ViewCommand<WebView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }
    @Override
    public void toPreviousScreen(int msg) {
        // Int message variant with the same skip handling.
        ToPreviousScreen1Command command = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the int message; never stored for replay.
     */
    public class ToPreviousScreen1Command extends ViewCommand<WebView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }
    @Override
    public void closeScreen(String msg) {
        // A close request made while no view is attached is dropped.
        CloseScreenCommand command = new CloseScreenCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebView view : views) {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<WebView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.closeScreen(msg);
        }
    }
    @Override
    public void showToast(String msg, ToastType type) {
        // Toasts are one-off: skipped, so a recreated view does not show them again.
        ShowToastCommand command = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries a String message and ToastType for the view's showToast.
     */
    public class ShowToastCommand extends ViewCommand<WebView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.showToast(msg, type);
        }
    }
    @Override
    public void showToast(int msg, ToastType type) {
        // Int message toast under the same rules.
        ShowToast1Command command = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToast1Command extends ViewCommand<WebView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.showToast(msg, type);
        }
    }
    @Override
    public void showInfoDialog(int content) {
        // Info dialog by int content, shown only to currently attached views.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (WebView view : views) {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Carries the int content for showInfoDialog.
     */
    public class ShowInfoDialogCommand extends ViewCommand<WebView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(WebView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
