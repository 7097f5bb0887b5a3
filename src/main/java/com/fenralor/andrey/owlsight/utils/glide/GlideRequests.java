/*
 * Extends Glide's RequestManager so that every request builder it hands out is a GlideRequest and
 * its stored default options are GlideOptions, which lets callers chain typed calls without
 * casting. The as method is the one place that builds a GlideRequest. The asBitmap, asGif,
 * asDrawable, load, download and asFile overrides call the superclass, whose paths run through as,
 * and then narrow the returned type by cast. The default-option methods cast the manager itself
 * back to GlideRequests, and setRequestOptions makes sure plain options are kept in the subclass
 * type.
 */
package com.fenralor.andrey.owlsight.utils.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    public GlideRequests(
            Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Every typed request starts here. Because the superclass paths for bitmaps, gifs,
        // drawables and files end in as, returning a GlideRequest is what lets the casts in the
        // overrides below succeed.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Kept synchronized like the superclass method. The super call returns this same manager,
        // so the cast only restores the subclass type for chaining and cannot fail.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(@Nullable RequestListener<Object> requestListener) {
        // Same pattern as the option methods: the superclass returns this instance, so the cast
        // exists only to keep fluent calls typed as GlideRequests.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Every load overload goes through asDrawable in the superclass, so the result is a
        // Drawable request whatever the model type is, whether a bitmap, path string, Uri, file,
        // resource id, URL, bytes or any object.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @SuppressLint("CheckResult")
    @Deprecated
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<File> downloadOnly() {
        // The download paths fetch the source into a File rather than decoding it, so these
        // results are typed to File instead of Drawable.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that already are GlideOptions are stored as given. Anything else is applied onto
        // a fresh GlideOptions, so a plain RequestOptions with, say, centerCrop set is stored as a
        // GlideOptions with centerCrop set.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet) ;
        } else {
            // Wrap plain options so the stored options are always GlideOptions
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
