/*
 * Sits between FAQPresenter and any attached FAQView: every view method wraps its arguments in a
 * command, hands it to the command queue via beforeApply, calls the same method on each attached
 * view, then calls afterApply. Under AddToEndSingleStrategy the queue keeps only the newest
 * command per tag and replays it to views that attach later; under SkipStrategy nothing is stored,
 * so a call made with no view attached is lost. setupRecycler, both showLoading overloads and
 * showNoCancelableLoading are replayed; all other methods are skipped.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.faq;

import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.faq.FAQAdapter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class FAQView$$State extends MvpViewState<FAQView> implements FAQView {
    @Override
    public void setupRecycler(final FAQAdapter faqAdapter) {
        final SetupRecyclerCommand command = new SetupRecyclerCommand(faqAdapter);
        // beforeApply comes before the view check, so the adapter is queued even while no view is
        // attached and is handed over when one attaches, for example a recreated fragment.
        this.viewCommands.beforeApply(command);

        // Returning here also skips afterApply, so the command stays only as beforeApply left it.
        if (hasNotView()) {
            return;
        }

        // All attached views receive the same adapter instance.
        for (FAQView view : views) {
            view.setupRecycler(faqAdapter);
        }

        // afterApply gives the strategy a chance to change the queue after the views have run the
        // call.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void openHelp(final String email) {
        final OpenHelpCommand command = new OpenHelpCommand(email);
        // SkipStrategy stores nothing, so a help request made while no view is attached is not
        // replayed later.
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.openHelp(email);
        }

        this.viewCommands.afterApply(command);
    }

     // INHERITED METHODS
    @Override
    public void showLoading(final boolean isShow) {
        final ShowLoadingCommand command = new ShowLoadingCommand(isShow);
        // The tag showLoading is shared with the two-argument overload, so showLoading(true)
        // followed by showLoading(false, id) leaves only the second in the queue for replay.
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.showLoading(isShow);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(final boolean isShow, @StringRes final int additionalContent) {
        // additionalContent is a string resource id, carried into the command as contentID and
        // replayed with it.
        final ShowLoading1Command command = new ShowLoading1Command(isShow, additionalContent);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.showLoading(isShow, additionalContent);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showNoCancelableLoading(final boolean isShow) {
        // Its own tag means its latest value is kept separately from either showLoading call.
        final ShowNoCancelableLoadingCommand command = new ShowNoCancelableLoadingCommand(isShow);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.showNoCancelableLoading(isShow);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void openScreen(final int nextPage, final Parcelable extra) {
        // The Parcelable extra is passed straight through; as a skipped command it is not kept for
        // later views.
        final OpenScreenCommand command = new OpenScreenCommand(nextPage, extra);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.openScreen(nextPage, extra);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAcceptDialog(final String message, final AcceptCallbackListener listener) {
        // The listener goes to each attached view at once; since the command is not queued, a view
        // attaching later never sees this dialog.
        final ShowAcceptDialogCommand command = new ShowAcceptDialogCommand(message, listener);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.showAcceptDialog(message, listener);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAcceptDialog(@StringRes final int messageId, final AcceptCallbackListener listener) {
        // Shares the showAcceptDialog tag with the String form, which has no effect here because
        // neither is ever queued.
        final ShowAcceptDialog1Command command = new ShowAcceptDialog1Command(messageId, listener);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.showAcceptDialog(messageId, listener);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void toPreviousScreen(final String message) {
        // Only views attached at this moment are sent back; a view that attaches later is not.
        final ToPreviousScreenCommand command = new ToPreviousScreenCommand(message);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.toPreviousScreen(message);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void toPreviousScreen(@StringRes final int messageId) {
        // Resource-id twin of the String form, kept under the same tag and likewise not queued.
        final ToPreviousScreen1Command command = new ToPreviousScreen1Command(messageId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.toPreviousScreen(messageId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void closeScreen(final String extra) {
        // The extra string reaches attached views now or not at all.
        final CloseScreenCommand command = new CloseScreenCommand(extra);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.closeScreen(extra);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToast(final String message, final ToastType type) {
        // A toast requested while no view is attached is dropped rather than shown later.
        final ShowToastCommand command = new ShowToastCommand(message, type);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.showToast(message, type);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showToast(@StringRes final int messageId, final ToastType type) {
        // Same as the String form but with a string resource id for the message.
        final ShowToast1Command command = new ShowToast1Command(messageId, type);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.showToast(messageId, type);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(@StringRes final int messageId) {
        // The info dialog is skipped too, so a message id sent with no view attached is never
        // shown.
        final ShowInfoDialogCommand command = new ShowInfoDialogCommand(messageId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (FAQView view : views) {
            view.showInfoDialog(messageId);
        }

        this.viewCommands.afterApply(command);
    }

    // COMMANDS CLASSES
    public class SetupRecyclerCommand extends ViewCommand<FAQView> {
        public final FAQAdapter faqAdapter;

        SetupRecyclerCommand(final FAQAdapter faqAdapter) {
            // The tag matches the view method name; it is the key AddToEndSingleStrategy uses to
            // find and drop the earlier setupRecycler before adding this one.
            super("setupRecycler", AddToEndSingleStrategy.class);
            this.faqAdapter = faqAdapter;
        }

        @Override
        public void apply(FAQView mvpView) {
            // Replay uses the stored adapter, so a re-attached view gets the same instance the
            // presenter built.
            mvpView.setupRecycler(this.faqAdapter);
        }
    }

    public class OpenHelpCommand extends ViewCommand<FAQView> {
        public final String email;

        OpenHelpCommand(final String email) {
            super("openHelp", SkipStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.openHelp(this.email);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<FAQView> {
        public final boolean show;

        ShowLoadingCommand(final boolean isShow) {
            super("showLoading", AddToEndSingleStrategy.class);
            // show keeps the isShow flag so replay restores the last loading state.
            this.show = isShow;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.showLoading(this.show);
        }
    }

    public class ShowLoading1Command extends ViewCommand<FAQView> {
        public final boolean show;
        public final int contentID;

        ShowLoading1Command(final boolean isShow, final int additionalContent) {
            // Using the same tag as ShowLoadingCommand is what lets the two overloads replace each
            // other in the queue.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = isShow;
            this.contentID = additionalContent;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.showLoading(this.show, this.contentID);
        }
    }


    public class ShowNoCancelableLoadingCommand extends ViewCommand<FAQView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(final boolean isShow) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = isShow;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.showNoCancelableLoading(this.show);
        }
    }


    public class OpenScreenCommand extends ViewCommand<FAQView> {
        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(final int nextPage, final Parcelable extra) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = extra;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.openScreen(this.nextPage, this.data);
        }
    }

    public class ShowAcceptDialogCommand extends ViewCommand<FAQView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(final String message, final AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = message;
            this.listener = listener;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.showAcceptDialog(this.content, this.listener);
        }
    }

    public class ShowAcceptDialog1Command extends ViewCommand<FAQView> {
        /**
         * content holds a string resource id here, where ShowAcceptDialogCommand holds the text
         * itself.
         */
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(final int messageId, final AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = messageId;
            this.listener = listener;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.showAcceptDialog(this.content, this.listener);
        }
    }


    public class ToPreviousScreenCommand extends ViewCommand<FAQView> {
        public final String msg;

        ToPreviousScreenCommand(final String message) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = message;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.toPreviousScreen(this.msg);
        }
    }

    public class ToPreviousScreen1Command extends ViewCommand<FAQView> {
        /**
         * msg is a string resource id here, not text as in ToPreviousScreenCommand.
         */
        public final int msg;

        ToPreviousScreen1Command(final int messageId) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = messageId;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.toPreviousScreen(this.msg);
        }
    }


    public class CloseScreenCommand extends ViewCommand<FAQView> {
        public final String msg;

        CloseScreenCommand(final String extra) {
            super("closeScreen", SkipStrategy.class);
            // msg carries the extra string passed to closeScreen.
            this.msg = extra;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.closeScreen(this.msg);
        }
    }

    public class ShowToastCommand extends ViewCommand<FAQView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(final String message, final ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = message;
            this.type = type;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.showToast(this.msg, this.type);
        }
    }

    public class ShowToast1Command extends ViewCommand<FAQView> {
        /**
         * msg holds a string resource id, unlike the String msg of ShowToastCommand.
         */
        public final int msg;
        public final ToastType type;

        ShowToast1Command(final int messageId, final ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = messageId;
            this.type = type;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.showToast(this.msg, this.type);
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<FAQView> {
        public final int content;

        ShowInfoDialogCommand(final int messageId) {
            // Each skipped command still sets a tag, matching its view method name.
            super("showInfoDialog", SkipStrategy.class);
            this.content = messageId;
        }

        @Override
        public void apply(FAQView mvpView) {
            mvpView.showInfoDialog(this.content);
        }
    }

}
