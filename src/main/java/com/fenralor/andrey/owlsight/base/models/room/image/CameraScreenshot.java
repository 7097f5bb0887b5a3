/*
 * Room row keeping one Base64 image string per camera id, the primary key; compareImages tests
 * exact string equality with it.
 */
package com.fenralor.andrey.owlsight.base.models.room.image;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CameraScreenshot {

    @PrimaryKey
    public long cameraId;

    @ColumnInfo(name = "base64Image")
    public String base64Image;

    boolean compareImages(String other) {
        return other.equals(base64Image);
    }
}
