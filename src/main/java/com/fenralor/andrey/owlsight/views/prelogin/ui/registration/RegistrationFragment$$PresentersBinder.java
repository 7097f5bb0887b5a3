/*
 * Supplies RegistrationFragment's presenter through the Moxy library. getPresenterFields returns a
 * single field descriptor: its providePresenter creates a new RegistrationPresenter, and its bind
 * stores the presenter it is given into the fragment's mPresenter field.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RegistrationFragment$$PresentersBinder extends PresenterBinder<RegistrationFragment> {

    @Override
    public List<PresenterField<? super RegistrationFragment>> getPresenterFields() {
        List<PresenterField<? super RegistrationFragment>> list = new ArrayList<>(1);

        list.add(new MPresenterBinder());
        return list;
    }

    public class MPresenterBinder extends PresenterField<RegistrationFragment> {

        public MPresenterBinder() {
            // The first argument is the name of the target field that bind assigns, and the last
            // is the presenter type this descriptor serves.
            super("mPresenter", null, RegistrationPresenter.class);
        }

        @Override
        public void bind(RegistrationFragment target, MvpPresenter presenter) {
            // The cast holds for presenters made by providePresenter below, which only ever
            // returns a RegistrationPresenter.
            target.mPresenter = (RegistrationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationFragment delegated) {
            return new RegistrationPresenter();
        }
    }
}
