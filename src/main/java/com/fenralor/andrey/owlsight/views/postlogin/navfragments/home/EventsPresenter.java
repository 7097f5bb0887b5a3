/*
 * Drives the events screen by injecting a paged events list and a repository from a user sub-scope
 * of the app scope, then wiring the list storage's load callbacks to view commands. One adapter is
 * built lazily and reused, and each rebuild hands it a fresh paged list. Filter toggles update two
 * sets that initAdapter pushes into the storage, and every filter change ends in refreshEvents.
 * Tapping a motion or object event asks the repository whether records exist and then opens the
 * records, neural or single player. The constructor must inject before it touches mPagedList.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.home;

import androidx.recyclerview.widget.DiffUtil;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.CameraEvent;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.enums.ObjectTypes;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.lists.events.CameraEventsPageAdapter;
import com.fenralor.andrey.owlsight.utils.lists.events.EventsPageList;
import com.fenralor.andrey.owlsight.utils.lists.events.EventsStorage;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

public class EventsPresenter extends BasePresenter<EventsView> {

    @Inject
    EventsPageList mPagedList;
    @Inject
    OwlsightRepository mRepository;
    private CameraEventsPageAdapter mAdapter;
    /**
     * Selected top-level filters, where an empty set means ALL is in effect; setFilters passes it
     * to the storage on every initAdapter call.
     */
    private final Set<Filters> mCurrentFilters = new HashSet<>();
    /**
     * Object types chosen under the OBJECTS filter, passed to the storage together with
     * mCurrentFilters.
     */
    private final Set<ObjectTypes> mObjectFilters = new HashSet<>();

    public enum Filters {
        ALL,
        CAMERAS,
        MOTIONS,
        OBJECTS
    }

    /**
     * Injection has to come first because mPagedList stays null until Toothpick fills it;
     * onLoadAfterError uses mAdapter, which initAdapter assigns further down.
     */
    public EventsPresenter(String cameraId) {
        Scope appScope = Toothpick.openScope(Scopes.App.scope());
        Toothpick.inject(this, appScope.openSubScope(Scopes.User.scope()));
        mPagedList.getDataStorage().setOnInitLoad(new EventsStorage.LoadedListener() {
            @Override
            public void OnInitialLoaded() {
                getViewState().hideShimmer();
            }

            @Override
            public void OnInitialLoadError() {
                getViewState().showInitialLoadError();
            }

            @Override
            public void onLoadAfterError() {
                mAdapter.updateLoader();
            }
        });
        mPagedList.setCameraId(cameraId);
        initAdapter();
        // Shows the error view if the storage already holds an initial load error once setup is
        // done, separately from the listener.
        if (mPagedList.getDataStorage().getError() == EventsStorage.Errors.InitLoadError) getViewState().showInitialLoadError();
    }

    /**
     * Recreates the paged list, then reuses the existing adapter with the new list and the current
     * filters before ending the view's refresh indicator.
     */
    public void refreshEvents() {
        mPagedList.recreateList();
        initAdapter();
        getViewState().hideRefresh();
    }

    /**
     * Checking ALL clears every specific filter and reloads, while unchecking ALL is refused when
     * no specific filter is set. For example, checking MOTIONS adds it, lets ALL be unchecked and
     * reloads; removing the last specific filter makes the view clear back to ALL.
     */
    public void onFilterChoice(Filters filter, boolean state) {
        if (filter == Filters.ALL) {
            if (state) {
                mCurrentFilters.clear();
                getViewState().clearAllFilters(true);
                refreshEvents();
            } else if (mCurrentFilters.isEmpty()) getViewState().rejectUnselectAllFilter(true);
        } else {
            if (state) {
                mCurrentFilters.add(filter);
                getViewState().rejectUnselectAllFilter(false);
            }
            else {
                mCurrentFilters.remove(filter);
                if (mCurrentFilters.isEmpty()) getViewState().clearAllFilters(true);
            }
            // The object-type sub-filters are shown only while OBJECTS is checked, and
            // mObjectFilters keeps its entries while they are hidden.
            if (filter == Filters.OBJECTS) getViewState().showAdditionalFilters(state);
            refreshEvents();
        }
    }

    /**
     * Adds or removes one object type and always reloads, even when the set does not change.
     */
    public void onObjectFilterChoice(ObjectTypes type, boolean state) {
        if (state) mObjectFilters.add(type);
        else mObjectFilters.remove(type);
        refreshEvents();
    }

    /**
     * Shows a non-cancelable loader while the repository checks the event's records and passes the
     * answer to onCheckCompleted. Failures go to showFailed or showError, the last callback hides
     * the loader, and addDisposable tracks the subscription.
     */
    private void hasRecords(CameraEvent event) {
        addDisposable(mRepository
                .hasEventRecords(event.getId(), () -> getViewState().showNoCancelableLoading(true),
                        aBoolean -> onCheckCompleted(aBoolean, event),
                        this::showFailed,
                        this::showError,
                        () -> getViewState().showNoCancelableLoading(false)));
    }

    /**
     * The adapter is built only once, and every call pushes the current filters into the storage
     * before it submits the paged list.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new CameraEventsPageAdapter(new DiffUtil.ItemCallback<CameraEvent>() {
                @Override
                public boolean areItemsTheSame(CameraEvent oldItem, CameraEvent newItem) {
                    // Rows are matched by event id, so an updated event keeps its row and
                    // areContentsTheSame decides whether it is redrawn.
                    return oldItem.getId().equals(newItem.getId());
                }

                @Override
                public boolean areContentsTheSame(CameraEvent oldItem, CameraEvent newItem) {
                    return oldItem.equals(newItem);
                }
            }, new CameraEventsPageAdapter.ClickListener() {

                @Override
                public void onRefresh() {
                    // Reloads the last page key held by the storage, then updates the adapter's
                    // loader row.
                    mPagedList.getDataStorage().reloadLastKey();
                    mAdapter.updateLoader();
                }

                @Override
                public void onItemClick(CameraEvent item) {
                    // Motion and object events need a records check first, and types other than
                    // these three are ignored.
                    switch (item.getType()) {
                        case MOTION_DETECTED:
                        case OBJECT_DETECTED:
                            hasRecords(item);
                            break;
                        case CAMERA_AVAILABLE:
                            getViewState().openSinglePlayer(item.getCameraId(), item.getCameraName(), null);
                            break;
                    }
                }

                @Override
                public boolean hasError() {
                    // Returns true only for loadAfterError, so an initial load error does not
                    // count here.
                    return mPagedList.getDataStorage().getError() != null &&
                            mPagedList.getDataStorage().getError() == EventsStorage.Errors.loadAfterError;
                }
            });
        }
        mPagedList.getDataStorage().setFilters(mCurrentFilters, mObjectFilters);
        mAdapter.submitList(mPagedList.getPagedList());
        getViewState().setupEventsAdapter(mAdapter);
        // When the list already has items, the shimmer is hidden right away; otherwise
        // OnInitialLoaded hides it later.
        if (mPagedList.getPagedList().size() != 0) getViewState().hideShimmer();
    }

    /**
     * Without records, every event type falls back to the single player. The created value is
     * split on spaces: motion events use the first two tokens, so they need at least two, and
     * object events use only the first.
     */
    private void onCheckCompleted(Boolean hasRecords, CameraEvent event) {
        if (hasRecords) {
            String[] arr = event.getCreated().split(" ");
            switch (event.getType()) {
                case MOTION_DETECTED:
                    getViewState().openRecordsPlayer(event.getCameraId(), arr[0], arr[1], event.getCameraName());
                    break;
                case OBJECT_DETECTED:
                    getViewState().openNeuralPlayer(event.getCameraId(), arr[0], event.getCameraName());
                    break;
            }
        } else {
            getViewState().openSinglePlayer(event.getCameraId(), event.getCameraName(), null);
        }
    }

    /**
     * Empties both filter sets after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mCurrentFilters.clear();
        mObjectFilters.clear();
    }
}
