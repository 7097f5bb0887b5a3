package com.fenralor.andrey.owlsight.utils.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.repository.OwlsightRepository;
import com.fenralor.andrey.owlsight.utils.injections.Scopes;

import java.nio.ByteBuffer;

import toothpick.Toothpick;

/**
 *
 * App's Glide module.
 * <p>
 * Lets Glide load a Camera model: its thumbnail comes through CameraModelLoaderFactory as bytes.
 */
@GlideModule
public class OwlsightGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // Glide starts on its first use, after App has installed the App scope.
        OwlsightRepository repository = Toothpick.openScope(Scopes.App.scope()).getInstance(OwlsightRepository.class);
        // prepend puts this loader ahead of any other for Camera. The ByteBuffer it yields then
        // passes through Glide's usual decoders.
        registry.prepend(Camera.class, ByteBuffer.class, new CameraModelLoaderFactory(repository));
    }
}
