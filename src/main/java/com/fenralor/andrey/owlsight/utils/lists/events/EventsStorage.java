/*
 * Fetches pages of camera events for a paging data source through the repository, using the
 * current camera id and filter sets, and derives each next page key from the creation time and id
 * of the last event in a page. getInitData loads the first page and getData loads later pages from
 * a key. Each request reads the camera id and filters at call time, so setCameraId and setFilters
 * must run before loading. Failures set an error state and notify the listener; a failed later
 * load also saves its key, size and callback so reloadLastKey can repeat exactly that request.
 */
package com.fenralor.andrey.owlsight.utils.lists.events;

import android.text.TextUtils;
import android.util.Log;

import androidx.paging.PageKeyedDataSource;

import com.annimon.stream.Stream;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.CameraEvent;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.enums.ObjectTypes;
import com.fenralor.andrey.owlsight.views.postlogin.navfragments.home.EventsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class EventsStorage{

    /**
     * Callbacks for a successful first page, a failed first page and a failed later page; a
     * successful later page is not reported here.
     */
    public interface LoadedListener{
        void OnInitialLoaded();
        void OnInitialLoadError();
        void onLoadAfterError();
    }

    public enum Errors{
        InitLoadError,
        loadAfterError
    }

    /**
     * Null while no request has failed since the last load started; every load resets it before
     * calling the repository.
     */
    private Errors mError =null;

    private LoadedListener mListener;
    private String mCameraId;
    private Set<EventsPresenter.Filters> mFilters;
    private Set<ObjectTypes> mObjectFilters;



    private final OwlsightRepository mRepository;

    @Inject
    public EventsStorage(OwlsightRepository repository) {
        this.mRepository = repository;
    }


    public String getCameraId() {
        return mCameraId;
    }

    /**
     * Passes no date or event id, so the request is not positioned after any earlier event. The
     * two error handlers cover a failure reported as a message and one reported as an exception,
     * and both end in onInitFetchError.
     */
    public void getInitData(int loadSize, PageKeyedDataSource.LoadInitialCallback<EventsPageKeysDataSource.Key,CameraEvent> callback){
        mError = null;
        mRepository.userCameraEvents(mCameraId, loadSize, null, null, getConvertedTypes(), getObjectsConvertedTypes(), null, data -> {
            EventsPageKeysDataSource.Key key = null;
            // An empty page leaves the key null, which tells the paging library there is no next
            // page.
            int i = data.size()-1;
            if(!data.isEmpty()) {
                CameraEvent last = data.get(i);
                key = new EventsPageKeysDataSource.Key(last.getCreated(), last.getId());
            }
            Log.d("devlog", "getInitData: "+ loadSize + " "+key);
            // The listener hears of success before the page reaches the paging callback.
            if (mListener !=null)mListener.OnInitialLoaded();
            // The previous key is null because nothing comes before the first page.
            callback.onResult(data,null, key );
        },this::onInitFetchError,error -> onInitFetchError(error.getMessage()),null);
    }
    public void getData(EventsPageKeysDataSource.Key key, int loadSize, PageKeyedDataSource.LoadCallback<EventsPageKeysDataSource.Key, CameraEvent> callback){
        mError = null;
        // The key's date and event id mark where the next page starts, so results follow the last
        // event already shown.
        mRepository.userCameraEvents(mCameraId, loadSize, key.DateTime, key.EventID, getConvertedTypes(), getObjectsConvertedTypes(), null, data -> {
            EventsPageKeysDataSource.Key nextKey = null;
            int i = data.size()-1;
            if(!data.isEmpty()) {
                CameraEvent last = data.get(i);
                nextKey = new EventsPageKeysDataSource.Key(last.getCreated(), last.getId());
            }
            // A success drops any retry state left by an earlier failure.
            clearSaved();
            callback.onResult(data,nextKey);
        },error -> onLoadAfterError(error, callback,key,loadSize),
                error -> onLoadAfterError(error.getMessage(), callback,key,loadSize), null);
    }



    public Errors getError() {
        return mError;
    }

    /**
     * Only a failed later page is retried here; after a failed first page the saved fields may be
     * null, so they are not used.
     */
    public void reloadLastKey() {
        if(mError == Errors.loadAfterError){
            getData(mSavedKey, mSavedLoadSize, mSavedCallback);
        }
    }

    public void setOnInitLoad(LoadedListener listener){
        this.mListener = listener;
    }

    public void setCameraId(String cameraId) {
        this.mCameraId = cameraId;
    }

    public void setFilters(Set<EventsPresenter.Filters> filters,Set<ObjectTypes> objectFilters) {
        this.mFilters = filters;
        this.mObjectFilters = objectFilters;
    }

    /**
     * The message is not kept; only the error kind and the listener call come from it.
     */
    private void onInitFetchError(String message) {
        this.mError = Errors.InitLoadError;
        if(mListener!=null)mListener.OnInitialLoadError();
    }
    /**
     * Stores the exact request so reloadLastKey can send it again with the same paging callback.
     */
    private void onLoadAfterError(String message, PageKeyedDataSource.LoadCallback<EventsPageKeysDataSource.Key, CameraEvent> callback, EventsPageKeysDataSource.Key key, int loadSize) {
        this.mError = Errors.loadAfterError;
        if (mListener!=null)mListener.onLoadAfterError();
        mSavedKey = key;
        mSavedCallback = callback;
        mSavedLoadSize =loadSize;
    }



    private EventsPageKeysDataSource.Key mSavedKey;
    private PageKeyedDataSource.LoadCallback<EventsPageKeysDataSource.Key, CameraEvent> mSavedCallback;
    private int mSavedLoadSize;

    /**
     * The saved size is left as is; it is only read together with a saved key after a new failure.
     */
    private void clearSaved(){
        mSavedKey = null;
        mSavedCallback = null;
    }

    /**
     * Maps each filter to event type codes and joins them. For example, CAMERAS and MOTIONS give
     * "1,2,3", with the order following the set's iteration. Returns null when there are no
     * filters.
     */
    private String getConvertedTypes(){
        if(mFilters==null || mFilters.isEmpty()) return null;
        List<String> res = new ArrayList<>();
        for (EventsPresenter.Filters filter : mFilters) {
            if(filter == EventsPresenter.Filters.CAMERAS)res.add("1,2");
            else if(filter == EventsPresenter.Filters.MOTIONS)res.add("3");
            else if(filter == EventsPresenter.Filters.OBJECTS)res.add("4");
        }
        return TextUtils.join(",",res);
    }

    private String getObjectsConvertedTypes(){
        if(mObjectFilters == null || mObjectFilters.isEmpty()) return null;
        // Sends enum ordinals, so reordering ObjectTypes changes the request. For example, types
        // with ordinals 0 and 2 give "0,2".
        return TextUtils.join(",",Stream.of(mObjectFilters).map(Enum::ordinal).toList());
    }
}
