package com.fenralor.andrey.owlsight.views.prelogin.ui.registration;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies a new generated view-state object that records commands for RegistrationView.
 */
public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new state object, so no presenter shares recorded commands with
        // another.
        return new RegistrationView$$State();
    }
}
