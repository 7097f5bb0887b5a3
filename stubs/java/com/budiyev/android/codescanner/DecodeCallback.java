// Stand-in for com.budiyev.android.codescanner.DecodeCallback (code-scanner): receives a decoded code, on the decoder
// thread.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
