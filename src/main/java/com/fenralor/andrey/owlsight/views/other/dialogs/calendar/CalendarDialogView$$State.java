/*
 * Stands in for the dialog view on the presenter's side: each CalendarDialogView call, including
 * those inherited from BaseView, is wrapped in a ViewCommand, handed to viewCommands with its
 * strategy, and then delivered to every attached view. Commands under AddToEndSingleStrategy stay
 * queued, so a view attaching later still receives the latest one; commands under SkipStrategy are
 * never stored, so a call made while no view is attached is lost. Each method keeps the same
 * order: build the command, beforeApply, return when there is no view, deliver, afterApply.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.calendar;

import android.os.Parcelable;

import com.aminography.primecalendar.PrimeCalendar;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Keeps the attached views in the inherited views collection and the command queue in
 * viewCommands; CalendarDialogPresenter$$ViewStateProvider returns a fresh instance of this class.
 */
@SuppressWarnings("all")
public class CalendarDialogView$$State extends MvpViewState<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> implements com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView {

	@Override
	public void initUi() {
		// A new command object is built on every call, even when no view will receive it; its tag
		// and strategy are fixed in the command's constructor.
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.InitUiCommand initUiCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.InitUiCommand();
		// beforeApply runs before the view check so the strategy can update the queue whether or
		// not anyone is listening; SkipStrategy leaves the queue unchanged.
		viewCommands.beforeApply(initUiCommand);

		// With no attached view the method returns here, so afterApply is not called and a skipped
		// command such as this one is gone.
		if (hasNotView()) {
			return;
		}

		// Every attached view receives the call; CalendarDialogFragment reaches initUi this way
		// during the presenter's first attach, while it is already in the views collection.
		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.initUi();
		}

