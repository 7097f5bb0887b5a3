/*
 * Stands between CasesPresenter and its views: each CasesView call is wrapped in a command, given
 * to Moxy's command queue, forwarded to every attached view, then handed back to the queue.
 * Commands under AddToEndSingleStrategy stay queued and are replayed through their apply method
 * when a view attaches later, so a recreated screen gets back its adapter and visibility.
 * SkipStrategy commands are not kept, so navigation, dialogs and toasts reach only the views
 * attached at call time. The fifteen interface methods and the fifteen nested commands pair up one
 * to one.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class CasesView$$State extends MvpViewState<CasesView> implements CasesView {

   /**
    * The command is queued before the view check, so a show issued while no view is attached, as
    * from the presenter's constructor, is still replayed once one attaches.
    */
   @Override public void showAdditionalContent(boolean show, CaseType type) {
     ShowAdditionalContentCommand showAdditionalContentCommand = new ShowAdditionalContentCommand(show, type);
     viewCommands.beforeApply(showAdditionalContentCommand);

     // With no view attached the command just waits in the queue and afterApply is not reached.
     if (hasNotView()) return;

     for(CasesView view : views) {
       view.showAdditionalContent(show, type);
     }

     // afterApply runs only after every attached view has received the call.
     viewCommands.afterApply(showAdditionalContentCommand);
   }

   /**
    * The command holds references to the adapter and decorator, so a view that attaches later gets
    * the same instances the presenter built.
    */
   @Override public void setupAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> casesAdapter,
                                      RecyclerView.ItemDecoration itemDecorator, CaseType type) {
     SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(casesAdapter, itemDecorator, type);
     viewCommands.beforeApply(setupAdapterCommand);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.setupAdapter(casesAdapter, itemDecorator, type);
     }

     viewCommands.afterApply(setupAdapterCommand);
   }

   /**
    * Sent by CasesPresenter.onScroll with View.VISIBLE or View.GONE; the int is passed through
    * unchanged and kept for replay.
    */
   @Override public void setAdditionalContentVisibility(int visibilityMode, CaseType type) {
     SetAdditionalContentVisibilityCommand setAdditionalContentVisibilityCommand = new SetAdditionalContentVisibilityCommand(visibilityMode, type);
     viewCommands.beforeApply(setAdditionalContentVisibilityCommand);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.setAdditionalContentVisibility(visibilityMode, type);
     }

     viewCommands.afterApply(setAdditionalContentVisibilityCommand);
   }

   /**
    * Declared by BaseView; kept for replay, so the last loading flag is restored to a view that
    * attaches later.
    */
   @Override public void showLoading(boolean show) {
     ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
     viewCommands.beforeApply(showLoadingCommand);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.showLoading(show);
     }

     viewCommands.afterApply(showLoadingCommand);
   }

   /**
    * Overload that also passes contentID; its own command class carries both values for replay.
    */
   @Override public void showLoading(boolean show, int contentID) {
     ShowLoading1Command showLoading1Command = new ShowLoading1Command(show, contentID);
     viewCommands.beforeApply(showLoading1Command);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.showLoading(show, contentID);
     }

     viewCommands.afterApply(showLoading1Command);
   }

   /**
    * Queued under AddToEndSingleStrategy like showLoading, so the latest flag is replayed.
    */
   @Override public void showNoCancelableLoading(boolean show) {
     ShowNoCancelableLoadingCommand showNoCancelableLoadingCommand = new ShowNoCancelableLoadingCommand(show);
     viewCommands.beforeApply(showNoCancelableLoadingCommand);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.showNoCancelableLoading(show);
     }

     viewCommands.afterApply(showNoCancelableLoadingCommand);
   }

   /**
    * SkipStrategy command: with no view attached nothing is queued and this navigation request is
    * dropped.
    */
   @Override public void openScreen(int nextPage, Parcelable data) {
     OpenScreenCommand openScreenCommand = new OpenScreenCommand(nextPage, data);
     viewCommands.beforeApply(openScreenCommand);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.openScreen(nextPage, data);
     }

     viewCommands.afterApply(openScreenCommand);
   }

   /**
    * Skipped by the queue; the listener reaches only views attached now and is never replayed.
    */
   @Override public void showAcceptDialog(String content, AcceptCallbackListener listener) {
     ShowAcceptDialogCommand showAcceptDialogCommand = new ShowAcceptDialogCommand(content, listener);
     viewCommands.beforeApply(showAcceptDialogCommand);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.showAcceptDialog(content, listener);
     }

     viewCommands.afterApply(showAcceptDialogCommand);
   }

   /**
    * Resource-id overload of the accept dialog, handled the same way as the String form.
    */
   @Override public void showAcceptDialog(int content, AcceptCallbackListener listener) {
     ShowAcceptDialog1Command showAcceptDialog1Command = new ShowAcceptDialog1Command(content, listener);
     viewCommands.beforeApply(showAcceptDialog1Command);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.showAcceptDialog(content, listener);
     }

     viewCommands.afterApply(showAcceptDialog1Command);
   }

   /**
    * Goes back with a text message; not queued, so lost if no view is attached.
    */
   @Override public void toPreviousScreen(String msg) {
     ToPreviousScreenCommand toPreviousScreenCommand = new ToPreviousScreenCommand(msg);
     viewCommands.beforeApply(toPreviousScreenCommand);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.toPreviousScreen(msg);
     }

     viewCommands.afterApply(toPreviousScreenCommand);
   }

   /**
    * Resource-id overload of toPreviousScreen with the same SkipStrategy handling.
    */
   @Override public void toPreviousScreen(int msg) {
     ToPreviousScreen1Command toPreviousScreen1Command = new ToPreviousScreen1Command(msg);
     viewCommands.beforeApply(toPreviousScreen1Command);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.toPreviousScreen(msg);
     }

     viewCommands.afterApply(toPreviousScreen1Command);
   }

   /**
    * Closes the screen with a message, delivered only to views attached at call time.
    */
   @Override public void closeScreen(String msg) {
     CloseScreenCommand closeScreenCommand = new CloseScreenCommand(msg);
     viewCommands.beforeApply(closeScreenCommand);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.closeScreen(msg);
     }

     viewCommands.afterApply(closeScreenCommand);
   }

   /**
    * One-shot toast: SkipStrategy means it is not replayed after a view reattaches.
    */
   @Override public void showToast(String msg, ToastType type) {
     ShowToastCommand showToastCommand = new ShowToastCommand(msg, type);
     viewCommands.beforeApply(showToastCommand);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.showToast(msg, type);
     }

     viewCommands.afterApply(showToastCommand);
   }

   /**
    * Resource-id overload of showToast, also never replayed.
    */
   @Override public void showToast(int msg, ToastType type) {
     ShowToast1Command showToast1Command = new ShowToast1Command(msg, type);
     viewCommands.beforeApply(showToast1Command);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.showToast(msg, type);
     }

     viewCommands.afterApply(showToast1Command);
   }

   /**
    * Info dialog by resource id; not queued, so a later view never sees it.
    */
   @Override public void showInfoDialog(int content) {
     ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(content);
     viewCommands.beforeApply(showInfoDialogCommand);

     if (hasNotView()) return;

     for(CasesView view : views) {
       view.showInfoDialog(content);
     }

     viewCommands.afterApply(showInfoDialogCommand);
   }

  /**
   * Snapshot of the arguments; apply repeats the same call on a view when the queue replays it.
   */
  public class ShowAdditionalContentCommand extends ViewCommand<CasesView> {
     public final boolean show;

     public final CaseType type;

     ShowAdditionalContentCommand(boolean show, CaseType type) {
       // The name and strategy class tell the queue how to treat this command;
       // AddToEndSingleStrategy keeps only the latest entry of this kind, at the end.
       super("showAdditionalContent", AddToEndSingleStrategy.class);
       this.show = show;
       this.type = type;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.showAdditionalContent(show, type);
     }
   }

  /**
   * Replays setupAdapter, so a newly attached view binds the existing adapter and decorator.
   */
  public class SetupAdapterCommand extends ViewCommand<CasesView> {
     public final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> casesAdapter;

     public final RecyclerView.ItemDecoration itemDecorator;

     public final CaseType type;

     SetupAdapterCommand(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> casesAdapter,
                         RecyclerView.ItemDecoration itemDecorator, CaseType type) {
       super("setupAdapter", AddToEndSingleStrategy.class);
       this.casesAdapter = casesAdapter;
       this.itemDecorator = itemDecorator;
       this.type = type;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.setupAdapter(casesAdapter, itemDecorator, type);
     }
   }

  /**
   * Holds the last visibility int and CaseType sent from onScroll for replay.
   */
  public class SetAdditionalContentVisibilityCommand extends ViewCommand<CasesView> {
     public final int visibilityMode;

     public final CaseType type;

     SetAdditionalContentVisibilityCommand(int visibilityMode, CaseType type) {
       super("setAdditionalContentVisibility", AddToEndSingleStrategy.class);
       this.visibilityMode = visibilityMode;
       this.type = type;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.setAdditionalContentVisibility(visibilityMode, type);
     }
   }

  /**
   * Stores the one-argument loading flag.
   */
  public class ShowLoadingCommand extends ViewCommand<CasesView> {
     public final boolean show;

     ShowLoadingCommand(boolean show) {
       super("showLoading", AddToEndSingleStrategy.class);
       this.show = show;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.showLoading(show);
     }
   }

  /**
   * Stores the loading flag together with contentID for the two-argument overload.
   */
  public class ShowLoading1Command extends ViewCommand<CasesView> {
     public final boolean show;

     public final int contentID;

     ShowLoading1Command(boolean show, int contentID) {
       super("showLoading", AddToEndSingleStrategy.class);
       this.show = show;
       this.contentID = contentID;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.showLoading(show, contentID);
     }
   }

  /**
   * Stores the flag of the non-cancelable loading call.
   */
  public class ShowNoCancelableLoadingCommand extends ViewCommand<CasesView> {
     public final boolean show;

     ShowNoCancelableLoadingCommand(boolean show) {
       super("showNoCancelableLoading", AddToEndSingleStrategy.class);
       this.show = show;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.showNoCancelableLoading(show);
     }
   }

  /**
   * Carries the target page and Parcelable data; only ever applied straight away, never from the
   * queue.
   */
  public class OpenScreenCommand extends ViewCommand<CasesView> {
     public final int nextPage;

     public final Parcelable data;

     OpenScreenCommand(int nextPage, Parcelable data) {
       // SkipStrategy keeps the command out of the queue, so apply is never used for replay.
       super("openScreen", SkipStrategy.class);
       this.nextPage = nextPage;
       this.data = data;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.openScreen(nextPage, data);
     }
   }

  /**
   * Holds the text and listener of an accept dialog for the immediate call.
   */
  public class ShowAcceptDialogCommand extends ViewCommand<CasesView> {
     public final String content;

     public final AcceptCallbackListener listener;

     ShowAcceptDialogCommand(String content, AcceptCallbackListener listener) {
       super("showAcceptDialog", SkipStrategy.class);
       this.content = content;
       this.listener = listener;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.showAcceptDialog(content, listener);
     }
   }

  /**
   * int variant of the accept dialog command.
   */
  public class ShowAcceptDialog1Command extends ViewCommand<CasesView> {
     public final int content;

     public final AcceptCallbackListener listener;

     ShowAcceptDialog1Command(int content, AcceptCallbackListener listener) {
       super("showAcceptDialog", SkipStrategy.class);
       this.content = content;
       this.listener = listener;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.showAcceptDialog(content, listener);
     }
   }

  /**
   * Holds the text message for going back.
   */
  public class ToPreviousScreenCommand extends ViewCommand<CasesView> {
     public final String msg;

     ToPreviousScreenCommand(String msg) {
       super("toPreviousScreen", SkipStrategy.class);
       this.msg = msg;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.toPreviousScreen(msg);
     }
   }

  /**
   * int variant of the back-navigation command.
   */
  public class ToPreviousScreen1Command extends ViewCommand<CasesView> {
     public final int msg;

     ToPreviousScreen1Command(int msg) {
       super("toPreviousScreen", SkipStrategy.class);
       this.msg = msg;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.toPreviousScreen(msg);
     }
   }

  /**
   * Holds the message passed to closeScreen.
   */
  public class CloseScreenCommand extends ViewCommand<CasesView> {
     public final String msg;

     CloseScreenCommand(String msg) {
       super("closeScreen", SkipStrategy.class);
       this.msg = msg;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.closeScreen(msg);
     }
   }

  /**
   * Holds the text and ToastType of a toast.
   */
  public class ShowToastCommand extends ViewCommand<CasesView> {
     public final String msg;

     public final ToastType type;

     ShowToastCommand(String msg, ToastType type) {
       super("showToast", SkipStrategy.class);
       this.msg = msg;
       this.type = type;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.showToast(msg, type);
     }
   }

  /**
   * int variant of the toast command.
   */
  public class ShowToast1Command extends ViewCommand<CasesView> {
     public final int msg;

     public final ToastType type;

     ShowToast1Command(int msg, ToastType type) {
       super("showToast", SkipStrategy.class);
       this.msg = msg;
       this.type = type;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.showToast(msg, type);
     }
   }

  /**
   * Holds the resource id of the info dialog content.
   */
  public class ShowInfoDialogCommand extends ViewCommand<CasesView> {
     public final int content;

     ShowInfoDialogCommand(int content) {
       super("showInfoDialog", SkipStrategy.class);
       this.content = content;
     }

     @Override public void apply(CasesView mvpView) {
       mvpView.showInfoDialog(content);
     }
   }
 }
