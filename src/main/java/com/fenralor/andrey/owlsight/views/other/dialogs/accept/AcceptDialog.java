package com.fenralor.andrey.owlsight.views.other.dialogs.accept;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.fenralor.andrey.owlsight.databinding.DialogAcceptBinding;

/**
 * Asks the user to confirm: the content text with Yes and No buttons. The listener gets the
 * answer once; closing the dialog any other way (back, outside tap) counts as NO.
 */
public class AcceptDialog extends AppCompatDialog {

    public enum DialogResults {
        YES,
        NO
    }

    private final String mContent;
    private final AcceptCallbackListener mListener;
    private boolean mAnswered;

    public AcceptDialog(Context context, String content, AcceptCallbackListener listener) {
        super(context);
        mContent = content;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate: a window feature can only be requested before the
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        DialogAcceptBinding binding = DialogAcceptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.acceptDialogContent.setText(mContent);
        binding.acceptDialogButtonYes.setOnClickListener(v -> answer(DialogResults.YES));
        binding.acceptDialogButtonNo.setOnClickListener(v -> answer(DialogResults.NO));
        // Back and an outside tap cancel the dialog. The dismiss() in answer does not cancel, so
        // each way in answers once.
        setOnCancelListener(dialog -> answer(DialogResults.NO));
    }

    private void answer(DialogResults result) {
        // Stops a second answer from a quick second tap.
        if (mAnswered) return;
        mAnswered = true;
        dismiss();
        // mListener is called without a null check, so it must not be null.
        mListener.onAlertResult(result);
    }
}
