/*
 * Stands in for ForgotPassView between presenter and fragment in Moxy. Each method wraps its
 * arguments in a ViewCommand, gives it to viewCommands.beforeApply, forwards the call to every
 * attached view, then calls afterApply. With no view attached the command still reaches
 * beforeApply but nothing is forwarded, so only commands whose strategy queues them can reach a
 * view that attaches later. Loading commands use AddToEndSingleStrategy and are replayed on
 * reattach. Navigation, dialog and toast commands use SkipStrategy and are lost if no view is
 * attached.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.forgot_pass;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ForgotPassView$$State extends MvpViewState<ForgotPassView> implements ForgotPassView {

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand(show);
        // Queued before the view check, so a loading state set while the fragment is detached
        // still shows when it reattaches.
        viewCommands.beforeApply(showLoadingCommand);

        // With nothing attached the command lives only in the queue, and afterApply is skipped.
        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Queued form of showLoading(boolean); apply replays the stored flag on a view that attaches
     * later.
     */
    public class ShowLoadingCommand extends ViewCommand<ForgotPassView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            // AddToEndSingleStrategy removes any queued command with the same tag first, so
            // showLoading(true) followed by showLoading(false) leaves only the false command to
            // replay.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.showLoading(show);
        }
    }

    @Override
    public void showLoading(boolean show, int contentID) {
        // This overload shares the tag "showLoading" with the one-argument form, so under
        // AddToEndSingleStrategy a call to either one drops a queued call to the other and only
        // the latest loading command survives.
        ShowLoading1Command showLoading1Command
                = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(showLoading1Command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.showLoading(show, contentID);
        }

        viewCommands.afterApply(showLoading1Command);
    }

    public class ShowLoading1Command extends ViewCommand<ForgotPassView> {
        public final boolean show;
        /**
         * Replayed unchanged together with show, so a reattached view gets the same content id it
         * would have received live.
         */
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.showLoading(show, contentID);
        }
    }

    @Override
    public void showNoCancelableLoading(boolean show) {
        // Follows the same queue-then-forward order as showLoading, but under its own tag, so it
        // never replaces the plain loading commands.
        ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand
                = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(showNoCancelableLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(showNoCancelableLoadingCommand);
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<ForgotPassView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            // Also AddToEndSingleStrategy: repeated calls keep only the newest flag for replay.
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.showNoCancelableLoading(show);
        }
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // Navigation happens at most once: SkipStrategy never queues the command, so calling
        // openScreen while the fragment is detached loses the navigation.
        OpenScreenCommand openScreenCommand
                = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(openScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.openScreen(nextPage, data);
        }

        viewCommands.afterApply(openScreenCommand);
    }

    public class OpenScreenCommand extends ViewCommand<ForgotPassView> {
        public final int nextPage;
        /**
         * May be null; every openScreen call in ForgotPassPresenter passes null here.
         */
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.openScreen(nextPage, data);
        }
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        // Both accept-dialog overloads share the tag "showAcceptDialog", which has no effect here
        // because SkipStrategy stores neither of them.
        ShowAcceptDialogCommand showAcceptDialogCommand
                = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialogCommand);
    }

    public class ShowAcceptDialogCommand extends ViewCommand<ForgotPassView> {
        public final String content;
        /**
         * Holds the listener only for the life of this command, since a skipped command is never
         * kept in the queue.
         */
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.showAcceptDialog(content, listener);
        }
    }

    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        // Resource-id variant of the accept dialog, with the same skip behaviour as the string
        // version.
        ShowAcceptDialog1Command showAcceptDialog1Command
                = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(showAcceptDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialog1Command);
    }

    public class ShowAcceptDialog1Command extends ViewCommand<ForgotPassView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.showAcceptDialog(content, listener);
        }
    }

    @Override
    public void toPreviousScreen(String msg) {
        // Moves back one screen with a text message. It is a one-shot command, so calling it while
        // no view is attached drops it.
        ToPreviousScreenCommand toPreviousScreenCommand
                = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(toPreviousScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreenCommand);
    }

    public class ToPreviousScreenCommand extends ViewCommand<ForgotPassView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.toPreviousScreen(msg);
        }
    }

    @Override
    public void toPreviousScreen(int msg) {
        // Resource-id variant of toPreviousScreen; it is dropped in the same way when no view is
        // attached.
        ToPreviousScreen1Command toPreviousScreen1Command
                = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(toPreviousScreen1Command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreen1Command);
    }

    public class ToPreviousScreen1Command extends ViewCommand<ForgotPassView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.toPreviousScreen(msg);
        }
    }

    @Override
    public void closeScreen(String msg) {
        // Closes the screen with a message, again only if a view is attached at the moment of the
        // call.
        CloseScreenCommand closeScreenCommand
                = new CloseScreenCommand(msg);
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.closeScreen(msg);
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    public class CloseScreenCommand extends ViewCommand<ForgotPassView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.closeScreen(msg);
        }
    }

    @Override
    public void showToast(String msg, ToastType type) {
        // ForgotPassPresenter's success toast is a String built by String.format, so it arrives
        // here, while its validation errors pass resource ids and arrive at the int overload.
        ShowToastCommand showToastCommand
                = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.showToast(msg, type);
        }

        viewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<ForgotPassView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            // Because of SkipStrategy a toast is shown only to views attached right now and is
            // never repeated on reattach, so it cannot show twice after a rotation.
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.showToast(msg, type);
        }
    }

    @Override
    public void showToast(int msg, ToastType type) {
        // Resource-id toast used for the empty-email and incorrect-email errors; it is shown once,
        // to attached views only.
        ShowToast1Command showToast1Command
                = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.showToast(msg, type);
        }

        viewCommands.afterApply(showToast1Command);
    }

    public class ShowToast1Command extends ViewCommand<ForgotPassView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.showToast(msg, type);
        }
    }

    @Override
    public void showInfoDialog(int content) {
        // Forwards an info dialog by resource id; it is not stored and will not reappear when a
        // view reattaches.
        ShowInfoDialogCommand showInfoDialogCommand
                = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (ForgotPassView mView : views) {
            mView.showInfoDialog(content);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    public class ShowInfoDialogCommand extends ViewCommand<ForgotPassView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(ForgotPassView mView) {
            mView.showInfoDialog(content);
        }
    }
}
