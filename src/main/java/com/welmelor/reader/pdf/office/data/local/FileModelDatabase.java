/*
 * Declares the Room database type that exposes the FileModelDao accessor.
 */
package com.welmelor.reader.pdf.office.data.local;

import androidx.room.RoomDatabase;

import app.document.FileModelDao;

public abstract class FileModelDatabase extends RoomDatabase {
    public abstract FileModelDao fileModelDao();
}
