/*
 * Gives PlayerPresenter a new PlayerView$$State whenever one is requested, and that state then
 * stores and forwards the view commands.
 */
package com.fenralor.andrey.owlsight.views.custom.player;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PlayerPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * @return new instance of ViewState for PlayerPresenter
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PlayerView$$State();
    }
}
