/*
 * Backs AppDataBase with one table, CameraScreenshot, which holds at most one base64 image string
 * per camera id. When Room opens the database it asks createOpenDelegate for a delegate. The
 * delegate creates the tables on a new file and starts the invalidation tracker each time the
 * database opens. During schema checks it compares the live table with the expected columns and
 * fails the open if they differ. The tracker watches that same table name, clearAllTables empties
 * it, and screenshotDao builds its DAO once and then shares it.
 */
package com.fenralor.andrey.owlsight.utils.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.fenralor.andrey.owlsight.base.models.room.image.CameraScreenshotDao;
import com.fenralor.andrey.owlsight.base.models.room.image.CameraScreenshotDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDataBase: schema version 1 with the single CameraScreenshot table.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AppDataBase_Impl extends AppDataBase {
  // Written once, under the lock in screenshotDao. It is volatile so that a thread reading it
  // outside the lock sees a fully built DAO.
  private volatile CameraScreenshotDao _cameraScreenshotDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Both hash arguments are the same string that createAllTables writes into room_master_table.
    // Version 1 is the schema version the file is checked against.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "b537d068be045661ce3473b510656541", "b537d068be045661ce3473b510656541") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // cameraId is the primary key, so a second insert for the same camera must replace or fail
        // rather than add a row. base64Image may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CameraScreenshot` (`cameraId` INTEGER NOT NULL, `base64Image` TEXT, PRIMARY KEY(`cameraId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here is compared on every open; a mismatch means the schema
        // changed without a version bump.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b537d068be045661ce3473b510656541')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped. room_master_table stays, and its row is replaced by
        // the INSERT OR REPLACE the next time createAllTables runs.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CameraScreenshot`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking for CameraScreenshot on this connection, so observers of queries
        // on it hear about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsCameraScreenshot = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, SQL type, not-null, position in the primary key and default.
        // cameraId is at position 1; base64Image has 0, meaning it is not in the key.
        _columnsCameraScreenshot.put("cameraId", new TableInfo.Column("cameraId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameraScreenshot.put("base64Image", new TableInfo.Column("base64Image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCameraScreenshot = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCameraScreenshot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCameraScreenshot = new TableInfo("CameraScreenshot", _columnsCameraScreenshot, _foreignKeysCameraScreenshot, _indicesCameraScreenshot);
        // Reads the table as it actually exists in the file. A missing table, an extra column or a
        // changed type or nullability makes the comparison below fail.
        final TableInfo _existingCameraScreenshot = TableInfo.read(connection, "CameraScreenshot");
        if (!_infoCameraScreenshot.equals(_existingCameraScreenshot)) {
          // A false result makes Room refuse the database, and this message shows the expected and
          // found layouts side by side.
          return new RoomOpenDelegate.ValidationResult(false, "CameraScreenshot(com.fenralor.andrey.owlsight.base.models.room.image.CameraScreenshot).\n"
                  + " Expected:\n" + _infoCameraScreenshot + "\n"
                  + " Found:\n" + _existingCameraScreenshot);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can be observed. There are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CameraScreenshot");
  }

  @Override
  public void clearAllTables() {
    // The false flag tells the clear that no table has foreign keys.
    super.performClear(false, "CameraScreenshot");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records the converter classes the DAO needs, so Room can check that the database was built
    // with them.
    _typeConvertersMap.put(CameraScreenshotDao.class, CameraScreenshotDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: this schema has no auto-migrations, so no specs are needed.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // No auto-migrations exist for schema version 1.
    return _autoMigrations;
  }

  @Override
  public CameraScreenshotDao screenshotDao() {
    if (_cameraScreenshotDao != null) {
      return _cameraScreenshotDao;
    } else {
      // Double-checked locking: the second null test, made under the lock, stops two threads that
      // both saw null from building two DAOs.
      synchronized(this) {
        if(_cameraScreenshotDao == null) {
          _cameraScreenshotDao = new CameraScreenshotDao_Impl(this);
        }
        return _cameraScreenshotDao;
      }
    }
  }
}
