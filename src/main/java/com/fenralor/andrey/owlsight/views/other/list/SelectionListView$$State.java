/*
 * Records and forwards every SelectionListView call for Moxy. Each interface method wraps its
 * arguments in a ViewCommand and hands it to the viewCommands queue through beforeApply. Then, if
 * at least one view is attached, it calls the same method on each attached view and reports back
 * through afterApply. The strategy given to each command's constructor decides whether the queue
 * keeps it: AddToEndSingleStrategy commands stay queued so a view that attaches later can be
 * brought up to date through apply, while SkipStrategy commands reach only the views attached at
 * the moment of the call.
 */
package com.fenralor.andrey.owlsight.views.other.list;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.selector.SelectorAdapter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements SelectionListView itself, so a presenter can call view methods on this object whether
 * or not a real view is attached; views, viewCommands and hasNotView come from MvpViewState.
 */
public class SelectionListView$$State extends MvpViewState<SelectionListView> implements SelectionListView {

    @Override
    public void setupAdapter(SelectorAdapter adapter) {
        SetupAdapterCommand command = new SetupAdapterCommand(adapter);
        // beforeApply runs before the attached-view check, so the command is queued even when no
        // view exists yet.
        viewCommands.beforeApply(command);
        // With no view attached the method stops here and afterApply is not reached; the queued
        // command waits for a view to attach.
        if (hasNotView()) return;
        // Each attached view receives the call with the same adapter instance.
        for (SelectionListView view : views) {view.setupAdapter(adapter);}
        viewCommands.afterApply(command);
    }

    /**
     * Holds the adapter so the queued command can rerun setupAdapter on a view that attaches after
     * the call.
     */
    public class SetupAdapterCommand extends ViewCommand<SelectionListView>  {

        public final SelectorAdapter adapter;

        SetupAdapterCommand(SelectorAdapter adapter) {
            // AddToEndSingleStrategy keeps only the latest SetupAdapterCommand in the queue, so a
            // view that attaches later is set up once, with the last adapter given.
            super("setupAdapter", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.setupAdapter(adapter);
        }
    }

    @Override
    public void close() {
        CloseCommand command = new CloseCommand();
        viewCommands.beforeApply(command);
        // Close uses SkipStrategy, so if no view is attached at this point the close request is
        // dropped and not replayed later.
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.close();}
        viewCommands.afterApply(command);
    }

    public class CloseCommand extends ViewCommand<SelectionListView>  {

        CloseCommand() {
            super("close", SkipStrategy.class);
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.close();
        }
    }

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.showLoading(show);}
        viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<SelectionListView>  {

        public final boolean show;

        ShowLoadingCommand(boolean show) {
            // Loading state stays queued; after showLoading(true) and then showLoading(false), a
            // view attaching later receives only showLoading(false).
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.showLoading(show);
        }
    }

    @Override
    public void showLoading(boolean show, int contentID) {
        ShowLoading1Command command = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.showLoading(show, contentID);}
        viewCommands.afterApply(command);
    }

    /**
     * Second showLoading overload, which also carries a contentID; the suffix 1 keeps its class
     * name apart from ShowLoadingCommand.
     */
    public class ShowLoading1Command extends ViewCommand<SelectionListView>  {

        public final boolean show;

        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            // Uses the same "showLoading" tag as the one-argument overload; contentID is handed to
            // the view unchanged.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    @Override
    public void showNoCancelableLoading(boolean show) {
        ShowNoCancelableLoadingCommand command = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.showNoCancelableLoading(show);}
        viewCommands.afterApply(command);
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<SelectionListView>  {

        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            // Kept in the queue like the other loading commands, so a newly attached view also
            // learns whether the non-cancelable loading is showing.
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // This command is not kept: a call made while no view is attached opens nothing, and a
        // view that attaches later never receives it.
        OpenScreenCommand command = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.openScreen(nextPage, data);}
        viewCommands.afterApply(command);
    }

    public class OpenScreenCommand extends ViewCommand<SelectionListView>  {

        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            // SkipStrategy means a view that re-attaches does not get the navigation again.
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        // The listener travels with the command, so every view that shows the dialog reports to
        // the same listener object.
        ShowAcceptDialogCommand command = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.showAcceptDialog(content, listener);}
        viewCommands.afterApply(command);
    }

    public class ShowAcceptDialogCommand extends ViewCommand<SelectionListView>  {

        public final String content;

        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            // Not kept in the queue, so the dialog appears only on views attached at the moment of
            // the call.
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        // Same flow as the String overload; the int content is handed to the view unchanged.
        ShowAcceptDialog1Command command = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.showAcceptDialog(content, listener);}
        viewCommands.afterApply(command);
    }

    public class ShowAcceptDialog1Command extends ViewCommand<SelectionListView>  {

        public final int content;

        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    @Override
    public void toPreviousScreen(String msg) {
        // Like the other navigation calls, this goes only to views attached right now, and nothing
        // is queued.
        ToPreviousScreenCommand command = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.toPreviousScreen(msg);}
        viewCommands.afterApply(command);
    }

    public class ToPreviousScreenCommand extends ViewCommand<SelectionListView>  {

        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    @Override
    public void toPreviousScreen(int msg) {
        // int overload of toPreviousScreen; msg is handed to the view unchanged.
        ToPreviousScreen1Command command = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.toPreviousScreen(msg);}
        viewCommands.afterApply(command);
    }

    public class ToPreviousScreen1Command extends ViewCommand<SelectionListView>  {

        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    @Override
    public void closeScreen(String msg) {
        // closeScreen is not kept in the queue, so it is lost if no view is attached when it is
        // called.
        CloseScreenCommand command = new CloseScreenCommand(msg);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.closeScreen(msg);}
        viewCommands.afterApply(command);
    }

    public class CloseScreenCommand extends ViewCommand<SelectionListView>  {

        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    @Override
    public void showToast(String msg, ToastType type) {
        // Toasts use SkipStrategy, so a message shown once is not shown again when a view
        // re-attaches.
        ShowToastCommand command = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.showToast(msg, type);}
        viewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<SelectionListView>  {

        public final String msg;

        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    @Override
    public void showToast(int msg, ToastType type) {
        // int overload of showToast; msg and type are handed to the view unchanged.
        ShowToast1Command command = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.showToast(msg, type);}
        viewCommands.afterApply(command);
    }

    public class ShowToast1Command extends ViewCommand<SelectionListView>  {

        public final int msg;

        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    @Override
    public void showInfoDialog(int content) {
        // The info dialog is also not queued, so only views attached at call time show it.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (SelectionListView view : views) {view.showInfoDialog(content);}
        viewCommands.afterApply(command);
    }

    public class ShowInfoDialogCommand extends ViewCommand<SelectionListView>  {

        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override public void apply(SelectionListView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
