/*
 * Shows the camera QR scanner and passes scanner events to QrScannerPresenter. The presenter first
 * asks for the camera permission through requestPermissions. A granted result leads to
 * setupScanner, which creates the CodeScanner. Each decoded code goes back to the presenter, which
 * answers with startScan to resume scanning or with openScreen to move to the main activity.
 * onResume and onPause touch the camera only after setupScanner has created the scanner.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.qr_scaner;

import android.Manifest;
import android.os.Parcelable;

import com.budiyev.android.codescanner.CodeScanner;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.FragmentQrScenerBinding;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import moxy.presenter.InjectPresenter;

public class QrScannerFragment extends BaseFragment<FragmentQrScenerBinding> implements QrScannerView {

    @InjectPresenter
    QrScannerPresenter mPresenter;
    private CodeScanner mCodeScanner;

    @Override
    protected Class<FragmentQrScenerBinding> getBindingClass() {
        return FragmentQrScenerBinding.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCodeScanner != null) {
            if (!mCodeScanner.isPreviewActive()) {
                mCodeScanner.startPreview();
            }
        }

    }

    @Override
    public void onPause() {
        if (mCodeScanner != null) {
            mCodeScanner.releaseResources();
        }
        super.onPause();
    }

    @Override
    public void requestPermissions() {
        requestPermissions(new RxPermissions(this));
    }

    @Override
    public void setupScanner() {
        mCodeScanner = new CodeScanner(getActivity(), mBinding.qrScannerView);
        // The decode result is posted to the UI thread before it reaches the presenter, so the
        // presenter and the view calls it makes run there.
        mCodeScanner.setDecodeCallback(result -> getActivity().runOnUiThread(() -> {
            mPresenter.onQrDecoded(result);
        }));
        // Tapping the preview restarts it, for example after onScanError or a repeated code has
        // left it stopped.
        mBinding.qrScannerView.setOnClickListener(view -> {
            mCodeScanner.startPreview();
        });
        if (!mCodeScanner.isPreviewActive()) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    public void startScan() {
        // Needs setupScanner to have run first, because mCodeScanner stays null until then.
        if (!mCodeScanner.isPreviewActive()) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        switch (nextPage) {
            // Only the main-activity target is handled; any other nextPage does nothing.
            case R.id.mainActivity:
                mNavController.navigate(QrScannerFragmentDirections.actionQrScannerFragmentToMainActivity());
                // Finishing the hosting activity after navigating means Back does not return to
                // this scanner.
                requireActivity().finish();
                break;
        }
    }

    private void requestPermissions(RxPermissions rxPermissions) {
        // The subscription goes to the presenter's addDisposable. The granted flag for the camera
        // permission is passed to permissionRequestResult.
        mPresenter.addDisposable(rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(b -> {
                    mPresenter.permissionRequestResult(b);
                }));
    }

}
