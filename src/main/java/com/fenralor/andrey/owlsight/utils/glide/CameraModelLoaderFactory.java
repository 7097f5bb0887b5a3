/*
 * Glide registry factory that creates CameraModelLoader instances for Camera models producing
 * ByteBuffer data. It passes on the repository it received at construction.
 */
package com.fenralor.andrey.owlsight.utils.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;

import java.nio.ByteBuffer;

/**
 *
 * Glide camera's thumbnail loader factory.
 * <p>
 * Initialise CameraModelLoader
 */
public class CameraModelLoaderFactory implements ModelLoaderFactory<Camera, ByteBuffer> {

    /**
     * Handed to every loader built here, so all of them fetch through the same repository.
     */
    private final OwlsightRepository owlsightRepository;

    public CameraModelLoaderFactory(OwlsightRepository owlsightRepository) {
        this.owlsightRepository = owlsightRepository;
    }

    @Override
    public ModelLoader<Camera, ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
        // Each call returns a new loader. multiFactory is not used because the loader fetches
        // through the repository, not through other Glide loaders.
        return new CameraModelLoader(owlsightRepository);
    }

    /**
     * The repository was supplied from outside, so teardown leaves it untouched.
     */
    @Override
    public void teardown() {
        // Don't really need to do anything here
    }
}
