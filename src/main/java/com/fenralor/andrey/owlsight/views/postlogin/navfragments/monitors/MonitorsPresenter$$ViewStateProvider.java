package com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Gives Moxy a new MonitorsView$$State, the object through which the presenter's view commands
 * pass.
 */
public class MonitorsPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new MonitorsView$$State();
	}
}
