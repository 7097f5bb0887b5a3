/*
 * Stands between QrViewPresenter and the attached QrView objects for the Moxy framework. Each
 * QrView call made on it is wrapped in a command object, offered to the viewCommands queue, and
 * then forwarded to every view attached at that moment. The strategy passed to each command's
 * constructor decides what the queue keeps. The three loading commands use AddToEndSingleStrategy,
 * so they stay queued for replay to a view that attaches later. Every other command uses
 * SkipStrategy and reaches only the views present when the call is made. Every override follows
 * the same order: beforeApply, the attached-view check, forwarding, then afterApply. The command
 * classes' apply methods are what the queue uses to replay a stored call.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr;

import android.os.Parcelable;

import com.bumptech.glide.load.model.GlideUrl;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements QrView so the presenter can call it just as it would call a view. The views
 * collection holds the attached views and viewCommands holds the queue; both are inherited from
 * MvpViewState.
 */
public class QrView$$State extends MvpViewState<QrView> implements QrView {

    /**
     * Records and forwards a QR image request. LoadQrCodeCommand uses SkipStrategy, so beforeApply
     * stores nothing. If no view is attached, the request goes nowhere, and a view attached later
     * never receives this URL.
     */
    @Override
    public void loadQrCode(GlideUrl glideUrl) {
        QrView$$State.LoadQrCodeCommand loadQrCodeCommand = new QrView$$State.LoadQrCodeCommand(glideUrl);
        // beforeApply runs before the attached-view check so the queue is updated even when no
        // view is present. If it were moved below the return, queued commands would stop reaching
        // views that attach later.
        this.viewCommands.beforeApply(loadQrCodeCommand);
        // With no view attached, the call ends here, and afterApply is not run for this command.
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        // Forwards to each attached view in turn; with two views attached, both load the same
        // GlideUrl.
        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.loadQrCode(glideUrl);
        }

