/*
 * Gives Moxy a new CameraShareView$$State to serve as the view state through which
 * CameraSharePresenter issues view commands.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.share;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CameraSharePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CameraShareView$$State();
    }
}
