/*
 * Lets Moxy manage the fragment's presenter: getPresenterFields returns one descriptor for
 * mSharePresenter, whose providePresenter asks the fragment to build the instance and whose bind
 * writes it back into the fragment's field.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.share;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CameraShareFragment$$PresentersBinder extends PresenterBinder<CameraShareFragment> {

    public class MSharePresenterBinder extends PresenterField<CameraShareFragment> {
        public MSharePresenterBinder() {
            super("mSharePresenter", null, CameraSharePresenter.class);
        }

        @Override
        public void bind(CameraShareFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter comes from the fragment's providePresenter,
            // which returns a CameraSharePresenter; the field is package-visible so this class can
            // assign it.
            target.mSharePresenter = (CameraSharePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CameraShareFragment delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super CameraShareFragment>> getPresenterFields() {
        List<PresenterField<? super CameraShareFragment>> presenters = new ArrayList(1);
        presenters.add(new MSharePresenterBinder());
        return presenters;
    }
}
