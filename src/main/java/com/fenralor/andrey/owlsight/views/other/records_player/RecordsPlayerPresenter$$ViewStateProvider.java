/*
 * Supplies Moxy with a new RecordsPlayerView$$State whenever the view state for
 * RecordsPlayerPresenter is requested.
 */
package com.fenralor.andrey.owlsight.views.other.records_player;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RecordsPlayerPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new RecordsPlayerView$$State();
    }
}
