/*
 * Shows a group's cameras as a vertical list of video rows, with a sliding bottom panel that holds
 * per-camera actions and notification switches. The presenter is built from the "group" argument
 * in providePresenter and injected through Moxy. The click handlers, the extra icon and
 * swipe-to-refresh all forward to it. The presenter drives the screen back through the GroupView
 * callbacks: list setup, filling and opening the panel, switch states and navigation. The list's
 * video view is resumed after layout in onResume and removed in onPause and onDestroy. Back
 * presses and panel collapses pass through the panel first and reach the presenter only after it
 * is closed or when it collapses.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aminography.primecalendar.PrimeCalendar;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.databinding.FragmentGroupBinding;
import com.fenralor.andrey.owlsight.utils.lists.exorecycler.VideoPlayerRecyclerAdapter;
import com.fenralor.andrey.owlsight.utils.lists.helpers.VerticalSpacingItemDecorator;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.fenralor.andrey.owlsight.views.base.OnBackPressListener;
import com.fenralor.andrey.owlsight.views.custom.player.Player;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Locale;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class GroupFragment extends BaseFragment<FragmentGroupBinding> implements GroupView, OnBackPressListener {

    /**
     * Package-private because GroupFragment$$PresentersBinder assigns it directly; nothing in this
     * class sets it.
     */
    @InjectPresenter
    GroupPresenter mPresenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taps on the text labels do not flip the switches here; the presenter decides the new
        // state, and the switches change only through motionSwitch, availableSwitch and
        // objectRecognitionSwitch.
        mBinding.groupMoveDetectorText.setOnClickListener(this::onDetectorTextClicked);
        mBinding.groupAvailabilityText.setOnClickListener(this::onAvailabilityTextClicked);
        mBinding.groupObjectRecognitionText.setOnClickListener(this::onObjectRecognitionTextClicked);
        mBinding.groupSlideDeleteButton.setOnClickListener(this::onDeleteClicked);
        mBinding.groupSlideShareButton.setOnClickListener(this::onShareClicked);
        mBinding.groupSlideParamsButton.setOnClickListener(this::onCameraParamsClicked);
        mBinding.groupSlideEventsButton.setOnClickListener(this::onCameraEventsClicked);
    }

    @Override
    public void openScreen(int nextPage, Parcelable data) {
        if (nextPage == R.id.cameraShareFragment && data instanceof Camera) {
            Camera camera = (Camera) data;
            mNavController.navigate(GroupFragmentDirections
                    .actionGroupFragmentToCameraShareFragment(camera.getId(), camera.getName()));
        }
        // This chain handles the remaining destinations, each matched by page id and, where
        // needed, by the type of data. A nextPage of 0 does not navigate forward: it closes the
        // panel and pops this screen.
        if (nextPage == R.id.singlePlayerActivity && data instanceof Camera) {
            Camera camera = (Camera) data;
            mNavController.navigate(GroupFragmentDirections
                    .actionGroupFragmentToSinglePlayerActivity(camera.getIntId(), camera.getName(), camera.getDeviceId()));
        } else if (nextPage == R.id.addHelpFragment && data instanceof Group) {
            mNavController.navigate(GroupFragmentDirections
                    .actionGroupFragmentToAddHelpFragment((Group) data));
        } else if (nextPage == R.id.subscriptionsFragment) {
            mNavController.navigate(GroupFragmentDirections
                    .actionGroupFragmentToSubscriptionsFragment());
        } else if (nextPage == 0) {
            // The panel is collapsed before popping, which also makes the state listener from
            // setupSlidePanel call onCollapseAdditionalMenu once the panel reaches COLLAPSED.
            mBinding.groupSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            mNavController.popBackStack();
        }
    }

    @Override
    public Pair<View.OnClickListener, Integer> getAdditionalIcon() {
        // Returns the click action together with a drawable id for the additional icon; a tap on
        // it asks the presenter to start adding a camera.
        return new Pair<>(view -> {
            mPresenter.onAddCameraClick();
        }, R.drawable.ic_add_cameras);
    }

    @Override
    protected Class<FragmentGroupBinding> getBindingClass() {
        return FragmentGroupBinding.class;
    }

    @ProvidePresenter
    GroupPresenter providePresenter() {
        // fromBundle throws IllegalArgumentException if the arguments lack a non-null "group", so
        // this screen must always be opened with that argument.
        Group group = GroupFragmentArgs.fromBundle(getArguments()).getGroup();
        return new GroupPresenter(group);
    }

    void onDetectorTextClicked(View view) {
        mPresenter.onSwitchMoveDetector();
    }

    void onAvailabilityTextClicked(View view) {
        mPresenter.onSwitchAvailable();
    }

    void onObjectRecognitionTextClicked(View view) {
        mPresenter.onSwitchObjectRecognition();
    }

    void onDeleteClicked(View view) {
        mPresenter.onDeleteCameraClicked();
    }

    void onShareClicked(View view) {
        mPresenter.onShareCameraClicked();
    }

    void onCameraParamsClicked(View view) {
        mPresenter.onCameraParamsClicked();
    }

    void onCameraEventsClicked(View view) {
        mPresenter.onCameraEventsClicked();
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupSlidePanel and the refresh listener below both use mBinding, so they run only after
        // the base call has returned.
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        // The root view is tagged with the group's name; setNewGroupName later replaces this tag
        // when the presenter reports a new name.
        if (v != null && getArguments() != null) {
            Group group = GroupFragmentArgs.fromBundle(getArguments()).getGroup();
            if (group.getGroupName() != null) {
                v.setTag(group.getGroupName());
            }
        }
        setupSlidePanel();
        mBinding.groupSwipeRefresh.setOnRefreshListener(() -> {
            mPresenter.refreshList();
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        showNoCancelableLoading(false);
        if (mBinding.groupRecyclerView != null){
            // Resumes playback in the list once it is laid out (a screen just opened has no rows
            // yet); the second flag is labelled willOnPause.
            mBinding.groupRecyclerView.post(() -> mBinding.groupRecyclerView.playVideo(false, /*willOnPause*/true));
        }
    }

    @Override
    public void onPause() {
        if (mBinding.groupRecyclerView != null){
            // The video view is detached on pause and again on destroy; onResume restarts playback
            // through playVideo once the list has been laid out.
            mBinding.groupRecyclerView.removeVideoView();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mBinding.groupRecyclerView != null){
            mBinding.groupRecyclerView.removeVideoView();
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPress() {
        // Any state other than COLLAPSED counts as open. In that case the press only closes the
        // panel and returns true. Otherwise the presenter clears the opened page, and false is
        // returned.
        boolean isSlidePanelExpanded = mBinding.groupSlidingPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED;
        if (isSlidePanelExpanded) {
            mBinding.groupSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            mPresenter.clearOpenedPage();
        }
        return isSlidePanelExpanded;
    }

    /** MvpView methods **/
    @Override
    public void initRecyclerView(VideoPlayerRecyclerAdapter adapter) {
        VerticalSpacingItemDecorator itemDecorator = new VerticalSpacingItemDecorator(50);
        mBinding.groupRecyclerView.addItemDecoration(itemDecorator);
        // Each call builds a new Player bound to this fragment's Mvp delegate and gives it to the
        // list before the layout manager and adapter are set.
        Player player = new Player(requireContext());
        player.init(getMvpDelegate());
        mBinding.groupRecyclerView.initPlayer(player);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.groupRecyclerView.setLayoutManager(layoutManager);
        mBinding.groupRecyclerView.setAdapter(adapter);
    }

    @Override
    public void openAdditionalMenu(UniversalCamera selectedItem) {
        // Every panel field is filled from the selected camera before the panel is expanded, so it
        // opens already showing that camera's name and notification flags.
        mBinding.groupSlideCameraNameTextView.setText(selectedItem.getCamera().getName());
        mBinding.groupObjectRecognitionSwitch.setCheckedImmediatelyNoEvent(selectedItem.getCamera().getNotifications().getObject());
        mBinding.groupAvailabilitySwitch.setCheckedImmediatelyNoEvent(selectedItem.getCamera().getNotifications().getAvailable());
        mBinding.groupMotionDetectorNotificationsSwitch.setCheckedImmediatelyNoEvent(selectedItem.getCamera().getNotifications().getMotion());
        // For a shared camera, share and params are hidden, while the events and delete buttons
        // stay visible.
        mBinding.groupSlideShareButton.setVisibility(selectedItem.getCamera().isShared() ? View.GONE : View.VISIBLE);
        mBinding.groupSlideParamsButton.setVisibility(selectedItem.getCamera().isShared() ? View.GONE : View.VISIBLE);
        mBinding.groupSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void motionSwitch(boolean isMoveDetectorNeeded) {
        mBinding.groupMotionDetectorNotificationsSwitch.setChecked(isMoveDetectorNeeded);
    }

    @Override
    public void availableSwitch(boolean isCameraAvailable) {
        mBinding.groupAvailabilitySwitch.setChecked(isCameraAvailable);
    }

    @Override
    public void objectRecognitionSwitch(boolean isOn) {
        mBinding.groupObjectRecognitionSwitch.setChecked(isOn);
    }

    @Override
    public void showCalendar(CalendarDialogFragment calendarDialog) {
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached,
        // so a detached screen skips showing the dialog.
        if (isAdded())
            calendarDialog.show(getParentFragmentManager(), "CALENDAR");
    }

    @Override
    public void openPlayer(int action, UniversalCamera deviceItem, PrimeCalendar dayOfEvents) {
        // The month value is shifted by one and the fields are not zero-padded, so a single-digit
        // month or day stays one digit in the string.
        String date = String.format(Locale.getDefault(), "%d-%d-%d", dayOfEvents.getYear(), dayOfEvents.getMonth() + 1, dayOfEvents.getDayOfMonth());
        NavDirections directions;
        // Any action other than recordsPlayerActivity opens the neural player, with the same
        // camera id, date string and name.
        if (action == R.id.recordsPlayerActivity) {
            directions =  GroupFragmentDirections.actionGroupFragmentToRecordsPlayerActivity(deviceItem.getCamera().getId(), date, deviceItem.getCamera().getName());
        } else {
            directions = GroupFragmentDirections.actionGroupFragmentToNeuralPlayerActivity(deviceItem.getCamera().getId(), date, deviceItem.getCamera().getName());
        }
        mNavController.navigate(directions);
    }

    @Override
    public void changeMenuState(boolean is_menu_open) {
        mBinding.groupSlidingPanelLayout.setPanelState(is_menu_open ? SlidingUpPanelLayout.PanelState.EXPANDED : SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    @Override
    public void hideRefresh() {
        mBinding.groupSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void setNewGroupName(String newGroupName) {
        mBinding.getRoot().setTag(newGroupName);
    }

    @Override
    public void openParamsScreen(UniversalCamera selectedItem) {
        // Passes both the selected item's group and its camera to the add-IP-camera screen.
        mNavController.navigate(GroupFragmentDirections.actionGroupFragmentToAddIpCameraFragment(selectedItem.getGroup()).setCamera(selectedItem.getCamera()));
    }

    @Override
    public void openEventsScreen(UniversalCamera selectedItem) {
        mNavController.navigate(GroupFragmentDirections.actionGroupFragmentToCameraEventsFragment().setCameraId(selectedItem.getCamera().getId()));
    }

    /** private methods **/
    private void setupSlidePanel() {
        // Tapping the faded area around the panel closes it.
        mBinding.groupSlidingPanelLayout.setFadeOnClickListener(v -> {
            mBinding.groupSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        });

        mBinding.groupSlidingPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Only a move to COLLAPSED reaches the presenter. That includes collapses from a
                // back press, a fade tap, openScreen(0), changeMenuState(false) or a drag.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mPresenter.onCollapseAdditionalMenu();
                }
            }
        });
    }
}
