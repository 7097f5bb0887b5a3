// Stand-in for com.budiyev.android.codescanner.CodeScannerView (code-scanner): the (black) camera preview area of a
// CodeScanner. simulateScan is the stand-in's test hook for the camera seeing a code.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    private CodeScanner mCodeScanner;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    void setCodeScanner(CodeScanner codeScanner) {
        mCodeScanner = codeScanner;
    }

    /** The camera sees a code with this text; it is decoded only while the scanner's preview is active. */
    public void simulateScan(String text) throws InterruptedException {
        if (mCodeScanner != null) mCodeScanner.decode(text);
    }
}
