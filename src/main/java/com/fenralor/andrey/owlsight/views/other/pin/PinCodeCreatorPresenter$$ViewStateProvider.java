/*
 * Gives Moxy a new PinCodeCreatorView$$State on each call, used as the view state for
 * PinCodeCreatorPresenter.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PinCodeCreatorPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PinCodeCreatorView$$State();
    }
}
