/*
 * Connects QrScannerFragment to its Moxy presenter. getPresenterFields hands Moxy one field
 * description. Moxy asks that description for a presenter through providePresenter, then stores
 * the presenter into the fragment's mPresenter through bind.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.qr_scaner;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class QrScannerFragment$$PresentersBinder extends PresenterBinder<QrScannerFragment> {
    @Override
    public List<PresenterField<? super QrScannerFragment>> getPresenterFields() {
        List list = new ArrayList(1);
        list.add(new QrScannerFragment$$PresentersBinder.MPresenterBinder());
        return list;
    }

    public class MPresenterBinder extends PresenterField<QrScannerFragment> {
        public MPresenterBinder() {
            super("mPresenter", null, QrScannerPresenter.class);
        }

        public void bind(QrScannerFragment target, MvpPresenter presenter) {
            target.mPresenter = (QrScannerPresenter)presenter;
        }

        public MvpPresenter<?> providePresenter(QrScannerFragment delegated) {
            // Each call builds a fresh presenter. Its own constructor already pulls in the
            // repository and queues the camera permission request.
            return new QrScannerPresenter();
        }
    }
}
