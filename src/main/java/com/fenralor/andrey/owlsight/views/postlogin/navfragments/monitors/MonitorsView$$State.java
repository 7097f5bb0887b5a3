/*
 * Records each call on the monitors screen's view interface as a Moxy command object and sends it
 * on to whatever views are attached, so a presenter can call view methods whether or not a
 * fragment exists yet. Each method builds its command and lets viewCommands update the stored
 * queue through that command's strategy. If no view is attached, the method returns at that point;
 * otherwise it calls the same method on every attached view and lets the strategy finish. Commands
 * made with AddToEndSingleStrategy stay queued and are replayed to a view when it attaches, while
 * SkipStrategy commands are not kept and reach only the views attached at call time.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.list_recycler.GroupObjectAdapter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class MonitorsView$$State extends MvpViewState<MonitorsView> implements MonitorsView {

    @Override
    public void setupAdapter(GroupObjectAdapter adapter) {
        // The command is built before the view check so that the call is recorded even while no
        // view is attached; AddToEndSingleStrategy replaces any earlier queued
        // SetupAdapterCommand, so a view that attaches later receives only the newest adapter.
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(adapter);
        // beforeApply must come before the early return below; otherwise calls made while detached
        // would never reach the queue and could not be replayed.
        viewCommands.beforeApply(setupAdapterCommand);

        // With no attached view the call ends here, and afterApply is not reached; for queued
        // commands, whatever beforeApply stored is what a view receives once it attaches.
        if (hasNotView()) return;

        // views can hold more than one attached view, and each one gets the same call with the
        // same adapter reference.
        for(MonitorsView view : views) {
            view.setupAdapter(adapter);
        }

        // afterApply gives the strategy a second pass after the views have run, and it is reached
        // only when at least one view was attached.
        viewCommands.afterApply(setupAdapterCommand);
    }

    @Override
    public void showEmptyAction(boolean show) {
        // For example, showEmptyAction(true) followed by showEmptyAction(false) while detached
        // leaves only the false command in the queue, so an attaching view runs
        // showEmptyAction(false) once and never sees the true call.
        ShowEmptyActionCommand showEmptyActionCommand = new ShowEmptyActionCommand(show);
        viewCommands.beforeApply(showEmptyActionCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.showEmptyAction(show);
        }

        viewCommands.afterApply(showEmptyActionCommand);
    }

    @Override
    public void showContent(boolean show) {
        ShowContentCommand showContentCommand = new ShowContentCommand(show);
        viewCommands.beforeApply(showContentCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.showContent(show);
        }

        viewCommands.afterApply(showContentCommand);
    }

    @Override
    public void openAdditionalMenu() {
        // openAdditionalMenu uses SkipStrategy, so with no attached view the early return drops
        // the request entirely; a view attaching later does not open the menu.
        OpenAdditionalMenuCommand openAdditionalMenuCommand = new OpenAdditionalMenuCommand();
        viewCommands.beforeApply(openAdditionalMenuCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.openAdditionalMenu();
        }

        viewCommands.afterApply(openAdditionalMenuCommand);
    }

    @Override
    public void setAdditionalMenuText(String text) {
        // Only the last text set while detached survives in the queue, so a reattached view shows
        // the newest menu label.
        SetAdditionalMenuTextCommand setAdditionalMenuTextCommand = new SetAdditionalMenuTextCommand(text);
        viewCommands.beforeApply(setAdditionalMenuTextCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.setAdditionalMenuText(text);
        }

        viewCommands.afterApply(setAdditionalMenuTextCommand);
    }

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showLoading(boolean show, int contentID) {
        // The two-argument overload gets its own command class, ShowLoading1Command, so it is
        // queued and replayed separately from the one-argument showLoading call, although both
        // carry the tag "showLoading".
        ShowLoading1Command showLoading1Command = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(showLoading1Command);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(showLoading1Command);
    }

    @Override
    public void showNoCancelableLoading(boolean show) {
        // As with the other queued flags, a view attaching after showNoCancelableLoading(true) and
        // then showNoCancelableLoading(false) receives only false, so it does not show a loader
        // that is already finished.
        ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(showNoCancelableLoadingCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(showNoCancelableLoadingCommand);
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // Navigation is a SkipStrategy command, so it runs on the views attached now or not at
        // all, and reattaching a view does not open nextPage a second time.
        OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(openScreenCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(openScreenCommand);
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        // The listener goes straight to each attached view; with several views attached, each one
        // shows its own dialog wired to the same listener object.
        ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialogCommand);
    }

    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        ShowAcceptDialog1Command showAcceptDialog1Command = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(showAcceptDialog1Command);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialog1Command);
    }

    @Override
    public void toPreviousScreen(String msg) {
        // The String and int overloads map to ToPreviousScreenCommand and
        // ToPreviousScreen1Command; both skip, so a back navigation issued while no view is
        // attached is lost rather than delayed.
        ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(toPreviousScreenCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreenCommand);
    }

    @Override
    public void toPreviousScreen(int msg) {
        ToPreviousScreen1Command toPreviousScreen1Command = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(toPreviousScreen1Command);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreen1Command);
    }

    @Override
    public void closeScreen(String msg) {
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand(msg);
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void showToast(String msg, ToastType type) {
        // Toasts are one-shot SkipStrategy commands, so a message sent while detached is never
        // shown, and a reattached view does not repeat old toasts.
        ShowToastCommand showToastCommand = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int msg, ToastType type) {
        ShowToast1Command showToast1Command = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showInfoDialog(int content) {
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView()) return;

        for(MonitorsView view : views) {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * Each command class keeps the call's arguments in final fields so that apply can repeat the
     * exact call later; this one stores the adapter reference itself, so a replay gives the view
     * the same adapter object.
     */
    public class SetupAdapterCommand extends ViewCommand<MonitorsView> {
        public final GroupObjectAdapter adapter;

        /**
         * The constructor is package-private, so these commands are made by this state class
         * rather than by callers in other packages.
         */
        SetupAdapterCommand(GroupObjectAdapter adapter) {
            super("setupAdapter", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        /**
         * The framework calls apply when it replays the queue to a newly attached view, and apply
         * must call the same interface method that the outer method forwarded.
         */
        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.setupAdapter(adapter);
        }
    }

    public class ShowEmptyActionCommand extends ViewCommand<MonitorsView> {
        public final boolean show;

        ShowEmptyActionCommand(boolean show) {
            super("showEmptyAction", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.showEmptyAction(show);
        }
    }

    public class ShowContentCommand extends ViewCommand<MonitorsView> {
        public final boolean show;

        ShowContentCommand(boolean show) {
            super("showContent", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.showContent(show);
        }
    }

    /**
     * It has no fields because openAdditionalMenu takes no arguments, and under SkipStrategy it is
     * never stored for replay.
     */
    public class OpenAdditionalMenuCommand extends ViewCommand<MonitorsView> {
        OpenAdditionalMenuCommand() {
            super("openAdditionalMenu", SkipStrategy.class);
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.openAdditionalMenu();
        }
    }

    public class SetAdditionalMenuTextCommand extends ViewCommand<MonitorsView> {
        public final String text;

        SetAdditionalMenuTextCommand(String text) {
            super("setAdditionalMenuText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.setAdditionalMenuText(text);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<MonitorsView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.showLoading(show);
        }
    }

    /**
     * The 1 suffix keeps this overload apart from ShowLoadingCommand; it also stores contentID so
     * that a replay repeats the two-argument form with the same id.
     */
    public class ShowLoading1Command extends ViewCommand<MonitorsView> {
        public final boolean show;

        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<MonitorsView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    /**
     * Both nextPage and data are kept only for the immediate apply, because SkipStrategy does not
     * leave this command in the queue.
     */
    public class OpenScreenCommand extends ViewCommand<MonitorsView> {
        public final int nextPage;

        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    public class ShowAcceptDialogCommand extends ViewCommand<MonitorsView> {
        public final String content;

        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * It matches the int overload of showAcceptDialog and stores the int content rather than a
     * String.
     */
    public class ShowAcceptDialog1Command extends ViewCommand<MonitorsView> {
        public final int content;

        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    public class ToPreviousScreenCommand extends ViewCommand<MonitorsView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    public class ToPreviousScreen1Command extends ViewCommand<MonitorsView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    public class CloseScreenCommand extends ViewCommand<MonitorsView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    /**
     * The String message and its ToastType are passed unchanged to apply; ShowToast1Command below
     * does the same for the int overload.
     */
    public class ShowToastCommand extends ViewCommand<MonitorsView> {
        public final String msg;

        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    public class ShowToast1Command extends ViewCommand<MonitorsView> {
        public final int msg;

        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * This is the last skip command: the int content goes to the view unchanged, and a dialog
     * requested while detached is never shown.
     */
    public class ShowInfoDialogCommand extends ViewCommand<MonitorsView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(MonitorsView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
