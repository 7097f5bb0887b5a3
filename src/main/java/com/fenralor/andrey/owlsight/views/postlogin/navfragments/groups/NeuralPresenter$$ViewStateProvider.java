/*
 * Gives NeuralPresenter its view state: every call builds a new CasesView$$State, so this
 * presenter drives a CasesView.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NeuralPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new CasesView$$State();
	}
}
