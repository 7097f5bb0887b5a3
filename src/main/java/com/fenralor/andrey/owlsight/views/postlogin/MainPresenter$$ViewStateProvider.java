package com.fenralor.andrey.owlsight.views.postlogin;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies a new generated view-state object that records commands for MainView.
 */
public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Each call returns a new state object, so no two presenters share recorded commands.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainView$$State();
    }
}
