package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.events;

import com.fenralor.andrey.owlsight.views.postlogin.navfragments.home.EventsPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy binder for CameraEventsFragment: lists its one presenter field and how to create and
 * assign it.
 */
public class CameraEventsFragment$$PresentersBinder extends PresenterBinder<CameraEventsFragment> {

	@Override
	public List<PresenterField<? super CameraEventsFragment>> getPresenterFields() {
		List<PresenterField<? super CameraEventsFragment>> presenters = new ArrayList<>(1);

		presenters.add(new MEventsPresenterBinder());

		return presenters;
	}

	/**
	 * @see CameraEventsFragment#mEventsPresenter
	 */
	public class MEventsPresenterBinder extends PresenterField<CameraEventsFragment> {
		public MEventsPresenterBinder() {
			super("mEventsPresenter", null, EventsPresenter.class);
		}

		@Override
		public void bind(CameraEventsFragment target, MvpPresenter presenter) {
			target.mEventsPresenter = (EventsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(CameraEventsFragment delegated) {
			// Created through providePresenter, so the camera id comes from the arguments.
			return delegated.providePresenter();
		}
	}

}
