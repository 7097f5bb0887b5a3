/*
 * Fetches a camera thumbnail for Glide. loadData asks the repository for the thumbnail by camera
 * id, and the callback Base64-decodes the returned string into a ByteBuffer passed to Glide's
 * onDataReady. Each subscription is added to one CompositeDisposable, and both cleanup and cancel
 * clear it. Instances are created per camera by CameraModelLoader or through the Toothpick
 * factory.
 */
package com.fenralor.andrey.owlsight.utils.glide;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.nio.ByteBuffer;

import javax.inject.Inject;

/**
 *
 * Glide camera's thumbnail fetcher.
 * <p>
 * Loads the camera thumbnail through the repository and passes the decoded
 * Base64 bytes to Glide. Used by CameraModelLoader.
 */
public class CameraDataFetcher implements DataFetcher<ByteBuffer> {

    /**
     * Source of the thumbnail string; shared with the loader that created this fetcher.
     */
    private final OwlsightRepository mOwlsightRepository;
    private final Camera mCam;
    private final CompositeDisposable mCompositeDisposable;


    @Inject
    public CameraDataFetcher(OwlsightRepository owlsightRepository, Camera cam) {
        mCompositeDisposable = new CompositeDisposable();
        mOwlsightRepository = owlsightRepository;
        mCam = cam;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super ByteBuffer> callback) {
        // The callback value is cast to String; an invalid Base64 string makes Base64.decode throw
        // IllegalArgumentException inside the callback.
        Disposable disposable = mOwlsightRepository.getCameraThumbnail(mCam.getId(), s ->
                callback.onDataReady(ByteBuffer.wrap(Base64.decode((String) s, Base64.DEFAULT)))
        );
        // Tracked so that cleanup or cancel can dispose it.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void cleanup() {
        // clear() disposes the tracked subscriptions but keeps the container usable, so a later
        // loadData still works.
        mCompositeDisposable.clear();
    }

    @Override
    public void cancel() {
        // Disposes the pending thumbnail subscription, as cleanup does.
        mCompositeDisposable.clear();
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // REMOTE tells Glide the bytes came from the network, which its disk cache strategy takes
        // into account.
        return DataSource.REMOTE;
    }
}
