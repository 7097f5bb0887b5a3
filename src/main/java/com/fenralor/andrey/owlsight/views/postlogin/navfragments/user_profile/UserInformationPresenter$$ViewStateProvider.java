/*
 * Supplies the profile presenter's view state: each getViewState call returns a new
 * UserInformationView$$State that records commands and forwards them to the view.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UserInformationPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new UserInformationView$$State();
  }
}
