/*
 * Keeps a map from camera id to UniversalCamera in step with a list of groups held by an
 * UpdatableList, and exposes both. The instance initializer subscribes to the group list's state
 * stream. Each UPDATED result runs groupsUpdated, which adds, refreshes and drops map entries, and
 * pushes a new camera list through mDataPublisher only when something changed. receiveGroupInfo
 * derives a display list of groups with a synthetic all-cameras group first. Editing methods
 * change camera lists inside the shared Group objects before handing groups to mGroups, and the
 * map follows only when mGroups later reports UPDATED.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.facades;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.UpdatableList;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.interfaces.Updatable;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.listeners.UpdateResult;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updatable.listeners.UpdateResultEnum;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.collectionsnew.updates_strategy.GroupUpdateStrategy;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupsFacade implements Updatable {

    /**
     * Id of the synthetic group built in receiveGroupInfo; that group is never stored in mGroups.
     */
    public static final String ALL_CAMERAS_ID = "0";
    private UpdatableList<Group> mGroups = new UpdatableList<>(new GroupUpdateStrategy());
    private HashMap<String, UniversalCamera> mCameras = new HashMap<>();
    /**
     * As a BehaviorSubject it keeps the last camera list, so a late subscriber gets the current
     * snapshot at once.
     */
    private BehaviorSubject<List<UniversalCamera>> mDataPublisher = BehaviorSubject.create();
    private CompositeDisposable mCompositeDisposable;


    {
        // clear does not dispose this subscription, so group updates after clear still rebuild the
        // camera map.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(mGroups.getStatePublisher()
                .subscribe(this::onGroupsUpdated));
    }


    ///////////////////////////////////
    //геттеры и сеттеры для доступа///
    /////////////////////////////////
    public BehaviorSubject<UpdateResult> getStatePublisher() {
        return mGroups.getStatePublisher();
    }

    /**
     * Each emission of the group list becomes a fresh list headed by a new all-cameras group,
     * followed by the visible groups in their original order. The all-cameras group gathers the
     * cameras and event counts of every group with a non-empty camera list, hidden ones included.
     * Example: hidden A with 2 cameras and 3 events, B with 1 camera and 1 event, and C with no
     * cameras and 5 events give [all (3 cameras, 4 events), B, C].
     */
    public Observable<List<Group>> receiveGroupInfo() {
        return mGroups.getDataObservableWithUpdate()
                .map(groups -> {
                    List<Group> result = new ArrayList<>();
                    // Built anew for every emission, so cameras from earlier emissions do not pile
                    // up in it; its name comes from the app's string resources.
                    Group allCamerasGroup = new Group(ALL_CAMERAS_ID, App.getInstance().getString(R.string.groups_all_cameras), new ArrayList<>());
                    result.add(allCamerasGroup);
                    for (Group group : groups) {
                        if (group.getCameras() != null && group.getCameras().size() != 0) {
                            allCamerasGroup.getCameras().addAll(group.getCameras());
                            allCamerasGroup.setEventsCount(allCamerasGroup.getEventsCount() + group.getEventsCount());
                        }
                        if (!group.isHidden())
                            result.add(group);
                    }
                    return result;
                });
    }

    /**
     * Returns the subject current at call time; after clear that subject has completed, and
     * callers must call again to reach the new one.
     */
    public Observable<List<UniversalCamera>> receiveUniversalCameras() {
        return mDataPublisher;
    }

    /**
     * Resolves the group's cameras to their wrappers by id, in the group's order. Cameras with no
     * map entry yet are skipped, and the result is empty when the map is empty or the group has no
     * camera list.
     */
    public List<UniversalCamera> getUniversalByGroup(Group group) {
        List<UniversalCamera> cameras = new ArrayList<>();
        if (mCameras.size() != 0 && group.getCameras() != null)
            for (Camera camera : group.getCameras()) {
                UniversalCamera universalCamera = mCameras.get(camera.getId());
                if (universalCamera != null)
                    cameras.add(universalCamera);
            }
        return cameras;
    }

    /**
     * Each detached camera is first removed from the camera list of its current group, unless that
     * group already has the new group's id, so the camera is not listed in two groups.
     */
    public void addGroup(Group group, Set<UniversalCamera> detachedCamera) {
        for (UniversalCamera detached : detachedCamera) {
            if (!detached.getGroup().getId().equals(group.getId()))
                detached.getGroup().getCameras().remove(detached.getCamera());
        }
        mGroups.add(group);
    }

    //пока удаляю группу, все камеры из нее добавляю к скрытой группе
    public void remove(Group group) {
        // Cameras of the removed group move to the first hidden group, or to the first group when
        // none is hidden, before the group itself is removed.
        getFirstHiddenGroup().getCameras().addAll(group.getCameras());
        mGroups.remove(group);
    }

    /**
     * Edits the group's camera list in place, then passes that group with its id to
     * mGroups.directionalUpdate; the map entry stays until an UPDATED result no longer lists the
     * id.
     */
    public void remove(UniversalCamera deletedCamera) {
        deletedCamera.getGroup().getCameras().remove(deletedCamera.getCamera());
        mGroups.directionalUpdate(deletedCamera.getGroup().getId(), deletedCamera.getGroup());
    }

    public List<Group> getGroups() {
        return mGroups.getData();
    }

    /**
     * Falls back to the first group when none is hidden, and returns null only when there is no
     * data or the list is empty.
     */
    public Group getFirstHiddenGroup() {
        if (mGroups.getData() != null) {
            for (Group group : mGroups.getData())
                if (group.isHidden())
                    return group;
        }
        if (mGroups.getData() != null && mGroups.getData().size() != 0) {
            return mGroups.getData().get(0);
        }
        return null;
    }

    ///////////////
    //разрушение///
    /////////////
    public void clear() {
        // The map is emptied first, then current subscribers get onComplete, then a fresh subject
        // replaces the old one; a completed BehaviorSubject would only replay completion to later
        // subscribers.
        mCameras.clear();
        mDataPublisher.onComplete();
        mDataPublisher = BehaviorSubject.create();
        mGroups.clear();
    }

    ///////////////////////////////////////////
    //вспомогательные методы для содержимого///
    /////////////////////////////////////////

    public int getCamerasCount() {
        return mCameras.size();
    }

    @Nullable
    public Group findGroup(String newInputGroup) {
        // Matches by exact group name and returns the first hit in list order, or null when
        // nothing matches or there is no data.
        if (mGroups.getData() != null && mGroups.getData().size() != 0) {
            Optional<Group> any = Stream.of(mGroups.getData())
                    .filter(group -> group.getGroupName()
                            .equals(newInputGroup)).findFirst();
            if (any.isPresent())
                return any.get();
        }
        return null;
    }

    @Nullable
    public UniversalCamera findUniversal(String id) {
        return mCameras.get(id);
    }


    public void clearEvents(Group group) {
        mGroups.clearEvents(group.getId());
    }

    public void clearEvents() {
        mGroups.clearEvents();
    }

    ///////////////////
    ///Обновляемость///
    /////////////////
    @Override
    public void update() {
        mGroups.update();
    }

    @Override
    public boolean isNeedUpdate() {
        // Updates are wanted while the group list needs one or while anyone subscribes to the
        // camera stream.
        return mGroups.isNeedUpdate() || mDataPublisher.hasObservers();
    }

    //////////////////
    //логика работы///
    ////////////////

    //конкретно уведомление об обновлении
    private void onGroupsUpdated(UpdateResult updateResult) {
        // Other result kinds leave the camera map untouched.
        if (updateResult.getResultEnum() == UpdateResultEnum.UPDATED) {
            groupsUpdated();
        }
    }

    private void groupsUpdated() {
        if (mGroups.getData() == null) {
            return;
        }
        //создаем множество для отслеживания апдейта камер после работы с группами
        Set<String> updatedCameras = new HashSet<>();
        // Set when any entry is added, replaced, regrouped or removed; a thumbnail retry alone
        // does not set it, so nothing is published for that.
        boolean isUpdated = false;
        for (Group group : mGroups.getData()) {
            if (group.getCameras() == null) continue;
            for (Camera camera : group.getCameras()) {
                // A camera id listed in several groups gets one entry, and each later occurrence
                // resets its group, so the entry ends up on the last group in list order that
                // contains it.
                UniversalCamera finding = mCameras.get(camera.getId());
                if (finding == null) {//нет такой в массиве
                    addCamera(camera, group);
                    isUpdated = true;
                } else {//нашли такую же, делаем проверки
                    if (!finding.getCamera().equals(camera)) {
                        finding.setCamera(camera);
                        isUpdated = true;
                    }
                    if (!finding.getGroup().equals(group)) {
                        finding.setGroup(group);
                        isUpdated = true;
                    }
                    // A missing thumbnail is requested again on each update until one has loaded.
                    if (!finding.hasBitmap()) {
                        finding.uploadThumb();
                    }
                }
                // Ids seen here survive the sweep below; every other map entry is removed.
                updatedCameras.add(camera.getId());
            }

        }
        // Removal goes through the iterator, so every stale camera is dropped in one update
        // without ConcurrentModificationException.
        Iterator<Map.Entry<String, UniversalCamera>> iterator = mCameras.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, UniversalCamera> pair = iterator.next();
            if (!updatedCameras.contains(pair.getKey())) {
                iterator.remove();//не нашли значит удаляем
                isUpdated = true;
            }
        }
        if (isUpdated) {
            // Publishes a copy of the values, so later map edits do not change a list subscribers
            // already hold; the order follows HashMap iteration, not group order.
            mDataPublisher.onNext(new ArrayList<>(mCameras.values()));
        }
    }


    ///Вспомогательные методы работы///
    private void addCamera(Camera camera, Group group) {
        UniversalCamera universalCamera = new UniversalCamera(camera, group);
        mCameras.put(camera.getId(), universalCamera);
        // The load completes asynchronously, so hasBitmap can stay false for some time after the
        // camera is added.
        universalCamera.uploadThumb();
    }


}
