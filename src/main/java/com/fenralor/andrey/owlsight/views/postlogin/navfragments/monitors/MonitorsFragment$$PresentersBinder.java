/*
 * Gives the Moxy framework the fragment's only presenter field. getPresenterFields returns one
 * field binder, which builds a new MonitorsPresenter when asked and stores it in the fragment's
 * mPresenter field.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MonitorsFragment$$PresentersBinder extends PresenterBinder<MonitorsFragment> {
	@Override
	public List<PresenterField<? super MonitorsFragment>> getPresenterFields() {
		List presenters = new ArrayList(1);
		presenters.add(new MPresenterBinder());
		return presenters;
	}

	public class MPresenterBinder extends PresenterField<MonitorsFragment> {
		public MPresenterBinder() {
			super("mPresenter", null, MonitorsPresenter.class);
		}

		@Override
		public void bind(MonitorsFragment target, MvpPresenter presenter) {
			// Moxy passes the presenter as the raw MvpPresenter type, so it is cast back to the
			// concrete type here.
			target.mPresenter = (MonitorsPresenter)presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(MonitorsFragment delegated) {
			return new MonitorsPresenter();
		}
	}
}
