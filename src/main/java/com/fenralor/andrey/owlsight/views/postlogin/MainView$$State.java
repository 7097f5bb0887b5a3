/*
 * Records each MainView call a presenter makes and forwards it to every attached view, so state
 * can survive view recreation. Each method wraps its arguments in a matching ViewCommand subclass
 * and passes it to the inherited viewCommands queue through beforeApply. It returns early when no
 * view is attached; otherwise it calls the same method on each view and then calls afterApply. The
 * strategy class given to each command's super constructor decides replay: SkipStrategy commands
 * are never kept, AddToEndSingleStrategy keeps only the newest of its kind, and
 * SingleStateStrategy clears the queue and keeps just itself.
 */
package com.fenralor.andrey.owlsight.views.postlogin;

import android.net.Uri;
import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.events.SubscriptionPurchaseEvent;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import q.rorbin.badgeview.Badge;

public class MainView$$State extends MvpViewState<MainView> implements MainView
{
    /**
     * beforeApply runs before the view check so that a storing strategy can still queue the
     * command while no view is attached. With SkipStrategy nothing is stored, so a badge bound
     * while views is empty is dropped and never reaches a view that attaches later.
     */
    @Override
    public void bindBadge(Badge badge) {
        BindBadgeCommand bindBadgeCommand = new BindBadgeCommand(badge);
        viewCommands.beforeApply(bindBadgeCommand);

        // hasNotView is true when no view is attached, and this early return also skips
        // afterApply.
        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.bindBadge(badge);
        }

