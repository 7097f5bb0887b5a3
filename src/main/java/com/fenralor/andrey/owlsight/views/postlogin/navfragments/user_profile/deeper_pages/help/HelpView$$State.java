/*
 * Stands between HelpPresenter and any attached HelpView: each method wraps its arguments in a
 * command object, lets the command queue apply that command's strategy, forwards the call to every
 * attached view, and then lets the queue finish. Commands with AddToEndSingleStrategy stay queued,
 * only the newest one per tag, and are replayed to a view that attaches later; SkipStrategy
 * commands are dropped, so they reach only the views attached at the time of the call. Each
 * command's apply repeats the original call on one view, and that is how replay works.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.help;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class HelpView$$State extends MvpViewState<HelpView> implements HelpView {
    @Override
    public void showEmptyInputError(int msgId) {
        ShowEmptyInputErrorCommand showEmptyInputErrorCommand = new ShowEmptyInputErrorCommand(msgId);
        // Runs before the view check, so the queue records or drops the command even when no view
        // is attached.
        viewCommands.beforeApply(showEmptyInputErrorCommand);

        // With no views the method returns here; queued commands wait for the next view, but this
        // one uses SkipStrategy and is lost.
        if (hasNotView()) {
            return;
        }

        // views holds every currently attached view, and each one gets the same message id.
        for (HelpView view : views) {
            view.showEmptyInputError(msgId);
        }

        // Called only after delivery, so the strategy's after-step never runs when no view was
        // attached.
        viewCommands.afterApply(showEmptyInputErrorCommand);
    }

    public class ShowEmptyInputErrorCommand extends ViewCommand<HelpView> {
        /**
         * The int is a string resource id, which the fragment resolves with getString.
         */
        public final int msgId;

        ShowEmptyInputErrorCommand(int msgId) {
            // The first argument is the tag the queue uses to match commands of the same kind.
            super("showEmptyInputError", SkipStrategy.class);
            this.msgId = msgId;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.showEmptyInputError(msgId);
        }
    }

    @Override
    public void setDefaultData(String email) {
        SetDefaultDataCommand setDefaultDataCommand = new SetDefaultDataCommand(email);
        viewCommands.beforeApply(setDefaultDataCommand);

        // Queued under AddToEndSingleStrategy, so when the presenter calls this from its
        // constructor before any view exists, the email is kept and pushed to the fragment later.
        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.setDefaultData(email);
        }

        viewCommands.afterApply(setDefaultDataCommand);
    }

    public class SetDefaultDataCommand extends ViewCommand<HelpView> {
        public final String email;

        SetDefaultDataCommand(String email) {
            // AddToEndSingleStrategy keeps only the newest setDefaultData command, so a second
            // call replaces the earlier email in the queue.
            super("setDefaultData", AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(HelpView mvpView) {
            // Replays with the email captured when the command was built.
            mvpView.setDefaultData(email);
        }
    }

    @Override
    public void makeCallUsForm() {
        MakeCallUsFormCommand makeCallUsFormCommand = new MakeCallUsFormCommand();
        viewCommands.beforeApply(makeCallUsFormCommand);

        // Like setDefaultData, this survives when no view is attached, so the call-us layout is
        // applied when the fragment appears or is re-created.
        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.makeCallUsForm();
        }

        viewCommands.afterApply(makeCallUsFormCommand);
    }

    public class MakeCallUsFormCommand extends ViewCommand<HelpView> {
        /**
         * Takes no arguments, and applying it twice has the same effect as applying it once;
         * AddToEndSingleStrategy keeps a single copy anyway.
         */
        MakeCallUsFormCommand() {
            super("makeCallUsForm", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.makeCallUsForm();
        }
    }

    /**
     * One-argument loading toggle; it shares the "showLoading" tag with the two-argument form
     * below.
     */
    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        // For AddToEndSingleStrategy, beforeApply drops an earlier queued command with the same
        // tag and appends this one.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        // Live delivery calls each view directly; the command object is used only for queueing and
        // replay.
        for (HelpView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<HelpView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            // Because the tag is shared and the strategy is AddToEndSingleStrategy, queuing this
            // removes any queued ShowLoading1Command and the reverse, so only the last loading
            // call of either form is replayed.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.showLoading(show);
        }
    }

    @Override
    public void showLoading(boolean show, int contentID) {
        ShowLoading1Command showLoading1Command = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(showLoading1Command);

        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(showLoading1Command);
    }

    /**
     * Command for the two-argument overload, storing both values.
     */
    public class ShowLoading1Command extends ViewCommand<HelpView> {
        public final boolean show;

        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;

            this.contentID = contentID;
        }

        @Override
        public void apply(HelpView mvpView) {
            // Replay passes contentID along with the flag, so the view gets the same target it got
            // the first time.
            mvpView.showLoading(show, contentID);
        }
    }

    /**
     * HelpPresenter's feedback request passes callbacks that call this with true and with false.
     */
    @Override
    public void showNoCancelableLoading(boolean show) {
        ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(showNoCancelableLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(showNoCancelableLoadingCommand);
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<HelpView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            // Has its own tag, so it does not replace queued showLoading commands; a reattached
            // view sees whichever true or false came last.
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(openScreenCommand);

        // Skipped when no view is attached, so a navigation request made at that time is not
        // repeated later.
        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(openScreenCommand);
    }

    public class OpenScreenCommand extends ViewCommand<HelpView> {
        public final int nextPage;

        /**
         * The command keeps a reference to the Parcelable rather than a copy.
         */
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;

            this.data = data;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener callbackListener) {
        ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, callbackListener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        // The dialog commands use SkipStrategy, so this state never shows a dialog again on a
        // re-created view.
        if (hasNotView()) {
            return;
        }

        // Each attached view gets its own call, so two attached views would each show a dialog.
        for (HelpView view : views) {
            view.showAcceptDialog(content, callbackListener);
        }

        viewCommands.afterApply(showAcceptDialogCommand);
    }

    public class ShowAcceptDialogCommand extends ViewCommand<HelpView> {
        public final String content;

        /**
         * Stores the caller's listener so that apply hands the same object to the view.
         */
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener callbackListener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;

            this.listener = callbackListener;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * Resource-id variant; it shares the "showAcceptDialog" tag with the String form, which
     * matters little under SkipStrategy because neither one is queued.
     */
    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener callbackListener) {
        ShowAcceptDialog1Command showAcceptDialog1Command = new ShowAcceptDialog1Command(content, callbackListener);
        viewCommands.beforeApply(showAcceptDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.showAcceptDialog(content, callbackListener);
        }

        viewCommands.afterApply(showAcceptDialog1Command);
    }

    public class ShowAcceptDialog1Command extends ViewCommand<HelpView> {
        public final int content;

        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener callbackListener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;

            this.listener = callbackListener;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    @Override
    public void toPreviousScreen(String msg) {
        ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(toPreviousScreenCommand);

        // Skipped when no view is attached, so a back-navigation request is lost instead of
        // replayed.
        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreenCommand);
    }

    public class ToPreviousScreenCommand extends ViewCommand<HelpView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * Same as the String form, but it carries a resource id.
     */
    @Override
    public void toPreviousScreen(int msg) {
        ToPreviousScreen1Command toPreviousScreen1Command = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(toPreviousScreen1Command);

        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreen1Command);
    }

    public class ToPreviousScreen1Command extends ViewCommand<HelpView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    @Override
    public void closeScreen(String msg) {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand(msg);
        viewCommands.beforeApply(closeScreenCommand);

        // Also skipped: the screen closes only for views attached at the time of the call.
        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    public class CloseScreenCommand extends ViewCommand<HelpView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    /**
     * Toasts are brief messages; SkipStrategy keeps them from showing up again when the fragment
     * is re-created.
     */
    @Override
    public void showToast(String msg, ToastType type) {
        ShowToastCommand showToastCommand = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<HelpView> {
        public final String msg;

        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;

            this.type = type;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * HelpPresenter uses this form for the missing-contact error and for the success message, both
     * passed as resource ids.
     */
    @Override
    public void showToast(int msg, ToastType type) {
        ShowToast1Command showToast1Command = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToast1Command);
    }

    /**
     * Stores the resource id and toast type so that apply repeats the exact call.
     */
    public class ShowToast1Command extends ViewCommand<HelpView> {
        public final int msg;

        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;

            this.type = type;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * Skipped like the other dialogs; the int content is passed through unchanged.
     */
    @Override
    public void showInfoDialog(int content) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (HelpView view : views) {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    public class ShowInfoDialogCommand extends ViewCommand<HelpView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(HelpView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
