/*
 * Records and forwards every call the presenter makes on the subscriptions screen's view. Each
 * method wraps its arguments in a command object and hands it to the shared viewCommands queue. It
 * then calls the same method on every attached view and finally lets the queue finish the command.
 * Commands built with AddToEndSingleStrategy stay in the queue so Moxy can replay them on a view
 * that attaches later. SkipStrategy commands are not kept and reach only the views attached at the
 * moment of the call. The inner command classes hold the arguments and re-issue the call in apply.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.subscriptions;

import android.os.Parcelable;

import androidx.annotation.StringRes;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.subscriptions.SubscriptionsAdapter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Stands in for the real view, so the presenter can call these methods whether or not a view is
 * attached; views holds whichever views are attached at the moment.
 */
public class SubscriptionsView$$State extends MvpViewState<SubscriptionsView> implements SubscriptionsView {

  @Override
  public void setupSubscriptionsAdapter(SubscriptionsAdapter subscriptionsAdapter, int spaceInDp) {
    // The command is built before the view check so that a retained strategy can store it even
    // while no view is attached.
    SetupSubscriptionsAdapterCommand command = new SetupSubscriptionsAdapterCommand(subscriptionsAdapter, spaceInDp);
    // beforeApply runs the command's strategy against the stored state first: an AddToEndSingle
    // command replaces the earlier one of its kind and is appended, while a Skip command leaves
    // the state unchanged.
    viewCommands.beforeApply(command);
    // With no view attached the call stops here, and afterApply is not reached; a retained command
    // waits in the queue to be applied on attach, a skipped one is simply lost.
    if (hasNotView()) {
      return;
    }
    // Every attached view receives the same arguments.
    for(SubscriptionsView view : views){
      view.setupSubscriptionsAdapter(subscriptionsAdapter, spaceInDp);
    }
    // afterApply gives the strategy its final step only after all views have handled the call.
    viewCommands.afterApply(command);
  }

