/*
 * Moxy view state for ServicesView. Each view method wraps its arguments in a command object, lets
 * the command's strategy update the stored queue, forwards the call to every attached view, then
 * lets the strategy react to delivery. AddToEndSingleStrategy commands stay queued, only the
 * latest of each kind, so a view that attaches later or is recreated gets the current screen state
 * replayed. SkipStrategy commands are one-off actions that reach only the views attached at the
 * moment of the call. Methods from BaseView go through the same steps as ServicesView's own.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.archive_settings;

import android.os.Parcelable;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.lists.balance.BalanceAdapter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class ServicesView$$State extends MvpViewState<ServicesView> implements ServicesView {

  /**
   * Visibility is a lasting state, so the latest value is replayed to any view attached
   * afterwards.
   */
  @Override
  public void setVisibilityOfServices(boolean isVisible) {
    SetVisibilityOfServicesCommand setVisibilityOfServicesCommand = new SetVisibilityOfServicesCommand(isVisible);
    // Runs before the view check, so the strategy records the command even when no view is
    // attached yet.
    viewCommands.beforeApply(setVisibilityOfServicesCommand);

    // With no attached view the method stops here: the command is only queued, or for
    // skip-strategy commands is lost, and afterApply is not reached.
    if (hasNotView()) return;

    // views holds each currently attached ServicesView; each one receives the same arguments.
    for(ServicesView view : views) {
      view.setVisibilityOfServices(isVisible);
    }

    // Reached only after a real delivery, letting the strategy adjust the queue once the command
    // has been shown.
    viewCommands.afterApply(setVisibilityOfServicesCommand);
  }

  /**
   * The queued command holds the adapter itself, so a recreated view is given the same
   * BalanceAdapter instance along with its pending edits.
   */
  @Override
  public void setupServicesAdapter(BalanceAdapter adapter) {
    SetupServicesAdapterCommand setupServicesAdapterCommand = new SetupServicesAdapterCommand(adapter);
    viewCommands.beforeApply(setupServicesAdapterCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.setupServicesAdapter(adapter);
    }

    viewCommands.afterApply(setupServicesAdapterCommand);
  }

  /**
   * The presenter's constructor calls this before any view exists, so the disabled state reaches
   * the first view only through the replayed queue.
   */
  @Override
  public void setFabEnabled(boolean state) {
    SetFabEnabledCommand setFabEnabledCommand = new SetFabEnabledCommand(state);
    viewCommands.beforeApply(setFabEnabledCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.setFabEnabled(state);
    }

    viewCommands.afterApply(setFabEnabledCommand);
  }

  /**
   * A skip-strategy action: if no view is attached when the presenter calls it, the navigation
   * does not happen later either.
   */
  @Override
  public void navigateBack() {
    NavigateBackCommand navigateBackCommand = new NavigateBackCommand();
    viewCommands.beforeApply(navigateBackCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.navigateBack();
    }

    viewCommands.afterApply(navigateBackCommand);
  }

  /**
   * availableDaysCount is a boxed Integer, stored as given and passed on unchanged.
   */
  @Override
  public void showSubscriptionInfo(String name, Integer availableDaysCount) {
    ShowSubscriptionInfoCommand showSubscriptionInfoCommand = new ShowSubscriptionInfoCommand(name, availableDaysCount);
    viewCommands.beforeApply(showSubscriptionInfoCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.showSubscriptionInfo(name, availableDaysCount);
    }

    viewCommands.afterApply(showSubscriptionInfoCommand);
  }

  /**
   * daysCount can be negative, since the presenter passes limit minus assigned days; 30 minus 31
   * gives -1.
   */
  @Override
  public void setUnusedDaysCount(int daysCount) {
    SetUnusedDaysCountCommand setUnusedDaysCountCommand = new SetUnusedDaysCountCommand(daysCount);
    viewCommands.beforeApply(setUnusedDaysCountCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.setUnusedDaysCount(daysCount);
    }

    viewCommands.afterApply(setUnusedDaysCountCommand);
  }

  /**
   * This overload and the one taking contentID use separate command classes, ShowLoadingCommand
   * and ShowLoading1Command, though both carry the tag showLoading.
   */
  @Override
  public void showLoading(boolean show) {
    ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
    viewCommands.beforeApply(showLoadingCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.showLoading(show);
    }

    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showLoading(boolean show, int contentID) {
    ShowLoading1Command showLoading1Command = new ShowLoading1Command(show, contentID);
    viewCommands.beforeApply(showLoading1Command);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.showLoading(show, contentID);
    }

    viewCommands.afterApply(showLoading1Command);
  }

  /**
   * Keeping the latest value means a view recreated while the save request runs shows the blocking
   * loader again until false is sent.
   */
  @Override
  public void showNoCancelableLoading(boolean show) {
    ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new ShowNoCancelableLoadingCommand(show);
    viewCommands.beforeApply(showNoCancelableLoadingCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.showNoCancelableLoading(show);
    }

    viewCommands.afterApply(showNoCancelableLoadingCommand);
  }

  /**
   * data may be null; the presenter opens the subscriptions screen with null.
   */
  @Override
  public void openScreen(int nextPage, Parcelable data) {
    OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextPage, data);
    viewCommands.beforeApply(openScreenCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.openScreen(nextPage, data);
    }

    viewCommands.afterApply(openScreenCommand);
  }

  /**
   * The listener travels inside the command; since the command is skipped, a view recreated later
   * does not reopen the dialog.
   */
  @Override
  public void showAcceptDialog(String content, AcceptCallbackListener listener) {
    ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, listener);
    viewCommands.beforeApply(showAcceptDialogCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.showAcceptDialog(content, listener);
    }

    viewCommands.afterApply(showAcceptDialogCommand);
  }

  /**
   * The int variant takes a string resource id, such as the presenter's exit confirmation text.
   */
  @Override
  public void showAcceptDialog(int content, AcceptCallbackListener listener) {
    ShowAcceptDialog1Command showAcceptDialog1Command = new ShowAcceptDialog1Command(content, listener);
    viewCommands.beforeApply(showAcceptDialog1Command);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.showAcceptDialog(content, listener);
    }

    viewCommands.afterApply(showAcceptDialog1Command);
  }

  /**
   * Both toPreviousScreen overloads and closeScreen are one-off navigation actions, delivered only
   * to views attached at the time.
   */
  @Override
  public void toPreviousScreen(String msg) {
    ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(msg);
    viewCommands.beforeApply(toPreviousScreenCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.toPreviousScreen(msg);
    }

    viewCommands.afterApply(toPreviousScreenCommand);
  }

  @Override
  public void toPreviousScreen(int msg) {
    ToPreviousScreen1Command toPreviousScreen1Command = new ToPreviousScreen1Command(msg);
    viewCommands.beforeApply(toPreviousScreen1Command);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.toPreviousScreen(msg);
    }

    viewCommands.afterApply(toPreviousScreen1Command);
  }

  @Override
  public void closeScreen(String msg) {
    CloseScreenCommand closeScreenCommand = new CloseScreenCommand(msg);
    viewCommands.beforeApply(closeScreenCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.closeScreen(msg);
    }

    viewCommands.afterApply(closeScreenCommand);
  }

  /**
   * Toasts are not replayed; a toast sent while no view is attached is not shown.
   */
  @Override
  public void showToast(String msg, ToastType type) {
    ShowToastCommand showToastCommand = new ShowToastCommand(msg, type);
    viewCommands.beforeApply(showToastCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.showToast(msg, type);
    }

    viewCommands.afterApply(showToastCommand);
  }

  @Override
  public void showToast(int msg, ToastType type) {
    ShowToast1Command showToast1Command = new ShowToast1Command(msg, type);
    viewCommands.beforeApply(showToast1Command);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.showToast(msg, type);
    }

    viewCommands.afterApply(showToast1Command);
  }

  /**
   * The presenter's first-visit help text arrives through this; being skipped, it shows only on a
   * view attached when it is sent.
   */
  @Override
  public void showInfoDialog(int content) {
    ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
    viewCommands.beforeApply(showInfoDialogCommand);

    if (hasNotView()) return;

    for(ServicesView view : views) {
      view.showInfoDialog(content);
    }

    viewCommands.afterApply(showInfoDialogCommand);
  }

  /**
   * Each command class stores its arguments in final fields and names its strategy in the super
   * call; apply repeats the stored call on one view.
   */
  public class SetVisibilityOfServicesCommand extends ViewCommand<ServicesView> {
    public final boolean isVisible;

    SetVisibilityOfServicesCommand(boolean isVisible) {
      // The first argument is the command's tag and the second is the strategy class that decides
      // how the command is queued.
      super("setVisibilityOfServices", AddToEndSingleStrategy.class);
      this.isVisible = isVisible;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.setVisibilityOfServices(isVisible);
    }
  }

  public class SetupServicesAdapterCommand extends ViewCommand<ServicesView> {
    public final BalanceAdapter adapter;

    SetupServicesAdapterCommand(BalanceAdapter adapter) {
      super("setupServicesAdapter", AddToEndSingleStrategy.class);
      this.adapter = adapter;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.setupServicesAdapter(adapter);
    }
  }

  /**
   * Replaying this after reattach restores whether saving is allowed without running validateState
   * again.
   */
  public class SetFabEnabledCommand extends ViewCommand<ServicesView> {
    public final boolean state;

    SetFabEnabledCommand(boolean state) {
      super("setFabEnabled", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.setFabEnabled(state);
    }
  }

  /**
   * Carries no data; with SkipStrategy it is never kept for replay.
   */
  public class NavigateBackCommand extends ViewCommand<ServicesView> {
    NavigateBackCommand() {
      super("navigateBack", SkipStrategy.class);
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.navigateBack();
    }
  }

  /**
   * Both fields keep the values exactly as passed to showSubscriptionInfo.
   */
  public class ShowSubscriptionInfoCommand extends ViewCommand<ServicesView> {
    public final String name;

    public final Integer availableDaysCount;

    ShowSubscriptionInfoCommand(String name, Integer availableDaysCount) {
      super("showSubscriptionInfo", AddToEndSingleStrategy.class);
      this.name = name;
      this.availableDaysCount = availableDaysCount;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.showSubscriptionInfo(name, availableDaysCount);
    }
  }

  /**
   * The count is stored as a primitive int, so the value replayed is the one computed at call
   * time.
   */
  public class SetUnusedDaysCountCommand extends ViewCommand<ServicesView> {
    public final int daysCount;

    SetUnusedDaysCountCommand(int daysCount) {
      super("setUnusedDaysCount", AddToEndSingleStrategy.class);
      this.daysCount = daysCount;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.setUnusedDaysCount(daysCount);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<ServicesView> {
    public final boolean show;

    ShowLoadingCommand(boolean show) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.showLoading(show);
    }
  }

  /**
   * Separate class for the two-argument showLoading, storing contentID next to the flag.
   */
  public class ShowLoading1Command extends ViewCommand<ServicesView> {
    public final boolean show;

    public final int contentID;

    ShowLoading1Command(boolean show, int contentID) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.show = show;
      this.contentID = contentID;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.showLoading(show, contentID);
    }
  }

  public class ShowNoCancelableLoadingCommand extends ViewCommand<ServicesView> {
    public final boolean show;

    ShowNoCancelableLoadingCommand(boolean show) {
      super("showNoCancelableLoading", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.showNoCancelableLoading(show);
    }
  }

  /**
   * Holds the destination id and its optional Parcelable argument for a single delivery.
   */
  public class OpenScreenCommand extends ViewCommand<ServicesView> {
    public final int nextPage;

    public final Parcelable data;

    OpenScreenCommand(int nextPage, Parcelable data) {
      super("openScreen", SkipStrategy.class);
      this.nextPage = nextPage;
      this.data = data;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.openScreen(nextPage, data);
    }
  }

  public class ShowAcceptDialogCommand extends ViewCommand<ServicesView> {
    public final String content;

    public final AcceptCallbackListener listener;

    ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
      super("showAcceptDialog", SkipStrategy.class);
      this.content = content;
      this.listener = listener;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.showAcceptDialog(content, listener);
    }
  }

  /**
   * Same tag as ShowAcceptDialogCommand, with an int resource in place of a String.
   */
  public class ShowAcceptDialog1Command extends ViewCommand<ServicesView> {
    public final int content;

    public final AcceptCallbackListener listener;

    ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
      super("showAcceptDialog", SkipStrategy.class);
      this.content = content;
      this.listener = listener;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.showAcceptDialog(content, listener);
    }
  }

  /**
   * msg is a String here; ToPreviousScreen1Command carries an int instead.
   */
  public class ToPreviousScreenCommand extends ViewCommand<ServicesView> {
    public final String msg;

    ToPreviousScreenCommand(String msg) {
      super("toPreviousScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.toPreviousScreen(msg);
    }
  }

  /**
   * Int variant of ToPreviousScreenCommand under the same tag.
   */
  public class ToPreviousScreen1Command extends ViewCommand<ServicesView> {
    public final int msg;

    ToPreviousScreen1Command(int msg) {
      super("toPreviousScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.toPreviousScreen(msg);
    }
  }

  /**
   * Stores the message String; closing has no int variant.
   */
  public class CloseScreenCommand extends ViewCommand<ServicesView> {
    public final String msg;

    CloseScreenCommand(String msg) {
      super("closeScreen", SkipStrategy.class);
      this.msg = msg;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.closeScreen(msg);
    }
  }

  public class ShowToastCommand extends ViewCommand<ServicesView> {
    public final String msg;

    public final ToastType type;

    ShowToastCommand(String msg, ToastType type) {
      super("showToast", SkipStrategy.class);
      this.msg = msg;
      this.type = type;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.showToast(msg, type);
    }
  }

  /**
   * Int variant of ShowToastCommand, sharing the showToast tag.
   */
  public class ShowToast1Command extends ViewCommand<ServicesView> {
    public final int msg;

    public final ToastType type;

    ShowToast1Command(int msg, ToastType type) {
      super("showToast", SkipStrategy.class);
      this.msg = msg;
      this.type = type;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.showToast(msg, type);
    }
  }

  /**
   * Carries only the resource id of the dialog text.
   */
  public class ShowInfoDialogCommand extends ViewCommand<ServicesView> {
    public final int content;

    ShowInfoDialogCommand(int content) {
      super("showInfoDialog", SkipStrategy.class);
      this.content = content;
    }

    @Override
    public void apply(ServicesView mvpView) {
      mvpView.showInfoDialog(content);
    }
  }
}
