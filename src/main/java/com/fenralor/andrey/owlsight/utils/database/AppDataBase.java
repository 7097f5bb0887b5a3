package com.fenralor.andrey.owlsight.utils.database;

import androidx.room.RoomDatabase;

import com.fenralor.andrey.owlsight.base.models.room.image.CameraScreenshotDao;

/**
 *
 * Database for our app
 *
 */

public abstract class AppDataBase extends RoomDatabase {
    /**
     * Room supplies the implementation of this accessor for camera screenshots.
     */
    public abstract CameraScreenshotDao screenshotDao();


}
