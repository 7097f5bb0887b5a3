/*
 * Shows a QR code image. The presenter calls loadQrCode, which starts a Glide request into
 * qrViewImage. The request listener then hides the loading indicator and reveals either the image
 * or the reload button. Pressing reload goes back to the presenter, which shows the indicator and
 * issues a fresh request. The fragment holds no state of its own beyond the view binding and the
 * injected presenter.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.qr;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenralor.andrey.owlsight.databinding.FragmentQrViewBinding;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;

import moxy.presenter.InjectPresenter;

public class QrViewFragment extends BaseFragment<FragmentQrViewBinding>
        implements QrView {

    @InjectPresenter
    QrViewPresenter mPresenter;

    @Override
    protected Class<FragmentQrViewBinding> getBindingClass() {
        return FragmentQrViewBinding.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reload button stays hidden until a load fails; tapping it asks the presenter to
        // start a new load.
        mBinding.qrViewReloadButton.setOnClickListener(this::onReloadClick);
    }

    private void onReloadClick(View view) {
        mPresenter.onReloadClick();
    }

    @Override
    public void loadQrCode(GlideUrl glideUrl) {
        Glide.with(this)
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // showLoading(false) also hides the reload button, so the button has to be
                        // made visible after this call, not before it.
                        showLoading(false);
                        mBinding.qrViewReloadButton.setVisibility(View.VISIBLE);
                        // Returning false leaves Glide to carry on with its normal failure
                        // handling for the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        showLoading(false);
                        // The image view was set INVISIBLE while loading, so it is shown again
                        // only once a drawable is ready.
                        mBinding.qrViewImage.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(mBinding.qrViewImage);
    }

    @Override
    public void showLoading(boolean show) {
        // Example: show true makes the indicator visible and the image invisible, so the image
        // keeps its layout space. Show false hides the indicator and leaves the image as it was.
        // In both cases the reload button is hidden.
        mBinding.qrViewLoadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mBinding.qrViewImage.setVisibility(View.INVISIBLE);
        }
        mBinding.qrViewReloadButton.setVisibility(View.GONE);
    }

}
