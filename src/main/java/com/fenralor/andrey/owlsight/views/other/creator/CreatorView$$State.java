/*
 * Queues and forwards every CreatorView call to the attached views. Each method wraps its
 * arguments in a ViewCommand, hands it to viewCommands.beforeApply so the command's strategy can
 * record or ignore it, then calls the same method on every view in views and ends with afterApply.
 * Commands kept under AddToEndSingleStrategy are replayed through apply when a view attaches
 * later. SkipStrategy commands are not kept, so they reach only views attached at call time. The
 * command classes only hold the arguments and pass them back into the matching view method.
 */
package com.fenralor.andrey.owlsight.views.other.creator;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.creator.CreatorAdapter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Relies on two fields inherited from MvpViewState: views, the currently attached views, and
 * viewCommands, the command queue that attaching views are replayed from.
 */
public class CreatorView$$State extends MvpViewState<CreatorView> implements CreatorView {

	@Override
	public void showContent(boolean status) {
		CreatorView$$State.ShowContentCommand showContentCommand = new CreatorView$$State.ShowContentCommand(status);
		// Recording comes before the attached check so the state is saved even when no view is
		// attached. If showContent(false) then showContent(true) arrive while detached,
		// AddToEndSingleStrategy keeps only the true command, and a view that attaches later
		// receives that one call.
		viewCommands.beforeApply(showContentCommand);

		// With no view attached the method stops here and afterApply never runs; the queue still
		// holds whatever beforeApply recorded.
		if (hasNotView()) return;

		// Every attached view gets the same arguments, so several views stay in step.
		for (CreatorView view : views) {
			view.showContent(status);
		}

		// Runs only after a real delivery, letting the strategy act on a command that reached a
		// view.
		viewCommands.afterApply(showContentCommand);
	}

	@Override
	public void setupRecyclerViewAdapter(CreatorAdapter adapter) {
		// The command keeps the adapter reference, so a view attaching later is handed the same
		// adapter instance on replay.
		CreatorView$$State.SetupRecyclerViewAdapterCommand setupRecyclerViewAdapterCommand = new CreatorView$$State.SetupRecyclerViewAdapterCommand(adapter);
		viewCommands.beforeApply(setupRecyclerViewAdapterCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.setupRecyclerViewAdapter(adapter);
		}

		viewCommands.afterApply(setupRecyclerViewAdapterCommand);
	}

	@Override
	public void showIncorrectNameError(int res) {
		// The int is passed through unchanged as a resource id; the command stores it in
		// creator_empty_name whatever value it holds.
		CreatorView$$State.ShowIncorrectNameErrorCommand showIncorrectNameErrorCommand = new CreatorView$$State.ShowIncorrectNameErrorCommand(res);
		viewCommands.beforeApply(showIncorrectNameErrorCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.showIncorrectNameError(res);
		}

		viewCommands.afterApply(showIncorrectNameErrorCommand);
	}

	@Override
	public void setHint(int typeNameResId) {
		CreatorView$$State.SetHintCommand setHintCommand = new CreatorView$$State.SetHintCommand(typeNameResId);
		// Hint state is kept, so a recreated view shows the last hint passed here.
		viewCommands.beforeApply(setHintCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.setHint(typeNameResId);
		}

		viewCommands.afterApply(setHintCommand);
	}

	@Override
	public void setName(String name) {
		CreatorView$$State.SetNameCommand setNameCommand = new CreatorView$$State.SetNameCommand(name);
		// SkipStrategy keeps no copy, so a name set while no view is attached is lost and not
		// shown when a view attaches.
		viewCommands.beforeApply(setNameCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.setName(name);
		}

		viewCommands.afterApply(setNameCommand);
	}

