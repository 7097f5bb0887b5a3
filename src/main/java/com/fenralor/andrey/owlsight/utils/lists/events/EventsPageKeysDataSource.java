package com.fenralor.andrey.owlsight.utils.lists.events;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.CameraEvent;

import javax.inject.Inject;

/**
 * Pages of camera events, newest first. A page's key is the created time and id of the last
 * event of the page before it; EventsStorage builds the keys and does the loading.
 */
public class EventsPageKeysDataSource extends PageKeyedDataSource<EventsPageKeysDataSource.Key, CameraEvent> {

    /**
     * This is the key of the next page: DateTime and EventID of the last event already loaded.
     */
    public static class Key {
        public final String DateTime;
        public final String EventID;

        public Key(String dateTime, String eventID) {
            DateTime = dateTime;
            EventID = eventID;
        }
    }

    private final EventsStorage mStorage;

    @Inject
    public EventsPageKeysDataSource(EventsStorage storage) {
        mStorage = storage;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Key> params, @NonNull LoadInitialCallback<Key, CameraEvent> callback) {
        // The storage answers through the callback. The requested size is the library's initial
        // load size, not a single page.
        mStorage.getInitData(params.requestedLoadSize, callback);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Key> params, @NonNull LoadCallback<Key, CameraEvent> callback) {
        // The first page holds the newest events, so there is nothing before it.
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Key> params, @NonNull LoadCallback<Key, CameraEvent> callback) {
        // params.key is the next key handed back with the previous page. A null next key makes the
        // library stop calling loadAfter.
        mStorage.getData(params.key, params.requestedLoadSize, callback);
    }
}
