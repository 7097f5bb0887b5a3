/*
 * Supplies PinCodeLoginPresenter's view state: each call returns a new PinCodeLoginView$$State
 * that queues and forwards the presenter's view calls.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PinCodeLoginPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new com.fenralor.andrey.owlsight.views.other.pin.PinCodeLoginView$$State();
    }
}
