/*
 * Tells Moxy that ForgotPassFragment has one presenter field, mPresenter. Its field binder creates
 * a new ForgotPassPresenter whenever Moxy asks for one, and it casts and assigns the presenter
 * that Moxy hands back to the fragment's package-visible field.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.forgot_pass;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ForgotPassFragment$$PresentersBinder extends PresenterBinder<ForgotPassFragment> {
    
    @Override
    public List<PresenterField<? super ForgotPassFragment>> getPresenterFields() {
        List<PresenterField<? super ForgotPassFragment>> list = new ArrayList<>(1);
        list.add(new MPresenterBinder());
        return list;
    }

    
    public class MPresenterBinder extends PresenterField<ForgotPassFragment> {
        public MPresenterBinder() {
            // Passes the field name as the tag, no presenter id, and ForgotPassPresenter as the
            // presenter type this field holds.
            super("mPresenter", null, ForgotPassPresenter.class);
        }

        @Override
        public void bind(ForgotPassFragment target, MvpPresenter presenter) {
            target.mPresenter = (ForgotPassPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ForgotPassFragment delegated) {
            return new ForgotPassPresenter();
        }
    }
}
