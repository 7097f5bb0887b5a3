/*
 * Gives Moxy a new SelectionListView$$State to serve as the selection presenter's view state.
 */
package com.fenralor.andrey.owlsight.views.other.list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SelectionListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SelectionListView$$State();
  }
}
