/*
 * Moxy presenter binder for PinCodeActivity. getPresenterFields returns three PresenterField
 * entries, one for each @InjectPresenter field. Each entry is registered under the activity
 * field's name. Its providePresenter builds a new presenter of the matching class, and its bind
 * writes a presenter into that field on the target activity. The list order matches the field
 * order in the activity: pin, login, creator.
 */
package com.fenralor.andrey.owlsight.views.other.pin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PinCodeActivity$$PresentersBinder extends PresenterBinder<PinCodeActivity> {
    public class MPinPresenterBinder extends PresenterField<PinCodeActivity> {
        public MPinPresenterBinder() {
            // Arguments are the activity field name, a null second value, and the presenter class
            // this entry supplies.
            super("mPinPresenter", null, PinCodePresenter.class);
        }

        @Override
        public void bind(PinCodeActivity target, MvpPresenter presenter) {
            // The cast assumes Moxy passes a presenter of the declared class; a presenter of any
            // other class would throw ClassCastException here.
            target.mPinPresenter = (PinCodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PinCodeActivity delegated) {
            // Creates a fresh presenter with its package-private constructor and does not read the
            // activity argument.
            return new PinCodePresenter();
        }
    }

    public class MLoginPresenterBinder extends PresenterField<PinCodeActivity> {
        public MLoginPresenterBinder() {
            super("mLoginPresenter", null, PinCodeLoginPresenter.class);
        }

        @Override
        public void bind(PinCodeActivity target, MvpPresenter presenter) {
            target.mLoginPresenter = (PinCodeLoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PinCodeActivity delegated) {
            return new PinCodeLoginPresenter();
        }
    }

    public class MCreatorPresenterBinder extends PresenterField<PinCodeActivity> {
        public MCreatorPresenterBinder() {
            super("mCreatorPresenter", null, PinCodeCreatorPresenter.class);
        }

        @Override
        public void bind(PinCodeActivity target, MvpPresenter presenter) {
            target.mCreatorPresenter = (PinCodeCreatorPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PinCodeActivity delegated) {
            return new PinCodeCreatorPresenter();
        }
    }

    @Override
    public List<PresenterField<? super PinCodeActivity>> getPresenterFields() {
        // Capacity 3 matches the three entries added below.
        List<PresenterField<? super PinCodeActivity>> presenters = new ArrayList<>(3);
        presenters.add(new MPinPresenterBinder());
        presenters.add(new MLoginPresenterBinder());
        presenters.add(new MCreatorPresenterBinder());
        return presenters;
    }
}
