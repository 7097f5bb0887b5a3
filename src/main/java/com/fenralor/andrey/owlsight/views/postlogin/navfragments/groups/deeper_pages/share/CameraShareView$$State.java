/*
 * Records each CameraShareView call as a Moxy command and forwards it to every attached view, so a
 * presenter can call the view whether or not a screen is currently attached. Each interface method
 * builds a command and hands it to viewCommands.beforeApply, where the command's strategy updates
 * the queue. It then returns early when no view is attached; otherwise it invokes the same method
 * on each attached view and calls afterApply. Commands built with AddToEndSingleStrategy stay
 * queued, with any earlier command of the same tag dropped, so a view attached later receives the
 * latest name, email error, adapter, empty state and loading state. Commands built with
 * SkipStrategy, such as navigation, dialogs and toasts, are never queued and reach only views
 * attached at the moment of the call.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.share;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.share.EmailItemAdapter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements every CameraShareView method, including those inherited from BaseView, with the same
 * record-then-deliver pattern, so callers never need to check for an attached view themselves.
 */
public class CameraShareView$$State extends MvpViewState<CameraShareView> implements CameraShareView {

    @Override
    public void setCameraName(String camName) {
        // The command is created before the view check so it can be queued even while no view is
        // attached; calling setCameraName("Garage") and then setCameraName("Porch") leaves only
        // the second command, which a newly attached view then replays.
        SetCameraNameCommand setCameraNameCommand = new SetCameraNameCommand(camName);
        viewCommands.beforeApply(setCameraNameCommand);

        // With no view attached the method stops right after beforeApply: the queued command waits
        // for attachment, and afterApply is not called because nothing was delivered.
        if (hasNotView())
            return;

        // Every attached view receives the call, not just the first; views is the collection kept
        // by MvpViewState.
        for (CameraShareView view : views) view.setCameraName(camName);
        viewCommands.afterApply(setCameraNameCommand);
    }
    
