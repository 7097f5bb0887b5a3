/*
 * Describes one neural detection: when it happened, its type code, the frame coordinates and a URL
 * for its image. getImage loads that image through Glide with the given request headers and caches
 * the Bitmap on the object. It returns whatever is cached at the time of the call, so callers
 * first get null and learn the result through the listener they pass. Identity rests on date, type
 * and coords only, so the image state has no effect on equals or hashCode.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.neural;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenralor.andrey.owlsight.App;
import com.fenralor.andrey.owlsight.R;
import com.fenralor.andrey.owlsight.base.models.responses.pojo.motions.MotionsFrame;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NeuralDetectUnit {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("coords")
    @Expose
    private MotionsFrame coords;
    @SerializedName("data")
    @Expose
    private String imageUrl;

    /**
     * Loaded bitmap. It stays null until the first Glide callback delivers one. Transient, so Gson
     * does not reflect into Bitmap.
     */
    private transient Bitmap mConverted;
    /**
     * True while a Glide request started by getImage is pending, so repeated calls do not start a
     * second one; a successful load leaves it set, but imageUrl is then empty, which also blocks
     * new loads.
     */
    private boolean mIsLoading;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public MotionsFrame getCoords() {
        return coords;
    }

    public void setCoords(MotionsFrame coords) {
        this.coords = coords;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The load is asynchronous, so the first call usually returns null and later calls return the
     * cached Bitmap; an empty imageUrl means the image has already been delivered.
     */
    public Bitmap getImage(Headers headers, final CustomTarget<Bitmap> listener) {
        if (!imageUrl.equals("") && !mIsLoading) {
            mIsLoading = true;
            // Sends the request headers with the URL through GlideUrl, and on failure passes
            // background_no_image to onLoadFailed as the error drawable.
            Glide.with(App.getInstance())
                    .asBitmap()
                    .load(new GlideUrl(imageUrl, headers))
                    .error(R.drawable.background_no_image)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Emptying the URL makes every later getImage call skip loading and
                            // only return mConverted.
                            imageUrl = "";
                            mConverted = resource;
                            if (listener != null) {
                                listener.onResourceReady(resource, transition);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            mIsLoading = false;
                            // Takes a bitmap placeholder as the image only when no loaded image
                            // exists yet.
                            if (mConverted == null && placeholder instanceof BitmapDrawable) {
                                mConverted = ((BitmapDrawable) placeholder).getBitmap();
                            }
                            if (listener != null) {
                                listener.onLoadCleared(placeholder);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Resetting the flag allows a later call to try the load again.
                            mIsLoading = false;
                            if (listener != null) {
                                listener.onLoadFailed(errorDrawable);
                            }
                        }
                    });
        }
        return mConverted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NeuralDetectUnit)) return false;
        NeuralDetectUnit that = (NeuralDetectUnit) o;
        return date.equals(that.date) &&
                type.equals(that.type) &&
                coords.equals(that.coords);
    }

    @Override
    public int hashCode() {
        return Objects.hash(date, type, coords);
    }
}
