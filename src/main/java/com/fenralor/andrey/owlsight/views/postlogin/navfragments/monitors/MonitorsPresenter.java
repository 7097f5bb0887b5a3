/*
 * Drives the monitors screen. It subscribes to the shared monitor list while a view is attached
 * and fills one adapter with it. It tracks which monitor's action button opened the bottom panel.
 * Delete and edit act only on that selection: delete asks for confirmation first, then calls the
 * repository and removes the item from the adapter and the shared store. The add path checks that
 * data and groups are loaded before opening the creator.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.monitors;

import android.util.Log;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor.MonitorInfo;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.lists.list_recycler.GroupObjectAdapter;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;

import java.util.List;

import toothpick.Toothpick;

public class MonitorsPresenter extends BasePresenter<MonitorsView> {

	private OwlsightRepository mLazyRepository;
	private GroupObjectAdapter mAdapter;
	/**
	 * Set only by an action-button click and cleared when the panel collapses. While it is null,
	 * delete and edit do nothing.
	 */
	private MonitorInfo mSelectedItem;

	// Lifecycle
	///////////////////////////////////////////////////////////////////////////

	@Override
	public void attachView(MonitorsView view) {
		super.attachView(view);
		// The subscription is added as a disposable and cleared in detachView. Updates therefore
		// reach only an attached view.
		addDisposable(UpdatableProvider.getInstance().getViews().getDataObservableWithUpdate().subscribe(this::onNewDataReceive));
	}

	@Override
	public void detachView(MonitorsView view) {
		super.detachView(view);
		clearDisposable();
	}

	// Events
	///////////////////////////////////////////////////////////////////////////

	public void onCollapseAdditionalMenu() {
		mSelectedItem = null;
	}

	/**
	 * Confirmation dialog callback. Only YES with a selection still present starts the request.
	 */
	public void onDeleteMonitor(AcceptDialog.DialogResults results) {
		if (results == AcceptDialog.DialogResults.YES && mSelectedItem != null) {
			Log.d("devlog", "onDeleteGroup: " + mSelectedItem.getName());
			deleteMonitorApi();
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Wrappers
	///////////////////////////////////////////////////////////////////////////

	public void onDeleteMonitor() {
		if (mSelectedItem != null) {
			// The localized template gets the selected monitor's name inserted into it.
			String message = String.format(App.getInstance().getString(R.string.monitors_remove_accept), mSelectedItem.getName());
			getViewState().showAcceptDialog(message, this::onDeleteMonitor);
		}
	}

	public void onAddViewClick() {
		// Both the monitor data and the group list must be loaded. If either is null, a warning
		// toast is shown. If the groups are loaded but empty, an error toast is shown and the
		// creator stays closed.
		if (UpdatableProvider.getInstance().getViews().getData() != null && UpdatableProvider.getInstance().getGroupFacade().getGroups() != null) {
			if (UpdatableProvider.getInstance().getGroupFacade().getGroups().isEmpty()) {
				getViewState().showToast(R.string.creator_no_cameras_error, ToastType.ERROR);
			} else {
				getViewState().openScreen(R.id.creatorFragment, null);
			}
		} else {
			getViewState().showToast(R.string.data_no_loaded, ToastType.WARNING);
		}
	}

	public void onEditClick() {
		if (mSelectedItem != null) {
			getViewState().openScreen(R.id.creatorFragment, mSelectedItem);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Logic methods
	///////////////////////////////////////////////////////////////////////////


	private void deleteMonitorApi() {
		// Callbacks in order: show blocking loading, success (remove the item), failure or error
		// handlers, then hide loading. Hiding the loading also collapses the panel.
		addDisposable(getRepository()
				.deleteMonitor(
						mSelectedItem.getId(),
						() -> getViewState().showNoCancelableLoading(true),
						() -> onSuccessRemove(mSelectedItem),
						this::showFailed, this::showError,
						() -> getViewState().showNoCancelableLoading(false)
				));
	}

	private void onSuccessRemove(MonitorInfo info) {
		getViewState().showToast(R.string.groups_successfully_deleted, ToastType.SUCCESS);
		// The item is removed from both the adapter and the shared store, so it does not come back
		// on the next data emission.
		mAdapter.remove(info);
		UpdatableProvider.getInstance().getViews().remove(info);
	}

	///////////////////////////////////////////////////////////////////////////
	// Other logic methods
	///////////////////////////////////////////////////////////////////////////

	private OwlsightRepository getRepository() {
		// The repository is resolved from the app scope on first use and reused afterwards.
		if (mLazyRepository == null) {
			mLazyRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
		}
		return mLazyRepository;
	}

	private void onNewDataReceive(List<MonitorInfo> data) {
		// An empty list shows the empty state and leaves any existing adapter as it is. The
		// adapter is created and handed to the view only on the first non-empty list. Later lists
		// update it in place.
		if (data.size() == 0) {
			getViewState().showEmptyAction(true);
		} else {
			if (mAdapter == null) {
				mAdapter = new GroupObjectAdapter(data, this::onItemClick);
				getViewState().setupAdapter(mAdapter);
			} else {
				mAdapter.updateData(data);
			}
			getViewState().showContent(true);
		}
	}

	private <T> void onItemClick(T object, int position, boolean isActionButton) {
		// Items that are not monitors are ignored. A tap on the action button selects the monitor
		// and opens the panel with its name. A tap on the row clears that monitor's events in the
		// shared store and opens the monitor screen.
		if (object instanceof MonitorInfo) {
			Log.d("devlog", "on MONITOR Click: " + object + " " + position + " is Action " + isActionButton);
			if (isActionButton) {
				mSelectedItem = (MonitorInfo) object;
				getViewState().openAdditionalMenu();
				getViewState().setAdditionalMenuText(mSelectedItem.getName());
			} else {
				MonitorInfo monitorInfo = (MonitorInfo) object;
				UpdatableProvider.getInstance().getViews().clearEvents(monitorInfo.getId());
				getViewState().openScreen(R.id.monitorActivity, monitorInfo);
			}
		}
	}

}
