/*
 * Drives a screen that lists one group's cameras in a VideoPlayerRecyclerAdapter and keeps that
 * list in step with three group-facade streams: the group list, the camera list and the refresh
 * state. An action-button click on a camera stores it in mSelectedItem and opens the extra menu.
 * The later menu actions (notification switches, delete, share, params, events) and the calendar
 * players all read that stored camera. Each server change goes through a lazily fetched
 * OwlsightRepository, with a blocking loader shown and hidden around the call. On success the
 * selected camera's local notification flags or the adapter's list are updated.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.group;

import android.util.Log;

import androidx.recyclerview.widget.DiffUtil;

import com.aminography.primecalendar.PrimeCalendar;
import com.aminography.primecalendar.common.CalendarFactory;
import com.aminography.primecalendar.common.CalendarType;
import com.aminography.primedatepicker.PickType;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalDiffUtils;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.lists.exorecycler.VideoPlayerRecyclerAdapter;
import com.fenralor.andrey.owlsight.utils.lists.listeners.OnListItemClick;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.CalendarDialogFragment;
import com.fenralor.andrey.owlsight.views.other.dialogs.calendar.strategy.AbstractFetchRecordsStrategy;

import io.reactivex.disposables.Disposable;

import java.util.List;

import toothpick.Toothpick;

public class GroupPresenter extends BasePresenter<GroupView> implements OnListItemClick {
    private final VideoPlayerRecyclerAdapter mAdapter;
    private Group mGroup;


    GroupPresenter(Group group) {
        mGroup = group;
        // mGroup has to be assigned first, because getUniversalCameras picks the cameras by the
        // current group.
        mAdapter = new VideoPlayerRecyclerAdapter(getUniversalCameras(), this);
        getViewState().initRecyclerView(mAdapter);

        // The group list first, so the cameras are matched against the latest copy of the group
        // (the one passed in may predate a camera just added to it).
        addDisposable(UpdatableProvider.getInstance().getGroupFacade().receiveGroupInfo().subscribe(this::onNewGroupReceive));
        // Each emission ignores its payload and rebuilds the list from mGroup in onNewDataReceive.
        addDisposable(UpdatableProvider.getInstance().getGroupFacade().receiveUniversalCameras().subscribe(this::onNewDataReceive));
        // Any emission of the state publisher hides the refresh indicator, whatever the result it
        // carries.
        addDisposable(UpdatableProvider.getInstance().getGroupFacade().getStatePublisher().subscribe(
                result -> getViewState().hideRefresh()
        ));

    }

    /**
     * Set by an action-button click or a calendar/neural click, and cleared when the extra menu
     * collapses; the delete, share, params and events actions do nothing while it is null.
     */
    private UniversalCamera mSelectedItem;
    /**
     * Filled on first use by getRepository and reused afterwards.
     */
    private OwlsightRepository mLazyRepository;
    /**
     * Holds the subscription that waits for user info in onAddCameraClick, so the subscription can
     * dispose itself after its first value.
     */
    private Disposable mFinalUpdateDisposable;

    void onCollapseAdditionalMenu() {
        mSelectedItem = null;
    }

    /**
     * Requests the opposite of the stored flag, e.g. motion true sends false; the local flag
     * changes only in the success callback.
     */
    void onSwitchMoveDetector() {
        switchMotionDetectingApi(!mSelectedItem.getCamera().getNotifications().getMotion());
    }

    void onSwitchAvailable() {
        switchAvailabilityApi(!mSelectedItem.getCamera().getNotifications().getAvailable());
    }

    public void onSwitchObjectRecognition() {
        switchObjectRecognitionApi(!mSelectedItem.getCamera().getNotifications().getObject());
    }

    /**
     * When user info is not loaded yet, a blocking loader is shown and the help screen opens only
     * after data arrives; otherwise the help screen opens at once.
     */
    void onAddCameraClick() {
        if (UpdatableProvider.getInstance().getUserInfo().getData() == null) {
            getViewState().showNoCancelableLoading(true);
            mFinalUpdateDisposable = UpdatableProvider.getInstance().getUserInfo()
                    .getDataObservableWithUpdate().subscribe(
                            data -> {
                                // The subscription is disposed after its first value, so the help
                                // screen opens only once per click. The null check covers an
                                // emission that arrives before the assignment above has
                                // completed.
                                if (mFinalUpdateDisposable != null && !mFinalUpdateDisposable.isDisposed()) {
                                    mFinalUpdateDisposable.dispose();
                                }
                                getViewState().showNoCancelableLoading(false);
                                openHelpScreen();
                            },
                            this::showError,
                            () -> getViewState().showNoCancelableLoading(false));
        } else {
            openHelpScreen();
        }
    }

    private void openHelpScreen() {
        // A null or empty id makes the help screen receive the facade's first hidden group instead
        // of mGroup.
        if (mGroup.getId() == null || mGroup.getId().isEmpty()) {
            getViewState().openScreen(R.id.addHelpFragment,
                    UpdatableProvider.getInstance().getGroupFacade().getFirstHiddenGroup());
        } else {
            getViewState().openScreen(R.id.addHelpFragment, mGroup);
        }
    }

    void clearOpenedPage() {
        // Resets the opened group stored in the app-scope Preferences.
        Toothpick.openScope(Scopes.App.scope())
                .getInstance(Preferences.class)
                .setOpenedGroup(null);
    }

    void onDeleteCameraClicked() {
        if (mSelectedItem != null) {
            // The group_remove_accept text is formatted with the camera's name, and the dialog's
            // answer goes to onDeleteCamera.
            String name = App.getInstance().getString(R.string.group_remove_accept);
            name = String.format(name, mSelectedItem.getCamera().getName());
            getViewState().showAcceptDialog(name, this::onDeleteCamera);
        }
    }

    public void onShareCameraClicked() {
        if (mSelectedItem != null) {
            getViewState().openScreen(R.id.cameraShareFragment, mSelectedItem.getCamera());
        }
    }

    public void onCameraParamsClicked() {
        if (mSelectedItem != null) {
            getViewState().openParamsScreen(mSelectedItem);
        }
    }

    public void onCameraEventsClicked() {
        if (mSelectedItem != null) {
            getViewState().openEventsScreen(mSelectedItem);
        }
    }

    void refreshList() {
        // Only asks the facade to reload; the results arrive through the subscriptions made in the
        // constructor.
        UpdatableProvider.getInstance()
                .getGroupFacade()
                .update();
    }

    private void switchMotionDetectingApi(boolean isOn) {
        // The passed lambdas show the loader, apply isOn locally on success, report a failure or
        // an error, and hide the loader.
        addDisposable(getRepository()
                .changeStateOfMotionNotification(isOn,
                        mSelectedItem.getCamera().getIntId(),
                        () -> getViewState().showNoCancelableLoading(true),
                        () -> onMotionSwitchSuccess(isOn),
                        this::showFailed,
                        this::showError,
                        () -> getViewState().showNoCancelableLoading(false)));
    }

    private void switchAvailabilityApi(boolean isOn) {
        // Same callback pattern as the motion switch, applied to the availability notification.
        addDisposable(getRepository()
                .changeStateOfAvailableNotification(isOn,
                        mSelectedItem.getCamera().getIntId(),
                        () -> getViewState().showNoCancelableLoading(true),
                        () -> onAvailableSwitchSuccess(isOn),
                        this::showFailed,
                        this::showError,
                        () -> getViewState().showNoCancelableLoading(false)));
    }

    private void switchObjectRecognitionApi(boolean isOn) {
        // Same callback pattern again, applied to the object-recognition notification.
        addDisposable(getRepository()
                .changeStateOfObjectRecognitionNotification(isOn,
                        mSelectedItem.getCamera().getIntId(),
                        () -> getViewState().showNoCancelableLoading(true),
                        () -> onSwitchObjectRecognitionSwitchSuccess(isOn),
                        this::showFailed,
                        this::showError,
                        () -> getViewState().showNoCancelableLoading(false)));
    }

    @Override
    public <T> void onClick(T object, int position, boolean isActionButton) {
        if (object instanceof UniversalCamera) {
            // An action-button click selects the camera and opens its menu, while a plain click
            // opens the single player without changing the selection.
            if (isActionButton) {
                mSelectedItem = (UniversalCamera) object;
                getViewState().openAdditionalMenu((UniversalCamera) object);
            } else {
                getViewState().openScreen(R.id.singlePlayerActivity, ((UniversalCamera) object).getCamera());
            }
        }
    }

    @Override
    public <T> void onClick(T object, int position, int id) {
        if (object instanceof UniversalCamera) {
            // Only the calendar and neural button ids are handled; every other id is ignored.
            if (id == VideoPlayerRecyclerAdapter.CALENDAR_ID || id == VideoPlayerRecyclerAdapter.NEURAL_ID) {
                CalendarDialogFragment fragment;
                PrimeCalendar calendar = CalendarFactory.newInstance(CalendarType.CIVIL);
                if (id == VideoPlayerRecyclerAdapter.CALENDAR_ID) {
                    // The records strategy overrides only onClick, so dates are fetched by the
                    // base strategy's own behaviour.
                    fragment = new CalendarDialogFragment(((UniversalCamera) object).getCamera().getId(),
                            ((UniversalCamera) object).getCamera().getName(), new AbstractFetchRecordsStrategy() {
                        @Override
                        public void onClick(PrimeCalendar singleDay) {
                            getViewState().showNoCancelableLoading(true);
                            // mSelectedItem already holds this camera, because it is assigned
                            // before the dialog is shown.
                            getViewState().openPlayer(R.id.recordsPlayerActivity,
                                    mSelectedItem, singleDay);
                        }
                    });
                } else {
                    fragment = new CalendarDialogFragment(((UniversalCamera) object).getCamera().getId(),
                            ((UniversalCamera) object).getCamera().getName(), new AbstractFetchRecordsStrategy() {
                        @Override
                        public Disposable fetchDate(String id, Response.Success<List<String>> listener) {
                            // Fetches detection dates for the camera id, passing only the success
                            // listener and null for the other arguments.
                            return mRepository.getCameraDetectsDates(id, null, listener, null, null, null);
                        }

                        @Override
                        public void onClick(PrimeCalendar singleDay) {
                            getViewState().showNoCancelableLoading(true);
                            getViewState().openPlayer(R.id.neuralPlayerActivity,
                                    mSelectedItem, singleDay);
                        }
                    });
                }

                // The dialog focuses on a civil-type calendar from CalendarFactory and uses
                // PickType.NOTHING, and a tapped day is handled by the strategy's onClick.
                fragment.setFocusDate(calendar)
                        .setPickType(PickType.NOTHING);
                // This must come before showCalendar so that the strategy's onClick opens the
                // player for this camera.
                mSelectedItem = (UniversalCamera) object;
                getViewState().showCalendar(fragment);
            }
        }
    }

    private void deleteCameraApi(UniversalCamera camera) {
        // On success, onCameraDeleted gets this same camera object, even if the selection has
        // changed by then.
        addDisposable(getRepository()
                .deleteCamera(camera.getCamera().getId(),
                        () -> getViewState().showNoCancelableLoading(true),
                        () -> onCameraDeleted(camera),
                        this::showFailed,
                        this::showError,
                        () -> getViewState().showNoCancelableLoading(false)));
    }

    private void onNewGroupReceive(List<Group> groups) {
        // Finds the group whose id matches the current group's id in the fresh list.
        Optional<Group> first = Stream.of(groups)
                .filter(group -> group.getId().equals(mGroup.getId()))
                .findFirst();
        // With no match, the view shows a warning and openScreen(0, null) is called, and mGroup
        // keeps the old group.
        if (!first.isPresent()) {
            getViewState().showToast(R.string.group_deleted, ToastType.WARNING);
            getViewState().openScreen(0, null);
            return;
        }
        // The view's title is set only when the name differs.
        if (!first.get().getGroupName().equals(mGroup.getGroupName())) {
            getViewState().setNewGroupName(first.get().getGroupName());
        }
        mGroup = first.get();
    }

    private void onNewDataReceive(List<UniversalCamera> result) {
        List<UniversalCamera> universalCameras = UpdatableProvider.getInstance()
                .getGroupFacade()
                .getUniversalByGroup(mGroup);
        // The diff must be worked out before setMediaObjects, because the old side is the
        // adapter's current list from getAll.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new UniversalDiffUtils(mAdapter.getAll(), universalCameras));
        mAdapter.setMediaObjects(universalCameras);
        // Dispatching the diff updates only the rows that changed instead of refreshing the whole
        // list.
        diffResult.dispatchUpdatesTo(mAdapter);
    }

    private List<UniversalCamera> getUniversalCameras() {
        // Used by the constructor to fill the adapter's first list.
        return UpdatableProvider.getInstance()
                .getGroupFacade()
                .getUniversalByGroup(mGroup);
    }


    private void onDeleteCamera(AcceptDialog.DialogResults result) {
        // Deletes only on YES and only when a camera is still selected.
        if (result == AcceptDialog.DialogResults.YES) {
            if (mSelectedItem != null) {
                Log.d("woipot", "onDeleteCamera: " + mSelectedItem.getCamera().getName());
                deleteCameraApi(mSelectedItem);
            }
        }
    }

    private void onMotionSwitchSuccess(boolean result) {
        // Stores the new value after the view switch, so the next toggle inverts it: true becomes
        // false, then true again.
        getViewState().motionSwitch(result);
        mSelectedItem.getCamera().getNotifications().setMotion(result);
    }

    private void onAvailableSwitchSuccess(boolean result) {
        // Availability counterpart of onMotionSwitchSuccess.
        getViewState().availableSwitch(result);
        mSelectedItem.getCamera().getNotifications().setAvailable(result);
    }

    private void onSwitchObjectRecognitionSwitchSuccess(boolean result) {
        // Object-recognition counterpart of onMotionSwitchSuccess.
        getViewState().objectRecognitionSwitch(result);
        mSelectedItem.getCamera().getNotifications().setObject(result);
    }

    private void onCameraDeleted(UniversalCamera deletedCamera) {
        // Removes the camera from the facade and from the adapter's own list, then redraws the
        // whole list and calls changeMenuState(false); mSelectedItem is not cleared.
        UpdatableProvider.getInstance().getGroupFacade().remove(deletedCamera);
        mAdapter.getMediaObjects().remove(deletedCamera);
        mAdapter.notifyDataSetChanged();
        getViewState().changeMenuState(false);
    }

    private OwlsightRepository getRepository() {
        // Looked up from the app scope only on first use.
        if (mLazyRepository == null) {
            mLazyRepository = Toothpick.openScope(Scopes.App.scope())
                    .getInstance(OwlsightRepository.class);
        }
        return mLazyRepository;
    }
}
