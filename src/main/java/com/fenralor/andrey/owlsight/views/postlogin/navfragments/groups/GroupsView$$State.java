/*
 * Stands between the presenter and GroupsView. Each view method wraps its arguments in a command
 * object, hands it to the command queue, forwards the call to every attached view, and then tells
 * the queue it was applied. What the queue keeps depends on the strategy given in each command's
 * constructor. An AddToEndSingle command replaces an earlier one of the same kind and is replayed
 * through apply when a view attaches. A Skip command is never stored, so it reaches only the views
 * attached at call time. With no view attached, each method returns right after queueing.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.list_recycler.GroupObjectAdapter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class GroupsView$$State extends MvpViewState<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView>
		implements com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView {
	@Override
	public void setupAdapter(GroupObjectAdapter adapter) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.SetupAdapterCommand
				setupAdapterCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.SetupAdapterCommand(adapter);
		// Queueing comes before dispatch so the strategy can drop an older setupAdapter command; a
		// view attached later then replays only the latest adapter.
		viewCommands.beforeApply(setupAdapterCommand);

		// With no view attached, the queued command is all that remains, and it reaches the next
		// view through apply.
		if (hasNotView()) return;

		// Each attached view gets the call directly; apply is used only for replay.
		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.setupAdapter(adapter);
		}

		// Lets the strategy act once the views have handled the call.
		viewCommands.afterApply(setupAdapterCommand);
	}

	/**
	 * Kept as state, so a view attached later learns again whether the empty prompt is shown,
	 * using only the latest value.
	 */
	@Override
	public void showEmptyAction(boolean show) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowEmptyActionCommand
				showEmptyActionCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowEmptyActionCommand(show);
		viewCommands.beforeApply(showEmptyActionCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.showEmptyAction(show);
		}

		viewCommands.afterApply(showEmptyActionCommand);
	}

	/**
	 * The last show flag survives in the queue, so a recreated view gets its content visibility
	 * back.
	 */
	@Override
	public void showContent(boolean show) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowContentCommand showContentCommand
				= new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowContentCommand(show);
		viewCommands.beforeApply(showContentCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.showContent(show);
		}

		viewCommands.afterApply(showContentCommand);
	}

	/**
	 * Skip strategy: a call made with no view attached is dropped, so the side menu never opens
	 * late on re-attach.
	 */
	@Override
	public void openAdditionalMenu() {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.OpenAdditionalMenuCommand
				openAdditionalMenuCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.OpenAdditionalMenuCommand();
		viewCommands.beforeApply(openAdditionalMenuCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.openAdditionalMenu();
		}

		viewCommands.afterApply(openAdditionalMenuCommand);
	}

	/**
	 * Unlike opening the menu, the menu text is kept and replayed, so a re-attached view gets the
	 * last title even though the menu itself is not reopened.
	 */
	@Override
	public void setAdditionalMenuText(String text) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.SetAdditionalMenuTextCommand
				setAdditionalMenuTextCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.SetAdditionalMenuTextCommand(text);
		viewCommands.beforeApply(setAdditionalMenuTextCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.setAdditionalMenuText(text);
		}

		viewCommands.afterApply(setAdditionalMenuTextCommand);
	}

	/**
	 * Both showLoading overloads use the tag showLoading but have separate command classes, and
	 * each is queued under AddToEndSingle.
	 */
	@Override
	public void showLoading(boolean show) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowLoadingCommand
				showLoadingCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowLoadingCommand(show);
		viewCommands.beforeApply(showLoadingCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.showLoading(show);
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	/**
	 * Carries the content id along with the flag, so a replay restores loading for the same
	 * content.
	 */
	@Override
	public void showLoading(boolean show, int contentID) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowLoading1Command
				showLoading1Command = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowLoading1Command(show, contentID);
		viewCommands.beforeApply(showLoading1Command);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.showLoading(show, contentID);
		}

		viewCommands.afterApply(showLoading1Command);
	}

	/**
	 * Kept and replayed, so a non-cancelable loader that was on when the view went away shows
	 * again on attach until a call with false replaces it.
	 */
	@Override
	public void showNoCancelableLoading(boolean show) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowNoCancelableLoadingCommand
				showNoCancelableLoadingCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowNoCancelableLoadingCommand(show);
		viewCommands.beforeApply(showNoCancelableLoadingCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.showNoCancelableLoading(show);
		}

		viewCommands.afterApply(showNoCancelableLoadingCommand);
	}

	/**
	 * Navigation is skipped rather than queued: a request to open a screen while no view is
	 * attached is lost.
	 */
	@Override
	public void openScreen(int nextPage, android.os.Parcelable data) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.OpenScreenCommand
				openScreenCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.OpenScreenCommand(nextPage, data);
		viewCommands.beforeApply(openScreenCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.openScreen(nextPage, data);
		}

		viewCommands.afterApply(openScreenCommand);
	}

	/**
	 * The listener travels with the call. Since the command is not stored, the dialog and its
	 * callback appear only if a view is attached right now.
	 */
	@Override
	public void showAcceptDialog(String content, AcceptCallbackListener listener) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowAcceptDialogCommand
				showAcceptDialogCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowAcceptDialogCommand(content, listener);
		viewCommands.beforeApply(showAcceptDialogCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.showAcceptDialog(content, listener);
		}

		viewCommands.afterApply(showAcceptDialogCommand);
	}

	/**
	 * Same as the String overload, but the content is a resource id, and it has its own command
	 * class.
	 */
	@Override
	public void showAcceptDialog(int content, AcceptCallbackListener listener) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowAcceptDialog1Command
				showAcceptDialog1Command = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowAcceptDialog1Command(content, listener);
		viewCommands.beforeApply(showAcceptDialog1Command);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.showAcceptDialog(content, listener);
		}

		viewCommands.afterApply(showAcceptDialog1Command);
	}

	/**
	 * One-shot navigation with a message; it is not stored, so it never repeats on re-attach.
	 */
	@Override
	public void toPreviousScreen(String msg) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ToPreviousScreenCommand
				toPreviousScreenCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ToPreviousScreenCommand(msg);
		viewCommands.beforeApply(toPreviousScreenCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.toPreviousScreen(msg);
		}

		viewCommands.afterApply(toPreviousScreenCommand);
	}

	@Override
	public void toPreviousScreen(int msg) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ToPreviousScreen1Command
				toPreviousScreen1Command = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ToPreviousScreen1Command(msg);
		viewCommands.beforeApply(toPreviousScreen1Command);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.toPreviousScreen(msg);
		}

		viewCommands.afterApply(toPreviousScreen1Command);
	}

	/**
	 * Uses the Skip strategy too, so closing is never replayed.
	 */
	@Override
	public void closeScreen(String msg) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.CloseScreenCommand
				closeScreenCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.CloseScreenCommand(msg);
		viewCommands.beforeApply(closeScreenCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.closeScreen(msg);
		}

		viewCommands.afterApply(closeScreenCommand);
	}

	/**
	 * Toasts are transient: neither showToast overload is queued, so a toast raised with no view
	 * attached is never shown.
	 */
	@Override
	public void showToast(String msg, ToastType type) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowToastCommand
				showToastCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowToastCommand(msg, type);
		viewCommands.beforeApply(showToastCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.showToast(msg, type);
		}

		viewCommands.afterApply(showToastCommand);
	}

	@Override
	public void showToast(int msg, ToastType type) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowToast1Command
				showToast1Command = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowToast1Command(msg, type);
		viewCommands.beforeApply(showToast1Command);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.showToast(msg, type);
		}

		viewCommands.afterApply(showToast1Command);
	}

	/**
	 * Delivered only to views attached now; an info dialog requested while detached is dropped.
	 */
	@Override
	public void showInfoDialog(int content) {
		com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowInfoDialogCommand
				showInfoDialogCommand = new com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView$$State.ShowInfoDialogCommand(content);
		viewCommands.beforeApply(showInfoDialogCommand);

		if (hasNotView()) return;

		for (com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView view : views) {
			view.showInfoDialog(content);
		}

		viewCommands.afterApply(showInfoDialogCommand);
	}

	/**
	 * Holds the adapter reference so replay gives a new view the same instance;
	 * AddToEndSingleStrategy keeps only the newest such command.
	 */
	public class SetupAdapterCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final GroupObjectAdapter adapter;

		SetupAdapterCommand(GroupObjectAdapter adapter) {
			// The tag and strategy class passed to ViewCommand decide how this command is stored.
			super("setupAdapter", AddToEndSingleStrategy.class);
			this.adapter = adapter;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.setupAdapter(adapter);
		}
	}

	/**
	 * Stores the flag for replay; a later showEmptyAction replaces it in the queue.
	 */
	public class ShowEmptyActionCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final boolean show;

		ShowEmptyActionCommand(boolean show) {
			super("showEmptyAction", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.showEmptyAction(show);
		}
	}

	/**
	 * Replays only the last content flag.
	 */
	public class ShowContentCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final boolean show;

		ShowContentCommand(boolean show) {
			super("showContent", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.showContent(show);
		}
	}

	/**
	 * Has no arguments, and with SkipStrategy it is never queued, so it is never replayed.
	 */
	public class OpenAdditionalMenuCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		OpenAdditionalMenuCommand() {
			super("openAdditionalMenu", SkipStrategy.class);
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.openAdditionalMenu();
		}
	}

	/**
	 * Keeps the text so it can be replayed after re-attach.
	 */
	public class SetAdditionalMenuTextCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final String text;

		SetAdditionalMenuTextCommand(String text) {
			super("setAdditionalMenuText", AddToEndSingleStrategy.class);
			this.text = text;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.setAdditionalMenuText(text);
		}
	}

	public class ShowLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final boolean show;

		ShowLoadingCommand(boolean show) {
			super("showLoading", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.showLoading(show);
		}
	}

	/**
	 * Serves the two-argument showLoading overload and shares the showLoading tag with
	 * ShowLoadingCommand.
	 */
	public class ShowLoading1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final boolean show;

		public final int contentID;

		ShowLoading1Command(boolean show, int contentID) {
			super("showLoading", AddToEndSingleStrategy.class);
			this.show = show;
			this.contentID = contentID;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.showLoading(show, contentID);
		}
	}

	/**
	 * Stores the flag so replay restores the state of the non-cancelable loader.
	 */
	public class ShowNoCancelableLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final boolean show;

		ShowNoCancelableLoadingCommand(boolean show) {
			super("showNoCancelableLoading", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.showNoCancelableLoading(show);
		}
	}

	/**
	 * The data may be null, as in onAddViewClick's creator call; with SkipStrategy it is never
	 * stored.
	 */
	public class OpenScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final int nextPage;

		public final Parcelable data;

		OpenScreenCommand(int nextPage, Parcelable data) {
			super("openScreen", SkipStrategy.class);
			this.nextPage = nextPage;
			this.data = data;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.openScreen(nextPage, data);
		}
	}

	/**
	 * Keeps the listener together with the text, but only for the immediate dispatch, since
	 * SkipStrategy stores nothing.
	 */
	public class ShowAcceptDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final String content;

		public final AcceptCallbackListener listener;

		ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
			super("showAcceptDialog", SkipStrategy.class);
			this.content = content;
			this.listener = listener;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.showAcceptDialog(content, listener);
		}
	}

	/**
	 * Resource-id form of the confirmation dialog command.
	 */
	public class ShowAcceptDialog1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final int content;

		public final AcceptCallbackListener listener;

		ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
			super("showAcceptDialog", SkipStrategy.class);
			this.content = content;
			this.listener = listener;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.showAcceptDialog(content, listener);
		}
	}

	/**
	 * One-shot back navigation carrying a text message.
	 */
	public class ToPreviousScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final String msg;

		ToPreviousScreenCommand(String msg) {
			super("toPreviousScreen", SkipStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.toPreviousScreen(msg);
		}
	}

	/**
	 * Back navigation carrying a resource id message.
	 */
	public class ToPreviousScreen1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final int msg;

		ToPreviousScreen1Command(int msg) {
			super("toPreviousScreen", SkipStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.toPreviousScreen(msg);
		}
	}

	public class CloseScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final String msg;

		CloseScreenCommand(String msg) {
			super("closeScreen", SkipStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.closeScreen(msg);
		}
	}

	/**
	 * Carries the message text and toast type, for immediate dispatch only.
	 */
	public class ShowToastCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final String msg;

		public final ToastType type;

		ShowToastCommand(String msg, ToastType type) {
			super("showToast", SkipStrategy.class);
			this.msg = msg;
			this.type = type;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.showToast(msg, type);
		}
	}

	public class ShowToast1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final int msg;

		public final ToastType type;

		ShowToast1Command(int msg, ToastType type) {
			super("showToast", SkipStrategy.class);
			this.msg = msg;
			this.type = type;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.showToast(msg, type);
		}
	}

	/**
	 * Carries the dialog's content resource id.
	 */
	public class ShowInfoDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView> {
		public final int content;

		ShowInfoDialogCommand(int content) {
			super("showInfoDialog", SkipStrategy.class);
			this.content = content;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.GroupsView mvpView) {
			mvpView.showInfoDialog(content);
		}
	}
}
