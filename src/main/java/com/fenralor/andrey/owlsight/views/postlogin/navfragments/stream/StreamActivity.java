/*
 * Runs a live stream through StreamManager on the surface view, acting as the StreamView that
 * StreamPresenter drives. onCreate requests camera and audio permissions and passes the combined
 * result to the presenter. The presenter later calls setupStream, which creates the manager used
 * for pinch zoom, camera and microphone switching, and torch commands. The other view callbacks
 * toggle the loading panel, stream info text, hint and reconnect dialog.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.stream;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.ActivityStreamBinding;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.managers.stream.StreamManager;
import com.fenralor.andrey.owlsight.views.base.BaseActivity;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import moxy.presenter.InjectPresenter;

public class StreamActivity extends BaseActivity implements StreamView, View.OnTouchListener {
    private ActivityStreamBinding mBinding;
    private StreamManager mStreamManager;

    /**
     * Package-private so the generated binder in the same package can assign it.
     */
    @InjectPresenter
    StreamPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityStreamBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Called after setContentView; the resulting subscription is handed to the presenter's
        // disposables.
        requestPermissions(new RxPermissions(this));

        mBinding.streamSurfaceView.setOnTouchListener(this);

        mBinding.streamCloseButton.setOnClickListener(this::onCloseClicked);
        mBinding.streamSwitchCameraButton.setOnClickListener(this::onSwitchCameraClicked);
        mBinding.streamSwitchMicrophoneButton.setOnClickListener(this::onSwitchMicrophone);
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped first, before super destroys it on finish; the manager exists
        // only after setupStream has been called.
        mPresenter.stopStream();
        if (mStreamManager != null) {
            mStreamManager.stopStream();
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Until setupStream runs, touches are consumed and ignored.
        if (mStreamManager == null) return true;
        int action = event.getAction();

        // Multi-touch move gestures control the camera zoom
        if (event.getPointerCount() > 1) {
            if (action == MotionEvent.ACTION_MOVE) {
                mStreamManager.setZoom(event);
            }
        }
        // Always returns true so the view keeps receiving the later move events of a gesture after
        // its down event.
        return true;
    }

    public void onCloseClicked(View view) {
        finish();
    }

    public void onSwitchCameraClicked(View view) {
        mStreamManager.switchCamera();
    }

    public void onSwitchMicrophone(View view) {
        // The flag read before the toggle is reused as the new enabled state: if the audio was
        // muted, the button shows ic_sound and the toast uses stream_on.
        boolean isMuted = mStreamManager.checkAudioMuted();
        mStreamManager.switchAudio(isMuted);
        changeMicrophoneState(isMuted);
        showToast(String.format(
                getString(R.string.stream_audio),
                getString(isMuted ? R.string.stream_on : R.string.stream_off)
        ), ToastType.INFO);
    }

    @Override
    public void showLoading(boolean isVisible) {
        // Exactly one of the two containers is visible: the connecting panel while loading, the
        // control buttons otherwise.
        mBinding.streamControlButtonsContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mBinding.streamConnectingContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupStream(String streamAddress) {
        // The presenter and its message handler are passed in, and the data-sending flag is set
        // before startStream.
        mStreamManager = new StreamManager(
                mBinding.streamSurfaceView, mPresenter, streamAddress, mPresenter.getMessageHandler());
        mStreamManager.setNeedToSendData(false);
        mStreamManager.startStream();
    }

    @Override
    public void showStreamData(String streamInfo) {
        mBinding.streamAdditionalTextView.setVisibility(View.VISIBLE);
        mBinding.streamAdditionalTextView.setText(streamInfo);
    }

    @Override
    public void setEnabledCameraButton(boolean isEnabled) {
        mBinding.streamSwitchCameraButton.setEnabled(isEnabled);
        // Without a front camera the switch button is both disabled and hidden.
        mBinding.streamSwitchCameraButton.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideHint() {
        // Slides the hint down by its own height while fading it out over 1000 ms; the view is not
        // set to GONE, so it still takes space in the layout.
        mBinding.streamHintTextView.animate().
                translationY(mBinding.streamHintTextView.getHeight())
                .alpha(0.0f)
                .setDuration(1000);
    }

    @Override
    public void showReconnectDialog(String description, AcceptCallbackListener acceptCallbackListener) {
        // Puts the description and the reconnect prompt on separate lines of one accept dialog.
        showAcceptDialog(
                String.format("%s\n%s", description, getString(R.string.stream_reconnect)),
                acceptCallbackListener
        );
    }

    @Override
    public void switchFlashLight(boolean isEnabled) {
        // A command can come over the socket before setupStream has made the manager.
        if (mStreamManager == null) return;
        if (isEnabled) {
            mStreamManager.switchOnTorch();
        } else {
            mStreamManager.switchOffTorch();
        }
    }

    private void requestPermissions(RxPermissions rxPermissions) {
        Log.d("debugtag", "StreamActivity: request permissions");
        // requestEachCombined emits one combined result for both permissions, which the presenter
        // receives.
        mPresenter.addDisposable(rxPermissions.
                requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(permission -> mPresenter.permissionRequestResult(permission)));
    }

    /**
     * The icon and its horizontal scale change together: 0.6 for ic_sound and 0.7 for
     * ic_sound_off.
     */
    private void changeMicrophoneState(boolean isMicEnabled) {
        if (isMicEnabled) {
            mBinding.streamSwitchMicrophoneButton.setScaleX(0.6f);
            mBinding.streamSwitchMicrophoneButton.setImageResource(R.drawable.ic_sound);
        } else {
            mBinding.streamSwitchMicrophoneButton.setScaleX(0.7f);
            mBinding.streamSwitchMicrophoneButton.setImageResource(R.drawable.ic_sound_off);
        }
    }
}
