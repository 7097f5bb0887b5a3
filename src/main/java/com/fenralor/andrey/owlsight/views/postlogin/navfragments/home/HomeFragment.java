/*
 * Shows the camera events list with swipe-to-refresh, a retry button and filter checkboxes.
 * onViewCreated routes every user action to EventsPresenter. The presenter calls back through the
 * EventsView methods to install the adapter, switch between shimmer, list and error states, reset
 * checkboxes and open the player screens. provideDetailsPresenter builds the presenter from the
 * optional cameraId navigation argument, so the fragment either serves a single camera or none.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.home;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.fenralor.andrey.owlsight.databinding.FragmentHomeBinding;
import com.fenralor.andrey.owlsight.utils.enums.ObjectTypes;
import com.fenralor.andrey.owlsight.utils.lists.events.CameraEventsPageAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements EventsView {

    /**
     * Left package-visible because HomeFragment$$PresentersBinder assigns it directly from the
     * same package; making it private would break that binding.
     */
    @InjectPresenter
    EventsPresenter mEventsPresenter;

    @Override
    protected Class<FragmentHomeBinding> getBindingClass() {
        return FragmentHomeBinding.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Swipe and the retry button both go through refreshEvents; the spinner stays until the
        // presenter calls hideRefresh.
        mBinding.homeSwipeRefresh.setOnRefreshListener(() -> mEventsPresenter.refreshEvents());
        mBinding.homeTryAgainLater.setOnClickListener(this::onTryAgainLClicked);

        // The four top-level checkboxes map to EventsPresenter.Filters via onFilterChoice, while
        // the six below map to ObjectTypes via onObjectFilterChoice.
        mBinding.homeEventsAll.setOnCheckedChangeListener(this::onEventsAllClicked);
        mBinding.homeEventsCameras.setOnCheckedChangeListener(this::onEventsCamerasClicked);
        mBinding.homeEventsMotions.setOnCheckedChangeListener(this::onEventsMotionsClicked);
        mBinding.homeEventsObjects.setOnCheckedChangeListener(this::onEventsObjectsClicked);

        // These object-type checkboxes sit inside homeEventsObjectsFilterContainer, which the
        // presenter shows or hides through showAdditionalFilters.
        mBinding.homeEventsHuman.setOnCheckedChangeListener(this::onEventsHumanClicked);
        mBinding.homeEventsCar.setOnCheckedChangeListener(this::onEventsCarClicked);
        mBinding.homeEventsBus.setOnCheckedChangeListener(this::onEventsBusClicked);
        mBinding.homeEventsMotorcycle.setOnCheckedChangeListener(this::onEventsMotorcycleClicked);
        mBinding.homeEventsCat.setOnCheckedChangeListener(this::onEventsCatClicked);
        mBinding.homeEventsDog.setOnCheckedChangeListener(this::onEventsDogClicked);
    }

    @ProvidePresenter
    EventsPresenter provideDetailsPresenter() {
        // With no arguments at all, the presenter gets a null camera id. That matches the case
        // where arguments exist but lack cameraId, since fromBundle then stores null.
        if (getArguments() == null) {
            return new EventsPresenter(null);
        }

        HomeFragmentArgs args = HomeFragmentArgs.fromBundle(getArguments());
        return new EventsPresenter(args.getCameraId());
    }

    public void onTryAgainLClicked(View v) {
        mEventsPresenter.refreshEvents();
    }

    public void onEventsAllClicked(CompoundButton button, boolean checked) {
        mEventsPresenter.onFilterChoice(EventsPresenter.Filters.ALL, checked);
    }

    public void onEventsCamerasClicked(CompoundButton button, boolean checked) {
        mEventsPresenter.onFilterChoice(EventsPresenter.Filters.CAMERAS, checked);
    }

    public void onEventsMotionsClicked(CompoundButton button, boolean checked) {
        mEventsPresenter.onFilterChoice(EventsPresenter.Filters.MOTIONS, checked);
    }

    public void onEventsObjectsClicked(CompoundButton button, boolean checked) {
        mEventsPresenter.onFilterChoice(EventsPresenter.Filters.OBJECTS, checked);
    }

    public void onEventsHumanClicked(CompoundButton button, boolean checked) {
        mEventsPresenter.onObjectFilterChoice(ObjectTypes.HUMAN, checked);
    }

    public void onEventsCarClicked(CompoundButton button, boolean checked) {
        mEventsPresenter.onObjectFilterChoice(ObjectTypes.CAR, checked);
    }

    public void onEventsBusClicked(CompoundButton button, boolean checked) {
        mEventsPresenter.onObjectFilterChoice(ObjectTypes.BUS, checked);
    }

    public void onEventsMotorcycleClicked(CompoundButton button, boolean checked) {
        mEventsPresenter.onObjectFilterChoice(ObjectTypes.MOTORCYCLE, checked);
    }

    public void onEventsCatClicked(CompoundButton button, boolean checked) {
        mEventsPresenter.onObjectFilterChoice(ObjectTypes.CAT, checked);
    }

    public void onEventsDogClicked(CompoundButton button, boolean checked) {
        mEventsPresenter.onObjectFilterChoice(ObjectTypes.DOG, checked);
    }

    @Override
    public void setupEventsAdapter(CameraEventsPageAdapter adapter) {
        // The recycler is shown with a shimmer placeholder until the presenter calls hideShimmer,
        // and any earlier load-error container is hidden again.
        mBinding.homeEventsRecycler.setAdapter(adapter);
        mBinding.homeEventsRecycler.setVisibility(View.VISIBLE);
        mBinding.homeEventsRecycler.showShimmerAdapter();
        mBinding.homeInitLoadErrorContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideShimmer() {
        mBinding.homeEventsRecycler.hideShimmerAdapter();
    }

    @Override
    public void hideRefresh() {
        mBinding.homeSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showInitialLoadError() {
        // This is the reverse of setupEventsAdapter: the error container replaces the list, which
        // stays hidden until setupEventsAdapter runs again.
        mBinding.homeInitLoadErrorContainer.setVisibility(View.VISIBLE);
        mBinding.homeEventsRecycler.setVisibility(View.GONE);
    }

    @Override
    public void openSinglePlayer(String cameraId, String cameraName, String deviceId) {
        // The id arrives as a String but this action takes an int. For example, "12" becomes 12,
        // while a non-numeric id makes Integer.parseInt throw NumberFormatException. The records
        // and neural actions pass the string unchanged.
        mNavController.navigate(HomeFragmentDirections.actionNavigationHomeToSinglePlayerActivity(
                Integer.parseInt(cameraId), cameraName, deviceId));
    }

    @Override
    public void openRecordsPlayer(String cameraId, String date,
                                  String time, String cameraName) {
        // time is applied through setTime on the returned action rather than as a constructor
        // argument, so it travels as a separate optional argument.
        mNavController.navigate(HomeFragmentDirections
                .actionNavigationHomeToRecordsPlayerActivity(
                        cameraId,
                        date,
                        cameraName
                ).setTime(time)
        );
    }

    @Override
    public void openNeuralPlayer(String cameraId, String date, String cameraName) {
        mNavController.navigate(HomeFragmentDirections
                .actionNavigationHomeToNeuralPlayerActivity(
                        cameraId,
                        date,
                        cameraName
                )
        );
    }

    @Override
    public void clearAllFilters(boolean isAll) {
        // CompoundButton.setChecked fires the listeners set in onViewCreated whenever the state
        // actually changes. So unchecking a filter that was on calls onFilterChoice again with
        // checked false, and the presenter must tolerate that re-entry.
        mBinding.homeEventsAll.setChecked(isAll);
        mBinding.homeEventsCameras.setChecked(false);
        mBinding.homeEventsMotions.setChecked(false);
        mBinding.homeEventsObjects.setChecked(false);
    }

    @Override
    public void rejectUnselectAllFilter(boolean isAll) {
        // Restores the All checkbox to isAll; if that differs from its current state,
        // onEventsAllClicked fires again.
        mBinding.homeEventsAll.setChecked(isAll);
    }

    @Override
    public void showAdditionalFilters(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden object filters take no layout space.
        mBinding.homeEventsObjectsFilterContainer.setVisibility(
                isVisible ? View.VISIBLE : View.GONE
        );
    }
}
