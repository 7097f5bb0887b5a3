/*
 * Moxy binder for StreamActivity. It declares one presenter field, "mPresenter", of type
 * StreamPresenter; providePresenter creates a new StreamPresenter when one is needed, and bind
 * stores that presenter in the activity's package-private mPresenter field.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.stream;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class StreamActivity$$PresentersBinder extends PresenterBinder<StreamActivity> {
    @Override
    public List<PresenterField<? super StreamActivity>> getPresenterFields() {
        // The list holds exactly one entry, matching the single injected presenter field.
        List<PresenterField<? super StreamActivity>> presenters = new ArrayList(1);
        presenters.add(new MPresenterBinder());
        return presenters;
    }

    public class MPresenterBinder extends PresenterField<StreamActivity> {
        public MPresenterBinder() {
            super("mPresenter", null, StreamPresenter.class);
        }

        @Override
        public void bind(StreamActivity target, MvpPresenter presenter) {
            target.mPresenter = (StreamPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StreamActivity delegated) {
            return new StreamPresenter();
        }
    }
}
