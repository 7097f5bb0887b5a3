/*
 * Screen for adding or editing a camera by its RTSP stream link. User input flows one way: text
 * watchers and click listeners forward input to the injected presenter. The presenter calls back
 * through the view methods to fill fields, show errors, open selectors and switch between the Test
 * and Save buttons. Most text watchers forward only while their field has focus, so text set from
 * code reaches the presenter only where a method sends it explicitly. A connection test reveals
 * the stream's parameters and the Save button, and any later edit of the link hides them again.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.CameraStreamParams;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.info.CameraModelInfo;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.databinding.FragmentAddIpCameraBinding;
import com.fenralor.andrey.owlsight.utils.interfaces.DefaultTextWatcher;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.skydoves.balloon.Balloon;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class AddIpCameraFragment extends BaseFragment<FragmentAddIpCameraBinding> implements AddIpCameraView {
    @InjectPresenter
    AddIpCameraPresenter mAddPresenter;

    int mAccentColor;

    int mPrimaryColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        // The root view is tagged with the presenter's title only when both exist; a null title
        // leaves the tag unset.
        if (result != null && mAddPresenter.getTitle() != null) {
            result.setTag(mAddPresenter.getTitle());
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Resources resources = getResources();

        // Both colours are read again on each view creation, so they follow the current theme's
        // resources.
        mAccentColor = ResourcesCompat.getColor(resources, R.color.colorAccent, null);
        mPrimaryColor = ResourcesCompat.getColor(resources, R.color.colorPrimary, null);

        // Watchers are added before any presenter callback fills the fields, so the focus checks
        // inside them decide which later changes reach the presenter.
        registerListeners();

        mBinding.addIpCameraHelpLink.setMovementMethod(LinkMovementMethod.getInstance());

        // Any scroll closes an open hint balloon so it does not stay pinned over content that has
        // moved.
        mBinding.addIpCameraScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (mBalloon != null && mBalloon.isShowing()) {
                mBalloon.dismiss();
            }
        });

        // A tap on the trailing part of the field toggles the hint balloon
        mBinding.addIpCameraAdditionalInput.setOnTouchListener((v, event) -> {
            // The hit zone starts four fifths of the right padding before the field's right edge.
            // With a padding of 40, for example, that is the last 32 pixels. Raw X is in screen
            // coordinates while getRight is in parent coordinates, so the two only agree when the
            // parent starts at the screen's left edge.
            if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= (
                    mBinding.addIpCameraAdditionalInput.getRight() -
                    mBinding.addIpCameraAdditionalInput.getPaddingRight() * 4 / 5.0F)) {
                // The balloon is built lazily on the first tap and reused afterwards; tying it to
                // this fragment's lifecycle lets the library dismiss it with the view.
                if (mBalloon == null) {
                    mBalloon = mAddPresenter.getAdditionalBalloon(getContext())
                            .setLifecycleOwner(this)
                            .build();
                }
                if (mBalloon.isShowing()) {
                    mBalloon.dismiss();
                } else {
                    mBalloon.showAlignBottom(mBinding.addIpCameraAdditionalInput);
                }
                // Returning true consumes the tap so it does not also move the cursor; taps
                // outside the zone fall through to normal editing.
                return true;
            }
            return false;
        });

        mBinding.addIpCameraGroupView.setOnClickListener(this::onGroupClicked);

        mBinding.addIpCameraTimeZoneView.setOnClickListener(this::onTimeZoneClicked);

        mBinding.addIpCameraTestButton.setOnClickListener(this::onTestButtonClicked);

        mBinding.addIpCameraBrandView.setOnClickListener(this::onBrandClicked);

        mBinding.addIpCameraModelView.setOnClickListener(this::onModelClicked);

        mBinding.addIpCameraSaveButton.setOnClickListener(this::onSaveClicked);

        mBinding.addIpCameraNameInput.addTextChangedListener(
                (DefaultTextWatcher) (s, start, before, count) -> onNameChange(s));
    }

    @ProvidePresenter
    AddIpCameraPresenter providePresenter() {
        AddIpCameraFragmentArgs args = AddIpCameraFragmentArgs.fromBundle(getArguments());
        // The presenter is built from the group and camera passed as navigation arguments, so a
        // non-null camera means editing an existing one.
        return new AddIpCameraPresenter(args.getGroup(), args.getCamera());
    }

    @Override
    protected Class<FragmentAddIpCameraBinding> getBindingClass() {
        return FragmentAddIpCameraBinding.class;
    }

    @Override
    public void openScreen(int pageId, Parcelable data) {
        // Only a request for the group page that carries a Group is handled; any other id or
        // payload is ignored.
        if (pageId == R.id.groupFragment && data instanceof Group) {
            mNavController.navigate(AddIpCameraFragmentDirections.actionAddIpCameraFragmentToGroupFragment((Group) data));
        }
    }

    void onGroupClicked(View view) {
        mAddPresenter.onGroupClick();
    }

    void onTimeZoneClicked(View view) {
        mAddPresenter.onTimeZoneClick();
    }

    void onTestButtonClicked(View view) {
        // A null from getText is passed on as null rather than being turned into an empty string.
        mAddPresenter.testConnection(mBinding.addIpCameraRtspInput.getText() == null ? null : mBinding.addIpCameraRtspInput.getText().toString());
    }

    void onBrandClicked(View view) {
        mAddPresenter.onBrandClicked();
    }

    void onModelClicked(View view) {
        mAddPresenter.onModelClicked();
    }

    void onSaveClicked(View view) {
        // Raw editable contents are handed over unparsed, so the presenter does all trimming and
        // validation.
        mAddPresenter.saveCamera(mBinding.addIpCameraNameInput.getText(),
                mBinding.addIpCameraIpAddressInput.getText(),
                mBinding.addIpCameraPortInput.getText(),
                mBinding.addIpCameraUserInput.getText(),
                mBinding.addIpCameraPasswordInput.getText(),
                mBinding.addIpCameraAdditionalInput.getText()
        );
    }

    protected void onNameChange(CharSequence name) {
        mAddPresenter.onNameChanged(name);
    }

    @Override
    public void updateRtspLink(String link) {
        mBinding.addIpCameraRtspInput.setText(link);
    }

    @Override
    public void updateFields(String user, String password, String ip, String port, String additional) {
        mBinding.addIpCameraIpAddressInput.setText(ip);
        mBinding.addIpCameraPortInput.setText(port);
        mBinding.addIpCameraUserInput.setText(user);
        mBinding.addIpCameraPasswordInput.setText(password);
        mBinding.addIpCameraAdditionalInput.setText(additional);
    }

    @Override
    public void setEmptyRtspError() {
        mBinding.addIpCameraRtspInputLayout.setError(getString(R.string.add_ip_camera_empty_error));
    }

    @Override
    public void setEmptyNameError() {
        mBinding.addIpCameraNameInputLayout.setError(getString(R.string.add_ip_camera_empty_error));
    }

    @Override
    public void showCameraParams(CameraStreamParams cameraStreamParams) {
        RequestBuilder<Drawable> glide;
        // The snapshot is a Base64 string decoded into bytes for Glide. A missing snapshot shows
        // the placeholder, and undecodable bytes fall back to the same image through error().
        if (cameraStreamParams.getScreen() != null) {
            glide = Glide.with(this)
                    .load(Base64.decode(cameraStreamParams.getScreen(), Base64.DEFAULT));
        } else {
            glide = Glide.with(this).load(R.drawable.background_no_image);
        }
        glide.error(R.drawable.background_no_image).into(mBinding.addIpCameraScreenView);

        mBinding.addIpCameraHeightView.setText(String.format(getString(R.string.add_ip_camera_height), cameraStreamParams.getHeight()));
        mBinding.addIpCameraFpsView.setText(String.format(getString(R.string.add_ip_camera_fps), cameraStreamParams.getFps()));
        mBinding.addIpCameraCodecView.setText(String.format(getString(R.string.add_ip_camera_codec), cameraStreamParams.getCodec()));
        mBinding.addIpCameraWidthView.setText(String.format(getString(R.string.add_ip_camera_width), cameraStreamParams.getWidth()));

        // Showing the parameters also swaps Test for an enabled Save, since a tested stream may
        // now be saved.
        showParams(true);
    }

    @Override
    public void setGroupName(String groupName) {
        mBinding.addIpCameraGroupView.setText(groupName);
    }

    @Override
    public void setTimeZone(String timeZone) {
        mBinding.addIpCameraTimeZoneView.setText(timeZone);
    }

    @Override
    public void setBrand(String brand) {
        mBinding.addIpCameraBrandView.setText(brand);

        // The model picker is toggled only when its state disagrees with the brand. With a null
        // brand and an enabled picker it is disabled, and with a brand and a disabled picker it is
        // enabled; a matching state is left alone.
        if (brand == null == mBinding.addIpCameraModelView.isEnabled()) {
            mBinding.addIpCameraModelView.setEnabled(brand != null);
        }
    }

    @Override
    public void setModelInfo(CameraModelInfo modelInfo) {
        if (modelInfo == null) {
            mBinding.addIpCameraModelView.setText(null);
        } else {
            mBinding.addIpCameraModelView.setText(modelInfo.getName());
            mBinding.addIpCameraAdditionalInput.setText(modelInfo.getParams());
            mBinding.addIpCameraPortInput.setText(modelInfo.getPort());
            // setText above runs while these fields are usually unfocused, so their watchers do
            // not forward it; this call sends the new port and parameters to the presenter
            // directly.
            onTextInput();
        }
    }

    @Override
    public void openSelector(String[] options, int id, int title, String selected) {
        // The selector is opened with the request id and options; the selected value and the
        // title, resolved from its string resource, are set as optional arguments.
        AddIpCameraFragmentDirections.ActionAddIpCameraFragmentToSelectionListFragment where = AddIpCameraFragmentDirections.actionAddIpCameraFragmentToSelectionListFragment(
                id,
                options
        );
        where.setSelected(selected);
        where.setTitle(getString(title));
        mNavController.navigate(where);
    }

    @Override
    public void prepareUiForEditing(boolean isPathEditMode) {
        mBinding.addIpCameraMainTitle.setVisibility(View.GONE);
        mBinding.addIpCameraSubTitle.setVisibility(View.GONE);
        // Path-edit mode hides the URL parameter fields and shows Save at once, since only the
        // link is edited; the help link is shown only outside that mode.
        if (isPathEditMode) {
            mBinding.addIpCameraUrlParamsContainer.setVisibility(View.GONE);
            mBinding.addIpCameraSaveButton.setVisibility(View.VISIBLE);
        }

        mBinding.addIpCameraHelpLink.setVisibility(isPathEditMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void swapButtons() {
        mBinding.addIpCameraSaveButton.setVisibility(View.VISIBLE);
        // Save is shown but disabled, so the user must change something before it can be enabled.
        mBinding.addIpCameraSaveButton.setEnabled(false);
        mBinding.addIpCameraTestButton.setVisibility(View.GONE);
    }

    @Override
    public void setCameraData(Camera camera) {
        mBinding.addIpCameraNameInput.setText(camera.getName());
        if (!camera.hasDeviceId()) {
            mBinding.addIpCameraRtspInput.setText(camera.getStreamLink());
            // The link is set while the field is unfocused, so its watcher does not forward it and
            // the presenter is told here. Cameras with a device id skip the link entirely.
            mAddPresenter.onRtspChanged(camera.getStreamLink());
        }
    }

    @Override
    public void setButtonsState(boolean isSaveMode, boolean isRtspChanged) {
        // A changed link always needs a fresh test, so Save is hidden whatever isSaveMode says.
        if (isRtspChanged) {
            mBinding.addIpCameraSaveButton.setVisibility(View.GONE);
            mBinding.addIpCameraTestButton.setEnabled(true);
            mBinding.addIpCameraTestButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.addIpCameraTestButton.setVisibility(View.GONE);
            mBinding.addIpCameraSaveButton.setEnabled(isSaveMode);
            mBinding.addIpCameraSaveButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setButtonsStateSimple(boolean isSaveMode) {
        mBinding.addIpCameraSaveButton.setEnabled(isSaveMode);
    }

    @Override
    public void showIpError(int error) {
        // -1 is the sentinel for no error and clears the message; any other value is used as a
        // string resource id.
        if (error == -1) {
            mBinding.addIpCameraIpAddressInput.setError(null);
        } else {
            mBinding.addIpCameraIpAddressInput.setError(getString(error));
        }
    }

    @Override
    public void showPortError(int error) {
        if (error == -1) {
            mBinding.addIpCameraPortInput.setError(null);
        } else {
            mBinding.addIpCameraPortInput.setError(getString(error));
        }
    }

    /**
     * All five parameter fields are sent together, so the presenter can rebuild the stream link
     * from the full set after any single change.
     */
    private void onTextInput() {
        mAddPresenter.onFieldsInput(
                mBinding.addIpCameraIpAddressInput.getText(),
                mBinding.addIpCameraPortInput.getText(),
                mBinding.addIpCameraUserInput.getText(),
                mBinding.addIpCameraPasswordInput.getText(),
                mBinding.addIpCameraAdditionalInput.getText());
    }

    private void registerListeners() {
        mBinding.addIpCameraIpAddressInput.addTextChangedListener(
                (DefaultTextWatcher) (s, start, before, count) -> {
                    // The focus check skips changes made by updateFields and setModelInfo, so
                    // filling the fields from the presenter does not echo back as user input.
                    if (mBinding.addIpCameraIpAddressInput.hasFocus()) {
                        mAddPresenter.verifyIp(s);
                        onTextInput();
                    }
                });

        mBinding.addIpCameraPortInput.addTextChangedListener(
                (DefaultTextWatcher) (s, start, before, count) -> {
                    if (mBinding.addIpCameraPortInput.hasFocus()) {
                        mAddPresenter.verifyPort(s);
                        onTextInput();
                    }
                });

        mBinding.addIpCameraUserInput.addTextChangedListener(
                (DefaultTextWatcher) (s, start, before, count) -> {
                    if (mBinding.addIpCameraUserInput.hasFocus()) {
                        onTextInput();
                    }
                });

        mBinding.addIpCameraPasswordInput.addTextChangedListener(
                (DefaultTextWatcher) (s, start, before, count) -> {
                    if (mBinding.addIpCameraPasswordInput.hasFocus()) {
                        onTextInput();
                    }
                });

        mBinding.addIpCameraAdditionalInput.addTextChangedListener(
                (DefaultTextWatcher) (s, start, before, count) -> {
                    if (mBinding.addIpCameraAdditionalInput.hasFocus()) {
                        onTextInput();
                    }
                });

        mBinding.addIpCameraRtspInput.addTextChangedListener(
                (DefaultTextWatcher) (s, start, before, count) -> {
                    // Every change hides the previous test result, including changes set from
                    // code, so parameters shown for an old link never stay next to a new one.
                    showParams(false);
                    // Only typed changes are forwarded; setCameraData reports its own change
                    // because the field is unfocused then.
                    if (mBinding.addIpCameraRtspInput.hasFocus()) {
                        mAddPresenter.onRtspChanged(s);
                    }
                    // The empty-link error is cleared as soon as the text changes, whatever the
                    // new value.
                    if (mBinding.addIpCameraRtspInputLayout.getError() != null) {
                        mBinding.addIpCameraRtspInputLayout.setError(null);
                    }
                });
    }

    private void showParams(boolean show) {
        // Save and Test are always in opposite states here: show makes Save visible and enabled
        // with Test hidden and disabled, and false does the reverse.
        mBinding.addIpCameraSaveButton.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.addIpCameraSaveButton.setEnabled(show);
        mBinding.addIpCameraParamsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.addIpCameraScreenView.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.addIpCameraTestButton.setVisibility(show ? View.GONE : View.VISIBLE);
        mBinding.addIpCameraTestButton.setEnabled(!show);
    }

    /**
     * Holds the hint balloon once the first tap has built it; it stays null until then, which the
     * scroll and touch handlers check before using it.
     */
    private Balloon mBalloon;
}
