package com.welmelor.reader.pdf.office.data.local;

import m1.c0;

import app.document.FileModelDao;

/**
 * Room database whose only DAO serves the file_models table.
 */
public abstract class FileModelDatabase extends c0 {
    public abstract FileModelDao fileModelDao();
}
