/*
 * Drives the add/edit IP camera screen as a Moxy presenter: a null camera means adding, and a
 * non-null camera means editing it. Picks for group, time zone, brand and model come back from a
 * selector screen through an activity-scoped shared view model as name/code pairs, which
 * onNewSelected routes by code into the selection fields. The RTSP link is kept in sync both ways:
 * onFieldsInput builds it from the separate fields and onRtspChanged parses a typed link back into
 * them, and each drops a chosen model that no longer fits. Saving goes through the repository,
 * then a group refresh whose next result opens the group screen.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.util.Pair;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.facades.GroupsFacade;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.CameraStreamParams;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.StreamData;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.info.CameraBrandInfo;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.info.CameraModelInfo;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.validators.fields.enums.FieldValidationErrors;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.list.shared.SelectorResultSharedViewModel;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.varificators.IpValidator;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.help.add_ip_camera.varificators.PortValidator;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.TextForm;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import toothpick.Toothpick;

public class AddIpCameraPresenter extends BasePresenter<AddIpCameraView> {
    /**
     * Codes that tag which selector a shared result came from; onNewSelected switches on them, so
     * each must stay distinct.
     */
    private static final int SELECTOR_BRAND_CODE = 709;
    private static final int SELECTOR_GROUP_CODE = 710;
    private static final int SELECTOR_TIME_ZONE_CODE = 86;
    private static final int SELECTOR_MODEL_CODE = 739;

    private final String mPatternString = "^rtsp://(?:([^/:@]*):?([^/@:]*)@*)(?:([^/:]*):?([^/:]*))/?(.*)$";
    private final Pattern mPattern = Pattern.compile(mPatternString);
    private final IpValidator mIpValidator = new IpValidator();
    private final PortValidator mPortValidator = new PortValidator();
    private final OwlsightRepository mRepository;
    private final Camera mCamera;
    private final String mInitialGroupName;

    /**
     * Maps the display label (the text after '=' in each time_zones entry) to the text before '=',
     * which is what gets compared with the camera's time zone and sent on save.
     */
    private Map<String, String> mTimeZones;
    private List<Group> mGroups;
    private List<CameraBrandInfo> mBrands;
    /**
     * Set by onSaveSuccess and cleared by the group subscription, so only the first group list
     * after a save navigates.
     */
    private boolean mNeedToOpenSelected;
    /**
     * Created on the first attach from the hosting activity, so the selector screen that writes
     * results and this presenter read the same instance.
     */
    private SelectorResultSharedViewModel mModel;
    private Group mSelectedGroup;
    private String mSelectedGroupName;
    private String mSelectedTimeZone;
    private CameraBrandInfo mSelectedBrand;
    private CameraModelInfo mSelectedModel;
    private String mInitialTimeZone;
    private String mCurrentName;
    private String mCurrentRtsp;

    /**
     * Requires a non-null group, which becomes the initial selection through updateSelectedGroup,
     * so the all-cameras group is swapped for the facade's first hidden group. mInitialGroupName
     * is later compared with the selected name in detectChanges.
     */
    public AddIpCameraPresenter(Group group, Camera camera) {
        mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        updateSelectedGroup(new Pair<>(group.getGroupName(), SELECTOR_GROUP_CODE), Optional.of(group));
        mCamera = camera;
        mInitialGroupName = group.getName();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Edit mode only: fills the form from the camera before any input arrives.
        if (mCamera != null) {
            prepareUiForEditingMod();
        }

        // After a save, the next group list pushed here opens the group screen; subscribed once for
        // the presenter's life, so a save opens it once. A hidden selected group is swapped for the
        // first group in the list.
        addDisposable(UpdatableProvider.getInstance().getGroupFacade().receiveGroupInfo()
                .subscribe(groups -> {
                    mGroups = groups;
                    if (mNeedToOpenSelected) {
                        mNeedToOpenSelected = false;
                        // Assumes the refreshed list is non-empty whenever the selected group is
                        // hidden.
                        if (mSelectedGroup.isHidden())
                            mSelectedGroup = mGroups.get(0);
                        getViewState().showNoCancelableLoading(false);
                        getViewState().openScreen(R.id.groupFragment, mSelectedGroup);
                    }
                }));
    }

    @Override
    public void attachView(AddIpCameraView view) {
        super.attachView(view);

        // Kept across reattachments, so selections made while the view was away are not lost.
        if (mModel == null)
            mModel = new ViewModelProvider(((Fragment) view).requireActivity()).get(SelectorResultSharedViewModel.class);

        LiveData selected = mModel.getSelected();
        // Observing with the view's lifecycle owner ties the observer to this view instance;
        // LiveData hands its latest pair to a new observer, so after a reattach the last selection
        // is replayed through onNewSelected.
        selected.observe(((Fragment) view).getViewLifecycleOwner(), (Observer<Pair>) this::onNewSelected);

        // Built only once, and the default time zone is selected in the same pass, so that zone is
        // not reset when the view reattaches.
        if (mTimeZones == null) {
            mTimeZones = Stream.of(((Fragment) view).getResources().getStringArray(R.array.time_zones))
                    .map(it -> it.split("="))
                    .collect(Collectors.toMap(it -> it[1], it -> it[0]));
            setTimeZoneFromDefault();
        }
    }

    /**
     * Finds the entry whose value equals the device GMT (when adding) or the camera's stored zone
     * (when editing), remembers its label as the initial zone and publishes it through the shared
     * model, so it arrives in onNewSelected like a user pick. With no match nothing is selected
     * and mInitialTimeZone stays null, which makes detectChanges skip the zone comparison.
     */
    private void setTimeZoneFromDefault() {
        String gmt = mCamera == null ? ResourcesUtils.getCurrentGMT() : mCamera.getTimeZone();
        for (Map.Entry<String, String> entry : mTimeZones.entrySet()) {
            if (entry.getValue().equals(gmt)) {
                mInitialTimeZone = entry.getKey();
                mModel.select(new Pair<>(entry.getKey(), SELECTOR_TIME_ZONE_CODE));
                return;
            }
        }
    }

    /**
     * Brands are fetched in the background on first connection without opening the selector, so a
     * later brand click can open it at once.
     */
    @Override
    public void onFirstInternetAttach() {
        super.onFirstInternetAttach();
        getCamerasInfoApi(false);
    }

    public void onNameChanged(CharSequence text) {
        mCurrentName = text.toString();
        detectChanges();
    }

    /**
     * Runs only in edit mode. Name, group and time zone changes are OR-ed into one flag. A camera
     * with a non-empty publish URL gets only that flag; other cameras also get whether the RTSP
     * link differs from the stored stream link.
     */
    public void detectChanges() {
        if (mCamera == null)
            return;

        // A null mCurrentName means the name field has not been edited yet, so it counts as
        // unchanged.
        boolean hasChanged = mCurrentName == null ? false : !mCamera.getName().contentEquals(mCurrentName);
        hasChanged |= !mSelectedGroupName.contentEquals(mInitialGroupName);
        if (mSelectedTimeZone != null && mInitialTimeZone != null)
            hasChanged |= !mSelectedTimeZone.contentEquals(mInitialTimeZone);
        if (mCamera.getPublishUrl() != null && !mCamera.getPublishUrl().isEmpty()) {
            getViewState().setButtonsStateSimple(hasChanged);
        } else {
            boolean rtspChanged = mCurrentRtsp == null ? false : !mCurrentRtsp.contentEquals(mCamera.getStreamLink());
            getViewState().setButtonsState(hasChanged, rtspChanged);
        }
    }

    /**
     * The validator returns null for a valid address, and -1 then clears the error. A non-null
     * value other than the three handled ones leaves the shown error unchanged.
     */
    public void verifyIp(CharSequence text) {
        FieldValidationErrors validate = mIpValidator.validate(text.toString());

        if (validate == FieldValidationErrors.NOT_ACCEPTABLE)
            getViewState().showIpError(R.string.add_ip_camera_ip_not_acceptable);
        else if (validate == FieldValidationErrors.PATTERN_ERROR)
            getViewState().showIpError(R.string.add_ip_camera_ip_pattern_error);
        else if (validate == FieldValidationErrors.NOT_IN_RANGE)
            getViewState().showIpError(R.string.add_ip_camera_ip_local_error);
        if (validate == null)
            getViewState().showIpError(-1);
    }

    /**
     * Same contract as verifyIp, with only two error kinds mapped to messages.
     */
    public void verifyPort(CharSequence text) {
        FieldValidationErrors validate = mPortValidator.validate(text.toString());

        if (validate == FieldValidationErrors.NOT_ACCEPTABLE)
            getViewState().showPortError(R.string.add_ip_camera_port_not_acceptable);
        else if (validate == FieldValidationErrors.NOT_IN_RANGE)
            getViewState().showPortError(R.string.add_ip_camera_port_range_error);
        if (validate == null)
            getViewState().showPortError(-1);
    }

    public String getTitle() {
        return mCamera == null ? null : mCamera.getName();
    }

    void onGroupClick() {
        getViewState().openSelector(Stream.of(mGroups).map(Group::getGroupName).toArray(String[]::new), SELECTOR_GROUP_CODE, R.string.add_ip_camera_group_hint, mSelectedGroup == null ? null : mSelectedGroupName);
    }

    void onTimeZoneClick() {
        getViewState().openSelector(mTimeZones.keySet().toArray(new String[0]), SELECTOR_TIME_ZONE_CODE, R.string.add_ip_camera_time_zone_hint, mSelectedTimeZone);
    }

    /**
     * Brands load lazily: while the list is missing it is fetched with needToOpenSelector true, so
     * onBrandsLoaded opens the selector once the list arrives.
     */
    void onBrandClicked() {
        if (mBrands == null) {
            getCamerasInfoApi(true);
        } else {
            openBrandSelector();
        }
    }

    /**
     * Needs a selected brand; the list offered holds only that brand's models.
     */
    void onModelClicked() {
        getViewState().openSelector(Stream.of(mSelectedBrand.getModels()).map(CameraModelInfo::getName).toArray(String[]::new), SELECTOR_MODEL_CODE, R.string.add_ip_camera_model_hint, mSelectedModel == null ? null : mSelectedModel.getName());
    }

    void onFieldsInput(Editable ip, Editable port, Editable login, Editable password, Editable additional) {
        StringBuilder link = new StringBuilder("rtsp://");
        boolean hasLogin = !(login == null || login.length() == 0);

        if (hasLogin) {
            link.append(login);
        }
        if (password != null && password.length() != 0) {
            link.append(":")
                    .append(password)
                    .append("@");
        } else if (hasLogin) {
            link.append("@");
        }
        boolean hasIp = !(ip == null || ip.length() == 0);
        if (hasIp)
            link.append(ip);
        if (port != null && port.length() != 0) {
            link.append(":")
                    .append(port);
        }
        if (additional != null && additional.length() != 0) {
            link.append("/")
                    .append(additional);
        }

        // The selected model is checked against the new port and path before the link is
        // published.
        checkSelectedModel(port == null ? null : port.toString(), additional == null ? null : additional.toString());

        if (link.length() > 7)
            link.append("/");
        mCurrentRtsp = link.toString();
        getViewState().updateRtspLink(mCurrentRtsp);
        detectChanges();
    }

    /**
     * Drops the chosen model when the port differs from the model's non-empty port, or when the
     * path is not in the model's params. A null argument skips its check, and an empty model port
     * accepts any port.
     */
    private void checkSelectedModel(String port, String additional) {
        if (mSelectedModel != null) {
            if ((port != null && !mSelectedModel.getPort().equals("") && !mSelectedModel.getPort().contentEquals(port)) || (additional != null && !mSelectedModel.getParams().contains(additional))) {
                mSelectedModel = null;
                getViewState().setModelInfo(null);
            }
        }
    }

    /**
     * Reverse of onFieldsInput: the typed link is split into fields by mPattern, and the @ test
     * picks between the two group layouts.
     */
    void onRtspChanged(CharSequence text) {
        mCurrentRtsp = text.toString();
        Matcher matcher = mPattern.matcher(text);
        // Typing back exactly the stored stream link swaps the action buttons.
        if (mCamera != null && mCamera.getStreamLink().contentEquals(text))
            getViewState().swapButtons();
        if (matcher.find()) {
            if (!text.toString().contains("@")) {
                // Without credentials the host and port land in the first two groups
                checkSelectedModel(matcher.group(2), matcher.group(5));
                getViewState().updateFields(null, null, matcher.group(1), matcher.group(2), matcher.group(5));
            } else {
                checkSelectedModel(matcher.group(4), matcher.group(5));
                getViewState().updateFields(matcher.group(1), matcher.group(2), matcher.group(3), matcher.group(4), matcher.group(5));
            }
            detectChanges();
        } else {
            // A link that does not match leaves the fields and the button state untouched.
            System.out.println("NO MATCH");
        }
    }

    void testConnection(String link) {
        if (link == null || link.isEmpty()) {
            getViewState().setEmptyRtspError();
        } else {
            testConnectionApi(link);
        }
    }

    /**
     * Cameras with a non-empty publish URL send only name, time zone and group. All other cameras
     * go through addCamera, with a null id when adding. The time zone sent is the value mapped
     * from the selected label.
     */
    void saveCamera(Editable name, Editable ip, Editable port, Editable login, Editable password, Editable additional) {
        if (name == null || name.length() == 0) {
            getViewState().setEmptyNameError();
        } else {
            String id = mCamera == null ? null : mCamera.getId();

            if (mCamera != null && mCamera.getPublishUrl() != null && !mCamera.getPublishUrl().isEmpty())
                saveCameraPhoneApi(mCamera.getId(), mSelectedGroup, name.toString(), mTimeZones.get(mSelectedTimeZone));
            else
                saveCameraApi(id,
                        mSelectedGroup,
                        name.toString(),
                        ip == null ? null : ip.toString(),
                        port == null ? null : port.toString(),
                        login == null ? null : login.toString(),
                        password == null ? null : password.toString(),
                        additional == null ? null : additional.toString(),
                        mTimeZones.get(mSelectedTimeZone));
        }
    }

    /**
     * Returns an unbuilt builder so the caller chooses where to show it; the hint is white text on
     * the primary color and closes on click.
     */
    Balloon.Builder getAdditionalBalloon(Context context) {
        TextForm textForm = new TextForm.Builder(context).setText(context.getString(R.string.add_ip_camera_additional_hint))
                .setTextSize(12)
                .setTextColor(ContextCompat.getColor(context, R.color.white))
                .setTextTypeface(R.font.exo2_light)
                .build();

        return new Balloon.Builder(context).setArrowSize(10)
                .setArrowVisible(false)
                .setWidthRatio(1f)
                .setDismissWhenClicked(true)
                .setMargin(10)
                .setHeight(80)
                .setCornerRadius(4f)
                .setTextForm(textForm)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setBalloonAnimation(BalloonAnimation.FADE);
    }

    /**
     * The first and last callbacks show and hide the blocking loader around the request; the
     * subscription is registered with addDisposable.
     */
    private void testConnectionApi(String link) {
        addDisposable(
                mRepository.getStreamParams(link,
                        () -> getViewState().showNoCancelableLoading(true),
                        this::onTestSuccess,
                        this::showFailed,
                        this::showError,
                        () -> getViewState().showNoCancelableLoading(false))
        );
    }

    private void saveCameraApi(String id,
                               Group group,
                               String name,
                               String ip, String port,
                               String login,
                               String password,
                               String link,
                               String timeZone) {
        // The additional path arrives as the link parameter and is passed before login and
        // password, following addCamera's argument order.
        addDisposable(
                mRepository.addCamera(id,
                        group.getId(),
                        name,
                        ip,
                        port,
                        link,
                        login,
                        password,
                        timeZone,
                        () -> getViewState().showNoCancelableLoading(true),
                        this::onSaveSuccess,
                        this::showFailed,
                        this::showError,
                        () -> getViewState().showNoCancelableLoading(false))
        );
    }

    private void saveCameraPhoneApi(String id,
                                    Group group,
                                    String name,
                                    String timeZone) {
        addDisposable(
                mRepository.updateCameraPhone(id,
                        name,
                        timeZone,
                        group.getId(),
                        () -> getViewState().showNoCancelableLoading(true),
                        this::onSaveSuccess,
                        this::showFailed,
                        this::showError,
                        () -> getViewState().showNoCancelableLoading(false))
        );
    }

    /**
     * The loader is shown only for a load the user triggered; both error callbacks are passed as
     * null.
     */
    private void getCamerasInfoApi(boolean needToOpenSelector) {
        addDisposable(
                mRepository.getCamerasBrands(() -> {
                            if (needToOpenSelector)
                                getViewState().showNoCancelableLoading(true);
                        },
                        infos -> onBrandsLoaded(infos, needToOpenSelector),
                        null,
                        null,
                        () -> {
                            if (needToOpenSelector)
                                getViewState().showNoCancelableLoading(false);
                        })
        );
    }

    /**
     * Called on the first view attach in edit mode; fills the form from the stored camera.
     */
    private void prepareUiForEditingMod() {
        getViewState().prepareUiForEditing(mCamera.hasDeviceId());
        getViewState().setCameraData(mCamera);
        getViewState().swapButtons();
    }

    /**
     * A null result is treated as no connection and shown as an error toast.
     */
    private void onTestSuccess(CameraStreamParams params) {
        if (params == null)
            getViewState().showToast(R.string.add_ip_camera_no_connection, ToastType.ERROR);
        else {
            getViewState().showCameraParams(params);
        }
    }

    /**
     * The returned stream data is not used, so both save paths end in the same refresh.
     */
    private void onSaveSuccess(StreamData streamData) {
        onSaveSuccess();
    }

    /**
     * Shows the loader and asks the group facade to refresh; the flag makes the group subscription
     * in onFirstViewAttach hide the loader and open the group screen when the new list arrives.
     */
    private void onSaveSuccess() {
        getViewState().showNoCancelableLoading(true);
        UpdatableProvider.getInstance().getGroupFacade().update();
        mNeedToOpenSelected = true;
    }

    private void onBrandsLoaded(List<CameraBrandInfo> infos, boolean needToOpenSelector) {
        mBrands = infos;
        if (needToOpenSelector) {
            openBrandSelector();
        }
    }

    private void openBrandSelector() {
        getViewState().openSelector(Stream.of(mBrands).map(CameraBrandInfo::getName).toArray(String[]::new), SELECTOR_BRAND_CODE, R.string.add_ip_camera_brand_hint, mSelectedBrand == null ? null : mSelectedBrand.getName());
    }

    /**
     * Routes a selector result by its code. Every branch is followed by detectChanges, so any pick
     * updates the edit-mode buttons.
     */
    private void onNewSelected(Pair<String, Integer> nameCodePair) {
        Log.d("cameradev", String.format("onNewSelected: %s", nameCodePair));
        switch (nameCodePair.second) {
            case SELECTOR_BRAND_CODE:
                try {
                    // Names are matched exactly; if none matches, get throws
                    // NoSuchElementException, a toast is shown and the old brand stays.
                    mSelectedBrand = Stream.of(mBrands).filter(it -> it.getName().equals(nameCodePair.first)).findFirst().get();
                    getViewState().setBrand(mSelectedBrand.getName());
                    // A model belongs to its brand, so switching brands clears it.
                    if (mSelectedModel != null) {
                        mSelectedModel = null;
                        getViewState().setModelInfo(mSelectedModel);
                    }
                } catch (NoSuchElementException e) {
                    getViewState().showToast(R.string.something_went_wrong, ToastType.ERROR);
                }
                break;
            case SELECTOR_GROUP_CODE:
                // An unknown name gives an empty Optional, which keeps the previous group.
                updateSelectedGroup(nameCodePair,
                        Stream.of(mGroups).filter(it -> it.getGroupName().equals(nameCodePair.first)).findFirst());
                break;
            case SELECTOR_TIME_ZONE_CODE:
                mSelectedTimeZone = nameCodePair.first;
                getViewState().setTimeZone(mSelectedTimeZone);
                break;
            case SELECTOR_MODEL_CODE:
                try {
                    // Requires mSelectedBrand; models are looked up in that brand only.
                    mSelectedModel = Stream.of(mSelectedBrand.getModels()).filter(it -> it.getName().equals(nameCodePair.first)).findFirst().get();
                    getViewState().setModelInfo(mSelectedModel);
                } catch (NoSuchElementException e) {
                    getViewState().showToast(R.string.something_went_wrong, ToastType.ERROR);
                }
                break;
        }
        detectChanges();
    }

    private void updateSelectedGroup(Pair<String, Integer> nameCodePair, Optional<Group> result) {
        // The all-cameras group stands for the first hidden group from the facade; an empty result keeps
        // the previous selection while the name still updates.
        if (result.isPresent())
            if (result.get().getId().equals(GroupsFacade.ALL_CAMERAS_ID))
                mSelectedGroup = UpdatableProvider.getInstance().getGroupFacade().getFirstHiddenGroup();
            else
                mSelectedGroup = result.get();
        mSelectedGroupName = nameCodePair.first;
        // The toast appears only when no group has been resolved yet: for example, an empty result
        // before any selection, or a null first hidden group from the facade.
        if (mSelectedGroup != null)
            getViewState().setGroupName(mSelectedGroupName);
        else
            getViewState().showToast(R.string.add_ip_camera_group_not_found, ToastType.ERROR);
    }
}
