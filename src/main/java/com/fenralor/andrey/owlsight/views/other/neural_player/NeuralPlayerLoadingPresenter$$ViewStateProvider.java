/*
 * Supplies Moxy with this presenter's view state, building a fresh NeuralPlayerLoadingView$$State
 * on each call.
 */
package com.fenralor.andrey.owlsight.views.other.neural_player;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NeuralPlayerLoadingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NeuralPlayerLoadingView$$State();
    }
}
