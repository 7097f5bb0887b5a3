/*
 * Drives QR login. On creation it asks the view for the camera permission. If granted, it sets up
 * the scanner; if refused, it leaves the screen with a message. Each newly decoded code is sent to
 * the repository's QR login. Success opens the main activity, and any error shows a toast and
 * restarts scanning.
 */
package com.fenralor.andrey.owlsight.views.prelogin.ui.qr_scaner;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.google.zxing.Result;

import javax.inject.Inject;

import toothpick.Toothpick;

public class QrScannerPresenter extends BasePresenter<QrScannerView> {

    @Inject
    OwlsightRepository mRepository;
    /**
     * Text of the last code sent to login. Nothing here clears it, so a given text is sent at most
     * once per presenter. Example: "abc" fails, is scanned again, and only startScan runs.
     */
    String mLastScan;


    public QrScannerPresenter() {
        // Injection has to come before any use of mRepository. The permission request sent right
        // after is kept by the view state until the fragment attaches.
        Toothpick.inject(this, Toothpick.openScope(Scopes.App.scope()));
        getViewState().requestPermissions();
    }

    public void permissionRequestResult(Boolean permission) {
        if(permission) {
            getViewState().setupScanner();
        }else {
            getViewState().toPreviousScreen(R.string.qr_scanner_cammera_permissions);
        }
    }

    public void onQrDecoded(Result result) {
        if(mLastScan != null && mLastScan.equals(result.getText())) {
            getViewState().startScan();
            return;
        }
        mLastScan = result.getText();
        signInQrCodeApi(result.getText());
    }

    private void signInQrCodeApi(String qrToken) {
        addDisposable(
                mRepository.loginQrCode(qrToken, () -> {
                    getViewState().showNoCancelableLoading(true);
                }, () -> {
                    getViewState().openScreen(R.id.mainActivity, null);
                }, (exceptionType) -> {
                    onScanError(exceptionType);
                }, (message) -> {
                    onScanError(message.getMessage());
                }, () -> {
                    getViewState().showNoCancelableLoading(false);
                }));
    }

    private void onScanError(String message) {
        getViewState().showToast(message, ToastType.ERROR);
        getViewState().startScan();
    }
}
