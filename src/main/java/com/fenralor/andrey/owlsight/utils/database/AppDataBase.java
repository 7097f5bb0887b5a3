/*
 * Room database declaration holding one entity table, CameraScreenshot, at schema version 1 with
 * schema export turned off.
 */
package com.fenralor.andrey.owlsight.utils.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.fenralor.andrey.owlsight.base.models.room.image.CameraScreenshot;
import com.fenralor.andrey.owlsight.base.models.room.image.CameraScreenshotDao;

/**
 *
 * Database for our app
 *
 */

@Database(entities = {CameraScreenshot.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
    // Room generates the body; queries on the screenshot table go through the returned DAO.
    public abstract CameraScreenshotDao screenshotDao();


}
