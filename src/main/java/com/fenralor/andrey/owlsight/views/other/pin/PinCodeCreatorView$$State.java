/*
 * Keeps PinCodeCreatorView calls in step with a screen that may come and go. Every interface
 * method wraps its arguments in a matching ViewCommand and hands it to viewCommands.beforeApply,
 * so the command's strategy can store or ignore it. It then forwards the call to each attached
 * view and ends with afterApply. When a view attaches, Moxy replays the stored commands through
 * their apply methods. Only the three loading commands use AddToEndSingleStrategy and so survive a
 * detach; the step switches, navigation, dialogs and toasts use SkipStrategy and reach only views
 * attached at the moment of the call.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * The views set and the viewCommands queue both come from MvpViewState; one call reaches every
 * view in views, so two attached views each run it once.
 */
public class PinCodeCreatorView$$State extends MvpViewState<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView> implements com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView
{
    /**
     * A step switch made while no view is attached is lost, because SkipStrategy stores nothing in
     * beforeApply and the early return stops delivery.
     */
    @Override
    public void setFirstStep()
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.SetFirstStepCommand setFirstStepCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.SetFirstStepCommand();
        // The strategy must see the command before the attach check, since a queued command is the
        // only way a call made while detached can reach a view later.
        viewCommands.beforeApply(setFirstStepCommand);

        // Returning here also skips afterApply, so with no view the queue holds only what
        // beforeApply put there.
        if (hasNotView())
            return;

