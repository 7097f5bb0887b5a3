package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups.deeper_pages.events;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.databinding.FragmentHomeBinding;
import com.fenralor.andrey.owlsight.utils.enums.ObjectTypes;
import com.fenralor.andrey.owlsight.utils.lists.events.CameraEventsPageAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.home.EventsPresenter;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.home.EventsView;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.home.HomeFragmentDirections;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * Events of one camera, shown as the events feed shows them: the same layout, filters and
 * presenter, with the camera id of the arguments.
 */
public class CameraEventsFragment extends BaseFragment<FragmentHomeBinding> implements EventsView {

    @InjectPresenter
    EventsPresenter mEventsPresenter;

    @Override
    protected Class<FragmentHomeBinding> getBindingClass() {
        return FragmentHomeBinding.class;
    }

    @ProvidePresenter
    EventsPresenter providePresenter() {
        return new EventsPresenter(CameraEventsFragmentArgs.fromBundle(requireArguments()).getCameraId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.homeSwipeRefresh.setOnRefreshListener(() -> mEventsPresenter.refreshEvents());
        mBinding.homeTryAgainLater.setOnClickListener(v -> mEventsPresenter.refreshEvents());

        mBinding.homeEventsAll.setOnCheckedChangeListener((b, checked) -> onFilter(EventsPresenter.Filters.ALL, checked));
        mBinding.homeEventsCameras.setOnCheckedChangeListener((b, checked) -> onFilter(EventsPresenter.Filters.CAMERAS, checked));
        mBinding.homeEventsMotions.setOnCheckedChangeListener((b, checked) -> onFilter(EventsPresenter.Filters.MOTIONS, checked));
        mBinding.homeEventsObjects.setOnCheckedChangeListener((b, checked) -> onFilter(EventsPresenter.Filters.OBJECTS, checked));

        mBinding.homeEventsHuman.setOnCheckedChangeListener((b, checked) -> onObjectFilter(ObjectTypes.HUMAN, checked));
        mBinding.homeEventsCar.setOnCheckedChangeListener((b, checked) -> onObjectFilter(ObjectTypes.CAR, checked));
        mBinding.homeEventsBus.setOnCheckedChangeListener((b, checked) -> onObjectFilter(ObjectTypes.BUS, checked));
        mBinding.homeEventsMotorcycle.setOnCheckedChangeListener((b, checked) -> onObjectFilter(ObjectTypes.MOTORCYCLE, checked));
        mBinding.homeEventsCat.setOnCheckedChangeListener((b, checked) -> onObjectFilter(ObjectTypes.CAT, checked));
        mBinding.homeEventsDog.setOnCheckedChangeListener((b, checked) -> onObjectFilter(ObjectTypes.DOG, checked));
    }

    private void onFilter(EventsPresenter.Filters filter, boolean checked) {
        mEventsPresenter.onFilterChoice(filter, checked);
    }

    private void onObjectFilter(ObjectTypes type, boolean checked) {
        mEventsPresenter.onObjectFilterChoice(type, checked);
    }

    //region implements EventsView *****************************************************************

    @Override
    public void setupEventsAdapter(CameraEventsPageAdapter adapter) {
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
        mBinding.homeInitLoadErrorContainer.setVisibility(View.VISIBLE);
        mBinding.homeEventsRecycler.setVisibility(View.GONE);
    }

    /**
     * The players are destinations of the same graph; the home feed's directions only build their
     * arguments, since this screen has no actions of its own.
     */
    @Override
    public void openSinglePlayer(String cameraId, String cameraName, String deviceId) {
        mNavController.navigate(R.id.singlePlayerActivity, HomeFragmentDirections
                .actionNavigationHomeToSinglePlayerActivity(Integer.parseInt(cameraId), cameraName, deviceId)
                .getArguments());
    }

    @Override
    public void openRecordsPlayer(String cameraId, String date, String time, String cameraName) {
        mNavController.navigate(R.id.recordsPlayerActivity, HomeFragmentDirections
                .actionNavigationHomeToRecordsPlayerActivity(cameraId, date, cameraName)
                .setTime(time)
                .getArguments());
    }

    @Override
    public void openNeuralPlayer(String cameraId, String date, String cameraName) {
        mNavController.navigate(R.id.neuralPlayerActivity, HomeFragmentDirections
                .actionNavigationHomeToNeuralPlayerActivity(cameraId, date, cameraName)
                .getArguments());
    }

    @Override
    public void clearAllFilters(boolean isAll) {
        mBinding.homeEventsAll.setChecked(isAll);
        mBinding.homeEventsCameras.setChecked(false);
        mBinding.homeEventsMotions.setChecked(false);
        mBinding.homeEventsObjects.setChecked(false);
    }

    @Override
    public void rejectUnselectAllFilter(boolean isAll) {
        mBinding.homeEventsAll.setChecked(isAll);
    }

    @Override
    public void showAdditionalFilters(boolean isVisible) {
        mBinding.homeEventsObjectsFilterContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    //endregion
}
