/*
 * Resolves a content uri to the file path its provider keeps in the `_data` column, by querying
 * that one column.
 */
package app.util

import android.content.Context
import android.net.Uri

object DataHelper {
    /** The `_data` column (the file path) of the first row the uri gives, or null when none. */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) return null
        // use closes the cursor even on the early return; a null cursor falls through to null.
        context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)?.use {
            if (it.moveToFirst()) return it.getString(it.getColumnIndexOrThrow("_data"))
        }
        return null
    }
}
