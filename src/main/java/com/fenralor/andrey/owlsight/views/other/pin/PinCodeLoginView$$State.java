/*
 * Queues and forwards PinCodeLoginView calls for PinCodeLoginPresenter, which gets an instance
 * from PinCodeLoginPresenter$$ViewStateProvider. Every method builds a command holding its
 * arguments and passes it through viewCommands.beforeApply, so its strategy can store or drop it.
 * It returns early when hasNotView reports no attached view; otherwise it calls the same method on
 * each attached view and finishes with afterApply. The three loading calls are kept for replay
 * with AddToEndSingleStrategy; navigation, dialogs and toasts use SkipStrategy and are lost if no
 * view is attached.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Gives PinCodeLoginPresenter a view to call at any time; only the BaseView methods appear here,
 * since PinCodeLoginView adds none.
 */
public class PinCodeLoginView$$State extends MvpViewState<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView> implements com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView
{
    /**
     * Stores the flag under AddToEndSingleStrategy before checking for views, so a login screen
     * that attaches later replays the most recent loading state.
     */
    @Override
    public void showLoading(boolean show)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowLoadingCommand showLoadingCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowLoadingCommand(show);
        // Called before hasNotView so the command is queued even while detached.
        viewCommands.beforeApply(showLoadingCommand);

        // With no attached view, both delivery and afterApply are skipped.
        if (hasNotView())
            return;

        // Each attached view receives the call directly; the command's apply is kept for replay.
        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.showLoading(show);
        }

        // Finishes the strategy's handling after all views have run the call.
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Two-argument loading overload; ShowLoading1Command is queued apart from ShowLoadingCommand
     * because they are different classes.
     */
    @Override
    public void showLoading(boolean show, int contentID)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowLoading1Command showLoading1Command
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(showLoading1Command);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(showLoading1Command);
    }

    /**
     * Non-cancelable loading is also kept for replay, and a later call replaces the queued one:
     * true then false leaves only false.
     */
    @Override
    public void showNoCancelableLoading(boolean show)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(showNoCancelableLoadingCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(showNoCancelableLoadingCommand);
    }

    /**
     * PinCodeLoginPresenter opens the main or login activity through this call; under SkipStrategy
     * the call is lost if no view is attached at that moment.
     */
    @Override
    public void openScreen(int nextPage, android.os.Parcelable data)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.OpenScreenCommand openScreenCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(openScreenCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(openScreenCommand);
    }

    /**
     * Accept dialogs are delivered only to views attached now, and the listener is passed across
     * unchanged.
     */
    @Override
    public void showAcceptDialog(java.lang.String content, com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener listener)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowAcceptDialogCommand showAcceptDialogCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialogCommand);
    }

    /**
     * int-content overload with the same skip behaviour.
     */
    @Override
    public void showAcceptDialog(int content, com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener listener)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowAcceptDialog1Command showAcceptDialog1Command
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(showAcceptDialog1Command);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialog1Command);
    }

    /**
     * Back navigation with a String message; not queued.
     */
    @Override
    public void toPreviousScreen(java.lang.String msg)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ToPreviousScreenCommand toPreviousScreenCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(toPreviousScreenCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreenCommand);
    }

    /**
     * int message form of toPreviousScreen.
     */
    @Override
    public void toPreviousScreen(int msg)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ToPreviousScreen1Command toPreviousScreen1Command
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(toPreviousScreen1Command);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreen1Command);
    }

    /**
     * Closing the screen is skipped when detached, so the message is lost too.
     */
    @Override
    public void closeScreen(java.lang.String msg)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.CloseScreenCommand closeScreenCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.CloseScreenCommand(msg);
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    /**
     * Toast with String text, shown only on views attached at call time.
     */
    @Override
    public void showToast(java.lang.String msg, com.fenralor.andrey.owlsight.utils.enums.ToastType type)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowToastCommand showToastCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowToastCommand(msg, type);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToastCommand);
    }

    /**
     * int text overload of showToast.
     */
    @Override
    public void showToast(int msg, com.fenralor.andrey.owlsight.utils.enums.ToastType type)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowToast1Command showToast1Command
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowToast1Command(msg, type);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToast1Command);
    }

    /**
     * Info dialog with int content, skipped when no view is attached.
     */
    @Override
    public void showInfoDialog(int content)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowInfoDialogCommand showInfoDialogCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State.ShowInfoDialogCommand(content);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView view : views)
        {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * Freezes the show flag at call time so replay reproduces that exact call.
     */
    public class ShowLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        ShowLoadingCommand(boolean show)
        {
            // The tag labels the command, and AddToEndSingleStrategy drops any queued command of
            // this class before appending this one.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public final boolean show;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.showLoading(show);
        }
    }

    /**
     * Carries the flag and content id; it shares the showLoading tag yet is replaced only by
     * commands of its own class.
     */
    public class ShowLoading1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        ShowLoading1Command(boolean show, int contentID)
        {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        public final boolean show;

        public final int contentID;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.showLoading(show, contentID);
        }
    }

    /**
     * Queued entry for showNoCancelableLoading, holding at most one at a time.
     */
    public class ShowNoCancelableLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        ShowNoCancelableLoadingCommand(boolean show)
        {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public final boolean show;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.showNoCancelableLoading(show);
        }
    }

    /**
     * Holds the page id and the Parcelable for openScreen; PinCodeLoginPresenter always passes
     * null data.
     */
    public class OpenScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        OpenScreenCommand(int nextPage, android.os.Parcelable data)
        {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        public final int nextPage;

        public final android.os.Parcelable data;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.openScreen(nextPage, data);
        }
    }

    /**
     * Keeps the String content and listener for showAcceptDialog.
     */
    public class ShowAcceptDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        ShowAcceptDialogCommand(java.lang.String content, com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener listener)
        {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        public final java.lang.String content;

        public final com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener listener;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * int-content twin of ShowAcceptDialogCommand.
     */
    public class ShowAcceptDialog1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        ShowAcceptDialog1Command(int content, com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener listener)
        {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        public final int content;

        public final com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener listener;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * String message holder for toPreviousScreen.
     */
    public class ToPreviousScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        ToPreviousScreenCommand(java.lang.String msg)
        {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public final java.lang.String msg;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * The int field makes apply bind to the int overload of toPreviousScreen.
     */
    public class ToPreviousScreen1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        ToPreviousScreen1Command(int msg)
        {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public final int msg;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * Message holder for closeScreen.
     */
    public class CloseScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        CloseScreenCommand(java.lang.String msg)
        {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public final java.lang.String msg;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.closeScreen(msg);
        }
    }

    /**
     * Text and ToastType for the String form of showToast.
     */
    public class ShowToastCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        ShowToastCommand(java.lang.String msg, com.fenralor.andrey.owlsight.utils.enums.ToastType type)
        {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        public final java.lang.String msg;

        public final com.fenralor.andrey.owlsight.utils.enums.ToastType type;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * int text and ToastType; apply selects the int overload.
     */
    public class ShowToast1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        ShowToast1Command(int msg, com.fenralor.andrey.owlsight.utils.enums.ToastType type)
        {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        public final int msg;

        public final com.fenralor.andrey.owlsight.utils.enums.ToastType type;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * Holds the int content passed to showInfoDialog.
     */
    public class ShowInfoDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView>
    {
        ShowInfoDialogCommand(int content)
        {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        public final int content;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView mvpView)
        {
            mvpView.showInfoDialog(content);
        }
    }
}
