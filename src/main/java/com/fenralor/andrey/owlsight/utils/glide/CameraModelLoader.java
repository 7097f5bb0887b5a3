package com.fenralor.andrey.owlsight.utils.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import java.nio.ByteBuffer;
import java.util.Locale;

/**
 *
 * Glide camera's thumbnail loader.
 * <p>
 * Builds a cache key from the camera id and the requested size
 * and creates a CameraDataFetcher for the camera.
 */
public class CameraModelLoader implements ModelLoader<Camera, ByteBuffer> {

    private final OwlsightRepository owlsightRepository;

    public CameraModelLoader(OwlsightRepository owlsightRepository) {
        this.owlsightRepository = owlsightRepository;
    }

    @Override
    public LoadData<ByteBuffer> buildLoadData(@NonNull Camera cam, int width, int height, @NonNull Options options) {
        // The cache key joins id, width and height with no separator: id "12" at 100x50 gives
        // "1210050".
        String id = String.format(Locale.getDefault(), "%s%d%d", cam.getId(), width, height);
        // A new fetcher per load, so each request has its own subscription.
        return new LoadData<>(new ObjectKey(id), new CameraDataFetcher(owlsightRepository, cam));
    }

    @Override
    public boolean handles(@NonNull Camera cam) {
        // Every Camera is accepted.
        return true;
    }
}
