/*
 * Implements CameraScreenshotDao over a RoomDatabase with hand-bound SQL. The constructor builds
 * one prepared-statement adapter per write. Insert, delete and update each run their adapter
 * inside a transaction. getAll and getById turn cursor rows into CameraScreenshot objects inside
 * callables given to RxRoom. Reads look up the cameraId and base64Image column indexes by name, so
 * column order in the table does not matter.
 */
package com.fenralor.andrey.owlsight.base.models.room.image;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CameraScreenshotDao_Impl implements CameraScreenshotDao {
  /**
   * The database that every adapter and query runs against; it also owns the transactions opened
   * by the write methods.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CameraScreenshot> __insertionAdapterOfCameraScreenshot;

  private final EntityDeletionOrUpdateAdapter<CameraScreenshot> __deletionAdapterOfCameraScreenshot;

  private final EntityDeletionOrUpdateAdapter<CameraScreenshot> __updateAdapterOfCameraScreenshot;

  public CameraScreenshotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means that inserting a cameraId that already has a row fails with a
    // constraint error rather than replacing it. Changing an existing screenshot therefore needs
    // update, or a delete first.
    this.__insertionAdapterOfCameraScreenshot = new EntityInsertionAdapter<CameraScreenshot>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CameraScreenshot` (`cameraId`,`base64Image`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraScreenshot value) {
        stmt.bindLong(1, value.cameraId);
        // A null base64Image is stored as SQL NULL, and the read paths map it back to a Java null.
        if (value.base64Image == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.base64Image);
        }
      }
    };
    // Matches on the primary key alone, so only the cameraId of the passed object matters; an id
    // with no row deletes nothing and raises no error.
    this.__deletionAdapterOfCameraScreenshot = new EntityDeletionOrUpdateAdapter<CameraScreenshot>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CameraScreenshot` WHERE `cameraId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraScreenshot value) {
        stmt.bindLong(1, value.cameraId);
      }
    };
    this.__updateAdapterOfCameraScreenshot = new EntityDeletionOrUpdateAdapter<CameraScreenshot>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CameraScreenshot` SET `cameraId` = ?,`base64Image` = ? WHERE `cameraId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CameraScreenshot value) {
        stmt.bindLong(1, value.cameraId);
        if (value.base64Image == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.base64Image);
        }
        // The id is bound twice, as the new value and in WHERE, so the key never changes and an id
        // with no row updates nothing.
        stmt.bindLong(3, value.cameraId);
      }
    };
  }

  @Override
  public void insert(final CameraScreenshot screenshot) {
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the write returns. If the write throws,
    // endTransaction in finally rolls it back and the exception still reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCameraScreenshot.insert(screenshot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CameraScreenshot screenshot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCameraScreenshot.handle(screenshot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CameraScreenshot screenshot) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCameraScreenshot.handle(screenshot);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<CameraScreenshot>> getAll() {
    final String _sql = "SELECT * FROM camerascreenshot";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. Because the table camerascreenshot is
    // listed, the Flowable re-runs the callable and emits a fresh list whenever Room sees that
    // table change.
    return RxRoom.createFlowable(__db, false, new String[]{"camerascreenshot"}, new Callable<List<CameraScreenshot>>() {
      @Override
      public List<CameraScreenshot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraId");
          final int _cursorIndexOfBase64Image = CursorUtil.getColumnIndexOrThrow(_cursor, "base64Image");
          // Sized from the row count; an empty table yields an empty list, not an error.
          final List<CameraScreenshot> _result = new ArrayList<CameraScreenshot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CameraScreenshot _item;
            _item = new CameraScreenshot();
            _item.cameraId = _cursor.getLong(_cursorIndexOfCameraId);
            if (_cursor.isNull(_cursorIndexOfBase64Image)) {
              _item.base64Image = null;
            } else {
              _item.base64Image = _cursor.getString(_cursorIndexOfBase64Image);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is acquired once but re-executed on every emission, so it returns to Room's
      // pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<CameraScreenshot> getById(final long cameraId) {
    final String _sql = "SELECT * FROM camerascreenshot WHERE cameraId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cameraId);
    return RxRoom.createSingle(new Callable<CameraScreenshot>() {
      @Override
      public CameraScreenshot call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCameraId = CursorUtil.getColumnIndexOrThrow(_cursor, "cameraId");
          final int _cursorIndexOfBase64Image = CursorUtil.getColumnIndexOrThrow(_cursor, "base64Image");
          final CameraScreenshot _result;
          // cameraId is the primary key, so at most one row matches, and only the first row is
          // read.
          if(_cursor.moveToFirst()) {
            _result = new CameraScreenshot();
            _result.cameraId = _cursor.getLong(_cursorIndexOfCameraId);
            if (_cursor.isNull(_cursorIndexOfBase64Image)) {
              _result.base64Image = null;
            } else {
              _result.base64Image = _cursor.getString(_cursorIndexOfBase64Image);
            }
          } else {
            _result = null;
          }
          // No row for the id makes the Single fail with EmptyResultSetException, because an
          // RxJava Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The columns are a long and a String, which need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
