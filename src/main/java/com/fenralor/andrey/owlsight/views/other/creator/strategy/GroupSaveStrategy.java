/*
 * Builds and saves a camera group for the creator screen. save joins the chosen camera ids with
 * commas and sends them with the name to the repository as a create or update of the group with
 * the given id. On success it registers the returned group with the shared group facade and then
 * calls the caller's success callback. The query methods read the facade's cached group list, so
 * they return null until that list is loaded. getName caches the looked-up name, and validateList
 * uses it to flag cameras that already sit in another visible group.
 */
package com.fenralor.andrey.owlsight.views.other.creator.strategy;

import android.text.TextUtils;
import android.util.Pair;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.UpdatableProvider;
import com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal.UniversalCamera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.base.repository.Response;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Set;

import toothpick.Toothpick;

public class GroupSaveStrategy implements SaveStrategy {

    private final OwlsightRepository mRepository;
    private String mId;
    private String mName;

    public GroupSaveStrategy(String id) {
        mId = id;
        // The repository is looked up once in the app-wide Toothpick scope when the strategy is
        // built.
        mRepository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
    }

    @Override
    public Disposable save(String name, Set<UniversalCamera> cameras,
                           Response.Start start, Response.ClearSuccess onSuccess,
                           Response.FailedWithMessage onFailed, Response.Error onError, Response.Complete onComplete) {
        // For cameras with ids a, b and c the payload is "a,b,c"; an empty set gives an empty
        // string.
        String data = prepareData(cameras);
        return mRepository.createOrUpdateGroup(mId, name, data, start,
                group -> onSuccess(group, cameras, onSuccess), onFailed, onError, onComplete);
    }

    @Override
    public List<String> getIds() {
        List<Group> data = UpdatableProvider.getInstance().getGroupFacade().getGroups();
        if (data == null) return null;
        // Matches on mId; if no cached group has that id, the method falls through and returns
        // null.
        Optional<Group> group = Stream.of(data).filter(info -> info.getId().equals(mId)).findFirst();
        // A group whose camera list is null or empty also yields null rather than an empty list.
        if (group.isPresent() && group.get().getCameras() != null && !group.get().getCameras().isEmpty()){
            return Stream.of(group.get().getCameras()).map(Camera::getId).toList();
        }
        return null;
    }

    @Override
    public List<String> getUsedNames() {
        List<Group> data = UpdatableProvider.getInstance().getGroupFacade().getGroups();
        if (data == null) return null;
        return Stream.of(data).map(Group::getGroupName).toList();
    }

    @Override
    public String getName() {
        // Only a non-null result is kept, so a lookup made before the groups load is tried again
        // on the next call.
        if (mName == null){
            mName = findNameById();
        }
        return mName;
    }

    // Cameras that already belong to another visible group need confirmation
    @Override
    public Pair<Boolean, Integer> validateList(Set<UniversalCamera> cameras) {
        String name = getName();
        // Picks the first camera whose group is not hidden and is named differently from this
        // group. If one exists the result is (false, group_creator_accept), otherwise (true,
        // null).
        Optional<UniversalCamera> hidden = Stream.of(cameras)
                .filter(camera -> !camera.getGroup().isHidden() && !camera.getGroup().getName().equals(name)).findFirst();
        Integer error = hidden.isPresent() ? R.string.group_creator_accept : null;
        return new Pair<>(hidden.isEmpty(), error);
    }

    @Override
    public int getTitleNameResId() {
        return R.string.group_creator_title;
    }

    @Override
    public int getTypeNameResId() {
        return R.string.group_creator_hint;
    }

    private String prepareData(Set<UniversalCamera> cameras) {
        List<String> camerasId = Stream.of(cameras).map(camera -> camera.getCamera().getId()).toList();
        return TextUtils.join(",", camerasId);
    }

    private void onSuccess(Group group, Set<UniversalCamera> cameras, Response.ClearSuccess onSuccess){
        UpdatableProvider.getInstance().getGroupFacade().addGroup(group, cameras);
        // The facade is updated before this callback runs; a null callback is simply skipped.
        if (onSuccess != null){
            onSuccess.onSuccess();
        }
    }

    private String findNameById() {
        // This returns null while the groups are not loaded yet.
        List<Group> data = UpdatableProvider.getInstance().getGroupFacade().getGroups();
        if (data == null) return null;
        Optional<Group> group = Stream.of(data)
                .filter(info -> info.getId().equals(mId)).findFirst();
        return group.isPresent() ? group.get().getGroupName() : null;
    }
}
