/*
 * Supplies the presenter's view state, returning a new CameraControllerView$$State on every call.
 */
package com.fenralor.andrey.owlsight.views.other.single_player;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CameraControllerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CameraControllerView$$State();
    }
}
