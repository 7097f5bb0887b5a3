package com.fenralor.andrey.owlsight.views.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.views.custom.OwlSightProgressIndicator;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;
import com.google.android.material.snackbar.Snackbar;

import moxy.MvpAppCompatActivity;

/**
 * Activity base: a default for the BaseView and ActivityBaseView commands. It sets no content and
 * no theme, so a subclass may call setTheme before super.onCreate and inflate its own binding.
 * BaseFragment and BaseDialogFragment show their loading through the host activity's dialog.
 */
public abstract class BaseActivity extends MvpAppCompatActivity implements ActivityBaseView {

    /**
     * At most one dialog exists at a time, because showLoadingDialog dismisses the old one before
     * making a new one.
     */
    private AppCompatDialog mLoadingDialog;
    /**
     * Made once and then reused, so repeated show calls do not stack bars.
     */
    private Snackbar mInternetSnack;

    @Override
    public void showLoading(boolean show) {
        // Cancelable loading: the back key dismisses it.
        showLoadingDialog(show, true, null);
    }

    @Override
    public void showLoading(boolean show, int contentID) {
        showLoadingDialog(show, true, getString(contentID));
    }

    @Override
    public void showNoCancelableLoading(boolean show) {
        showLoadingDialog(show, false, null);
    }

    @Override
    public void showAcceptDialog(String content, AcceptCallbackListener listener) {
        new AcceptDialog(this, content, listener).show();
    }

    @Override
    public void showAcceptDialog(int content, AcceptCallbackListener listener) {
        showAcceptDialog(getString(content), listener);
    }

    /**
     * Shows the message, if any, and goes back as the back button would.
     */
    @Override
    public void toPreviousScreen(String msg) {
        // Every message here shows as an error toast.
        if (msg != null) showToast(msg, ToastType.ERROR);
        onBackPressed();
    }

    @Override
    public void toPreviousScreen(int msg) {
        toPreviousScreen(getString(msg));
    }

    @Override
    public void closeScreen(String msg) {
        if (msg != null) showToast(msg, ToastType.ERROR);
        finish();
    }

    @Override
    public void closeScreenWithResult(int resultCode, String msg) {
        // Set before finish, which hands back the result set at that point.
        setResult(resultCode);
        // A null msg closes without a toast.
        closeScreen(msg);
    }

    @Override
    public void showToast(String msg, ToastType type) {
        ToastType.toastUtil(msg, type);
    }

    @Override
    public void showToast(int msg, ToastType type) {
        showToast(getString(msg), type);
    }

    @Override
    public void showInfoDialog(int content) {
        new AlertDialog.Builder(this)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * A bar that stays until the internet is back.
     */
    @Override
    public void showInternetAccessSnack(boolean show) {
        if (show) {
            if (mInternetSnack == null) {
                mInternetSnack = Snackbar.make(findViewById(android.R.id.content),
                        R.string.base_no_internet, Snackbar.LENGTH_INDEFINITE);
            }
            mInternetSnack.show();
        } else if (mInternetSnack != null) {
            mInternetSnack.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its window goes would leak it.
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * One loading dialog per activity: a spinner and, when given, a text under it. A new call
     * replaces what the previous one showed.
     */
    private void showLoadingDialog(boolean show, boolean cancelable, String content) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        // The old dialog is dismissed even when hiding, so show false always clears it. No new
        // dialog is made while finishing, because it would outlive the window.
        if (!show || isFinishing()) return;

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new OwlSightProgressIndicator(this));
        if (content != null) {
            TextView text = new TextView(this);
            text.setText(content);
            text.setGravity(Gravity.CENTER);
            layout.addView(text);
        }

        mLoadingDialog = new AppCompatDialog(this);
        // Must come before setContentView, because window features cannot be requested after the
        // content is set.
        mLoadingDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(layout);
        mLoadingDialog.setCancelable(cancelable);
        // Even a cancelable dialog closes only on back, never on an outside tap.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        if (mLoadingDialog.getWindow() != null) {
            // Transparent, so that only the spinner and its text show.
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mLoadingDialog.show();
    }
}
