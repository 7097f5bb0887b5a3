/*
 * Records each call the sign-in presenter makes on its view and passes it on to the attached
 * screens. Every method wraps its arguments in a command and gives that command to viewCommands,
 * so its strategy can decide whether to keep it; it then calls the same method on each attached
 * view, or stops after the first step when no view is attached. Commands kept under
 * AddToEndSingleStrategy are replayed later through their apply methods. SkipStrategy commands
 * reach only views attached at the moment of the call. Overloads get separate command classes, the
 * second carrying a 1 suffix.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.signin;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements SignInView, so the presenter can call it like a view; the views set and viewCommands
 * queue it uses come from MvpViewState.
 */
public class SignInView$$State extends MvpViewState<SignInView> implements SignInView {
    @Override
    public void initGoogleSignIn() {
        InitGoogleSignInCommand command = new InitGoogleSignInCommand();
        // The command is queued before the view check so the strategy sees it even with no screen
        // attached; under SkipStrategy nothing is stored, so an initGoogleSignIn made while
        // detached is simply lost.
        viewCommands.beforeApply(command);

        // No attached views: return without delivering and without calling afterApply.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the call, so two attached screens would both run the setup.
        for (SignInView view : views) {
            view.initGoogleSignIn();
        }

        // afterApply gives the strategy its post-delivery step; it is reached only when at least
        // one view was attached.
        viewCommands.afterApply(command);
    }

    /**
     * Holds no arguments; apply re-issues initGoogleSignIn. The first super argument is the tag
     * naming the method, the second the strategy class.
     */
    public class InitGoogleSignInCommand extends ViewCommand<SignInView> {
        InitGoogleSignInCommand() {
            super("initGoogleSignIn", SkipStrategy.class);
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.initGoogleSignIn();
        }
    }
    @Override
    public void showLoading(boolean show) {
        // Under AddToEndSingleStrategy the queue keeps only the newest command of this class:
        // showLoading(true) then showLoading(false) while detached leave one command with show
        // false, which is what a later-attached view receives.
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Attached views get the direct call here; apply on the stored command is the path a view
        // attached later is replayed through.
        for (SignInView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<SignInView> {
        /**
         * Final copy of the argument so a replay repeats the original value.
         */
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.showLoading(show);
        }
    }
    @Override
    public void showLoading(boolean show, int contentID) {
        // This overload has its own command class, so the queue keeps its newest call separately
        // from the one-argument showLoading, though both use the showLoading tag.
        ShowLoading1Command command = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SignInView view : views) {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(command);
    }

    public class ShowLoading1Command extends ViewCommand<SignInView> {
        public final boolean show;
        /**
         * Passed back unchanged on replay; what the id refers to is left to the view.
         */
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }
    @Override
    public void showNoCancelableLoading(boolean show) {
        // Kept single per command class as well, so the newest non-cancelable loading state
        // survives apart from the showLoading commands.
        ShowNoCancelableLoadingCommand command = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SignInView view : views) {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(command);
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<SignInView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }
    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // Navigation is skipped: with no view attached the request is dropped rather than run when
        // a screen returns.
        OpenScreenCommand command = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SignInView view : views) {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(command);
    }

    public class OpenScreenCommand extends ViewCommand<SignInView> {
        public final int nextPage;
        /**
         * Held by reference, not copied, for as long as the command exists.
         */
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }
    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        // A dialog with its listener is shown only on views attached now; if none is, the listener
        // is never reached through this call.
        ShowAcceptDialogCommand command = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SignInView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAcceptDialogCommand extends ViewCommand<SignInView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }
    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        // Int variant of the dialog call, with its own command class but the same skip behaviour
        // and showAcceptDialog tag.
        ShowAcceptDialog1Command command = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SignInView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(command);
    }

    public class ShowAcceptDialog1Command extends ViewCommand<SignInView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }
    @Override
    public void toPreviousScreen(String msg) {
        // Back navigation with a text message, delivered only to currently attached views.
        ToPreviousScreenCommand command = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SignInView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    public class ToPreviousScreenCommand extends ViewCommand<SignInView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }
    @Override
    public void toPreviousScreen(int msg) {
        // Same as the String overload but with an int message passed through unchanged.
        ToPreviousScreen1Command command = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SignInView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    public class ToPreviousScreen1Command extends ViewCommand<SignInView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }
    @Override
    public void closeScreen(String msg) {
        // Closing the screen is never queued, so a close requested while detached does not happen
        // later.
        CloseScreenCommand command = new CloseScreenCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SignInView view : views) {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<SignInView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.closeScreen(msg);
        }
    }
    @Override
    public void showToast(String msg, ToastType type) {
        // Toasts are skipped too, so no toast is replayed after a view is recreated.
        ShowToastCommand command = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SignInView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<SignInView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.showToast(msg, type);
        }
    }
    @Override
    public void showToast(int msg, ToastType type) {
        // Int-message toast, delivered under the same rules as the String one.
        ShowToast1Command command = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SignInView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToast1Command extends ViewCommand<SignInView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.showToast(msg, type);
        }
    }
    @Override
    public void showInfoDialog(int content) {
        // Info dialog with an int content value; shown only on views attached at call time.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SignInView view : views) {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(command);
    }

    public class ShowInfoDialogCommand extends ViewCommand<SignInView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(SignInView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
