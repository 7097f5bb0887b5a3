/*
 * Tells Moxy which presenter fields SignInFragment has. There is one, mPresenter, filled by
 * constructing a fresh SignInPresenter and casting it into that field. getPresenterFields supplies
 * the field descriptor, providePresenter makes the instance, and bind assigns it, so the
 * fragment's @InjectPresenter field is set without reflection.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.signin;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/*===================== DON'T EDIT THIS FILE ============================*/
/*                 This file was auto-generated                 */
/* Presenters binder of SignInFragment.java class that describes presenters bound to this class */
@SuppressWarnings("all")
public class SignInFragment$$PresentersBinder extends PresenterBinder<SignInFragment> {

    @Override
    public List<PresenterField<? super SignInFragment>> getPresenterFields() {
        List<PresenterField<? super SignInFragment>> list = new ArrayList<PresenterField<? super SignInFragment>>(1);
        // Exactly one entry, matching the fragment's single @InjectPresenter field; the list is
        // sized for it.
        list.add(new MPresenterBinder());
        return list;
    }

    public class MPresenterBinder extends PresenterField<SignInFragment> {

        public MPresenterBinder() {
            super("mPresenter", null, SignInPresenter.class);
        }

        @Override
        public void bind(SignInFragment target, MvpPresenter presenter) {
            target.mPresenter = (SignInPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SignInFragment delegated) {
            return new SignInPresenter();
        }
    }
}
