/*
 * Gives Moxy the view state for CreatorPresenter; each call returns a new CreatorView$$State
 * through which the presenter's view commands pass.
 */
package com.fenralor.andrey.owlsight.views.other.creator;

import androidx.annotation.NonNull;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CreatorPresenter$$ViewStateProvider extends ViewStateProvider {

    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreatorView$$State();
    }
}
