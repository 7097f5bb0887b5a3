/*
 * Supplies the view-state object for CalendarDialogPresenter: each call returns a new
 * CalendarDialogView$$State, through which the presenter's view calls are routed.
 */
package com.fenralor.andrey.owlsight.views.other.dialogs.calendar;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

@SuppressWarnings("all")
public class CalendarDialogPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogView$$State();
	}
}
