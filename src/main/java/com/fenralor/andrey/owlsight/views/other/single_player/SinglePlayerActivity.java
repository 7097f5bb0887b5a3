/*
 * Plays one camera's video and lets the user move to record or detection playback for a day picked
 * in a calendar. When the launch extras carry a device id, it also shows a slide-out menu whose
 * toggles switch the camera's flashlight and alarm. onCreate reads id, camera name and device id
 * from the intent extras, which the presenter provider also parses. The player view is bound to
 * the MVP delegate once, started in onResume and released in onStop and onDestroy. The presenter
 * drives the menu through the view callbacks, toggle changes go back to it as commands, and player
 * ready and error events fade the background color.
 */
package com.fenralor.andrey.owlsight.views.other.single_player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;

import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primecalendar.common.CalendarFactory;
import com.aminography.primecalendar.common.CalendarType;
import com.aminography.primedatepicker.PickType;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.databinding.ActivitySinglePlayerBinding;
import com.fenralor.andrey.owlsight.views.base.BaseActivity;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.strategy.AbstractFetchRecordsStrategy;
import com.fenralor.andrey.owlsight.views.other.neural_player.NeuralPlayerActivity;
import com.fenralor.andrey.owlsight.views.other.records_player.RecordsPlayerActivity;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class SinglePlayerActivity extends BaseActivity implements CameraControllerView {

    /**
     * Moxy assigns this through SinglePlayerActivity$$PresentersBinder, which writes the field
     * directly from the same package, so it cannot be private.
     */
    @InjectPresenter
    CameraControllerPresenter mPresenter;

    private ActivitySinglePlayerBinding mBinding;
    private int mId;
    private String mDeviceId;
    private String mCameraName;
    /**
     * Whether the camera menu was last animated to hidden; it starts false, and animateCameraMenu
     * ignores requests that match it.
     */
    private boolean mIsHide;


    @ProvidePresenter
    CameraControllerPresenter provideCameraControllerPresenter() {
        // Called by the presenters binder; it parses the same extras as onCreate, so missing
        // extras throw NullPointerException and a missing id, camName or deviceId key throws
        // IllegalArgumentException.
        SinglePlayerActivityArgs singleArgs = SinglePlayerActivityArgs.fromBundle(Objects.requireNonNull(getIntent().getExtras()));
        return new CameraControllerPresenter(
                singleArgs.getId(),
                singleArgs.getDeviceId()
        );
    }

    /**
     * Starts the player with no device id: SinglePlayerActivityArgs.fromBundle requires the
     * "deviceId" key, which may hold null.
     */
    public static void start(Context c, int id, String camName) {
        Intent starter = new Intent(c, SinglePlayerActivity.class);

        starter.putExtra("id", id);
        starter.putExtra("camName", camName);
        // The String cast picks the String overload of putExtra, so the key exists holding null:
        // fromBundle accepts that, and onCreate then skips the camera menu setup.
        starter.putExtra("deviceId", (String) null);

        c.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SinglePlayerActivityArgs singleArgs = SinglePlayerActivityArgs.fromBundle(Objects.requireNonNull(getIntent().getExtras()));
        mId = singleArgs.getId();
        mCameraName = singleArgs.getCamName();
        mDeviceId = singleArgs.getDeviceId();

        mBinding = ActivitySinglePlayerBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());

        mBinding.singlePlayerBackButton.setOnClickListener(this::onBackClicked);
        mBinding.singlePlayerRecordsButton.setOnClickListener(this::onNavigationRecordsClicked);
        mBinding.singlePlayerNeuralButton.setOnClickListener(this::onNavigationNeuralClicked);

        // The camera control menu is only available when the camera has a device id
        if (mDeviceId != null) {
            mBinding.singlePlayerBottomMenuLayout.setVisibility(View.VISIBLE);
            mBinding.singlePlayerFlashlightButton.setOnCheckedChangeListener(this::onFlashLightClicked);
            mBinding.singlePlayerAlarmButton.setOnCheckedChangeListener(this::onAlarmClicked);
            // Each tap asks for the opposite of the current hidden state.
            mBinding.singlePlayerCloseBottomMenuLayout.setOnClickListener(v -> animateCameraMenu(!mIsHide));
        }


        // Only binds the player view and its listeners; playback starts in onResume.
        setupPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts here on every resume because onStop releases the player, for example
        // when the screen goes to the background.
        initPlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }


    public void onNavigationRecordsClicked(View view) {
        // The records dialog keeps the strategy's own fetchDate, while the neural dialog below
        // overrides it to list detection dates.
        CalendarDialogFragment dialog = new CalendarDialogFragment(String.valueOf(mId), null, new AbstractFetchRecordsStrategy() {
            @Override
            public void onClick(PrimeCalendar day) {
                showNoCancelableLoading(true);
                // The picked day, as "yyyy-MM-dd" (PrimeCalendar months start at 0). The records
                // screen replaces this one.
                RecordsPlayerActivity.start(SinglePlayerActivity.this, String.valueOf(mId), String.format(Locale.US, "%d-%02d-%02d", day.getYear(), day.getMonth() + 1, day.getDayOfMonth()), null, mCameraName);
                finish();
            }
        }, true);
        dialog.setFocusDate(CalendarFactory.newInstance(CalendarType.CIVIL))
                .setPickType(PickType.NOTHING);
        dialog.show(getSupportFragmentManager(), "CALENDAR");
    }

    public void onNavigationNeuralClicked(View view) {
        CalendarDialogFragment dialog = new CalendarDialogFragment(String.valueOf(mId), null, new AbstractFetchRecordsStrategy() {
            @Override
            public Disposable fetchDate(String camId, Response.Success<List<String>> onSuccess) {
                // Dates come from the repository's detection dates for this camera; only the
                // camera id and the success callback are given, and the other four arguments are
                // null.
                return mRepository.getCameraDetectsDates(camId, null, onSuccess, null, null, null);
            }

            @Override
            public void onClick(PrimeCalendar day) {
                showNoCancelableLoading(true);
                // Formats the day as on the records path: the zero-based month plus 1, with month
                // and day padded to two digits.
                NeuralPlayerActivity.start(SinglePlayerActivity.this, String.valueOf(mId), String.format(Locale.US, "%d-%02d-%02d", day.getYear(), day.getMonth() + 1, day.getDayOfMonth()), mCameraName);
                finish();
            }
        }, true);
        dialog.setFocusDate(CalendarFactory.newInstance(CalendarType.CIVIL))
                .setPickType(PickType.NOTHING);
        dialog.show(getSupportFragmentManager(), "CALENDAR");
    }

    private void onFlashLightClicked(CompoundButton compoundButton, boolean b) {
        // b is the toggle's new checked state and is sent as the wanted flashlight state.
        mPresenter.sendSwitchFlashLightCommand(b);
    }

    private void onAlarmClicked(CompoundButton compoundButton, boolean b) {
        mPresenter.sendSwitchAlarmCommand(b);
    }

    @Override
    public void animateCameraMenu(boolean hide) {
        // Repeated requests for the current state return early, so no animation starts from the
        // layout's present position toward the same target.
        if (mIsHide == hide) return;
        mIsHide = hide;

        animateInnerLayout(hide);
    }

    @Override
    public void disableMenuButtons(boolean isConnected) {
        // When connected the mask is fully opaque, and when disconnected its alpha is 0.1; the
        // toggles accept taps only while connected.
        float alpha = isConnected ? 1f : 0.1f;
        mBinding.singlePlayerDisableMask.setAlpha(alpha);
        mBinding.singlePlayerFlashlightButton.setClickable(isConnected);
        mBinding.singlePlayerAlarmButton.setClickable(isConnected);

    }

    @Override
    public void switchLightButton(boolean isLightOn) {
        // The listener is taken off while the state from the presenter is shown, so showing it
        // sends no command back.
        mBinding.singlePlayerFlashlightButton.setOnCheckedChangeListener(null);
        mBinding.singlePlayerFlashlightButton.setChecked(isLightOn);
        mBinding.singlePlayerFlashlightButton.setOnCheckedChangeListener(this::onFlashLightClicked);
    }

    @Override
    public void switchAlarmButton(boolean isAlarmOn) {
        // Mirrors switchLightButton: the detached listener keeps the shown alarm state from being
        // sent back as a command.
        mBinding.singlePlayerAlarmButton.setOnCheckedChangeListener(null);
        mBinding.singlePlayerAlarmButton.setChecked(isAlarmOn);
        mBinding.singlePlayerAlarmButton.setOnCheckedChangeListener(this::onAlarmClicked);
    }

    @Override
    public void hideMenuButtons() {
        // Hides the whole bottom menu with GONE, so it takes no layout space.
        mBinding.singlePlayerBottomMenuLayout.setVisibility(View.GONE);
    }

    private void setupPlayer() {
        // Gives the player view this activity's MVP delegate and installs the event listener;
        // playback itself begins in initPlayer.
        mBinding.singlePlayerMain.init(getMvpDelegate());
        mBinding.singlePlayerMain.setListeners(new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only the ready state is handled; on it the player appears, the loading layout
                // turns INVISIBLE and the background fades from black to the primary color.
                if (playbackState == Player.STATE_READY) {
                    mBinding.singlePlayerMain.setVisibility(View.VISIBLE);
                    mBinding.singlePlayerLoadingLayout.setVisibility(View.INVISIBLE);

                    changeBackgroundWithAnimation(false);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Any playback error fades the background from the primary color to black.
                changeBackgroundWithAnimation(true);
            }
        });
        mBinding.singlePlayerCameraName.setText(mCameraName);
    }

    private void changeBackgroundWithAnimation(boolean isBlack) {
        int startColor;
        int endColor;
        if (isBlack) {
            startColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
            endColor = ResourcesCompat.getColor(getResources(), R.color.colorBlack, null);
        } else {
            startColor = ResourcesCompat.getColor(getResources(), R.color.colorBlack, null);
            endColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
        }
        // Skips the fade when the loading layout's background already has the start color; the
        // cast requires that background to be a ColorDrawable.
        if (mBinding.singlePlayerLoadingLayout.getBackground() != null && ((ColorDrawable) mBinding.singlePlayerLoadingLayout.getBackground()).getColor() == startColor)
            return;

        // The layers are ordered start color first, then end color. startTransition crossfades
        // from the first layer to the second.
        ColorDrawable[] color = {new ColorDrawable(startColor), new ColorDrawable(endColor)};
        TransitionDrawable trans = new TransitionDrawable(color);
        mBinding.singlePlayerMainLayout.setBackground(trans);
        // The crossfade on the main layout's background runs for 1000 ms.
        trans.startTransition(1000);
    }

    private void releasePlayer() {
        mBinding.singlePlayerMain.release();
    }

    private void initPlayer() {
        // Starts the player view for this camera id; releasePlayer undoes it.
        mBinding.singlePlayerMain.init(mId, null);
    }

    private void animateInnerLayout(boolean hideLayout) {
        // padding starts as the close button's width plus its end margin.
        float padding = mBinding.singlePlayerCloseBottomMenuLayout.getWidth() +
                ((ViewGroup.MarginLayoutParams) mBinding.singlePlayerCloseBottomMenuLayout.getLayoutParams()).getMarginEnd();
        // to holds the inner layout's current X, the animation's start; from becomes the target X.
        float to = mBinding.singlePlayerBottomMenuInnerLayout.getX();
        float from = mBinding.singlePlayerBottomMenuLayout.getWidth();
        // Example with a menu 1000 wide, a close button 80 wide with margin 20, and controls 400
        // wide: hiding targets 1000 - 100 = 900, and showing targets 500 - 100 - 200 = 200, which
        // puts the controls' center 100 left of the menu's middle.
        if (!hideLayout) {
            from = mBinding.singlePlayerBottomMenuLayout.getWidth() / 2f - padding;
            padding = mBinding.singlePlayerControlsLayout.getWidth() / 2f;
        }
        from -= padding;
        // dif is the full travel, used below to turn each X into progress from 0 to 1.
        float dif = from - to;

        float rotate = mBinding.singlePlayerCloseBottomMenuArrow.getRotationY();
        // toRotate is the turn still needed to reach 0 degrees when hiding or 180 when showing,
        // measured from the arrow's current rotation.
        float toRotate = (hideLayout ? 0f : 180f) - rotate;

        // The background alpha runs from 255 down to 0 when hiding, or from 0 up to 255 when
        // showing.
        float toAlpha = hideLayout ? -255f : 255f;
        float fromAlpha = hideLayout ? 255f : 0f;

        // Runs for 500 ms at constant speed from the current X to the target.
        ValueAnimator animator = ValueAnimator.ofFloat(to, from);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float x = (float) (animation.getAnimatedValue());
            mBinding.singlePlayerBottomMenuInnerLayout.setX(x);

            // x becomes the distance travelled, so x / dif goes from 0 to 1 and drives both the
            // arrow turn and the background alpha.
            x -= to;
            mBinding.singlePlayerCloseBottomMenuArrow.setRotationY(rotate + toRotate * x / dif);
            mBinding.singlePlayerBottomMenuLayout.getBackground().setAlpha((int) (fromAlpha + toAlpha * x / dif));
        });
        animator.start();
    }


}
