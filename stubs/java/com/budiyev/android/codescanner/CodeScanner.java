// Stand-in for com.budiyev.android.codescanner.CodeScanner (code-scanner). There is no camera here: the preview runs
// while the app holds the CAMERA permission, and a code is "seen" only when a test hands one to
// CodeScannerView.simulateScan. Then, as in the library's single-scan mode, the decode callback gets it on a decoder
// thread and the preview stops.
package com.budiyev.android.codescanner;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CodeScanner {

    private final Context mContext;
    private DecodeCallback mDecodeCallback;
    private boolean mPreviewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        mContext = context;
        view.setCodeScanner(this);
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        mDecodeCallback = decodeCallback;
    }

    public boolean isPreviewActive() {
        return mPreviewActive;
    }

    public void startPreview() {
        mPreviewActive = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void releaseResources() {
        mPreviewActive = false;
    }

    /** Returns once the decoder thread has handed the code to the callback. */
    void decode(String text) throws InterruptedException {
        DecodeCallback callback = mDecodeCallback;
        if (!mPreviewActive || callback == null) return;
        mPreviewActive = false;
        Result result = new Result(text, null, null, BarcodeFormat.QR_CODE);
        Thread decoder = new Thread(() -> callback.onDecoded(result), "cs-decoder");
        decoder.start();
        decoder.join();
    }
}
