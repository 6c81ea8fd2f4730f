/*
 * An in-memory SQLite table stands in for MediaStore's files table, so the app's queries run as
 * real SQL. The Bundle form of query does the work: it turns the sort, limit and offset arguments
 * into SQLiteQueryBuilder clauses and switches to an id lookup when the URI ends in a number. The
 * five-argument query and openFile both route through it.
 */
package app.document

import android.content.*
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.content.ContentResolver.*
import java.io.File

/** MediaStore's files table for tests: rows go in with insert and come back under the query arguments the app passes. */
class MediaStoreTestProvider : ContentProvider() {
    /**
     * create(null) opens a memory database, so every provider instance, and each test that
     * registers one, starts with an empty table.
     */
    private val db = SQLiteDatabase.create(null)

    override fun onCreate(): Boolean {
        // _id as INTEGER PRIMARY KEY makes SQLite assign the row ids that insert appends to the
        // URI.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, mime_type TEXT, date_added INTEGER, _size INTEGER, _data TEXT)")
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("files", null, values))

    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        // A numeric last segment, as in .../files/7, selects that one row and replaces any
        // selection in args.
        val id = uri.lastPathSegment?.toLongOrNull()
        // args must not be null here. Several sort columns are joined with commas and share one
        // direction, so [date_added] with the descending constant becomes "date_added DESC".
        val sort = args!!.getStringArray(QUERY_ARG_SORT_COLUMNS)?.joinToString()
            ?.plus(if (args.getInt(QUERY_ARG_SORT_DIRECTION) == QUERY_SORT_DIRECTION_DESCENDING) " DESC" else " ASC")
        // SQLite reads "offset, count" as a skip and a row count, so offset 2 and limit 2 give "2,
        // 2"; a missing offset reads as 0, and the offset is ignored without a limit.
        val limit = if (args.containsKey(QUERY_ARG_LIMIT)) "${args.getInt(QUERY_ARG_OFFSET)}, ${args.getInt(QUERY_ARG_LIMIT)}" else null
        // A sort built from the column arguments takes precedence over a raw SQL sort order.
        return SQLiteQueryBuilder().apply { tables = "files" }.query(
            db, projection, if (id != null) "_id = ?" else args.getString(QUERY_ARG_SQL_SELECTION),
            if (id != null) arrayOf(id.toString()) else args.getStringArray(QUERY_ARG_SQL_SELECTION_ARGS),
            args.getString(QUERY_ARG_SQL_GROUP_BY), null, sort ?: args.getString(QUERY_ARG_SQL_SORT_ORDER), limit
        )
    }

    /**
     * createSqlQueryBundle returns null when all three arguments are null, so an empty Bundle
     * keeps the main query's args non-null.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
        query(uri, projection, createSqlQueryBundle(selection, selectionArgs, sortOrder) ?: Bundle(), null)

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = query(uri, arrayOf("_data"), null, null, null).use {
        it.moveToFirst()
        // The file named by the row's _data column is opened read-only whatever mode is asked for.
        ParcelFileDescriptor.open(File(it.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}

/** Puts a file's row into the test MediaStore and gives back its id. */
fun addToMediaStore(context: Context, file: File, mime: String, added: Long = 0): String =
    context.contentResolver.insert(DocumentFileHelper.filesUri, ContentValues().apply {
        put("_display_name", file.name); put("mime_type", mime); put("date_added", added)
        // _size is read from the file as it stands, so the file has to be written before it is
        // added.
        put("_size", file.length()); put("_data", file.path)
    })!!.lastPathSegment!!
