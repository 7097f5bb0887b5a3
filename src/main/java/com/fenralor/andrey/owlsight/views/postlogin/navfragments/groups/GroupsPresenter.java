/*
 * Drives the groups list screen. On attach it subscribes to the shared group stream and turns each
 * list into one of three view states: an empty prompt, a jump back to the last opened group, or
 * the adapter-backed list. Tapping a row either opens that group, saving its id in preferences and
 * clearing its events, or selects it for the side menu, whose edit and delete actions act on that
 * selection. Deletion goes through a confirmation dialog and the repository, then removes the
 * group from both the adapter and the group facade. Unread event totals are posted on the event
 * bus after list updates and group opens.
 */
package com.fenralor.andrey.owlsight.views.postlogin.navfragments.groups;

import android.util.Log;

import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.Preferences;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.facades.GroupsFacade;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.enums.ToastType;
import com.fenralor.andrey.owlsight.utils.events.NewNotifictionsEvent;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;
import com.fenralor.andrey.owlsight.utils.lists.list_recycler.GroupObjectAdapter;
import com.fenralor.andrey.owlsight.views.base.BasePresenter;
import com.fenralor.andrey.owlsight.views.other.dialogs.accept.AcceptDialog;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import toothpick.Toothpick;

public class GroupsPresenter extends BasePresenter<GroupsView> {

    /**
     * Resolved from the app scope when the presenter is built; it keeps the id of the last opened
     * group between attaches.
     */
    private final Preferences mPreferences = Toothpick.openScope(Scopes.App.scope()).getInstance(Preferences.class);
    private GroupObjectAdapter mAdapter;
    private OwlsightRepository mLazyRepository;
    /**
     * Group whose action button was tapped last; edit and delete do nothing while it is null.
     */
    private Group mSelectedItem;
    /**
     * Set on attach when a saved group id exists, and cleared by the next non-empty list, which
     * then reopens that group instead of showing the list.
     */
    private boolean mNeedToOpenPage;
    /**
     * True while the latest list had a camera-less first group; it sends the add button to the
     * help screen instead of the creator.
     */
    private boolean mIsEmptyAction;
    private List<Group> mGroups;

    GroupsPresenter() {
    }

    @Override
    public void attachView(GroupsView view) {
        super.attachView(view);
        // The subscription lasts only while a view is attached: detachView disposes it, and each
        // attach subscribes again.
        addDisposable(UpdatableProvider.getInstance()
                .getGroupFacade()
                .receiveGroupInfo()
                .subscribe(this::onNewDataReceive));
        if (mPreferences.hasOpenedGroup())
            mNeedToOpenPage = true;
    }

    @Override
    public void detachView(GroupsView view) {
        super.detachView(view);
        clearDisposable();
    }

    /**
     * Picks one of three outcomes: the help screen while groups are empty, the creator with no
     * group once the facade holds groups, otherwise a warning that data is not loaded yet.
     */
    void onAddViewClick() {
        // mGroups is set only on the empty branch, so get(0) here relies on mIsEmptyAction
        // having been set by that same branch.
        if (mIsEmptyAction)
            getViewState().openScreen(R.id.addHelpFragment, mGroups.get(0));
        else if (UpdatableProvider.getInstance().getGroupFacade().getGroups() != null)
            getViewState().openScreen(R.id.creatorFragment, null);
        else
            getViewState().showToast(R.string.data_no_loaded, ToastType.WARNING);
    }

    /**
     * Asks for confirmation first, putting the selected group's name into the string resource; the
     * answer comes back through the private onDeleteGroup(DialogResults) overload.
     */
    void onDeleteGroup() {
        if (mSelectedItem != null) {
            String  str = String.format( App.getInstance().getString(R.string.groups_remove_accept),mSelectedItem.getGroupName());
            getViewState().showAcceptDialog(str,
                    this::onDeleteGroup);
        }
    }

    void onCollapseAdditionalMenu() {
        mSelectedItem = null;
    }

    /**
     * Opens the same creator screen as onAddViewClick, but passes the selected group instead of
     * null.
     */
    void onEditGroup() {
        if (mSelectedItem != null) {
            getViewState().openScreen(R.id.creatorFragment, mSelectedItem);
        }
    }

    /**
     * Of the five callbacks, the first and last turn the non-cancelable loader on and off, the
     * second removes the group locally, and the inherited showFailed and showError report
     * problems.
     */
    private void deleteGroupApi() {
        addDisposable(getRepository().deleteGroup(mSelectedItem.getId(),
                () -> getViewState().showNoCancelableLoading(true),
                        () -> onSuccessRemove(mSelectedItem),
                        this::showFailed,
                        this::showError,
                        () -> getViewState().showNoCancelableLoading(false)));
    }