	@Override
	public void showLoading(boolean show) {
		CreatorView$$State.ShowLoadingCommand showLoadingCommand = new CreatorView$$State.ShowLoadingCommand(show);
		viewCommands.beforeApply(showLoadingCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.showLoading(show);
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	@Override
	public void showLoading(boolean show, int contentID) {
		// This overload has its own command class, ShowLoading1Command, though its tag is
		// "showLoading" just like the one-argument form.
		CreatorView$$State.ShowLoading1Command showLoading1Command = new CreatorView$$State.ShowLoading1Command(show, contentID);
		viewCommands.beforeApply(showLoading1Command);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.showLoading(show, contentID);
		}

		viewCommands.afterApply(showLoading1Command);
	}

	@Override
	public void showNoCancelableLoading(boolean show) {
		// Kept under AddToEndSingleStrategy, so the latest show flag is restored on a newly
		// attached view.
		CreatorView$$State.ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new CreatorView$$State.ShowNoCancelableLoadingCommand(show);
		viewCommands.beforeApply(showNoCancelableLoadingCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.showNoCancelableLoading(show);
		}

		viewCommands.afterApply(showNoCancelableLoadingCommand);
	}

	@Override
	public void openScreen(int nextScreen, Parcelable data) {
		// Under SkipStrategy a navigation is not replayed, so an attaching view never reopens a
		// screen opened earlier; with no view attached the call does nothing.
		CreatorView$$State.OpenScreenCommand openScreenCommand = new CreatorView$$State.OpenScreenCommand(nextScreen, data);
		viewCommands.beforeApply(openScreenCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.openScreen(nextScreen, data);
		}

		viewCommands.afterApply(openScreenCommand);
	}

	@Override
	public void showAcceptDialog(String text, AcceptCallbackListener listener) {
		// The listener travels only with this single delivery; no copy is kept for later views.
		CreatorView$$State.ShowAcceptDialogCommand showAcceptDialogCommand = new CreatorView$$State.ShowAcceptDialogCommand(text, listener);
		viewCommands.beforeApply(showAcceptDialogCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.showAcceptDialog(text, listener);
		}

		viewCommands.afterApply(showAcceptDialogCommand);
	}

	@Override
	public void showAcceptDialog(int contentID, AcceptCallbackListener listener) {
		CreatorView$$State.ShowAcceptDialog1Command showAcceptDialog1Command = new CreatorView$$State.ShowAcceptDialog1Command(contentID, listener);
		viewCommands.beforeApply(showAcceptDialog1Command);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.showAcceptDialog(contentID, listener);
		}

		viewCommands.afterApply(showAcceptDialog1Command);
	}

	@Override
	public void toPreviousScreen(String msg) {
		// Both toPreviousScreen overloads, the String and the int form, use SkipStrategy and fire
		// only on views attached at this moment.
		CreatorView$$State.ToPreviousScreenCommand toPreviousScreenCommand = new CreatorView$$State.ToPreviousScreenCommand(msg);
		viewCommands.beforeApply(toPreviousScreenCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.toPreviousScreen(msg);
		}

		viewCommands.afterApply(toPreviousScreenCommand);
	}

	@Override
	public void toPreviousScreen(int msg) {
		CreatorView$$State.ToPreviousScreen1Command toPreviousScreen1Command = new CreatorView$$State.ToPreviousScreen1Command(msg);
		viewCommands.beforeApply(toPreviousScreen1Command);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.toPreviousScreen(msg);
		}

