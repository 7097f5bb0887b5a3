/*
 * Supplies Moxy with the view state for AddIpCameraPresenter; each getViewState call creates a new
 * AddIpCameraView$$State.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AddIpCameraPresenter$$ViewStateProvider
  extends ViewStateProvider
{
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new AddIpCameraView$$State();
  }
}
