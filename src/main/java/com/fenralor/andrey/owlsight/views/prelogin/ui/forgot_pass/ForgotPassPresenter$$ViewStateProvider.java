/*
 * Gives Moxy a new ForgotPassView$$State each time it asks for ForgotPassPresenter's view state.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.forgot_pass;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ForgotPassPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ForgotPassView$$State();
    }
}
