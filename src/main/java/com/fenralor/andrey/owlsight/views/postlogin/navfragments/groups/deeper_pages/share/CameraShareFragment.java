/*
 * Screen for sharing one camera by email: the presenter is built from the navigation arguments,
 * the share button forwards the typed email to it, and the view methods set the title, show an
 * input error, attach the shared-email list adapter and toggle the empty-list placeholder.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.share;

import android.os.Bundle;
import android.view.View;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.CameraShareFragmentBinding;
import com.fenralor.andrey.owlsight.utils.lists.share.EmailItemAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class CameraShareFragment extends BaseFragment<CameraShareFragmentBinding> implements CameraShareView {

    @InjectPresenter
    CameraSharePresenter mSharePresenter;

    @ProvidePresenter
    CameraSharePresenter providePresenter() {
        // fromBundle throws IllegalArgumentException if camId or camName is missing or null, so
        // the fragment must be opened with both arguments.
        CameraShareFragmentArgs args = CameraShareFragmentArgs.fromBundle(getArguments());
        return new CameraSharePresenter(args.getCamId(), args.getCamName());
    }

    @Override
    protected Class<CameraShareFragmentBinding> getBindingClass() {
        return CameraShareFragmentBinding.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.shareCameraShareButton.setOnClickListener(this::onShareClicked);
    }

    public void onShareClicked(View view) {
        // The raw text is passed unchecked; the presenter decides that an empty string is an
        // error.
        mSharePresenter.onShareClick(mBinding.shareCameraEmailInput.getText().toString());
    }

    @Override
    public void setCameraName(String camName) {
        // The string resource must contain a format placeholder that receives the camera name.
        String title = String.format(getString(R.string.camera_share_enter_email_title), camName);
        mBinding.shareCameraTitleView.setText(title);
    }

    @Override
    public void showEmailError(int errorStringId) {
        mBinding.shareCameraEmailInput.setError(getString(errorStringId));
    }

    @Override
    public void setupSharedToList(EmailItemAdapter adapter) {
        mBinding.shareCameraListRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmptyList(boolean show) {
        // GONE rather than INVISIBLE, so the hidden placeholder takes no layout space.
        mBinding.shareCameraEmptyListView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
