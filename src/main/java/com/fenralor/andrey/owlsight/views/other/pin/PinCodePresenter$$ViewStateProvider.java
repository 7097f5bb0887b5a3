/*
 * Returns a fresh PinCodeView$$State on each getViewState call; PinCodePresenter's view calls go
 * through that object.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PinCodePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PinCodeView$$State();
    }
}
