/*
 * Supplies the navigation presenter's view state: a new BaseView$$State for each call, which
 * handles only the base view commands.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import com.fenralor.andrey.owlsight.views.base.BaseView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UserNavigationPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BaseView$$State();
  }
}
