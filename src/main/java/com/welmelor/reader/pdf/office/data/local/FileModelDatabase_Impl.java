/*
 * Backs FileModelDatabase with a single SQLite table, file_models, at schema version 1.
 * createOpenHelper gives Room a delegate that creates, drops, validates and opens that table. Room
 * also compares the stored identity hash in room_master_table with the one passed here to detect a
 * changed schema. Once the database is open, the invalidation tracker watches file_models so DAO
 * queries can react to writes. The DAO is created lazily and shared per database instance, and
 * clearAllTables empties the table and then compacts the file.
 */
package com.welmelor.reader.pdf.office.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.document.FileModelDao;
import app.document.FileModelDaoImpl;

public final class FileModelDatabase_Impl extends FileModelDatabase {
    /**
     * Volatile so the unlocked first read in fileModelDao sees a fully constructed instance
     * published by another thread.
     */
    public volatile FileModelDaoImpl fileModelDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only file_models is
        // tracked.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "file_models");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version; a stored database at another version must be migrated, and
        // this class declares no auto-migrations.
        final RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // roomId is the auto-increment primary key; name, _id and the six INTEGER columns
                // are NOT NULL, while path and desc may hold null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `file_models` (`name` TEXT NOT NULL, `_id` TEXT NOT NULL, `isBookmarked` INTEGER NOT NULL, `isRecent` INTEGER NOT NULL, `currentPage` INTEGER NOT NULL, `nightMode` INTEGER NOT NULL, `horizontalMode` INTEGER NOT NULL, `recentDay` INTEGER NOT NULL, `path` TEXT, `desc` TEXT, `roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which must equal the first hash passed to
                // RoomOpenHelper or the open is rejected.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5bf31acc89c8bbd8cb6293a3673a1295')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `file_models`");
                // The loop only null-checks each registered callback; none of their methods is
                // invoked on drop.
                List<RoomDatabase.Callback> list = FileModelDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(FileModelDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = FileModelDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(FileModelDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before the tracker is initialised, because the tracker
                // needs it to set up its change tracking; user callbacks then see a fully
                // initialised database.
                FileModelDatabase_Impl.this.mDatabase = db;
                FileModelDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = FileModelDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        FileModelDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape used for comparison: the type, the notNull flag and the
                // primary-key position, which is 1 only for roomId.
                HashMap columns = new HashMap(11);
                columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("_id", new TableInfo.Column("_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("isBookmarked", new TableInfo.Column("isBookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("isRecent", new TableInfo.Column("isRecent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("nightMode", new TableInfo.Column("nightMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("horizontalMode", new TableInfo.Column("horizontalMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("recentDay", new TableInfo.Column("recentDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("file_models", columns, foreignKeys, indices);
                TableInfo found = TableInfo.read(db, "file_models");
                // Any difference, such as an extra column or changed nullability, fails
                // validation, and the message prints both the expected and the found table.
                if (expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                } else {
                    return new RoomOpenHelper.ValidationResult(false, "file_models(com.welmelor.reader.pdf.office.data.model.FileModel).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase dbInternal) {
                // Clears any FTS sync triggers before migrating, so they cannot fire against
                // tables that are being changed.
                DBUtil.dropFtsSyncTriggers(dbInternal);
            }
        }, "5bf31acc89c8bbd8cb6293a3673a1295", "91c99336f221ca1116f9cea542006db5");
        Context context = config.context;
        String name = config.name;
        // The open-helper builder needs a context, so a null context fails here with an explicit
        // message.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
        // The configured factory opens the file named config.name; a null name gives an in-memory
        // database.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, because the delete
        // and VACUUM block on I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, so it either removes every row or, on failure,
            // removes none.
            super.beginTransaction();
            db.execSQL("DELETE FROM `file_models`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even if the delete fails. The checkpoint moves WAL content into the main
            // file, and VACUUM is skipped while an outer transaction is open, since SQLite refuses
            // VACUUM inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters, so it maps to an empty list.
        hashMap.put(FileModelDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final FileModelDao fileModelDao() {
        // Fast path without locking; the synchronized re-check below ensures only one
        // FileModelDaoImpl is created even if several first calls race.
        if (fileModelDaoImpl != null) {
            return fileModelDaoImpl;
        }
        synchronized (this) {
            if (fileModelDaoImpl == null) {
                fileModelDaoImpl = new FileModelDaoImpl(this);
            }
            return fileModelDaoImpl;
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Empty, matching the empty set of auto-migration specs below.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }
}
