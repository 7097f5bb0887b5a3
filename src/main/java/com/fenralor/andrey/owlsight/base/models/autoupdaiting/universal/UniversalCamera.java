/*
 * Pairs a camera with the group it is shown under, plus a thumbnail bitmap and a stream Uri. The
 * Uri is built once in the constructor from the camera id, and setCamera does not rebuild it.
 * uploadThumb asks Glide for a bitmap of the camera and stores it when ready, which is what
 * hasBitmap reports. Equality and hash use only the camera and the group.
 */
package com.fenralor.andrey.owlsight.base.models.autoupdaiting.universal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.camera.Camera;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.groups.Group;
import com.fenralor.andrey.owlsight.utils.OwlsightSettings;
import com.fenralor.andrey.owlsight.utils.glide.GlideApp;

import java.util.Objects;

public class UniversalCamera {
    private static final String STREAM_URL_PATTERN = "https://camera-service.example/cabinet/view/get-stream/%s/stream.m3u8";
    private Camera mCamera;
    private Group mGroup;
    private Bitmap mBitMap;
    private final Uri mStreamLink;

    public UniversalCamera(Camera camera, Group group) {
        mCamera = camera;
        mGroup = group;
        // The camera id fills the single placeholder of the pattern, and the formatted string
        // passes through OwlsightSettings.host before parsing.
        mStreamLink = Uri.parse(OwlsightSettings.host(String.format(STREAM_URL_PATTERN, camera.getId())));
    }

    ////////////////////
    // геттеры/сеттеры//
    ///////////////////

    public Camera getCamera() {
        return mCamera;
    }

    public void setCamera(Camera mCamera) {
        this.mCamera = mCamera;
    }

    public Group getGroup() {
        return mGroup;
    }

    public void setGroup(Group mGroup) {
        this.mGroup = mGroup;
    }

    public Bitmap getBitMap() {
        return mBitMap;
    }

    public void setBitMap(Bitmap mBitMap) {
        this.mBitMap = mBitMap;
    }

    public boolean hasBitmap() {
        return mBitMap != null;
    }

    public Uri getStreamLink() {
        return mStreamLink;
    }

    ///////////////////////
    //Методы нагрузки миниатюр//
    ///////////////////////

    public void uploadThumb() {
        // Loads asynchronously into a custom target. Only onResourceReady changes state, and the
        // empty onLoadCleared leaves any stored bitmap in place.
        GlideApp.with(App.getInstance())
                .asBitmap()
                .load(mCamera)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mBitMap = resource;
                        Log.d("devlog", "image loaded for " + mCamera.getId() + " " +
                                mCamera.getName());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }


                });
    }

    ///////////////
    //equals hash//
    /////////////
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UniversalCamera)) return false;
        UniversalCamera that = (UniversalCamera) object;
        // Equal when both the cameras and the groups are equal; the bitmap and the stream link
        // play no part.
        return !(!this.mCamera.equals(that.mCamera) ||
                !this.mGroup.equals(that.mGroup));
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Camera and group can be set later, and changing them alters the hash of
        // an instance already placed in a hashed set or used as a map key.
        return Objects.hash(mCamera, mGroup);
    }

    ///////////
    //toSTRING//
    //////////
    @Override
    public String toString() {
        // Shows only whether a bitmap is present, not its contents.
        return "UniversalCamera{" +
                "Camera=" + mCamera +
                ", Group=" + mGroup +
                ", BitMap=" + (mBitMap != null) +
                '}';
    }
}
