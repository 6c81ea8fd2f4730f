/*
 * Implements the data-access methods for the file_models table on one RoomDatabase. Each write
 * builds or acquires a statement, binds its arguments and runs through CoroutinesRoom.execute
 * inside begin/end transaction calls, returning Unit to the suspended caller. Each read binds its
 * query once when the Flow is created; createFlow re-runs the Callable each time file_models is
 * invalidated, so collectors get fresh results after every write here. The three row-reading
 * methods share one column-to-FileModel mapping, whose argument order must match the FileModel
 * constructor and the adapters' column lists.
 */
package app.document;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import kotlinx.coroutines.flow.Flow;
import app.filemodel.FileModel;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("all")
public final class FileModelDaoImpl implements FileModelDao {
  /**
   * The database every statement, transaction and query in this class is bound to.
   */
  public final RoomDatabase __db;

  /**
   * Binds the INSERT OR REPLACE statement, so inserting a row that conflicts with an existing one
   * replaces it instead of failing.
   */
  public final FileModelInsertAdapter __insertAdapterOfFileModel;

  /**
   * Binds the UPDATE that matches rows by roomId.
   */
  public final FileModelUpdateAdapter __updateAdapterOfFileModel;

  /**
   * Shared DELETE-by-_id statement, acquired and released on each deleteById call.
   */
  public final FileModelDeleteByIdStatement __preparedStmtOfDeleteById;

