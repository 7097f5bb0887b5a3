/*
 * Drives the archive settings screen, where recording days per camera are edited against the
 * subscription's day limit. Billing info from the shared UpdatableProvider stream feeds
 * onBillingsInfoUpdated, which builds or refreshes the BalanceAdapter and shows the subscription
 * and the unused-day count. The adapter then reports each edit to validateState, which gates the
 * save button. onUpdate sends the changed entries as a JSON array through the repository, and a
 * successful reply is pushed back into the provider and clears the adapter's changes; mAdapter and
 * mMaxDaysCount are the state these steps share.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.user_profile.deeper_pages.archive_settings;

import com.annimon.stream.Stream;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.AvailableCamera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.BillingsInfo;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.lists.balance.BalanceAdapter;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import toothpick.Scope;
import toothpick.Toothpick;

@SuppressWarnings("WeakerAccess")
public class ServicesPresenter extends BasePresenter<ServicesView> {
	@Inject
	OwlsightRepository mRepository;
	@Inject
	Preferences mPreferences;

	private BalanceAdapter mAdapter;

	/**
	 * Day limit from the subscription; it holds 1 until the first billing info arrives, and
	 * validateState checks totals against it.
	 */
	private Integer mMaxDaysCount = 1;

	public ServicesPresenter() {
		// Sent before any view exists, so the view state only queues it and the first attached
		// view starts with saving disabled.
		getViewState().setFabEnabled(false);

		Scope scope = Toothpick.openScope(Scopes.App.scope());
		Toothpick.inject(this, scope);
	}

	@Override
	public void onFirstInternetAttach() {
		super.onFirstInternetAttach();

		addDisposable(
		        UpdatableProvider.getInstance().getBillingsInfo().getDataObservableWithUpdate()
		                .subscribe(this::onBillingsInfoUpdated)
		);
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();

		// The help dialog opens on its own only on the first visit; the flag is cleared right
		// after, so later visits skip it.
		if (mPreferences.isFirstArchiveSettingsPageOpen()) {
			onShowHelpClick();
			mPreferences.setFirstArchiveSettingsPageOpen(false);
		}
	}

	/**
	 * Expects mAdapter to have been built by onBillingsInfoUpdated. Example: changes {A: 5, B: 2}
	 * become [{"id": B's id, "days": 2}, {"id": A's id, "days": 5}], sorted by ascending days.
	 */
	public void onUpdate() {
		// Get changed services, sort them, convert into JSON array
		List<JSONObject> dataToSend = Stream.of(mAdapter.getChangedServices())
		        .sorted(new Comparator<Map.Entry<AvailableCamera, Integer>>() {
			        @Override
			        public int compare(Map.Entry<AvailableCamera, Integer> o1, Map.Entry<AvailableCamera, Integer> o2) {
				        // Values are Integer objects, so equality uses equals; == would compare
				        // references for values outside the small cached range.
				        if (o1.getValue().equals(o2.getValue())) {
					        return 0;
				        }
				        return o1.getValue() > o2.getValue() ? 1 : -1;
			        }
		        })
		        .map(e -> {
			        try {
				        return new JSONObject()
				                .put("id", e.getKey().getId())
				                .put("days", e.getValue());
			        } catch (JSONException ex) {
				        // An entry whose JSON cannot be built becomes null and withoutNulls drops
				        // it, so the request leaves that camera out.
				        return null;
			        }
		        })
		        .withoutNulls()
		        .toList();

		updateServiceApi(new JSONArray(dataToSend));
	}

	public void onBackClick() {
		// With no adapter yet or no unsaved edits, the screen closes at once; otherwise the user
		// must confirm, and only YES leaves.
		if (mAdapter == null || mAdapter.getChangedServices().size() == 0) {
			getViewState().navigateBack();
		} else {
			getViewState()
			        .showAcceptDialog(R.string.archive_settings_exit_accept, results -> {
				        if (results == AcceptDialog.DialogResults.YES) {
					        getViewState().navigateBack();
				        }
			        });
		}
	}

	public void onTariffsClicked() {
		getViewState().openScreen(R.id.subscriptionsFragment, null);
	}

	public void onShowHelpClick() {
		getViewState().showInfoDialog(R.string.archive_settings_help_text);
	}

	private void updateServiceApi(JSONArray data) {
		// The lambdas, in order, show a blocking loader, handle a BillingsInfo reply, report a
		// failure message, report an error and hide the loader.
		addDisposable(mRepository.setRecordingDays(data.toString(),
		        () -> getViewState().showNoCancelableLoading(true),
		        this::onUpdateListSuccess,
		        s -> showFailed(s),
		        e -> showError(e),
		        () -> getViewState().showNoCancelableLoading(false)
		));
	}

	private void onBillingsInfoUpdated(BillingsInfo billingsInfo) {
		if (billingsInfo.getAvailableCameras().size() == 0) {
			getViewState().setVisibilityOfServices(false);
		} else {
			// The adapter is built and handed to the view once; later updates reuse it, so the
			// view keeps the same instance.
			if (mAdapter == null) {
				mAdapter = new BalanceAdapter(billingsInfo.getAvailableCameras(), this::validateState);
				getViewState().setupServicesAdapter(mAdapter);
			} else {
				mAdapter.updateData(billingsInfo.getAvailableCameras());
			}

			getViewState().setVisibilityOfServices(true);
		}

		mMaxDaysCount = billingsInfo.getSubscription().getRecordDaysCount();

		getViewState()
		                .showSubscriptionInfo(
		                        billingsInfo.getSubscription()
		                                .getName(),
		                        billingsInfo.getSubscription()
		                                .getRecordDaysCount()
				        );
		getViewState().showLoading(false);

		// Example: a 30-day limit with 12 days assigned shows 18; with no adapter the whole limit
		// shows.
		getViewState().setUnusedDaysCount(mMaxDaysCount - (mAdapter != null ? mAdapter.calculateTotalDaysCount() : 0));
	}

	/**
	 * Called by the adapter after edits. Saving is allowed only when something changed and the
	 * total lies from 0 to the limit: with a 30-day limit, a total of 31 disables it and shows -1
	 * unused.
	 */
	private void validateState(boolean isChanged, int totalDaysCount) {
		if (isChanged) {
			getViewState().setFabEnabled(totalDaysCount >= 0 && totalDaysCount <= mMaxDaysCount);
		} else {
			getViewState().setFabEnabled(false);
		}

		getViewState().setUnusedDaysCount(mMaxDaysCount - totalDaysCount);
	}

	private void onUpdateListSuccess(BillingsInfo servicesData) {
		// Hands the server's reply to the shared billing info provider, then clears local edits
		// and disables saving because nothing is pending; the events source is updated last.
		UpdatableProvider.getInstance().getBillingsInfo().forceUpdate(servicesData);
		mAdapter.clearChanges();
		getViewState().setFabEnabled(false);

		UpdatableProvider.getInstance().getEvents().update();
	}
}