		viewCommands.afterApply(toPreviousScreen1Command);
	}

	@Override
	public void closeScreen(String msg) {
		// Not kept, so closing applies only to views attached when it is called.
		CreatorView$$State.CloseScreenCommand closeScreenCommand = new CreatorView$$State.CloseScreenCommand(msg);
		viewCommands.beforeApply(closeScreenCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.closeScreen(msg);
		}

		viewCommands.afterApply(closeScreenCommand);
	}

	@Override
	public void showToast(String msg, ToastType type) {
		// Toasts are one-time events: SkipStrategy keeps none, so a new view never shows an old
		// toast.
		CreatorView$$State.ShowToastCommand showToastCommand = new CreatorView$$State.ShowToastCommand(msg, type);
		viewCommands.beforeApply(showToastCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.showToast(msg, type);
		}

		viewCommands.afterApply(showToastCommand);
	}

	@Override
	public void showToast(int msg, ToastType type) {
		CreatorView$$State.ShowToast1Command showToast1Command = new CreatorView$$State.ShowToast1Command(msg, type);
		viewCommands.beforeApply(showToast1Command);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.showToast(msg, type);
		}

		viewCommands.afterApply(showToast1Command);
	}

	@Override
	public void showInfoDialog(int msgId) {
		// The dialog id is delivered once and not stored for later views.
		CreatorView$$State.ShowInfoDialogCommand showInfoDialogCommand = new CreatorView$$State.ShowInfoDialogCommand(msgId);
		viewCommands.beforeApply(showInfoDialogCommand);

		if (hasNotView()) return;

		for (CreatorView view : views) {
			view.showInfoDialog(msgId);
		}

		viewCommands.afterApply(showInfoDialogCommand);
	}

	/**
	 * Each command class calls super with a tag string and a strategy class, keeps its arguments
	 * in final fields, and replays them in apply.
	 */
	public class ShowContentCommand extends ViewCommand<CreatorView> {
		public final boolean isShow;

		ShowContentCommand(boolean isShow) {
            // AddToEndSingleStrategy keeps only the newest ShowContentCommand in the queue.
            super("showContent", AddToEndSingleStrategy.class);
			this.isShow = isShow;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.showContent(isShow);
		}
	}

	public class SetupRecyclerViewAdapterCommand extends ViewCommand<CreatorView> {
		public final CreatorAdapter creatorAdapter;

		SetupRecyclerViewAdapterCommand(CreatorAdapter creatorAdapter) {
            super("setupRecyclerViewAdapter", AddToEndSingleStrategy.class);
			this.creatorAdapter = creatorAdapter;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.setupRecyclerViewAdapter(creatorAdapter);
		}
	}

	public class ShowIncorrectNameErrorCommand extends ViewCommand<CreatorView> {
		/**
		 * Holds the res value given to showIncorrectNameError.
		 */
		public final int creator_empty_name;

		ShowIncorrectNameErrorCommand(int creator_empty_name) {
            super("showIncorrectNameError", AddToEndSingleStrategy.class);
			this.creator_empty_name = creator_empty_name;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.showIncorrectNameError(creator_empty_name);
		}
	}

	public class SetHintCommand extends ViewCommand<CreatorView> {
		public final int typeNameResId;

		SetHintCommand(int typeNameResId) {
            super("setHint", AddToEndSingleStrategy.class);
			this.typeNameResId = typeNameResId;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.setHint(typeNameResId);
		}
	}

	public class SetNameCommand extends ViewCommand<CreatorView> {
		public final String name;

		SetNameCommand(String name) {
            // SkipStrategy here matches the @StateStrategyType on setName in CreatorView.
            super("setName", SkipStrategy.class);
			this.name = name;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.setName(name);
		}
	}

	public class ShowLoadingCommand extends ViewCommand<CreatorView> {
		public final boolean show;

		ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
			this.show = show;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.showLoading(show);
		}
	}

	public class ShowLoading1Command extends ViewCommand<CreatorView> {
		public final boolean show;

		public final int contentID;

		ShowLoading1Command(boolean show, int contentID) {
            // The tag is shared with ShowLoadingCommand, and both use AddToEndSingleStrategy.
            super("showLoading", AddToEndSingleStrategy.class);
			this.show = show;
			this.contentID = contentID;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.showLoading(show, contentID);
		}
	}

	public class ShowNoCancelableLoadingCommand extends ViewCommand<CreatorView> {
		public final boolean show;

		ShowNoCancelableLoadingCommand(boolean show) {
            super("showNoCancelableLoading", AddToEndSingleStrategy.class);
			this.show = show;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.showNoCancelableLoading(show);
		}
	}

	public class OpenScreenCommand extends ViewCommand<CreatorView> {
		public final int nextPage;

		public final Parcelable data;

		OpenScreenCommand(int nextPage, Parcelable data) {
            // The int is stored as nextPage and passed back as the nextScreen argument of
            // openScreen.
            super("openScreen", SkipStrategy.class);
			this.nextPage = nextPage;
			this.data = data;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.openScreen(nextPage, data);
		}
	}

	public class ShowAcceptDialogCommand extends ViewCommand<CreatorView> {
		public final String content;

		public final AcceptCallbackListener listener;

		ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
            super("showAcceptDialog", SkipStrategy.class);
			this.content = content;
			this.listener = listener;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.showAcceptDialog(content, listener);
		}
	}

	public class ShowAcceptDialog1Command extends ViewCommand<CreatorView> {
		public final int content;

		public final AcceptCallbackListener listener;

		ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
            // Same tag as ShowAcceptDialogCommand; the content here is an int rather than text.
            super("showAcceptDialog", SkipStrategy.class);
			this.content = content;
			this.listener = listener;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.showAcceptDialog(content, listener);
		}
	}

	public class ToPreviousScreenCommand extends ViewCommand<CreatorView> {
		public final String msg;

		ToPreviousScreenCommand(String msg) {
            super("toPreviousScreen", SkipStrategy.class);
			this.msg = msg;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.toPreviousScreen(msg);
		}
	}

	public class ToPreviousScreen1Command extends ViewCommand<CreatorView> {
		public final int msg;

		ToPreviousScreen1Command(int msg) {
            super("toPreviousScreen", SkipStrategy.class);
			this.msg = msg;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.toPreviousScreen(msg);
		}
	}

	public class CloseScreenCommand extends ViewCommand<CreatorView> {
		public final String msg;

		CloseScreenCommand(String msg) {
            super("closeScreen", SkipStrategy.class);
			this.msg = msg;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.closeScreen(msg);
		}
	}

	public class ShowToastCommand extends ViewCommand<CreatorView> {
		public final String msg;

		public final ToastType type;

		ShowToastCommand(String msg, ToastType type) {
            super("showToast", SkipStrategy.class);
			this.msg = msg;
			this.type = type;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.showToast(msg, type);
		}
	}

	public class ShowToast1Command extends ViewCommand<CreatorView> {
		public final int msg;

		public final ToastType type;

		ShowToast1Command(int msg, ToastType type) {
            // Pairs an int message with its ToastType; both are final and go back through apply
            // unchanged.
            super("showToast", SkipStrategy.class);
			this.msg = msg;
			this.type = type;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.showToast(msg, type);
		}
	}

	public class ShowInfoDialogCommand extends ViewCommand<CreatorView> {
		public final int content;

		ShowInfoDialogCommand(int content) {
            // The last command, also under SkipStrategy, so info dialogs are never replayed.
            super("showInfoDialog", SkipStrategy.class);
			this.content = content;
        }

		@Override
		public void apply(CreatorView mvpView) {
			mvpView.showInfoDialog(content);
		}
	}
}