  /**
   * All three statement holders are built against the same database passed in here.
   */
  public FileModelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFileModel = new FileModelInsertAdapter(__db);
    this.__updateAdapterOfFileModel = new FileModelUpdateAdapter(__db);
    this.__preparedStmtOfDeleteById = new FileModelDeleteByIdStatement(__db);
  }

  /**
   * Inserts the whole list inside one beginTransaction()/endTransaction() bracket, reusing one
   * statement for every item. An empty list runs no inserts but still passes through
   * setTransactionSuccessful() and endTransaction().
   */
  @Override
  public Object insertFileModels(final List<FileModel> list, final Continuation<? super Unit> $completion) {
    // The true argument asks CoroutinesRoom to run the callable inside a transaction; the explicit
    // begin/end calls below nest within it.
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>)() -> {
      __db.beginTransaction();
      try {
        final FileModelInsertAdapter _adapter = __insertAdapterOfFileModel;
        final SupportSQLiteStatement _stmt = _adapter.acquire();
        try {
          for (FileModel _item : list) {
            // Each item rebinds all eleven placeholders on the same statement, so no value from
            // the previous item carries over.
            _adapter.bind(_stmt, _item);
            _stmt.executeInsert();
          }
        } finally {
          // Handed back in finally so a failing item does not keep the statement; this runs before
          // endTransaction() in the outer finally.
          _adapter.release(_stmt);
        }
        // Reached only after every item succeeded; an exception skips it and goes straight to
        // endTransaction().
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object updateFileModel(final FileModel fileModel, final Continuation<? super Unit> $completion) {
    // Updates one row in its own transaction, using the same acquire, bind and release order as
    // insertFileModels.
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>)() -> {
      __db.beginTransaction();
      try {
        final FileModelUpdateAdapter _adapter = __updateAdapterOfFileModel;
        final SupportSQLiteStatement _stmt = _adapter.acquire();
        try {
          _adapter.bind(_stmt, fileModel);
          // The affected-row count is discarded, so a FileModel whose roomId matches no row
          // completes without error and changes nothing.
          _stmt.executeUpdateDelete();
        } finally {
          _adapter.release(_stmt);
        }
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteByIds(final String[] ids, final Continuation<? super Unit> $completion) {
    // The SQL is built on each call because the number of placeholders follows the length of ids,
    // so this statement cannot be shared like the single-id delete.
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>)() -> {
      // appendPlaceholders gets ids.length and the loop below binds indices 1 to ids.length, so the
      // placeholder count must equal the array length. Three ids bind indices 1, 2 and 3.
      StringBuilder _stringBuilder = new StringBuilder("DELETE FROM file_models WHERE _id IN (");
      StringUtil.appendPlaceholders(_stringBuilder, ids.length);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
      int _argIndex = 1;
      for (String _item: ids) {
        if (_item == null) {
          // A null id binds NULL, and NULL never compares equal inside IN, so that entry deletes
          // nothing.
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
      // Building and binding happen before beginTransaction(), so a failure there never reaches
      // the finally with endTransaction().
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> $completion) {
    // Deletes at most the rows whose _id equals id, in its own transaction.
    return CoroutinesRoom.execute(__db, true, (Callable<Unit>)() -> {
      // The statement from acquire() is handed back through release() in the finally, after
      // endTransaction(), on success and failure alike.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
      int _argIndex = 1;
      if (id == null) {
        // A null id binds NULL; _id = NULL is never true, so the call deletes nothing and still
        // finishes normally.
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteById.release(_stmt);
      }
    }, $completion);
  }

  @Override
  public Flow<FileModel> getFileModelById(final String id) {
    final String _sql = "SELECT * FROM file_models WHERE _id = ?";
    // The 1 is the number of arguments the query holds; it must match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"file_models"}, new Callable() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public FileModel call() throws Exception {
        // The cursor is closed in the finally below, on success and when a column lookup or read
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so these
          // names must match the table; "desc" feeds the description field.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecent");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "nightMode");
          final int _cursorIndexOfHorizontalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalMode");
          final int _cursorIndexOfRecentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "recentDay");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final FileModel _result;
          // Only the first row is read; with no matching row the Flow emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpBookmarked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
            // Booleans are stored as integers; any non-zero value reads as true, matching the 1/0
            // the adapters write.
            _tmpBookmarked = _tmp != 0;
            final boolean _tmpRecent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_1 != 0;
            final int _tmpCurrentPage;
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            final boolean _tmpNightMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNightMode);
            _tmpNightMode = _tmp_2 != 0;
            final boolean _tmpHorizontalMode;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHorizontalMode);
            _tmpHorizontalMode = _tmp_3 != 0;
            final Date _tmpRecentDay;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfRecentDay);
            // recentDay holds epoch milliseconds, the same value the adapters write from
            // Date.getTime().
            _tmpRecentDay = new Date(_tmp_4);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            // Arguments follow the constructor order: name, _id, bookmarked, recent, page, night
            // mode, horizontal mode, date, path, desc, roomId.
            _result = new FileModel(_tmpName,_tmpId,_tmpBookmarked,_tmpRecent,_tmpCurrentPage,_tmpNightMode,_tmpHorizontalMode,_tmpRecentDay,_tmpPath,_tmpDescription,_tmpRoomId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<Integer> countBookmarked() {
    // COUNT(*) returns exactly one row, so a table with no bookmarked rows emits 0.
    final String _sql = "SELECT COUNT(*) FROM file_models WHERE isBookmarked = 1";
    // 0 arguments: this query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"file_models"}, new Callable() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the only column, the count itself.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<FileModel>> searchBookmarked(final String query) {
    // The bound text is wrapped in % on both sides, a substring match; an empty query matches
    // every bookmarked row with a non-null name, and % or _ typed in the query act as wildcards.
    final String _sql = "SELECT * FROM file_models WHERE isBookmarked = 1 AND name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The query is bound once, when the Flow is built; each later emission reuses it.
    _statement.bindString(_argIndex, query);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"file_models"}, new Callable<List<FileModel>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<FileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecent");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "nightMode");
          final int _cursorIndexOfHorizontalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalMode");
          final int _cursorIndexOfRecentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "recentDay");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          // Sized from the row count so the list does not grow while rows are added.
          final List<FileModel> _result = new ArrayList<FileModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row; with no rows
          // the Flow emits an empty list, never null.
          while(_cursor.moveToNext()) {
            final FileModel _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpBookmarked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmp != 0;
            final boolean _tmpRecent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_1 != 0;
            final int _tmpCurrentPage;
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            final boolean _tmpNightMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNightMode);
            _tmpNightMode = _tmp_2 != 0;
            final boolean _tmpHorizontalMode;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHorizontalMode);
            _tmpHorizontalMode = _tmp_3 != 0;
            final Date _tmpRecentDay;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfRecentDay);
            _tmpRecentDay = new Date(_tmp_4);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _item = new FileModel(_tmpName,_tmpId,_tmpBookmarked,_tmpRecent,_tmpCurrentPage,_tmpNightMode,_tmpHorizontalMode,_tmpRecentDay,_tmpPath,_tmpDescription,_tmpRoomId);
            _result.add(_item);
          }
          // One FileModel per row, in the order the cursor returned them, which this query does
          // not fix.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<Integer> countRecent() {
    // Counts rows flagged recent; like countBookmarked, an empty match emits 0.
    final String _sql = "SELECT COUNT(*) FROM file_models WHERE isRecent = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"file_models"}, new Callable() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<FileModel>> searchRecent(final String query) {
    // Same substring rule as searchBookmarked, limited to recent rows and ordered newest recentDay
    // first.
    final String _sql = "SELECT * FROM file_models WHERE isRecent = 1 AND name LIKE '%' || ? || '%' ORDER BY recentDay DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"file_models"}, new Callable<List<FileModel>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<FileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBookmarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmarked");
          final int _cursorIndexOfRecent = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecent");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
          final int _cursorIndexOfNightMode = CursorUtil.getColumnIndexOrThrow(_cursor, "nightMode");
          final int _cursorIndexOfHorizontalMode = CursorUtil.getColumnIndexOrThrow(_cursor, "horizontalMode");
          final int _cursorIndexOfRecentDay = CursorUtil.getColumnIndexOrThrow(_cursor, "recentDay");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          // Sized from the row count, as in searchBookmarked.
          final List<FileModel> _result = new ArrayList<FileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileModel _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpBookmarked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBookmarked);
            _tmpBookmarked = _tmp != 0;
            final boolean _tmpRecent;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRecent);
            _tmpRecent = _tmp_1 != 0;
            final int _tmpCurrentPage;
            _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
            final boolean _tmpNightMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNightMode);
            _tmpNightMode = _tmp_2 != 0;
            final boolean _tmpHorizontalMode;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHorizontalMode);
            _tmpHorizontalMode = _tmp_3 != 0;
            final Date _tmpRecentDay;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfRecentDay);
            _tmpRecentDay = new Date(_tmp_4);
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            _item = new FileModel(_tmpName,_tmpId,_tmpBookmarked,_tmpRecent,_tmpCurrentPage,_tmpNightMode,_tmpHorizontalMode,_tmpRecentDay,_tmpPath,_tmpDescription,_tmpRoomId);
            _result.add(_item);
          }
          // The list keeps the cursor's order, the newest recentDay first.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