        // afterApply lets the strategy act after delivery; none of the three strategies used in
        // this class changes the queue at this step.
        viewCommands.afterApply(bindBadgeCommand);
    }

    /**
     * Keeps the Badge reference, not a copy, so that apply can call bindBadge on the given view
     * with the same object.
     */
    public class BindBadgeCommand extends ViewCommand<MainView> {
        public final Badge badge;

        BindBadgeCommand(Badge badge) {
            super("bindBadge", SkipStrategy.class);

            this.badge = badge;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.bindBadge(badge);
        }
    }

    /**
     * Reaches only the views attached at the moment of the call. Because the command uses
     * SkipStrategy, a purchase requested while the activity is detached is not retried when a view
     * attaches again.
     */
    @Override
    public void makePurchase(SubscriptionPurchaseEvent notificationEvent) {
        MakePurchaseCommand makePurchaseCommand = new MakePurchaseCommand(notificationEvent);
        viewCommands.beforeApply(makePurchaseCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.makePurchase(notificationEvent);
        }

        viewCommands.afterApply(makePurchaseCommand);
    }

    public class MakePurchaseCommand extends ViewCommand<MainView> {
        public final SubscriptionPurchaseEvent notificationEvent;

        MakePurchaseCommand(SubscriptionPurchaseEvent notificationEvent) {
            super("makePurchase", SkipStrategy.class);

            this.notificationEvent = notificationEvent;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.makePurchase(notificationEvent);
        }
    }

    /**
     * If no view is attached, the Uri is discarded. With several attached views, each one receives
     * openWebPage with the same Uri.
     */
    @Override
    public void openWebPage(Uri uri) {
        OpenWebPageCommand openWebPageCommand = new OpenWebPageCommand(uri);
        viewCommands.beforeApply(openWebPageCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.openWebPage(uri);
        }

        viewCommands.afterApply(openWebPageCommand);
    }

    public class OpenWebPageCommand extends ViewCommand<MainView> {
        public final Uri uri;

        OpenWebPageCommand(Uri uri) {
            super("openWebPage", SkipStrategy.class);

            this.uri = uri;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.openWebPage(uri);
        }
    }

    /**
     * Takes no arguments, so its command carries no fields. It is applied to every attached view
     * and is not kept for replay.
     */
    @Override
    public void bindEvents() {
        BindEventsCommand bindEventsCommand = new BindEventsCommand();
        viewCommands.beforeApply(bindEventsCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.bindEvents();
        }

        viewCommands.afterApply(bindEventsCommand);
    }

    public class BindEventsCommand extends ViewCommand<MainView> {
        BindEventsCommand() {
            super("bindEvents", SkipStrategy.class);

        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.bindEvents();
        }
    }

    /**
     * Uses SingleStateStrategy, so beforeApply clears the whole queue before storing this command.
     * For example, after showLoading(true) and then showInternetAccessSnack(true), a newly
     * attached view is replayed only the snack command, not the loading state.
     */
    @Override
    public void showInternetAccessSnack(boolean show) {
        ShowInternetAccessSnackCommand showInternetAccessSnackCommand = new ShowInternetAccessSnackCommand(show);
        viewCommands.beforeApply(showInternetAccessSnackCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.showInternetAccessSnack(show);
        }

        viewCommands.afterApply(showInternetAccessSnackCommand);
    }

    /**
     * Holds the flag so that replay shows or hides the snack exactly as last requested.
     */
    public class ShowInternetAccessSnackCommand extends ViewCommand<MainView> {
        public final boolean show;

        ShowInternetAccessSnackCommand(boolean show) {
            super("showInternetAccessSnack", SingleStateStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showInternetAccessSnack(show);
        }
    }

    /**
     * Forwards the result code and the message unchanged. Under SkipStrategy, a close requested
     * while detached does not happen on reattach.
     */
    @Override
    public void closeScreenWithResult(int resultCode, String msg) {
        CloseScreenWithResultCommand closeScreenWithResultCommand = new CloseScreenWithResultCommand(resultCode, msg);
        viewCommands.beforeApply(closeScreenWithResultCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.closeScreenWithResult(resultCode, msg);
        }

        viewCommands.afterApply(closeScreenWithResultCommand);
    }

    public class CloseScreenWithResultCommand extends ViewCommand<MainView> {
        public final int resultCode;
        public final String msg;

        CloseScreenWithResultCommand(int resultCode, String msg) {
            super("closeScreenWithResult", SkipStrategy.class);

            this.resultCode = resultCode;
            this.msg = msg;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.closeScreenWithResult(resultCode, msg);
        }
    }

    /**
     * AddToEndSingleStrategy drops an earlier stored command of the same kind and appends this
     * one. After showLoading(true) and then showLoading(false), only the false command is replayed
     * to a view that attaches later.
     */
    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<MainView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showLoading(show);
        }
    }

    /**
     * This overload takes a content id and builds ShowLoading1Command. That is a separate command
     * class from ShowLoadingCommand, although both pass the tag showLoading.
     */
    @Override
    public void showLoading(boolean show, int contentID) {
        ShowLoading1Command showLoading1Command = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(showLoading1Command);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.showLoading(show, contentID);
        }

        viewCommands.afterApply(showLoading1Command);
    }

    /**
     * Stores both values so that replay calls the two-argument showLoading rather than the
     * one-argument form.
     */
    public class ShowLoading1Command extends ViewCommand<MainView> {
        public final boolean show;
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);

            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    /**
     * Also uses AddToEndSingleStrategy, so the latest showNoCancelableLoading flag is kept in the
     * queue and reapplied when a view attaches.
     */
    @Override
    public void showNoCancelableLoading(boolean show) {
        ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(showNoCancelableLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(showNoCancelableLoadingCommand);
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<MainView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);

            this.show = show;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    /**
     * Navigation uses SkipStrategy. The page number and Parcelable go to the attached views once
     * and are never queued, so reattaching does not open the screen a second time.
     */
    @Override
    public void openScreen(int nextPage, Parcelable data) {
        OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(openScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.openScreen(nextPage, data);
        }

        viewCommands.afterApply(openScreenCommand);
    }

    public class OpenScreenCommand extends ViewCommand<MainView> {
        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);

            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    /**
     * SkipStrategy keeps nothing, so the queue does not hold the listener after this call returns.
     * Each attached view receives the same listener instance.
     */
    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialogCommand);
    }

    public class ShowAcceptDialogCommand extends ViewCommand<MainView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);

            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * This int overload follows the same flow as the String version. It builds
     * ShowAcceptDialog1Command so that replay-free delivery keeps the int argument type.
     */
    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        ShowAcceptDialog1Command showAcceptDialog1Command = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(showAcceptDialog1Command);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialog1Command);
    }

    public class ShowAcceptDialog1Command extends ViewCommand<MainView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);

            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * The String and int overloads share the tag toPreviousScreen but use separate command
     * classes. Both use SkipStrategy, so going back is never replayed.
     */
    @Override
    public void toPreviousScreen(String msg) {
        ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(toPreviousScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreenCommand);
    }

    public class ToPreviousScreenCommand extends ViewCommand<MainView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);

            this.msg = msg;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * This int overload goes through ToPreviousScreen1Command and forwards the int unchanged to
     * each attached view.
     */
    @Override
    public void toPreviousScreen(int msg) {
        ToPreviousScreen1Command toPreviousScreen1Command = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(toPreviousScreen1Command);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreen1Command);
    }

    public class ToPreviousScreen1Command extends ViewCommand<MainView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);

            this.msg = msg;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * Uses SkipStrategy. Closing is delivered only to views attached now and does not repeat after
     * recreation.
     */
    @Override
    public void closeScreen(String msg) {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand(msg);
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.closeScreen(msg);
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    public class CloseScreenCommand extends ViewCommand<MainView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);

            this.msg = msg;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    /**
     * Toasts are one-off: under SkipStrategy, a toast raised while no view is attached is lost
     * rather than shown on reattach.
     */
    @Override
    public void showToast(String msg, ToastType type) {
        ShowToastCommand showToastCommand = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.showToast(msg, type);
        }

        viewCommands.afterApply(showToastCommand);
    }

    public class ShowToastCommand extends ViewCommand<MainView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);

            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * This int overload builds ShowToast1Command, keeping the int message and the ToastType for
     * delivery.
     */
    @Override
    public void showToast(int msg, ToastType type) {
        ShowToast1Command showToast1Command = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.showToast(msg, type);
        }

        viewCommands.afterApply(showToast1Command);
    }

    public class ShowToast1Command extends ViewCommand<MainView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);

            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * Uses SkipStrategy. The dialog is shown only by views attached at the time of the call and is
     * not restored after recreation.
     */
    @Override
    public void showInfoDialog(int content) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (MainView v : views) {
            v.showInfoDialog(content);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    public class ShowInfoDialogCommand extends ViewCommand<MainView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);

            this.content = content;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }

}