    /**
     * Looks the repository up in the app scope on first use and caches it for later calls.
     */
    private OwlsightRepository getRepository() {
        if (mLazyRepository == null) {
            mLazyRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        }
        return mLazyRepository;
    }

    /**
     * Deletes only on a YES answer and only if a group is still selected, because
     * onCollapseAdditionalMenu can clear the selection before the answer arrives.
     */
    private void onDeleteGroup(AcceptDialog.DialogResults result) {
        if (result == AcceptDialog.DialogResults.YES) {
            if (mSelectedItem != null) {
                Log.d("woipot", "onDeleteGroup: " + mSelectedItem.getGroupName());
                deleteGroupApi();
            }
        }
    }

    /**
     * Updates the visible list first, then drops the group from the shared group facade as well.
     */
    private void onSuccessRemove(Group group) {
        getViewState().showToast(R.string.monitors_successfully_deleted, ToastType.SUCCESS);
        mAdapter.remove(mSelectedItem);
        UpdatableProvider.getInstance().getGroupFacade().remove(group);
    }

    /**
     * Only the first group is checked: if it has no cameras, the whole screen shows the empty
     * prompt. The list must hold at least one group.
     */
    private void onNewDataReceive(List<Group> groups) {
        Group group;
        if (groups.get(0).getCameras().isEmpty()) {
            getViewState().showEmptyAction(true);
            mIsEmptyAction = true;
            mGroups = groups;
        } else {
            // A pending reopen takes priority, and in this branch the adapter is neither created
            // nor updated.
            if (mNeedToOpenPage) {
                mNeedToOpenPage = false;
                String id = mPreferences.getOpenedGroup();
                group = null;

                String groupId;
                // Linear scan for the first group whose id equals the saved one; a null saved id
                // matches nothing.
                for (Iterator<Group> it = groups.iterator(); it.hasNext(); ) {
                    Group candidate = it.next();
                    groupId = candidate.getId();
                    if (groupId.equals(id)) {
                        group = candidate;
                        break;
                    }
                }
                if (group != null) {
                    getViewState().openScreen(R.id.groupFragment, group);
                } else {
                    // Clears the saved id when no current group carries it.
                    mPreferences.setOpenedGroup(null);
                }
            } else {
                // The adapter is created once and reused after that, so later lists only replace
                // its data and the view keeps the same adapter instance.
                if (mAdapter == null) {
                    mAdapter = new GroupObjectAdapter(groups, this::onItemClick,true);
                    mAdapter.needToHightlight(true);
                    getViewState().setupAdapter(mAdapter);
                } else {
                    mAdapter.updateData(groups);
                }

                EventBus.getDefault().post(new NewNotifictionsEvent(mAdapter.getData().get(0).getEventsCount()));

                getViewState().showContent(true);
                mIsEmptyAction = false;
            }
        }
    }

    /**
     * Ignores objects that are not groups. The action button selects the group and opens the side
     * menu titled with its name. Any other tap opens the group after saving its id and clearing
     * its events.
     */
    private <T> void onItemClick(T object, int position, boolean isActionButton) {
        if (object instanceof Group) {
            if (isActionButton) {
                mSelectedItem = (Group) object;
                getViewState().openAdditionalMenu();
                getViewState().setAdditionalMenuText(mSelectedItem.getName());
            } else {
                Group group = (Group) object;
                // Saved before navigating, so the next attach sets mNeedToOpenPage and reopens
                // this group.
                mPreferences.setOpenedGroup(group.getId());
                removeEvents(group);
                getViewState().openScreen(R.id.groupFragment, group);
            }
        }
    }

    private void removeEvents(Group group) {
        int count = 0;
        // The all-cameras group clears every event and posts a badge of 0; any other group
        // subtracts its own count from the first row's total.
        if (group.getId().equals(GroupsFacade.ALL_CAMERAS_ID)) {
            UpdatableProvider.getInstance().getGroupFacade().clearEvents();

        } else {
            // The adapter exists here because only its row taps reach this method. With 12 events
            // in the first row and 5 in the tapped group, the badge becomes 7; with 15 in the
            // group, the difference is -3 and max clamps it to 0.
            count = Math.max(mAdapter.getData().get(0).getEventsCount() - group.getEventsCount(), 0);
            UpdatableProvider.getInstance().getGroupFacade().clearEvents(group);
        }

        EventBus.getDefault().post(new NewNotifictionsEvent(count));

    }
}
