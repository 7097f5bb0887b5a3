package com.fenralor.andrey.owlsight.views.prelogin.ui.signin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/*===================== DON'T EDIT THIS FILE ============================*/
/*                 This file was auto-generated                 */
/*          Provider of SignInPresenter's class ViewState       */
@SuppressWarnings("all")
public class SignInPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Moxy view state that keeps view commands so they can be replayed to a re-attached view.
        return new SignInView$$State();
    }
}
