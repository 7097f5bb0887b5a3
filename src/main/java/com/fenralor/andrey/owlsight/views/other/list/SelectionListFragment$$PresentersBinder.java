/*
 * Tells the Moxy presenter machinery how to create and inject the fragment's single presenter.
 * getPresenterFields returns one field descriptor, whose providePresenter asks the fragment to
 * build the presenter and whose bind writes the result into the fragment's mPresenter field.
 */
package com.fenralor.andrey.owlsight.views.other.list;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Binder for getting and binding presenter to fragment.
 */
public class SelectionListFragment$$PresentersBinder extends PresenterBinder<SelectionListFragment> {

    @Override
    public List<PresenterField<? super SelectionListFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super SelectionListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new MPresenterBinder());
        return presenters;
    }

    /**
     * Inner binder class. Responsible for creating and binding presenter.
     */
    public class MPresenterBinder extends PresenterField<SelectionListFragment> {

        public MPresenterBinder() {
            super("mPresenter", null, SelectionListPresenter.class);
        }

        @Override
        public void bind(SelectionListFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter comes from providePresenter below, which
            // returns a SelectionListPresenter.
            target.mPresenter = (SelectionListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SelectionListFragment delegated) {
            return delegated.providePresenter();
        }
    }

}
