/*
 * Hands Moxy a new GroupView$$State on each call, so view commands issued by GroupPresenter pass
 * through that state object.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GroupPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GroupView$$State();
    }
}
