/*
 * Supplies the Moxy presenter binding for CreatorFragment. getPresenterFields lists a single field
 * descriptor. When a presenter must be created, that descriptor asks the fragment's own
 * providePresenter for it, then writes the presenter into the fragment's mPresenter field.
 */
package com.fenralor.andrey.owlsight.views.other.creator;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CreatorFragment$$PresentersBinder extends PresenterBinder<CreatorFragment> {

    @NonNull
    @Override
    public List<PresenterField<? super CreatorFragment>> getPresenterFields() {
        List<PresenterField<? super CreatorFragment>> list = new ArrayList<>(1);
        list.add(new MPresenterBinder());
        return list;
    }

    /**
     * Registered under the tag "mPresenter" with a null presenter id. The cast in bind relies on
     * the presenter being the CreatorPresenter class declared here.
     */
    public class MPresenterBinder extends PresenterField<CreatorFragment> {
        public MPresenterBinder() {
            super("mPresenter", null, CreatorPresenter.class);
        }

        @Override
        public void bind(@NonNull CreatorFragment target, @NonNull MvpPresenter presenter) {
            target.mPresenter = (CreatorPresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(@NonNull CreatorFragment delegated) {
            return delegated.providePresenter();
        }
    }
}
