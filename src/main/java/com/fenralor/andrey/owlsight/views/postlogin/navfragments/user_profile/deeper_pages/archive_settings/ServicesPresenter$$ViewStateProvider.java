/*
 * Supplies Moxy with a fresh ServicesView$$State as the view state that ServicesPresenter sends
 * its view commands through.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.archive_settings;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ServicesPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ServicesView$$State();
  }
}