    @Override
    public void showEmailError(int errorStringId) {
        // Because the tag is fixed, only the latest error id stays queued, so a view that
        // reattaches sees that one error and not the sequence of earlier ones.
        ShowEmailErrorCommand showEmailErrorCommand = new ShowEmailErrorCommand(errorStringId);
        viewCommands.beforeApply(showEmailErrorCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.showEmailError(errorStringId);
        viewCommands.afterApply(showEmailErrorCommand);
    }

    @Override
    public void setupSharedToList(EmailItemAdapter adapter) {
        // The adapter object itself is held in the command, so a view that attaches later is
        // handed the same adapter instance rather than a new one.
        SetupSharedToListCommand setupSharedToListCommand = new SetupSharedToListCommand(adapter);
        viewCommands.beforeApply(setupSharedToListCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.setupSharedToList(adapter);
        viewCommands.afterApply(setupSharedToListCommand);
    }

    @Override
    public void showEmptyList(boolean empty) {
        ShowEmptyListCommand showEmptyListCommand = new ShowEmptyListCommand(empty);
        viewCommands.beforeApply(showEmptyListCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.showEmptyList(empty);
        viewCommands.afterApply(showEmptyListCommand);
    }

    @Override
    public void showLoading(boolean show) {
        // ShowLoadingCommand and ShowLoading1Command share the tag "showLoading", so under
        // AddToEndSingleStrategy each replaces the other in the queue: after showLoading(true, id)
        // and then showLoading(false), only the single-argument false command remains to replay.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.showLoading(show);
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showLoading(boolean show, int contentID) {
        ShowLoading1Command showLoadingCommand = new ShowLoading1Command(show, contentID);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.showLoading(show, contentID);
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showNoCancelableLoading(boolean show) {
        // Uses its own tag "showNoCancelableLoading", so its queued state is tracked apart from
        // showLoading, and a new view can receive the latest command for each.
        ShowNoCancelableLoadingCommand showLoadingCommand = new ShowNoCancelableLoadingCommand(show);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.showNoCancelableLoading(show);
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        // SkipStrategy leaves the queue untouched, so if no view is attached when openScreen is
        // called, the navigation is dropped rather than replayed later.
        OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextPage, data);
        viewCommands.beforeApply(openScreenCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.openScreen(nextPage, data);
        viewCommands.afterApply(openScreenCommand);
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        // The listener is passed straight through and not kept in the queue, so a dialog requested
        // while no view is attached is not shown later.
        ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, listener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.showAcceptDialog(content, listener);
        viewCommands.afterApply(showAcceptDialogCommand);
    }

    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        ShowAcceptDialog1Command showAcceptDialogCommand = new ShowAcceptDialog1Command(content, listener);
        viewCommands.beforeApply(showAcceptDialogCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.showAcceptDialog(content, listener);
        viewCommands.afterApply(showAcceptDialogCommand);
    }

    @Override
    public void toPreviousScreen(String msg) {
        // Like the int overload below, this skip command is delivered only to views attached now;
        // nothing is kept for a view that attaches afterwards.
        ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(msg);
        viewCommands.beforeApply(toPreviousScreenCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.toPreviousScreen(msg);
        viewCommands.afterApply(toPreviousScreenCommand);
    }

    @Override
    public void toPreviousScreen(int msg) {
        ToPreviousScreen1Command toPreviousScreenCommand = new ToPreviousScreen1Command(msg);
        viewCommands.beforeApply(toPreviousScreenCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.toPreviousScreen(msg);
        viewCommands.afterApply(toPreviousScreenCommand);
    }

    @Override
    public void closeScreen(String msg) {
        // Closing is also a skip command, so a close requested while detached does not close a
        // screen attached afterwards.
        CloseScreenCommand closeScreenCommand = new CloseScreenCommand(msg);
        viewCommands.beforeApply(closeScreenCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.closeScreen(msg);
        viewCommands.afterApply(closeScreenCommand);
    }

    @Override
    public void showToast(String msg, ToastType type) {
        // Toasts are skipped rather than queued, so a reattached view does not repeat a toast it
        // already showed.
        ShowToastCommand showToastCommand = new ShowToastCommand(msg, type);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.showToast(msg, type);
        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int msg, ToastType type) {
        ShowToast1Command showToastCommand = new ShowToast1Command(msg, type);
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.showToast(msg, type);
        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showInfoDialog(int content) {
        // Delivered once to the attached views; a view that attaches later does not reopen the
        // info dialog.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
        viewCommands.beforeApply(showInfoDialogCommand);

        if (hasNotView())
            return;

        for (CameraShareView view : views) view.showInfoDialog(content);
        viewCommands.afterApply(showInfoDialogCommand);
    }

    /**
     * Holds the argument needed to repeat setCameraName; the tag passed to super is what
     * AddToEndSingleStrategy compares to find the earlier command it drops.
     */
    public class SetCameraNameCommand extends ViewCommand<CameraShareView> {
        public final String camName;

        SetCameraNameCommand(String camName) {
            super("setCameraName", AddToEndSingleStrategy.class);
            this.camName = camName;
        }

        /**
         * Runs when the view state replays the queued command to a newly attached view; the direct
         * loop in setCameraName handles delivery to views attached at call time.
         */
        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.setCameraName(camName);
        }
    }

    public class ShowEmailErrorCommand extends ViewCommand<CameraShareView> {
        public final int errorStringId;

        ShowEmailErrorCommand(int errorStringId) {
            super("showEmailError", AddToEndSingleStrategy.class);
            this.errorStringId = errorStringId;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.showEmailError(errorStringId);
        }
    }

    /**
     * Keeps a reference to the adapter for as long as this command remains queued, which is until
     * another setupSharedToList call replaces it.
     */
    public class SetupSharedToListCommand extends ViewCommand<CameraShareView> {
        public final EmailItemAdapter adapter;

        SetupSharedToListCommand(EmailItemAdapter adapter) {
            super("setupSharedToList", AddToEndSingleStrategy.class);
            this.adapter = adapter;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.setupSharedToList(adapter);
        }
    }

    /**
     * The field name differs from the interface parameter name, but it carries the same flag
     * passed to showEmptyList.
     */
    public class ShowEmptyListCommand extends ViewCommand<CameraShareView> {
        public final boolean isEmpty;

        ShowEmptyListCommand(boolean isEmpty) {
            super("showEmptyList", AddToEndSingleStrategy.class);
            this.isEmpty = isEmpty;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.showEmptyList(isEmpty);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<CameraShareView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.showLoading(show);
        }
    }

    /**
     * The numeric suffix only tells the overload apart from ShowLoadingCommand; its tag is the
     * same, so the two overloads compete for one queue slot.
     */
    public class ShowLoading1Command extends ViewCommand<CameraShareView> {
        public final boolean show;
        public final int contentID;

        ShowLoading1Command(boolean show, int contentID) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
            this.contentID = contentID;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.showLoading(show, contentID);
        }
    }

    public class ShowNoCancelableLoadingCommand extends ViewCommand<CameraShareView> {
        public final boolean show;

        ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.showNoCancelableLoading(show);
        }
    }

    /**
     * Since SkipStrategy never queues this command, its apply is not reached by replay;
     * openScreen's own loop is what delivers the call.
     */
    public class OpenScreenCommand extends ViewCommand<CameraShareView> {
        public final int nextPage;
        public final Parcelable data;

        OpenScreenCommand(int nextPage, Parcelable data) {
            super("openScreen", SkipStrategy.class);
            this.nextPage = nextPage;
            this.data = data;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.openScreen(nextPage, data);
        }
    }

    public class ShowAcceptDialogCommand extends ViewCommand<CameraShareView> {
        public final String content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    /**
     * Shares the tag "showAcceptDialog" with the String overload, but under SkipStrategy the tag
     * does not drop anything, because nothing with this tag is ever queued.
     */
    public class ShowAcceptDialog1Command extends ViewCommand<CameraShareView> {
        public final int content;
        public final AcceptCallbackListener listener;

        ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
            this.content = content;
            this.listener = listener;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.showAcceptDialog(content, listener);
        }
    }

    public class ToPreviousScreenCommand extends ViewCommand<CameraShareView> {
        public final String msg;

        ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    /**
     * Int counterpart of ToPreviousScreenCommand with the same tag and skip behaviour.
     */
    public class ToPreviousScreen1Command extends ViewCommand<CameraShareView> {
        public final int msg;

        ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.toPreviousScreen(msg);
        }
    }

    public class CloseScreenCommand extends ViewCommand<CameraShareView> {
        public final String msg;

        CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.closeScreen(msg);
        }
    }

    public class ShowToastCommand extends ViewCommand<CameraShareView> {
        public final String msg;
        public final ToastType type;

        ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * Int counterpart of ShowToastCommand; like it, it is delivered only to views attached at call
     * time.
     */
    public class ShowToast1Command extends ViewCommand<CameraShareView> {
        public final int msg;
        public final ToastType type;

        ShowToast1Command(int msg, ToastType type) {
            super("showToast", SkipStrategy.class);
            this.msg = msg;
            this.type = type;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.showToast(msg, type);
        }
    }

    /**
     * Only an int content is supported here, unlike showAcceptDialog, which has both String and
     * int overloads.
     */
    public class ShowInfoDialogCommand extends ViewCommand<CameraShareView> {
        public final int content;

        ShowInfoDialogCommand(int content) {
            super("showInfoDialog", SkipStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(CameraShareView mvpView) {
            mvpView.showInfoDialog(content);
        }
    }
}
