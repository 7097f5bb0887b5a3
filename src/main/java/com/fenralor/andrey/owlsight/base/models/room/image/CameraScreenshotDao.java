/*
 * Room access to saved camera screenshots keyed by cameraId: getAll streams the whole table as a
 * Flowable, getById gives a Single for one camera, and insert, delete and update each act on one
 * row.
 */
package com.fenralor.andrey.owlsight.base.models.room.image;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface CameraScreenshotDao {
    @Query("SELECT * FROM camerascreenshot")
    Flowable<List<CameraScreenshot>> getAll();

    @Query("SELECT * FROM camerascreenshot WHERE cameraId = :cameraId")
    Single<CameraScreenshot> getById(long cameraId);

    @Insert
    void insert(CameraScreenshot screenshot);

    @Delete
    void delete(CameraScreenshot screenshot);

    @Update
    void update(CameraScreenshot screenshot);
}
