/*
 * Monitors list screen: a recycler of monitors, a progress bar, an empty-state block and a sliding
 * bottom panel with edit and delete actions. Button clicks and panel collapses are forwarded to
 * MonitorsPresenter. The presenter calls back through the MonitorsView methods to switch the
 * visible state, fill the panel and navigate. The panel's state is shared between the two sides.
 * Expanding it follows a monitor selection, and any collapse tells the presenter to drop that
 * selection.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor.MonitorInfo;
import com.fenralor.andrey.owlsight.databinding.FragmentMonitorsBinding;
import com.fenralor.andrey.owlsight.utils.lists.list_recycler.GroupObjectAdapter;
import com.fenralor.andrey.owlsight.views.base.BaseFragment;
import com.fenralor.andrey.owlsight.views.base.OnBackPressListener;
import com.fenralor.andrey.owlsight.views.other.creator.StrategyType;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import moxy.presenter.InjectPresenter;

public class MonitorsFragment extends BaseFragment<FragmentMonitorsBinding> implements MonitorsView, OnBackPressListener {

	@InjectPresenter
	MonitorsPresenter mPresenter;


	public MonitorsFragment() {
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// setupSlidePanel uses mBinding, so it must stay after the super call that builds the
		// view.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		setupSlidePanel();
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mBinding.monitorsSlideDeleteButton.setOnClickListener(this::onDeleteClicked);
		mBinding.monitorsAddViewButton.setOnClickListener(this::onAddClicked);
		mBinding.monitorsSlideEditButton.setOnClickListener(this::onEditClicked);
	}

	@Override
	public void openScreen(int screenID, Parcelable object) {
		// A null object means "create new". The presenter's add path passes null and opens the
		// creator without an id. Its edit path passes the selected MonitorInfo, whose id is set on
		// the directions. Any other screenID is ignored.
		if (screenID == R.id.monitorActivity) {
			mNavController.navigate(MonitorsFragmentDirections.actionNavigationMonitorsToMonitorActivity((MonitorInfo) object));
		} else if (screenID == R.id.creatorFragment && object != null) {
			MonitorsFragmentDirections.ActionNavigationMonitorsToCreatorFragment directions =
					MonitorsFragmentDirections.actionNavigationMonitorsToCreatorFragment(StrategyType.MONITOR);
			directions.setId(((MonitorInfo) object).getId());
			mNavController.navigate(directions);
		}  else if (screenID == R.id.creatorFragment) {
			mNavController.navigate(MonitorsFragmentDirections.actionNavigationMonitorsToCreatorFragment(StrategyType.MONITOR));
		}
	}

	@Override
	public void showNoCancelableLoading(boolean show) {
		// When the blocking loader ends, for example after a delete request finishes, the panel is
		// collapsed. That collapse also clears the presenter's selection through the panel
		// listener.
		if (!show) {
			mBinding.monitorsSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
		}
		super.showNoCancelableLoading(show);
	}

	@Override
	public void showLoading(boolean show) {
		// showLoading, showEmptyAction and showContent each set all three of progress, empty block
		// and recycler. This way at most one of them is visible at a time.
		mBinding.monitorsProgress.setVisibility(show ? View.VISIBLE : View.GONE);
		mBinding.monitorsEmptyActionsContainer.setVisibility(View.GONE);
		mBinding.monitorsListRecycler.setVisibility(View.GONE);
	}

	@Override
	public Pair<View.OnClickListener, Integer> getAdditionalIcon() {
		// The view argument is null because onAddClicked ignores it.
		return new Pair<>(view -> onAddClicked(null), R.drawable.ic_add_monitor);
	}

	@Override
	protected Class<FragmentMonitorsBinding> getBindingClass() {
		return FragmentMonitorsBinding.class;
	}

	@Override
	public boolean onBackPress() {
		// Any panel state other than COLLAPSED counts as open. In that case the back press is
		// consumed (true) and the panel closes. Otherwise it returns false so the caller handles
		// back.
		boolean state =  mBinding.monitorsSlidingPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED;
		if (state) {
			mBinding.monitorsSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
		}
		return state;
	}

	// Events
	///////////////////////////////////////////////////////////////////////////

	public void onDeleteClicked(View view) {
		mPresenter.onDeleteMonitor();
	}

	public void onAddClicked(View view) {
		mPresenter.onAddViewClick();
	}

	public void onEditClicked(View view) {
		mPresenter.onEditClick();
	}

	// Other UI logic
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void setupAdapter(GroupObjectAdapter adapter) {
		mBinding.monitorsListRecycler.setAdapter(adapter);
	}

	@Override
	public void showEmptyAction(boolean show) {
		mBinding.monitorsProgress.setVisibility(View.GONE);
		mBinding.monitorsListRecycler.setVisibility(View.GONE);
		mBinding.monitorsEmptyActionsContainer.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showContent(boolean show) {
		mBinding.monitorsProgress.setVisibility(View.GONE);
		mBinding.monitorsEmptyActionsContainer.setVisibility(View.GONE);
		mBinding.monitorsListRecycler.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void openAdditionalMenu() {
		mBinding.monitorsSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
	}

	@Override
	public void setAdditionalMenuText(String text) {
		mBinding.monitorsSlideCameraNameTextView.setText(text);
	}

	private void setupSlidePanel() {
		// Tapping the faded area outside the panel collapses it.
		mBinding.monitorsSlidingPanelLayout.setFadeOnClickListener(view -> mBinding.monitorsSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED));
		mBinding.monitorsSlidingPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
			@Override
			public void onPanelSlide(View panel, float slideOffset) {}

			@Override
			public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
				// This covers every collapse source: back press, fade tap and the end of loading.
				// Each one resets the presenter's selected monitor.
				if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
					mPresenter.onCollapseAdditionalMenu();
				}
			}
		});
	}

}
