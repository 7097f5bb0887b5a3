/*
 * Tells the Moxy presenter framework about the fragment's single presenter field, how to build its
 * presenter and how to store it. The framework asks for the field list, gets a presenter from
 * providePresenter, then hands it back to bind for assignment.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddIpCameraFragment$$PresentersBinder extends PresenterBinder<AddIpCameraFragment> {
    @Override
    public List<PresenterField<? super AddIpCameraFragment>> getPresenterFields() {
        // The list holds exactly one entry, because the fragment has one injected presenter.
        List<PresenterField<? super AddIpCameraFragment>> list = new ArrayList<>(1);
        list.add(new MAddPresenterBinder());
        return list;
    }

    public class MAddPresenterBinder extends PresenterField<AddIpCameraFragment> {
        public MAddPresenterBinder() {
            super("mAddPresenter", null, AddIpCameraPresenter.class);
        }

        @Override
        public void bind(AddIpCameraFragment target, MvpPresenter presenter) {
            // The cast assumes the framework passes the instance that providePresenter built; any
            // other presenter type throws ClassCastException.
            target.mAddPresenter = (AddIpCameraPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddIpCameraFragment delegated) {
            // Creation is left to the fragment, so the presenter is built from the fragment's
            // navigation arguments rather than from a no-argument constructor.
            return delegated.providePresenter();
        }
    }
}
