/*
 * Connects HomeFragment to its Moxy presenter. getPresenterFields returns a single PresenterField
 * for the mEventsPresenter field. Its providePresenter asks the fragment's provideDetailsPresenter
 * for an instance, and its bind writes that presenter back into the field.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.home;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HomeFragment$$PresentersBinder extends PresenterBinder<HomeFragment> {

	@Override
	public List<PresenterField<? super HomeFragment>> getPresenterFields() {
		List<PresenterField<? super HomeFragment>> presenters = new ArrayList<>(1);

		presenters.add(new MEventsPresenterBinder());

		return presenters;
	}

	/**
	 * @see HomeFragment#mEventsPresenter
	 */
	public class MEventsPresenterBinder extends PresenterField<HomeFragment> {
		public MEventsPresenterBinder() {
			super("mEventsPresenter", null, EventsPresenter.class);
		}

		@Override
		public void bind(HomeFragment target, MvpPresenter presenter) {
			// The cast relies on the presenter having come from providePresenter below, which only
			// ever returns an EventsPresenter.
			target.mEventsPresenter = (EventsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(HomeFragment delegated) {
			return delegated.provideDetailsPresenter();
		}
	}

}
