/*
 * Holds an active and an inactive icon sent as base64 strings, and decodes each into a Bitmap the
 * first time it is asked for.
 */
package com.fenralor.andrey.owlsight.base.models.responses.pojo.neural;

import android.graphics.Bitmap;

import com.fenralor.andrey.owlsight.utils.ResourcesUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Icons {

    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("inactive")
    @Expose
    private String inactive;

    // Transient: decoded here, never read from JSON (Gson must not reflect into Bitmap).
    private transient Bitmap mConvertedActive;
    private transient Bitmap mConvertedInactive;

    /**
     * After the first decode the string is dropped and the cached Bitmap is returned, so a later
     * setActive does not change what this returns.
     */
    public Bitmap getActive() {
        if (mConvertedActive == null) {
            mConvertedActive = ResourcesUtils.base64ToBitmap(active);
            active = null;
        }
        return mConvertedActive;
    }

    public void setActive(String active) {this.active = active;}

    public Bitmap getInactive() {
        if (mConvertedInactive == null) {
            mConvertedInactive = ResourcesUtils.base64ToBitmap(inactive);
            inactive = null;
        }
        return mConvertedInactive;
    }

    public void setInactive(String inactive) {this.inactive = inactive;}

}
