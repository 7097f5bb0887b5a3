/*
 * Gives Moxy the QrView$$State instance that QrViewPresenter uses as its view state.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class QrViewPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
    public MvpViewState<? extends MvpView> getViewState() {
    return new QrView$$State();
  }
}