        // afterApply lets the command's strategy adjust the queue once every attached view has run
        // the call.
        this.viewCommands.afterApply(loadQrCodeCommand);
    }

    /**
     * Same flow as loadQrCode, but ShowLoadingCommand uses AddToEndSingleStrategy, so the latest
     * flag stays queued. After showLoading(true), a view that attaches later is given
     * showLoading(true) again.
     */
    @Override
    public void showLoading(boolean show) {
        QrView$$State.ShowLoadingCommand showLoadingCommand = new QrView$$State.ShowLoadingCommand(show);
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.showLoading(show);
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Overload that takes a content id. It is kept in its own command class, ShowLoading1Command,
     * which shares the showLoading tag and strategy with ShowLoadingCommand.
     */
    @Override
    public void showLoading(boolean show, int contentID) {
        QrView$$State.ShowLoading1Command showLoadingCommand = new QrView$$State.ShowLoading1Command(show, contentID);
        this.viewCommands.beforeApply(showLoadingCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.showLoading(show, contentID);
        }

        this.viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Queued with AddToEndSingleStrategy like the two showLoading calls, so its last flag is
     * replayed to views that attach later.
     */
    @Override
    public void showNoCancelableLoading(boolean show) {
        QrView$$State.ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new QrView$$State.ShowNoCancelableLoadingCommand(show);
        this.viewCommands.beforeApply(showNoCancelableLoadingCommand);
        if (this.hasNotView()) return;
        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.showNoCancelableLoading(show);
        }

        this.viewCommands.afterApply(showNoCancelableLoadingCommand);
    }

    /**
     * openScreen and the dialog, navigation, toast and info-dialog calls below all use
     * SkipStrategy. Each one acts once on the views attached at that moment and is not repeated
     * when a view reattaches.
     */
    @Override
    public void openScreen(int nextPage, Parcelable data) {
        QrView$$State.OpenScreenCommand openScreenCommand = new QrView$$State.OpenScreenCommand(nextPage, data);
        this.viewCommands.beforeApply(openScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.openScreen(nextPage, data);
        }

        this.viewCommands.afterApply(openScreenCommand);
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        QrView$$State.ShowAcceptDialogCommand showAcceptDialogCommand = new QrView$$State.ShowAcceptDialogCommand(content, listener);
        this.viewCommands.beforeApply(showAcceptDialogCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.showAcceptDialog(content, listener);
        }

        this.viewCommands.afterApply(showAcceptDialogCommand);
    }

    /**
     * The String and int overloads of a call are kept as separate command classes, with the int
     * form marked by a 1 in its name. Each class has to store and replay its own parameter types.
     */
    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        QrView$$State.ShowAcceptDialog1Command showAcceptDialogCommand = new QrView$$State.ShowAcceptDialog1Command(content, listener);
        this.viewCommands.beforeApply(showAcceptDialogCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.showAcceptDialog(content, listener);
        }

        this.viewCommands.afterApply(showAcceptDialogCommand);
    }

    @Override
    public void toPreviousScreen(String msg) {
        QrView$$State.ToPreviousScreenCommand toPreviousScreenCommand = new QrView$$State.ToPreviousScreenCommand(msg);
        this.viewCommands.beforeApply(toPreviousScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.toPreviousScreen(msg);
        }

        this.viewCommands.afterApply(toPreviousScreenCommand);
    }

    @Override
    public void toPreviousScreen(int msg) {
        QrView$$State.ToPreviousScreen1Command toPreviousScreenCommand = new QrView$$State.ToPreviousScreen1Command(msg);
        this.viewCommands.beforeApply(toPreviousScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.toPreviousScreen(msg);
        }

        this.viewCommands.afterApply(toPreviousScreenCommand);
    }

    @Override
    public void closeScreen(String msg) {
        QrView$$State.CloseScreenCommand closeScreenCommand = new QrView$$State.CloseScreenCommand(msg);
        this.viewCommands.beforeApply(closeScreenCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.closeScreen(msg);
        }

        this.viewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void showToast(String msg, ToastType type) {
        QrView$$State.ShowToastCommand showToastCommand = new QrView$$State.ShowToastCommand(msg, type);
        this.viewCommands.beforeApply(showToastCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.showToast(msg, type);
        }

        this.viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int msg, ToastType type) {
        QrView$$State.ShowToast1Command showToastCommand = new QrView$$State.ShowToast1Command(msg, type);
        this.viewCommands.beforeApply(showToastCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.showToast(msg, type);
        }

        this.viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showInfoDialog(int content) {
        QrView$$State.ShowInfoDialogCommand showInfoDialogCommand = new QrView$$State.ShowInfoDialogCommand(content);
        this.viewCommands.beforeApply(showInfoDialogCommand);
        if (this.hasNotView()) {
            return;
        }

        Iterator viewIterator = this.views.iterator();

        while(viewIterator.hasNext()) {
            QrView view = (QrView)viewIterator.next();
            view.showInfoDialog(content);
        }

        this.viewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * Command classes capture a call's arguments in final fields and replay them through apply.
     * The first constructor argument is the tag naming the QrView method, and the second is the
     * queue strategy class.
     */
    public class ShowInfoDialogCommand extends ViewCommand<QrView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        /**
         * apply is what the queue calls to repeat the stored call on a view.
         */
        public void apply(QrView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }

    /**
     * Int-message counterpart of ShowToastCommand, sharing its showToast tag and SkipStrategy.
     */
    public class ShowToast1Command extends ViewCommand<QrView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        public void apply(QrView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    public class ShowToastCommand extends ViewCommand<QrView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        public void apply(QrView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    public class CloseScreenCommand extends ViewCommand<QrView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public void apply(QrView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    /**
     * Int-message form of toPreviousScreen; its String twin, ToPreviousScreenCommand, uses the
     * same tag.
     */
    public class ToPreviousScreen1Command extends ViewCommand<QrView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public void apply(QrView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    public class ToPreviousScreenCommand extends ViewCommand<QrView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public void apply(QrView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    public class ShowAcceptDialog1Command extends ViewCommand<QrView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        public void apply(QrView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    public class ShowAcceptDialogCommand extends ViewCommand<QrView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        public void apply(QrView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * nextPage and data are stored as given and handed to the view unchanged.
     */
    public class OpenScreenCommand extends ViewCommand<QrView> {
        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        public void apply(QrView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    /**
     * Carries the GlideUrl, including its header supplier, to the view. Under SkipStrategy this
     * object is not kept in the queue.
     */
    public class LoadQrCodeCommand extends ViewCommand<QrView> {
        public final GlideUrl glideUrl;

        LoadQrCodeCommand(GlideUrl glideUrl) {
            super("loadQrCode", SkipStrategy.class);
            this.glideUrl = glideUrl;
        }

        public void apply(QrView mvpView) {
            mvpView.loadQrCode(glideUrl);
        }
    }

    /**
     * Both loading overloads share the showLoading tag; they are separate classes because their
     * stored fields differ.
     */
    public class ShowLoading1Command extends ViewCommand<QrView> {
        public final boolean show;
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            // AddToEndSingleStrategy keeps this command queued for replay and drops an earlier
            // queued command of the same kind, so the queue holds at most one such entry.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        public void apply(QrView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<QrView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public void apply(QrView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    /**
     * The plain showLoading command, whose flag is the one the QR fragment's showLoading override
     * acts on.
     */
    public class ShowLoadingCommand extends ViewCommand<QrView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public void apply(QrView mvpView) {
            mvpView.showLoading(show);
        }
    }
}
