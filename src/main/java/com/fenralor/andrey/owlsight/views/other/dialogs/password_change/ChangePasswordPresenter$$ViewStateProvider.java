/*
 * Creates a new ChangePasswordView$$State whenever Moxy asks; ChangePasswordPresenter's
 * getViewState calls go through that object.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.password_change;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChangePasswordView$$State();
  }
}
