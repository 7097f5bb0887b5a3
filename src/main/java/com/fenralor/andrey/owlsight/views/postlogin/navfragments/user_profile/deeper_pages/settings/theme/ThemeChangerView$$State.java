/*
 * Records each call the theme presenter makes to its view and forwards it to every attached
 * ThemeChangerView. Each interface method wraps its arguments in a command object, hands it to the
 * command queue, calls the views directly, then tells the queue the command was delivered.
 * Commands built with AddToEndSingleStrategy stay queued, so a view attached later, for example
 * after a configuration change, is brought up to date by replaying them. Commands built with
 * SkipStrategy are not kept and are lost when no view is attached. Overloads that share a method
 * name each get their own command class, marked with a numeric suffix.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.settings.theme;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ThemeChangerView$$State extends MvpViewState<ThemeChangerView> implements ThemeChangerView {

    /**
     * Carries the night-mode value chosen by the presenter so it can be replayed to a reattached
     * view; with AddToEndSingle only the latest of these stays in the queue.
     */
    public class SetSelectedSchemaCommand extends ViewCommand<ThemeChangerView> {
        public final int modeNightNo;

        SetSelectedSchemaCommand(int modeNightNo) {
            super("setSelectedSchema", AddToEndSingleStrategy.class);
            this.modeNightNo = modeNightNo;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.setSelectedSchema(this.modeNightNo);
        }
    }

    public void setSelectedSchema(int modeNightNo) {
        SetSelectedSchemaCommand command = new SetSelectedSchemaCommand(modeNightNo);
        // Queueing happens before the view check, so the command is stored even when no view is
        // attached and is replayed on attach.
        viewCommands.beforeApply(command);

        // With no attached view there is nothing to forward; afterApply is skipped and the queued
        // command stays in place.
        if (hasNotView()) return;

        // Every attached view receives the same value, in the order the views were attached.
        for (ThemeChangerView view : views) {
            view.setSelectedSchema(modeNightNo);
        }

        // Lets the strategy act on the queue after delivery; for AddToEndSingle the command
        // remains available for later replay.
        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<ThemeChangerView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.showLoading(this.show);
        }
    }

    /**
     * Stored with AddToEndSingle, so after a reattach the view sees only the latest flag:
     * showLoading(true) followed by showLoading(false) replays just false.
     */
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Command for the two-argument showLoading overload; both the flag and contentID are kept so a
     * replayed view receives both values.
     */
    public class ShowLoading1Command extends ViewCommand<ThemeChangerView> {
        public final boolean show;
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
        mvpView.showLoading(this.show, this.contentID);
        }
    }

    public void showLoading(boolean show, int contentID) {
        ShowLoading1Command command = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stored and replayed like the other loading commands, so the latest flag survives a reattach.
     */
    public class ShowNoCancelableLoadingCommand extends ViewCommand<ThemeChangerView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.showNoCancelableLoading(this.show);
        }
    }

    public void showNoCancelableLoading(boolean show) {
        ShowNoCancelableLoadingCommand command = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(command);
    }

    public class OpenScreenCommand extends ViewCommand<ThemeChangerView> {
        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            // SkipStrategy: the request is not queued, so a view that attaches later never reopens
            // the screen, and a call made while no view is attached is dropped.
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.openScreen(this.nextPage, this.data);
        }
    }

    /**
     * The Parcelable is handed to each view as the same object reference.
     */
    public void openScreen(int nextPage, Parcelable data) {
        OpenScreenCommand command = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Not queued, so the dialog appears only on views attached at call time, and the queue keeps
     * no reference to the listener.
     */
    public class ShowAcceptDialogCommand extends ViewCommand<ThemeChangerView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.showAcceptDialog(this.content, this.listener);
        }
    }

    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        ShowAcceptDialogCommand command = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Integer overload of the accept dialog; the int content is passed unchanged to the view's int
     * overload.
     */
    public class ShowAcceptDialog1Command extends ViewCommand<ThemeChangerView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.showAcceptDialog(this.content, this.listener);
        }
    }

    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        ShowAcceptDialog1Command command = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Back navigation with a String message; it is skipped rather than queued, so reattaching
     * never repeats it.
     */
    public class ToPreviousScreenCommand extends ViewCommand<ThemeChangerView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.toPreviousScreen(this.msg);
        }
    }

    public void toPreviousScreen(String msg) {
        ToPreviousScreenCommand command = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Integer variant of toPreviousScreen, with the same skip behaviour.
     */
    public class ToPreviousScreen1Command extends ViewCommand<ThemeChangerView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.toPreviousScreen(this.msg);
        }
    }

    public void toPreviousScreen(int msg) {
        ToPreviousScreen1Command command = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Close request; like the other navigation commands it reaches only the views attached at the
     * moment of the call.
     */
    public class CloseScreenCommand extends ViewCommand<ThemeChangerView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.closeScreen(this.msg);
        }
    }

    public void closeScreen(String msg) {
        CloseScreenCommand command = new CloseScreenCommand(msg);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Toasts are one-off events: SkipStrategy keeps a toast from reappearing each time a view is
     * reattached.
     */
    public class ShowToastCommand extends ViewCommand<ThemeChangerView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.showToast(this.msg, this.type);
        }
    }

    public void showToast(String msg, ToastType type) {
        ShowToastCommand command = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Integer message overload of showToast; the ToastType is passed through unchanged.
     */
    public class ShowToast1Command extends ViewCommand<ThemeChangerView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.showToast(this.msg, this.type);
        }
    }

    public void showToast(int msg, ToastType type) {
        ShowToast1Command command = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Info dialog with an int content value, delivered once to the current views and not queued.
     */
    public class ShowInfoDialogCommand extends ViewCommand<ThemeChangerView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(ThemeChangerView mvpView) {
            mvpView.showInfoDialog(this.content);
        }
    }

    /**
     * Follows the same order as the other methods: queue first, return early when there are no
     * views, forward, then afterApply.
     */
    public void showInfoDialog(int content) {
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ThemeChangerView view : views) {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(command);
    }

}
