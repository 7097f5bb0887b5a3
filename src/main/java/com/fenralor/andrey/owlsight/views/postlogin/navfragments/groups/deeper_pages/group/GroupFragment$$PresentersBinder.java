/*
 * Tells the Moxy library how to fill GroupFragment's presenter. The returned list holds one field
 * entry, for mPresenter. Its providePresenter hands creation to GroupFragment.providePresenter,
 * and its bind writes the resulting presenter into the fragment's field.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class GroupFragment$$PresentersBinder extends PresenterBinder<GroupFragment> {

    public class MPresenterBinder extends PresenterField<GroupFragment> {

        public MPresenterBinder() {
            super("mPresenter", null, GroupPresenter.class);
        }

        @Override
        
        public void bind(GroupFragment target, MvpPresenter presenter) {
            // This writes the field directly from another class, which is why mPresenter in
            // GroupFragment cannot be private.
            target.mPresenter = (GroupPresenter) presenter;
        }

        @Override
        
        public MvpPresenter<?> providePresenter(GroupFragment delegated) {
            return delegated.providePresenter();
        }
    }

    @NonNull
    @Override
    public List<PresenterField<? super GroupFragment>> getPresenterFields() {
        List<PresenterField<? super GroupFragment>> presenters = new ArrayList<>(1);

        presenters.add(new MPresenterBinder());

        return presenters;
    }
}
