/*
 * Tells Moxy how to create and attach MainActivity's only presenter. getPresenterFields returns
 * one field entry, which builds a new MainPresenter through providePresenter and then stores it
 * into the activity's mPresenter field through bind.
 */
package com.fenralor.andrey.owlsight.views.postlogin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {
    @Override
    public List<PresenterField<? super MainActivity>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field added below.
        List<PresenterField<? super MainActivity>> presenters = new ArrayList<>(1);
        presenters.add(new MPresenterBinder());
        return presenters;
    }


    public class MPresenterBinder extends PresenterField<MainActivity> {
        public MPresenterBinder() {
            super("mPresenter", null, MainPresenter.class);
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter always returns a MainPresenter.
            target.mPresenter = (MainPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity delegated) {
            return new MainPresenter();
        }
    }
}