  @Override
  public void openCallUsFragment(String prefilledTitle) {
    // Skipped rather than stored, so opening the form is never repeated when a view reattaches.
    OpenCallUsFragmentCommand command = new OpenCallUsFragmentCommand(prefilledTitle);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.openCallUsFragment(prefilledTitle);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showPlatformError(@StringRes int message, String activePlatformName) {
    // message is a string resource id, as the @StringRes on the parameter marks; the error is
    // shown once and not replayed.
    ShowPlatformErrorCommand command = new ShowPlatformErrorCommand(message, activePlatformName);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.showPlatformError(message, activePlatformName);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void manageSubscription() {
    // Takes no arguments, so the command carries nothing but its tag and strategy.
    ManageSubscriptionCommand command = new ManageSubscriptionCommand();
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.manageSubscription();
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showOrUpdateTimer(String s) {
    // Retained, so a view that attaches later gets only the latest timer text, not every earlier
    // update.
    ShowOrUpdateTimerCommand command = new ShowOrUpdateTimerCommand(s);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.showOrUpdateTimer(s);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showReSendButton(boolean show) {
    // Retained, so the last requested visibility of the resend button is restored on a new view.
    ShowReSendButtonCommand command = new ShowReSendButtonCommand(show);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.showReSendButton(show);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading(boolean show) {
    // This method is not declared in SubscriptionsView; its retained strategy is fixed here by
    // ShowLoadingCommand.
    ShowLoadingCommand command = new ShowLoadingCommand(show);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.showLoading(show);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showLoading(boolean show, int contentID) {
    // The two-argument overload gets its own class, ShowLoading1Command, even though both
    // overloads share the tag showLoading.
    ShowLoading1Command command = new ShowLoading1Command(show, contentID);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.showLoading(show, contentID);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showNoCancelableLoading(boolean show) {
    // Retained like the other loading commands, so the last shown or hidden state comes back on
    // reattach.
    ShowNoCancelableLoadingCommand command = new ShowNoCancelableLoadingCommand(show);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.showNoCancelableLoading(show);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void openScreen(int nextPage, Parcelable data) {
    // Navigation is skipped, so a recreated view does not open the next page a second time.
    OpenScreenCommand command = new OpenScreenCommand(nextPage, data);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.openScreen(nextPage, data);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showAcceptDialog(String content, AcceptCallbackListener listener) {
    // The listener object itself is stored in the command and passed on to each view unchanged.
    ShowAcceptDialogCommand command = new ShowAcceptDialogCommand(content, listener);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.showAcceptDialog(content, listener);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showAcceptDialog(int content, AcceptCallbackListener listener) {
    // Overload that takes content as an int, with its own command class and the same
    // showAcceptDialog tag.
    ShowAcceptDialog1Command command = new ShowAcceptDialog1Command(content, listener);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.showAcceptDialog(content, listener);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void toPreviousScreen(String msg) {
    // Skipped, so going back is never replayed on a view that attaches afterwards.
    ToPreviousScreenCommand command = new ToPreviousScreenCommand(msg);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.toPreviousScreen(msg);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void toPreviousScreen(int msg) {
    // int overload of toPreviousScreen, recorded with ToPreviousScreen1Command.
    ToPreviousScreen1Command command = new ToPreviousScreen1Command(msg);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.toPreviousScreen(msg);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void closeScreen(String msg) {
    CloseScreenCommand command = new CloseScreenCommand(msg);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.closeScreen(msg);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showToast(String msg, ToastType type) {
    // Toasts are skipped, so one issued while no view is attached is never shown.
    ShowToastCommand command = new ShowToastCommand(msg, type);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.showToast(msg, type);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showToast(int msg, ToastType type) {
    // int overload of showToast, recorded with ShowToast1Command.
    ShowToast1Command command = new ShowToast1Command(msg, type);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.showToast(msg, type);
    }
    viewCommands.afterApply(command);
  }

  @Override
  public void showInfoDialog(int content) {
    // Skipped like the other one-off dialogs.
    ShowInfoDialogCommand command = new ShowInfoDialogCommand(content);
    viewCommands.beforeApply(command);
    if (hasNotView()) {
      return;
    }
    for(SubscriptionsView view : views){
      view.showInfoDialog(content);
    }
    viewCommands.afterApply(command);
  }

  /**
   * Fields are public and final, so a stored command keeps exactly the arguments of the call it
   * recorded.
   */
  public class SetupSubscriptionsAdapterCommand extends ViewCommand<SubscriptionsView> {
    public final SubscriptionsAdapter subscriptionsAdapter;

    public final int spaceInDp;

    SetupSubscriptionsAdapterCommand(SubscriptionsAdapter subscriptionsAdapter, int spaceInDp) {
      // The first argument is the tag, the method name, and the second picks the strategy the
      // queue uses in beforeApply and afterApply.
      super("setupSubscriptionsAdapter", AddToEndSingleStrategy.class);
      this.subscriptionsAdapter = subscriptionsAdapter;
      this.spaceInDp = spaceInDp;
    }

    /**
     * Called when Moxy replays stored state on a view; it repeats the original call with the saved
     * arguments.
     */
    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.setupSubscriptionsAdapter(subscriptionsAdapter, spaceInDp);
    }
  }

  public class OpenCallUsFragmentCommand extends ViewCommand<SubscriptionsView> {
    public final String prefilledTitle;

    OpenCallUsFragmentCommand(String prefilledTitle) {
      // Never stored, so apply runs only if a view was attached when the call was made.
      super("openCallUsFragment", SkipStrategy.class);
      this.prefilledTitle = prefilledTitle;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.openCallUsFragment(prefilledTitle);
    }
  }

  public class ShowPlatformErrorCommand extends ViewCommand<SubscriptionsView> {
    public final int message;

    public final String activePlatformName;

    ShowPlatformErrorCommand(int message, String activePlatformName) {
      super("showPlatformError", SkipStrategy.class);
      this.message = message;
      this.activePlatformName = activePlatformName;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.showPlatformError(message, activePlatformName);
    }
  }

  /**
   * Has no fields, since manageSubscription takes no arguments.
   */
  public class ManageSubscriptionCommand extends ViewCommand<SubscriptionsView> {
    ManageSubscriptionCommand() {
      super("manageSubscription", SkipStrategy.class);
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.manageSubscription();
    }
  }

  public class ShowOrUpdateTimerCommand extends ViewCommand<SubscriptionsView> {
    /**
     * Holds the timer text exactly as it was passed in.
     */
    public final String s;

    ShowOrUpdateTimerCommand(String s) {
      super("showOrUpdateTimer", AddToEndSingleStrategy.class);
      this.s = s;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.showOrUpdateTimer(s);
    }
  }

  public class ShowReSendButtonCommand extends ViewCommand<SubscriptionsView> {
    public final boolean show;

    ShowReSendButtonCommand(boolean show) {
      super("showReSendButton", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.showReSendButton(show);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<SubscriptionsView> {
    public final boolean show;

    ShowLoadingCommand(boolean show) {
      // Retained, so the latest show flag is what a reattached view sees.
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.showLoading(show);
    }
  }

  /**
   * Shares the tag showLoading with ShowLoadingCommand but is a separate class that also stores
   * contentID.
   */
  public class ShowLoading1Command extends ViewCommand<SubscriptionsView> {
    public final boolean show;

    public final int contentID;

    ShowLoading1Command(boolean show, int contentID) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
      this.contentID = contentID;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.showLoading(show, contentID);
    }
  }

  public class ShowNoCancelableLoadingCommand extends ViewCommand<SubscriptionsView> {
    public final boolean show;

    ShowNoCancelableLoadingCommand(boolean show) {
      super("showNoCancelableLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.showNoCancelableLoading(show);
    }
  }

  /**
   * Keeps the target page number and its Parcelable payload for the single delivery.
   */
  public class OpenScreenCommand extends ViewCommand<SubscriptionsView> {
    public final int nextPage;

    public final Parcelable data;

    OpenScreenCommand(int nextPage, Parcelable data) {
      super("openScreen", SkipStrategy.class);
      this.nextPage = nextPage;
      this.data = data;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.openScreen(nextPage, data);
    }
  }

  public class ShowAcceptDialogCommand extends ViewCommand<SubscriptionsView> {
    public final String content;

    public final AcceptCallbackListener listener;

    ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
      super("showAcceptDialog", SkipStrategy.class);
      this.content = content;
      this.listener = listener;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.showAcceptDialog(content, listener);
    }
  }

  /**
   * Matches ShowAcceptDialogCommand except that content is an int.
   */
  public class ShowAcceptDialog1Command extends ViewCommand<SubscriptionsView> {
    public final int content;

    public final AcceptCallbackListener listener;

    ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
      super("showAcceptDialog", SkipStrategy.class);
      this.content = content;
      this.listener = listener;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.showAcceptDialog(content, listener);
    }
  }

  public class ToPreviousScreenCommand extends ViewCommand<SubscriptionsView> {
    public final String msg;

    ToPreviousScreenCommand(String msg) {
      super("toPreviousScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.toPreviousScreen(msg);
    }
  }

  /**
   * Matches ToPreviousScreenCommand except that msg is an int.
   */
  public class ToPreviousScreen1Command extends ViewCommand<SubscriptionsView> {
    public final int msg;

    ToPreviousScreen1Command(int msg) {
      super("toPreviousScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.toPreviousScreen(msg);
    }
  }

  public class CloseScreenCommand extends ViewCommand<SubscriptionsView> {
    public final String msg;

    CloseScreenCommand(String msg) {
      super("closeScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.closeScreen(msg);
    }
  }

  /**
   * Stores the message text and its ToastType for the one call.
   */
  public class ShowToastCommand extends ViewCommand<SubscriptionsView> {
    public final String msg;

    public final ToastType type;

    ShowToastCommand(String msg, ToastType type) {
      super("showToast", SkipStrategy.class);
      this.msg = msg;
      this.type = type;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.showToast(msg, type);
    }
  }

  /**
   * int-message variant of ShowToastCommand.
   */
  public class ShowToast1Command extends ViewCommand<SubscriptionsView> {
    public final int msg;

    public final ToastType type;

    ShowToast1Command(int msg, ToastType type) {
      super("showToast", SkipStrategy.class);
      this.msg = msg;
      this.type = type;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.showToast(msg, type);
    }
  }

  /**
   * Stores only the int content passed to showInfoDialog.
   */
  public class ShowInfoDialogCommand extends ViewCommand<SubscriptionsView> {
    public final int content;

    ShowInfoDialogCommand(int content) {
      super("showInfoDialog", SkipStrategy.class);
      this.content = content;
    }

    @Override
    public void apply(SubscriptionsView mvpView) {
      mvpView.showInfoDialog(content);
    }
  }
}
