/*
 * Supplies the view state for GroupsPresenter: each call builds a new GroupsView$$State, so no
 * command queue is shared.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GroupsPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new GroupsView$$State();
	}
}