		// afterApply runs only after delivery, letting the strategy react to a command that
		// actually reached the views.
		viewCommands.afterApply(initUiCommand);
	}

	@Override
	public void setupDates(ArrayList<PrimeCalendar> recordingDays) {
		// The command keeps the same list reference the presenter built; since setupDates uses
		// SkipStrategy, dates that arrive while the dialog is detached are never shown on it.
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.SetupDatesCommand setupDatesCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.SetupDatesCommand(recordingDays);
		viewCommands.beforeApply(setupDatesCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.setupDates(recordingDays);
		}

		viewCommands.afterApply(setupDatesCommand);
	}

	/**
	 * Under AddToEndSingleStrategy a loading flag sent while no view is attached is still kept in
	 * the queue, so a view attaching later is brought to the latest loading state.
	 */
	@Override
	public void showLoading(boolean show) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowLoadingCommand showLoadingCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowLoadingCommand(show);
		viewCommands.beforeApply(showLoadingCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.showLoading(show);
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	/**
	 * Overload with a content id; it has its own command class, ShowLoading1Command, although both
	 * share the tag showLoading.
	 */
	@Override
	public void showLoading(boolean show, int contentID) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowLoading1Command showLoadingCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowLoading1Command(show, contentID);
		viewCommands.beforeApply(showLoadingCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.showLoading(show, contentID);
		}

		viewCommands.afterApply(showLoadingCommand);
	}

	/**
	 * Queued the same way as showLoading, so the most recent non-cancelable loading request is
	 * replayed to a view that attaches afterwards.
	 */
	@Override
	public void showNoCancelableLoading(boolean show) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowNoCancelableLoadingCommand(show);
		viewCommands.beforeApply(showNoCancelableLoadingCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.showNoCancelableLoading(show);
		}

		viewCommands.afterApply(showNoCancelableLoadingCommand);
	}

	/**
	 * Navigation uses SkipStrategy, so it runs only on views attached at this moment and is not
	 * repeated when a view attaches again.
	 */
	@Override
	public void openScreen(int nextPage, Parcelable data) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.OpenScreenCommand openScreenCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.OpenScreenCommand(nextPage, data);
		viewCommands.beforeApply(openScreenCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.openScreen(nextPage, data);
		}

		viewCommands.afterApply(openScreenCommand);
	}

	/**
	 * The listener reference lives only in this short-lived command, because SkipStrategy stores
	 * nothing in the queue for later replay.
	 */
	@Override
	public void showAcceptDialog(String content, AcceptCallbackListener listener) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowAcceptDialogCommand showAcceptDialogCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowAcceptDialogCommand(content, listener);
		viewCommands.beforeApply(showAcceptDialogCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.showAcceptDialog(content, listener);
		}

		viewCommands.afterApply(showAcceptDialogCommand);
	}

	/**
	 * Int overload wrapped in ShowAcceptDialog1Command; delivery follows the String form.
	 */
	@Override
	public void showAcceptDialog(int content, AcceptCallbackListener listener) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowAcceptDialog1Command showAcceptDialogCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowAcceptDialog1Command(content, listener);
		viewCommands.beforeApply(showAcceptDialogCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.showAcceptDialog(content, listener);
		}

		viewCommands.afterApply(showAcceptDialogCommand);
	}

	/**
	 * Going back is not replayed, so a view that attaches after this call stays where it is.
	 */
	@Override
	public void toPreviousScreen(String msg) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ToPreviousScreenCommand toPreviousScreenCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ToPreviousScreenCommand(msg);
		viewCommands.beforeApply(toPreviousScreenCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.toPreviousScreen(msg);
		}

		viewCommands.afterApply(toPreviousScreenCommand);
	}

	/**
	 * Int variant of the same call, delivered under the same rules.
	 */
	@Override
	public void toPreviousScreen(int msg) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ToPreviousScreen1Command toPreviousScreenCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ToPreviousScreen1Command(msg);
		viewCommands.beforeApply(toPreviousScreenCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.toPreviousScreen(msg);
		}

		viewCommands.afterApply(toPreviousScreenCommand);
	}

	/**
	 * Closing likewise reaches only the views attached at the time of the call.
	 */
	@Override
	public void closeScreen(String msg) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.CloseScreenCommand closeScreenCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.CloseScreenCommand(msg);
		viewCommands.beforeApply(closeScreenCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.closeScreen(msg);
		}

		viewCommands.afterApply(closeScreenCommand);
	}

	/**
	 * A toast issued while no view is attached is dropped rather than appearing later.
	 */
	@Override
	public void showToast(String msg, ToastType type) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowToastCommand showToastCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowToastCommand(msg, type);
		viewCommands.beforeApply(showToastCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.showToast(msg, type);
		}

		viewCommands.afterApply(showToastCommand);
	}

	/**
	 * Int variant, carried by ShowToast1Command and dropped in the same way without a view.
	 */
	@Override
	public void showToast(int msg, ToastType type) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowToast1Command showToastCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowToast1Command(msg, type);
		viewCommands.beforeApply(showToastCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.showToast(msg, type);
		}

		viewCommands.afterApply(showToastCommand);
	}

	/**
	 * Info dialogs also use SkipStrategy and appear only on views attached now.
	 */
	@Override
	public void showInfoDialog(int content) {
		com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowInfoDialogCommand showInfoDialogCommand = new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State.ShowInfoDialogCommand(content);
		viewCommands.beforeApply(showInfoDialogCommand);

		if (hasNotView()) {
			return;
		}

		for(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView view : views) {
			view.showInfoDialog(content);
		}

		viewCommands.afterApply(showInfoDialogCommand);
	}

	/**
	 * Each command pairs a tag with a strategy class and, in apply, calls the matching view method
	 * with the arguments captured at construction; apply is what replays a queued command onto a
	 * view.
	 */
	public class InitUiCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		InitUiCommand() {
			super("initUi", SkipStrategy.class);
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.initUi();
		}
	}

	/**
	 * The list is captured by reference, so changes made to it by whoever still holds it would
	 * show up if the command were applied later.
	 */
	public class SetupDatesCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final ArrayList<PrimeCalendar> recordingDays;

		SetupDatesCommand(ArrayList<PrimeCalendar> recordingDays) {
			super("setupDates", SkipStrategy.class);
			this.recordingDays = recordingDays;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.setupDates(recordingDays);
		}
	}

	/**
	 * Holds only the flag; being queued under AddToEndSingleStrategy, this value is what a
	 * later-attaching view receives.
	 */
	public class ShowLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final boolean show;

		ShowLoadingCommand(boolean show) {
			super("showLoading", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.showLoading(show);
		}
	}

	/**
	 * Captures both the flag and the content id so a replay restores the same loading content.
	 */
	public class ShowLoading1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final boolean show;
		public final int contentID;

		ShowLoading1Command(boolean show, int contentID) {
			super("showLoading", AddToEndSingleStrategy.class);
			this.show = show;
			this.contentID = contentID;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.showLoading(show, contentID);
		}
	}

	/**
	 * Same queuing as the loading commands, carrying just the flag.
	 */
	public class ShowNoCancelableLoadingCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final boolean show;

		ShowNoCancelableLoadingCommand(boolean show) {
			super("showNoCancelableLoading", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.showNoCancelableLoading(show);
		}
	}

	/**
	 * Carries the page number and the Parcelable payload, passed unchanged to openScreen.
	 */
	public class OpenScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final int nextPage;
		public final Parcelable data;

		OpenScreenCommand(int nextPage, Parcelable data) {
			super("openScreen", SkipStrategy.class);
			this.nextPage = nextPage;
			this.data = data;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.openScreen(nextPage, data);
		}
	}

	/**
	 * Captures the text and the callback listener, which apply hands straight to the view.
	 */
	public class ShowAcceptDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final String content;
		public final AcceptCallbackListener listener;

		ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
			super("showAcceptDialog", SkipStrategy.class);
			this.content = content;
			this.listener = listener;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.showAcceptDialog(content, listener);
		}
	}

	/**
	 * Same as ShowAcceptDialogCommand but with an int content value.
	 */
	public class ShowAcceptDialog1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final int content;
		public final AcceptCallbackListener listener;

		ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
			super("showAcceptDialog", SkipStrategy.class);
			this.content = content;
			this.listener = listener;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.showAcceptDialog(content, listener);
		}
	}

	/**
	 * Keeps the message given to toPreviousScreen; not queued, so apply runs only on immediate
	 * delivery.
	 */
	public class ToPreviousScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final String msg;

		ToPreviousScreenCommand(String msg) {
			super("toPreviousScreen", SkipStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.toPreviousScreen(msg);
		}
	}

	public class ToPreviousScreen1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final int msg;

		ToPreviousScreen1Command(int msg) {
			super("toPreviousScreen", SkipStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.toPreviousScreen(msg);
		}
	}

	/**
	 * Keeps the message for closeScreen, applied only to views attached at call time.
	 */
	public class CloseScreenCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final String msg;

		CloseScreenCommand(String msg) {
			super("closeScreen", SkipStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.closeScreen(msg);
		}
	}

	/**
	 * Captures the message and its ToastType, both passed through unchanged.
	 */
	public class ShowToastCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final String msg;
		public final ToastType type;

		ShowToastCommand(String msg, ToastType type) {
			super("showToast", SkipStrategy.class);
			this.msg = msg;
			this.type = type;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.showToast(msg, type);
		}
	}

	public class ShowToast1Command extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final int msg;
		public final ToastType type;

		ShowToast1Command(int msg, ToastType type) {
			super("showToast", SkipStrategy.class);
			this.msg = msg;
			this.type = type;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.showToast(msg, type);
		}
	}

	/**
	 * Captures the int content for showInfoDialog; like the other skip commands, it is applied
	 * only during the original call.
	 */
	public class ShowInfoDialogCommand extends ViewCommand<com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView> {
		public final int content;

		ShowInfoDialogCommand(int content) {
			super("showInfoDialog", SkipStrategy.class);
			this.content = content;
		}

		@Override
		public void apply(com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView mvpView) {
			mvpView.showInfoDialog(content);
		}
	}
}
