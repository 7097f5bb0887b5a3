package com.fenralor.andrey.owlsight.utils.lists.events;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.paging.PagedList;

import com.fenralor.andrey.owlsight.base.models.responses.pojo.user.CameraEvent;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * The paged list of camera events shown by the events screens. It keeps one EventsStorage, so the
 * camera, the filters and the load errors outlive each rebuilt list.
 */
public class EventsPageList {

    /**
     * With placeholders off, the first load asks for three pages, 60 events, by the library's
     * default initial size.
     */
    private static final int PAGE_SIZE = 20;

    private final EventsStorage mStorage;
    private final PagedList.Config mConfig = new PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build();
    /**
     * Pages are fetched and delivered on the main thread; the storage's requests are asynchronous
     * themselves and call back on the main thread.
     */
    private final Executor mMainExecutor;

    private EventsPageKeysDataSource mDataSource;
    private PagedList<CameraEvent> mPagedList;

    @Inject
    public EventsPageList(EventsStorage storage) {
        mStorage = storage;
        final Handler handler = new Handler(Looper.getMainLooper());
        // Both executors post to the main looper, so fetches start there and must not block.
        mMainExecutor = handler::post;
    }

    public EventsStorage getDataStorage() {
        return mStorage;
    }

    /**
     * Builds a new list, and starts its first load, only when the camera differs from the one of
     * the current list; otherwise the pages already loaded are kept.
     */
    public void setCameraId(String cameraId) {
        // TextUtils.equals treats two nulls as equal, so a null camera does not rebuild an
        // existing list.
        if (mPagedList == null || !TextUtils.equals(cameraId, mStorage.getCameraId())) {
            mStorage.setCameraId(cameraId);
            recreateList();
        }
    }

    /**
     * Drops the current pages and loads the first page again with the storage's current camera and
     * filters.
     */
    public void recreateList() {
        // Invalidating makes the old list stop loading further pages.
        if (mDataSource != null) mDataSource.invalidate();
        // A data source cannot be used again after invalidate, so each list gets a new one over
        // the same storage.
        mDataSource = new EventsPageKeysDataSource(mStorage);
        mPagedList = new PagedList.Builder<>(mDataSource, mConfig)
                .setNotifyExecutor(mMainExecutor)
                .setFetchExecutor(mMainExecutor)
                .build();
    }

    /**
     * This is null until setCameraId or recreateList first runs. It is a new instance after each
     * rebuild, so observers must take it again.
     */
    public PagedList<CameraEvent> getPagedList() {
        return mPagedList;
    }
}
