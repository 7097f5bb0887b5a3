/*
 * Holds one shared set of auto-refreshing data holders (groups facade, views list, user profile,
 * billing info, user events) and a list of temporary holders, and refreshes them all from one
 * background thread. startUpdating schedules a task that runs at once and then again five seconds
 * after each run ends. Each pass asks every holder isNeedUpdate, calls update only when it answers
 * yes, and then services the temporary list. stopUpdating cancels that task, and
 * startClearUpdating empties the data first so the next pass reloads it.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting;

import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.UpdatableList;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.UpdatableObject;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.BillingsUpdateStrategy;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.UserEventsUpdateStrategy;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.UserUpdateStrategy;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.ViewsUpdateStrategy;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.facades.GroupsFacade;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.monitor.MonitorInfo;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.BillingsInfo;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserEvent;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.UserProfileData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class UpdatableProvider {

    private static volatile UpdatableProvider instance;

    /**
     * Lazily creates the single instance with double-checked locking. The volatile field makes the
     * object fully visible to threads that read it outside the lock, and the local copy keeps the
     * fast path to one volatile read.
     */
    public static UpdatableProvider getInstance() {
        UpdatableProvider localInstance = instance;
        if (localInstance == null) {
            synchronized (UpdatableProvider.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new UpdatableProvider();
                }
            }
        }
        return localInstance;
    }

    private final GroupsFacade mGroupFacade = new GroupsFacade();
    private final UpdatableList<MonitorInfo> mViews = new UpdatableList<>(new ViewsUpdateStrategy());
    private final UpdatableObject<UserProfileData> mUserInfo = new UpdatableObject<>(new UserUpdateStrategy());
    private final UpdatableObject<BillingsInfo> mBillingsInfo = new UpdatableObject<>(new BillingsUpdateStrategy());
    private final UpdatableObject<List<UserEvent>> mEvents = new UpdatableObject<>(new UserEventsUpdateStrategy());

    /**
     * Extra holders registered by addUpdatableTmp; each scheduler pass updates them and removes
     * the ones that no longer need updating.
     */
    private final List<UpdatableObject<?>> mTmpUpdatables = new ArrayList<>();

    /**
     * Has one worker thread, so scheduled passes run one after another and never overlap.
     */
    private final ScheduledExecutorService mService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Non-null only while a periodic task is scheduled; startUpdating checks it so a second task
     * is not started.
     */
    private ScheduledFuture<?> mUpdateScheduler;

    public GroupsFacade getGroupFacade() {
        return mGroupFacade;
    }

    public UpdatableObject<BillingsInfo> getBillingsInfo() {
        return mBillingsInfo;
    }

    public UpdatableList<MonitorInfo> getViews() {
        return mViews;
    }

    public UpdatableObject<UserProfileData> getUserInfo() {
        return mUserInfo;
    }

    public UpdatableObject<List<UserEvent>> getEvents() {
        return mEvents;
    }

    public void addUpdatableTmp(UpdatableObject<?> updatable) {
        mTmpUpdatables.add(updatable);
    }

    public void startClearUpdating() {
        clearData();
        startUpdating();
    }

    public void startUpdating() {
        if (mUpdateScheduler == null) {
            // With a fixed delay, the next pass starts five seconds after the previous one
            // finishes, however long the updates took; the initial delay of zero runs the first
            // pass right away.
            mUpdateScheduler = mService.scheduleWithFixedDelay(() -> {
                if (mGroupFacade.isNeedUpdate()) mGroupFacade.update();
                if (mViews.isNeedUpdate()) mViews.update();
                if (mBillingsInfo.isNeedUpdate()) mBillingsInfo.update();
                if (mUserInfo.isNeedUpdate()) mUserInfo.update();
                if (mEvents.isNeedUpdate()) mEvents.update();
                updateTmpObjects();
            }, 0, 5, TimeUnit.SECONDS);
        }
    }

    public void stopUpdating() {
        if (mUpdateScheduler != null) {
            // Passing true interrupts a pass that is running, and nulling the reference lets a
            // later startUpdating schedule again.
            mUpdateScheduler.cancel(true);
            mUpdateScheduler = null;
        }
    }

    /**
     * Clears the facade, views, billing and user profile holders; the events holder and the
     * temporary list are left as they are.
     */
    public void clearData() {
        mGroupFacade.clear();
        mViews.clear();
        mBillingsInfo.clear();
        mUserInfo.clear();
    }

    // Updates temporary objects that still need it and drops the rest
    private void updateTmpObjects() {
        // Indices to drop are collected first and removed afterwards, so the indices stay valid
        // while the first loop runs.
        int deletedCount = 0;
        List<Integer> clearIds = new ArrayList<>();
        for (int i = 0; i < mTmpUpdatables.size(); i++) {
            if (mTmpUpdatables.get(i).isNeedUpdate()) {
                mTmpUpdatables.get(i).update();
            } else {
                clearIds.add(i);
            }
        }
        for (int id : clearIds) {
            // id is an int, so this removes by index. Each earlier removal shifts later elements
            // left by one, so subtracting the removals done so far gives the current position:
            // recorded indices 1 and 3 become remove(1), then remove(2).
            mTmpUpdatables.remove(id - deletedCount);
            deletedCount++;
        }
    }

}