        // Calls the real view method directly instead of going through the command's apply; apply
        // serves the replay path when a view attaches.
        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.setFirstStep();
        }

        // Runs once every attached view has handled the call, letting the strategy finish its
        // handling of this command.
        viewCommands.afterApply(setFirstStepCommand);
    }

    /**
     * Mirrors setFirstStep with its own command class; being skipped, a second-step switch sent
     * while detached never reaches a view that attaches later.
     */
    @Override
    public void setSecondStep()
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.SetSecondStepCommand setSecondStepCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.SetSecondStepCommand();
        viewCommands.beforeApply(setSecondStepCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.setSecondStep();
        }

        viewCommands.afterApply(setSecondStepCommand);
    }

    /**
     * AddToEndSingleStrategy keeps one ShowLoadingCommand queued and replaces the older one, so
     * after showLoading(true) then showLoading(false) a newly attached view replays only false.
     */
    @Override
    public void showLoading(boolean show)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowLoadingCommand showLoadingCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowLoadingCommand(show);
        // Storing happens here whether or not a view is attached, which is what lets the latest
        // flag outlive a detach.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Overload with a content id, carried by ShowLoading1Command; although it shares the
     * showLoading tag, it is a separate command class with its own queued entry.
     */
    @Override
    public void showLoading(boolean show, int contentID)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowLoading1Command showLoading1Command
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(showLoading1Command);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.showLoading(show, contentID);
        }

        viewCommands.afterApply(showLoading1Command);
    }

    /**
     * Queued the same way as showLoading, so only its latest flag is replayed to a view that
     * attaches later.
     */
    @Override
    public void showNoCancelableLoading(boolean show)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(showNoCancelableLoadingCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.showNoCancelableLoading(show);
        }

        viewCommands.afterApply(showNoCancelableLoadingCommand);
    }

    /**
     * Navigation uses SkipStrategy: it runs on the views attached now and is not replayed, so a
     * screen change requested while detached does nothing.
     */
    @Override
    public void openScreen(int nextPage, android.os.Parcelable data)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.OpenScreenCommand openScreenCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(openScreenCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.openScreen(nextPage, data);
        }

        viewCommands.afterApply(openScreenCommand);
    }

    /**
     * The listener reference is stored in the command and handed to each view unchanged; the
     * dialog request itself is not queued.
     */
    @Override
    public void showAcceptDialog(java.lang.String content, com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener listener)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowAcceptDialogCommand showAcceptDialogCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialogCommand);
    }

    /**
     * Overload taking the content as an int, with the same delivery rules as the String form and
     * its own command class.
     */
    @Override
    public void showAcceptDialog(int content, com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener listener)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowAcceptDialog1Command showAcceptDialog1Command
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(showAcceptDialog1Command);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.showAcceptDialog(content, listener);
        }

        viewCommands.afterApply(showAcceptDialog1Command);
    }

    /**
     * Back navigation with a String message, delivered only to views attached at call time.
     */
    @Override
    public void toPreviousScreen(java.lang.String msg)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ToPreviousScreenCommand toPreviousScreenCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(toPreviousScreenCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreenCommand);
    }

    /**
     * int variant of toPreviousScreen, kept apart from the String form through
     * ToPreviousScreen1Command.
     */
    @Override
    public void toPreviousScreen(int msg)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ToPreviousScreen1Command toPreviousScreen1Command
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(toPreviousScreen1Command);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.toPreviousScreen(msg);
        }

        viewCommands.afterApply(toPreviousScreen1Command);
    }

    /**
     * Close requests are not queued, so one issued while detached is dropped along with its
     * message.
     */
    @Override
    public void closeScreen(java.lang.String msg)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.CloseScreenCommand closeScreenCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.CloseScreenCommand(msg);
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.closeScreen(msg);
        }

        viewCommands.afterApply(closeScreenCommand);
    }

    /**
     * Toasts use SkipStrategy, so a toast raised with no view attached never appears later.
     */
    @Override
    public void showToast(java.lang.String msg, com.fenralor.andrey.owlsight.utils.enums.ToastType type)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowToastCommand showToastCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowToastCommand(msg, type);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToastCommand);
    }

    /**
     * Same as the String form but with an int message, routed through ShowToast1Command.
     */
    @Override
    public void showToast(int msg, com.fenralor.andrey.owlsight.utils.enums.ToastType type)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowToast1Command showToast1Command
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowToast1Command(msg, type);
        viewCommands.beforeApply(showToast1Command);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.showToast(msg, type);
        }

        viewCommands.afterApply(showToast1Command);
    }

    /**
     * Info dialog requests with int content follow the skip rules and reach only views attached
     * now.
     */
    @Override
    public void showInfoDialog(int content)
    {
        com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowInfoDialogCommand showInfoDialogCommand
                = new com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView$$State.ShowInfoDialogCommand(content);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView())
            return;

        for (com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView view : views)
        {
            view.showInfoDialog(content);
        }

        viewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * Argument-free command for setFirstStep; its apply repeats the call on a view during restore.
     */
    public class SetFirstStepCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
    {
        SetFirstStepCommand()
        {
            // The tag names the command in the queue, and SkipStrategy makes beforeApply leave the
            // queue untouched.
            super("setFirstStep", SkipStrategy.class);
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.setFirstStep();
        }
    }

    /**
     * Counterpart of SetFirstStepCommand for the second step, with the same skip strategy.
     */
    public class SetSecondStepCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
    {
        SetSecondStepCommand()
        {
            super("setSecondStep", SkipStrategy.class);
        }

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.setSecondStep();
        }
    }

    /**
     * Captures the show flag at call time in a final field, so a replay uses the value from that
     * call rather than any later one.
     */
    public class ShowLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
    {
        ShowLoadingCommand(boolean show)
        {
            // With AddToEndSingleStrategy the command is appended after any queued command of the
            // same class is removed.
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public final boolean show;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.showLoading(show);
        }
    }

    /**
     * Holds both the flag and the content id; replay calls the two-argument showLoading.
     */
    public class ShowLoading1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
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
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.showLoading(show, contentID);
        }
    }

    /**
     * Queued command for showNoCancelableLoading, replaced whenever a newer one of this class
     * arrives.
     */
    public class ShowNoCancelableLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
    {
        ShowNoCancelableLoadingCommand(boolean show)
        {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        public final boolean show;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.showNoCancelableLoading(show);
        }
    }

    /**
     * Holds the target page and the Parcelable reference for openScreen; data may be null, as
     * PinCodeLoginPresenter passes it.
     */
    public class OpenScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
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
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.openScreen(nextPage, data);
        }
    }

    /**
     * Keeps the String content and the listener for the accept dialog, and apply passes both on
     * unchanged.
     */
    public class ShowAcceptDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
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
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * int-content variant of ShowAcceptDialogCommand.
     */
    public class ShowAcceptDialog1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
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
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * Carries the String message for toPreviousScreen.
     */
    public class ToPreviousScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
    {
        ToPreviousScreenCommand(java.lang.String msg)
        {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public final java.lang.String msg;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * Carries the int message, so apply picks the int overload of toPreviousScreen.
     */
    public class ToPreviousScreen1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
    {
        ToPreviousScreen1Command(int msg)
        {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public final int msg;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * Holds the message for closeScreen; under SkipStrategy it is never stored.
     */
    public class CloseScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
    {
        CloseScreenCommand(java.lang.String msg)
        {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        public final java.lang.String msg;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.closeScreen(msg);
        }
    }

    /**
     * Holds the String text and ToastType; apply resolves to the String overload of showToast.
     */
    public class ShowToastCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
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
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * int text variant; the field type makes apply call the int overload.
     */
    public class ShowToast1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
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
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * Holds the int content for showInfoDialog.
     */
    public class ShowInfoDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView>
    {
        ShowInfoDialogCommand(int content)
        {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        public final int content;

        @Override
        public void apply(com.fenralor.andrey.owlsight.views.other.pin.PinCodeCreatorView mvpView)
        {
            mvpView.showInfoDialog(content);
        }
    }
}
