/*
 * Holds one document's record (name, MediaStore id, bookmark, reading position, view modes, room
 * id) as a Parcelable that can pass between screens. When no path is given, init first treats a
 * non-numeric mediaId as a path. Otherwise it resolves the path through the MediaStore content URI
 * of the id. It then fills desc from the resolved file's modification time and formatSize.
 * writeToParcel and createFromParcel share one field order. equals, hashCode and toString cover
 * the same eleven constructor fields, and checked and extension stay out of all of them.
 */
package app.filemodel

import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import app.common.AppConstants
import app.util.DataHelper
import com.welmelor.reader.pdf.office.PdfViewerApplication
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Constructor fields are mutable where screens update state in place, but mediaId and isRecent are
 * fixed once built.
 */
data class FileModel(
    @JvmField var name: String = "",
    @JvmField val mediaId: String,
    @JvmField var bookmarked: Boolean = false,
    @JvmField val isRecent: Boolean = false,
    @JvmField var currentPage: Int = 0,
    @JvmField var nightMode: Boolean = false,
    @JvmField var horizontalMode: Boolean = false,
    @JvmField var recentDay: Date = Date(),
    @JvmField var path: String? = "",
    @JvmField var desc: String? = null,
    @JvmField var roomId: Int = 0
) : Parcelable {

    /**
     * The compiled default-argument form that Java callers use: a mask with bit 8 set leaves path
     * at its default, so it is resolved from the MediaStore id.
     */
    constructor(name: String, mediaId: String, path: String?, mask: Int) :
        this(name, mediaId, path = if (mask and 256 == 0) path else "")

    /**
     * Built afresh from path on each access, so it reflects whatever init or later code stored; a
     * null path becomes File("").
     */
    val file: File
        get() = File(path ?: "")

    /**
     * Integer division truncates at each step: 3,500,000 bytes gives 3417 KB, then 3 MB, so "3
     * MB"; 500,000 bytes gives "488 KB"; a missing or empty file gives "".
     */
    fun formatSize(): String {
        val format = DecimalFormat("0")
        val length = file.length()
        val mb = length / 1024 / 1024

        return if (mb > 0) {
            "${format.format(mb)} MB"
        } else
            if (length / 1024 > 0) {
                "${format.format(length / 1024)} KB"
            } else
                if (length > 0) {
                    "${format.format(length)} B"
                } else ""
    }

    /**
     * Selection flag for list screens; it is not compared, hashed or parceled, so a copy made
     * through a Parcel starts unchecked.
     */
    @JvmField var checked = false

    /** Set by the screens that open a file from outside; never stored or parceled. */
    @JvmField var extension: String? = null

    init {
        // The path part of a document id ("raw:/storage/..." or "primary:Docs/a.pdf"), not a
        // numeric MediaStore id, names the file itself.
        if (path.isNullOrEmpty() && !TextUtils.isDigitsOnly(mediaId))
            // An absolute id such as "/storage/emulated/0/a.pdf" is used unchanged; a relative one
            // is joined onto the external storage root.
            path = if (mediaId.startsWith("/")) mediaId
            else Environment.getExternalStorageDirectory().toString() + "/" + mediaId
        // Without a stored path, resolve it from the MediaStore id
        if (path.isNullOrEmpty()) {
            // Both branches name the external volume; Q and later use the MediaStore constant.
            val contentUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Files.getContentUri("external")
            }
            // The id is appended as the last path segment of the files content URI.
            val uri = Uri.withAppendedPath(contentUri, mediaId)
            // The !! throws a NullPointerException if instance.get() returns null.
            val context = PdfViewerApplication.instance.get()!!.applicationContext
            if (DocumentsContract.isDocumentUri(context, uri)) {
                when (uri.authority) {
                    "com.android.externalstorage.documents" -> {
                        val docId = DocumentsContract.getDocumentId(uri)
                        val split = docId.split(":").toTypedArray()
                        // Only the primary volume maps to a path; any other volume leaves path
                        // null.
                        path = if ("primary".equals(split[0], true)) {
                            Environment.getExternalStorageDirectory()
                                .toString() + "/" + split[1]
                        } else null
                    }
                    "com.android.providers.downloads.documents" -> {
                        val docId = DocumentsContract.getDocumentId(uri)
                        // docId.toLong() throws NumberFormatException when the downloads document
                        // id is not numeric.
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            docId.toLong()
                        )
                        path = DataHelper.getDataColumn(context, contentUri, null, null)
                    }
                    "com.android.providers.media.documents" -> {
                        val docId = DocumentsContract.getDocumentId(uri)
                        val split = docId.split(":").toTypedArray()
                        val contentUri = when (split[0]) {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            else -> null
                        }
                        // The second part of the id is matched against _id in the collection
                        // chosen by the first part.
                        path = DataHelper.getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
                    }
                    else -> path = null
                }
            } else if ("content".equals(uri.scheme, true)) {
                // For the photos authority the last path segment is stored as the path; other
                // content URIs are looked up through DataHelper.
                path = when (uri.authority) {
                    "com.google.android.apps.photos.content" -> uri.lastPathSegment
                    else -> DataHelper.getDataColumn(context, uri, null, null)
                }

            } else if ("file".equals(uri.scheme, true)) {
                path = uri.path
            } else {
                path = null
            }
        }
        // Runs after path resolution so file points at the resolved location. A missing file
        // reports lastModified 0, so the date shows the epoch and the size part is empty.
        if (desc.isNullOrEmpty())
            desc = SimpleDateFormat(AppConstants.DATE_TIME_FORMAT).format(
                Date(
                    file.lastModified()
                )
            ) + "   " + formatSize()
    }

    /**
     * The write order must match the read order in createFromParcel exactly, and booleans travel
     * as 0 or 1 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(mediaId)
        parcel.writeInt(if (bookmarked) 1 else 0)
        parcel.writeInt(if (isRecent) 1 else 0)
        parcel.writeInt(currentPage)
        parcel.writeInt(if (nightMode) 1 else 0)
        parcel.writeInt(if (horizontalMode) 1 else 0)
        parcel.writeSerializable(recentDay)
        parcel.writeString(path)
        parcel.writeString(desc)
        parcel.writeInt(roomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the same fields that hashCode mixes, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileModel) return false
        if (name != other.name) return false
        if (mediaId != other.mediaId) return false
        if (bookmarked != other.bookmarked) return false
        if (isRecent != other.isRecent) return false
        if (currentPage != other.currentPage) return false
        if (nightMode != other.nightMode) return false
        if (horizontalMode != other.horizontalMode) return false
        if (recentDay != other.recentDay) return false
        if (path != other.path) return false
        if (desc != other.desc) return false
        if (roomId != other.roomId) return false
        return true
    }

    /**
     * Many of these fields are var, so changing one after insertion into a hashed collection
     * changes the hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + mediaId.hashCode()
        result = result * 31 + (if (bookmarked) 1 else 0)
        result = result * 31 + (if (isRecent) 1 else 0)
        result = result * 31 + currentPage
        result = result * 31 + (if (nightMode) 1 else 0)
        result = result * 31 + (if (horizontalMode) 1 else 0)
        result = result * 31 + recentDay.hashCode()
        result = result * 31 + (path?.hashCode() ?: 0)
        result = result * 31 + (desc?.hashCode() ?: 0)
        result = result * 31 + roomId
        return result
    }

    override fun toString(): String {
        return "FileModel(name=$name, mediaId=$mediaId, bookmarked=$bookmarked, isRecent=$isRecent, currentPage=$currentPage, nightMode=$nightMode, horizontalMode=$horizontalMode, recentDay=$recentDay, path=$path, desc=$desc, roomId=$roomId)"
    }

    companion object CREATOR : Parcelable.Creator<FileModel> {
        /**
         * name and mediaId are always written non-null, so the !! holds for parcels written here; init
         * runs again but skips resolution when a non-empty path was written.
         */
        override fun createFromParcel(parcel: Parcel) = FileModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as Date, parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        /**
         * Returns an array of nulls that the Parcel machinery fills.
         */
        override fun newArray(size: Int): Array<FileModel?> = arrayOfNulls(size)
    }

}
