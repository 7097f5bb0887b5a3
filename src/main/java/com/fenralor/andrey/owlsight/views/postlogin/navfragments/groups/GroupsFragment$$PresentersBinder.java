/*
 * Tells the Moxy presenter machinery how to fill the three @InjectPresenter fields of
 * GroupsFragment. getPresenterFields returns one PresenterField per field, in the order
 * mPresenter, mCasesPresenter, mNeuralPresenter. Each PresenterField creates its presenter in
 * providePresenter and, in bind, stores a presenter it is handed into the matching fragment field,
 * so the fragment never builds its presenters itself.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class GroupsFragment$$PresentersBinder extends PresenterBinder<GroupsFragment> {
    @Override
    public List<PresenterField<? super GroupsFragment>> getPresenterFields() {
        // Capacity 3 matches the three binders added below; a new injected field in GroupsFragment
        // would also need its own binder in this list.
        List<PresenterField<? super GroupsFragment>> presenters = new ArrayList<>(3);
        presenters.add(new MPresenterBinder());
        presenters.add(new MCasesPresenterBinder());
        presenters.add(new MNeuralPresenterBinder());
        return presenters;
    }

    public class MPresenterBinder extends PresenterField<GroupsFragment> {
        public MPresenterBinder() {
            super("mPresenter", null, GroupsPresenter.class);
        }

        @Override
        public void bind(GroupsFragment target, MvpPresenter presenter) {
            // The raw presenter is cast, so a presenter of any other type would throw
            // ClassCastException here.
            target.mPresenter = (GroupsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GroupsFragment delegated) {
            // Builds a new GroupsPresenter with no arguments; the delegated fragment is not read.
            return new GroupsPresenter();
        }
    }

    public class MCasesPresenterBinder extends PresenterField<GroupsFragment> {
        public MCasesPresenterBinder() {
            super("mCasesPresenter", null, CasesPresenter.class);
        }

        @Override
        public void bind(GroupsFragment target, MvpPresenter presenter) {
            target.mCasesPresenter = (CasesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GroupsFragment delegated) {
            return new CasesPresenter();
        }
    }

    public class MNeuralPresenterBinder extends PresenterField<GroupsFragment> {
        public MNeuralPresenterBinder() {
            super("mNeuralPresenter", null, NeuralPresenter.class);
        }

        @Override
        public void bind(GroupsFragment target, MvpPresenter presenter) {
            target.mNeuralPresenter = (NeuralPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GroupsFragment delegated) {
            return new NeuralPresenter();
        }
    }
}
