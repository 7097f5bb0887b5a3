/*
 * Supplies the view state for the events presenter, creating a new EventsView$$State on each
 * getViewState call.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.home;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EventsPresenter$$ViewStateProvider extends ViewStateProvider {

  public MvpViewState<? extends MvpView> getViewState() {
    return new EventsView$$State();
  }
}
