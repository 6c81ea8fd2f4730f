/*
 * Handles file tasks for a document reader on Android's shared storage. It queries MediaStore's
 * Files table for documents by MIME type, counts them per category, builds PDFs from images with
 * PDFBox, and deletes, copies, shares and prints files. buildMimeFilter turns extensions into a
 * SQL selection with one placeholder per MIME type; queryFiles and countDocumentsByExtension both
 * send that selection to filesUri. From Android 11 they use a Bundle query, and before that a
 * plain selection and sort query. The methods that write or remove files pass each path to
 * MediaScannerConnection so the MediaStore index matches the disk, and they report completion
 * through a callback rather than a return value.
 */
package app.document

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import app.filemodel.FileModel
import app.filemodel.ImageModel
import com.welmelor.reader.pdf.office.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

@SuppressLint("StaticFieldLeak")

object DocumentFileHelper {
    /**
     * The external-volume Files table that every MediaStore query here reads, covering documents
     * as well as media.
     */
    var filesUri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) MediaStore.Files.getContentUri("external") else MediaStore.Files.getContentUri(
            "external"
        )

    /**
     * One entry in the list countDocumentsByExtension returns: a category label and the number of
     * matching files.
     */
    data class FileCount(@JvmField var label: String, @JvmField var count: Int)
    /**
     * Builds a parenthesised OR of MIME placeholders plus the values that bind to them, in
     * matching order. Extensions that MimeTypeMap does not know are skipped, so no placeholder or
     * value is added for them. For example, ["pdf","txt"] gives "(mime_type = ? OR mime_type = ?)"
     * with ["application/pdf","text/plain"]. The returned list is new on each call, so callers may
     * append their own arguments to it.
     */
    fun buildMimeFilter(extension: java.util.ArrayList<String>): Pair<String, java.util.ArrayList<String>> {
        val mimeArgs: java.util.ArrayList<String> = java.util.ArrayList<String>()
        var condition = "("
        for (item in extension.indices) {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension[item])
            if (mimeType != null) {
                mimeArgs.add(mimeType)
                condition += "${MediaStore.Files.FileColumns.MIME_TYPE} = ? OR "
            }
        }
        // Removes the trailing " OR " (four characters) left by the last matched extension before
        // the clause is closed.
        condition = condition.dropLast(4)
        condition += ")"
        return Pair(condition, mimeArgs)
    }
    /**
     * Builds one A4 page per image, then saves the document as name.pdf in getDocumentDirectory().
     * The saved path is scanned, and listener goes to ScanCallbackAdapter. An IOException while
     * building or saving closes the document and calls listener(false) directly.
     */
    fun createPdfFromImages(
        context: Context,
        inputImage: java.util.ArrayList<ImageModel>,
        name: String,
        quality: String,
        orientation: String,
        isBorder: Boolean,
        listener: (Boolean) -> Unit
    ) {
        val document = PDDocument()
        try {
            for (imageItem in inputImage) {
                val jpegQuality: Int
                // With a border, 20 points are kept free above and below the image. The side
                // margins stay at zero.
                val margin = if (isBorder) 20f else 0f
                val pageSize = PDRectangle.A4
                val page = PDPage(pageSize)
                // A page keeps the portrait A4 media box from its constructor when orientation
                // matches neither string; landscape swaps width and height.
                if (orientation == context.getString(R.string.orientation_portrait)) {
                    val portraitPage = PDRectangle(pageSize.width, pageSize.height)
                    page.mediaBox = portraitPage
                } else if (orientation == context.getString(R.string.orientation_landscape)) {
                    val landscapePage = PDRectangle(pageSize.height, pageSize.width)
                    page.mediaBox = landscapePage
                }
                // Any quality label other than the four known ones falls back to 100.
                jpegQuality = if (quality == context.getString(R.string.quality_100)) {
                    100
                } else if (quality == context.getString(R.string.quality_75)) {
                    75
                } else if (quality == context.getString(R.string.quality_60)) {
                    60
                } else if (quality == context.getString(R.string.quality_20)) {
                    20
                } else {
                    100;
                }
                val pageWidth = page.mediaBox.width
                val pageHeight = page.mediaBox.height
                document.addPage(page)
                // Each page gets its own content stream, which must be closed before the next page
                // is built and before the document is saved.
                val contentStream = PDPageContentStream(document, page)
                // Writes two full-width rectangles ("re" takes x, y, width, height), one along the
                // bottom edge and one along the top edge, each margin units high; nothing paints them.
                if (isBorder) {
                    contentStream.addRect(0f, 0f, pageWidth, margin)
                    contentStream.addRect(0f, pageHeight - margin, pageWidth, margin)
                }
                val contentResolver = context.contentResolver
                var bitmap: Bitmap? = null
                try {
                    // Before Android 9 the bitmap is read with MediaStore.Images.Media.getBitmap;
                    // from Android 9 on it is decoded with ImageDecoder.
                    bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        MediaStore.Images.Media.getBitmap(contentResolver, imageItem.image.a())
                    } else {
                        val source = ImageDecoder.createSource(contentResolver, imageItem.image.a())
                        ImageDecoder.decodeBitmap(source)
                    }
                } catch (e: java.lang.Exception) {
                    // an image that cannot be decoded leaves its page empty
                }
                if (bitmap != null) {
                    val baos = ByteArrayOutputStream()
                    // Re-encoding as JPEG at the chosen quality gives bytes that the PDF can hold
                    // directly under DCTDecode. JPEG also has no alpha, so any transparency is
                    // flattened.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, baos)
                    val imageData = baos.toByteArray()
                    val bais = ByteArrayInputStream(imageData)
                    val options = BitmapFactory.Options()
                    // Only the bounds are decoded, to read the JPEG's pixel size without building
                    // a second bitmap.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeStream(bais, null, options)
                    // Rewinds the byte stream to its start so the image object below reads the
                    // whole JPEG.
                    bais.reset()
                    val width: Int = options.outWidth
                    val height: Int = options.outHeight
                    var pdImage: PDImageXObject? = null
                    // Embeds the JPEG bytes unchanged as an 8-bit RGB image, using the width and
                    // height just measured.
                    pdImage = PDImageXObject(document, bais, COSName.DCT_DECODE, width, height, 8, PDDeviceRGB.INSTANCE)
                    val pdImageWidth = pdImage.cosObject.getInt(COSName.WIDTH, -1).toFloat()
                    val pdImageHeight = pdImage.cosObject.getInt(COSName.HEIGHT, -1).toFloat()
                    var iw = pdImageWidth
                    var ih = pdImageHeight
                    // The image is first fitted to the page width, then to the height inside the
                    // margins. Both steps scale from the original size, so the aspect ratio is
                    // kept. For example, a 1200x1600 image on portrait A4 (about 595x842) with a
                    // border becomes about 595x794, which fits under 802, and is drawn at x 0, y
                    // about 24.
                    if (iw > pageWidth) {
                        ih = pdImageHeight * pageWidth / pdImageWidth
                        iw = pageWidth
                    }
                    if (ih > pageHeight - margin * 2) {
                        iw = pdImageWidth * (pageHeight - margin * 2)/pdImageHeight
                        ih = pageHeight - margin * 2
                    }
                    // Centres the image on the whole page, not just on the area inside the
                    // margins.
                    val centerX = (page.mediaBox.width - iw) / 2
                    val centerY = (page.mediaBox.height - ih) / 2
                    contentStream.drawImage(pdImage, centerX, centerY, iw, ih)
                }
                contentStream.close()
            }
            val path = getDocumentDirectory() + name + ".pdf"
            document.save(path)
            document.close()
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
            MediaScannerConnection.scanFile(
                context,
                arrayOf<String>(path),
                arrayOf(mimeType),
                ScanCallbackAdapter(listener)
            )
        } catch (e: IOException) {
            document.close()
            listener.invoke(false)
        }
    }

    /**
     * Counts the matching documents and sorts them into word, pdf, pp, excel and text buckets by
     * MIME type. MIME types outside these lists are counted nowhere. The result always lists "all"
     * first as the sum of the five buckets; for example, 3 PDFs and 2 .docx files give all 5, word
     * 2 and pdf 3.
     */
    fun countDocumentsByExtension(
        context: Context,
        fileTypes: java.util.ArrayList<String>,
    ): java.util.ArrayList<FileCount> {
        var wordCount = 0
        var pdfCount = 0
        var pptCount = 0
        var excelCount = 0
        var textCount = 0
        Log.i("DDDDDDDDDDDDDDDDDDDDDD","countDocumentByExtension")
        val everyProjection = arrayOf("COUNT(${MediaStore.Files.FileColumns._ID})", MediaStore.Files.FileColumns.MIME_TYPE)
        val filterCondition: Pair<String, java.util.ArrayList<String>> = buildMimeFilter(fileTypes)
        val selection = filterCondition.first
        val args = filterCondition.second
        // From Android 11 the query groups rows by MIME type, so each row holds a COUNT for its
        // type. Earlier versions return one row per file, with no grouping.
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryArgs = Bundle().apply {
                putString(android.content.ContentResolver.QUERY_ARG_SQL_GROUP_BY, MediaStore.Files.FileColumns.MIME_TYPE)
                putString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                putStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args.toTypedArray())
            }
            context.contentResolver.query(filesUri, everyProjection, queryArgs, null)
        } else {
            val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE)
            context.contentResolver.query(filesUri, projection, selection, args.toTypedArray(), null)
        }
        cursor.use {
            while (cursor?.moveToNext() == true) {
                // Checks the same API level as the query above (above Q means R or later), so each
                // row is read the way the query built it.
                val isAfterApi29 = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                val idColumnIndex = when (isAfterApi29) {
                    true -> cursor.getColumnIndex("COUNT(${MediaStore.Files.FileColumns._ID})")
                    else -> cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                }
                val mimeText =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                        ?.lowercase()
                // Rows with no MIME type are skipped.
                if (mimeText != null) {
                    // grouped rows carry a count from Android 11 on, older rows stand for one file each
                    val rowCount = when (isAfterApi29) {
                        true -> cursor.getInt(idColumnIndex)
                        else -> 1
                    }
                    Log.i("Mime",mimeText)
                    Log.i("total",rowCount.toString())
                    when (mimeText) {
                        "application/msword".lowercase(),
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document".lowercase(),
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.template".lowercase(),
                        "application/vnd.ms-word.document.macroEnabled.12".lowercase(),
                        "application/vnd.ms-word.template.macroEnabled.12".lowercase() -> {
                            wordCount += rowCount
                        }
                    }
                    when (mimeText) {
                        "application/pdf".lowercase() -> {
                            pdfCount += rowCount
                        }
                    }

                    when (mimeText) {
                        "application/vnd.ms-powerpoint".lowercase(),
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation".lowercase(),
                        "application/vnd.openxmlformats-officedocument.presentationml.template".lowercase(),
                        "application/vnd.openxmlformats-officedocument.presentationml.slideshow".lowercase(),
                        "application/vnd.ms-powerpoint.addin.macroEnabled.12".lowercase(),
                        "application/vnd.ms-powerpoint.presentation.macroEnabled.12".lowercase(),
                        "application/vnd.ms-powerpoint.template.macroEnabled.12".lowercase(),
                        "application/vnd.ms-powerpoint.slideshow.macroEnabled.12".lowercase() -> {
                            pptCount += rowCount
                        }
                    }

                    when (mimeText) {
                        "application/vnd.ms-excel".lowercase(),
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet".lowercase(),
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.template".lowercase(),
                        "application/vnd.ms-excel.sheet.macroEnabled.12".lowercase(),
                        "application/vnd.ms-excel.template.macroEnabled.12".lowercase(),
                        "application/vnd.ms-excel.addin.macroEnabled.12".lowercase(),
                        "application/vnd.ms-excel.sheet.binary.macroEnabled.12".lowercase() -> {
                            excelCount += rowCount
                        }
                    }

                    when (mimeText) {
                        "text/plain" -> {
                            textCount += rowCount
                        }
                    }
                }
            }
        }
        return arrayListOf(
            FileCount("all", wordCount + pdfCount + pptCount + excelCount + textCount),
            FileCount("word", wordCount),
            FileCount("pdf", pdfCount),
            FileCount("pp", pptCount),
            FileCount("excel", excelCount),
            FileCount("text", textCount)
        )
    }

    /**
     * Deletes each file that exists and then scans its path so MediaStore drops the entry. The
     * IntRef counter is shared by this loop and every MultiScanListener, so all outcomes move one
     * tally toward listFile.size. Missing files, and files whose delete fails, are counted here
     * right away. When that tally reaches the list size, listener is posted to the main thread. An
     * empty list finishes without calling listener.
     */
    fun deleteFiles(
        context: Context,
        listFile: java.util.ArrayList<FileModel>,
        listener: () -> Unit
    ) {
        val deletedCount = Ref.IntRef()
        for (fileModel in listFile) {
            if (fileModel.file.exists()) {
                if (fileModel.file.delete()) {
                    val mimeType =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileModel.file.extension)
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(fileModel.file.path),
                        arrayOf(mimeType),
                        MultiScanListener(deletedCount, listFile, listener)
                    )
                } else {
                    deletedCount.element++
                    if (deletedCount.element == listFile.size) {
                        Handler(Looper.getMainLooper()).post {
                            listener.invoke()
                        }
                    }
                }
            } else {
                deletedCount.element++
                if (deletedCount.element == listFile.size) {
                    Handler(Looper.getMainLooper()).post {
                        listener.invoke()
                    }
                }
            }

        }
    }

    /**
     * For each file, finds the first free name of the form "name (n).ext", starting at n = 1, and
     * copies the file there. The copy is then scanned with a MultiScanCompletionListener that
     * shares one completed counter across the list. For example, if "a.pdf" and "a (1).pdf" both
     * exist, the copy is "a (2).pdf".
     */
    fun duplicateFiles(
        context: Context,
        fileModels: java.util.ArrayList<FileModel>,
        listener: () -> Unit
    ) {
        try {
            val completedCount = Ref.IntRef()
            for (fileModel in fileModels) {
                var index = 1
                val repeat = true
                // The loop leaves index at the first number with no existing file, and newFile
                // below is built from that same number.
                loop@ while (repeat) {
                    val indexText = "($index)"
                    val file = File(
                        fileModel.file.parentFile,
                        fileModel.file.nameWithoutExtension + " " + indexText + "." + fileModel.file.extension
                    )
                    if (file.exists()) {
                        index += 1
                    } else {
                        break@loop
                    }
                }
                val newFile = File(
                    fileModel.file.parentFile,
                    fileModel.file.nameWithoutExtension + " (" + index + ")." + fileModel.file.extension
                )
                val mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileModel.file.extension)
                // copyTo throws if the copy fails. The catch below logs it and reports the end on
                // the main thread; the files after it in the list are not copied.
                fileModel.file.copyTo(newFile)
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(newFile.toString()),
                    arrayOf(mimeType),
                    MultiScanCompletionListener(completedCount, fileModels, listener)
                )
            }
        } catch (e: Exception) {
            Log.d("TAG", e.toString());
            Handler(Looper.getMainLooper()).post { listener.invoke() }
        }
    }

    /**
     * Returns the DocumentReader folder at the root of external storage, ending in "/" so callers
     * can append a file name. mkdir creates only this last level, and a failed attempt is logged
     * while the path is still returned.
     */
    fun getDocumentDirectory(): String {
        val documentDirectory = File(
            Environment.getExternalStorageDirectory().absolutePath,
            "/DocumentReader/"
        )
        if (!documentDirectory.exists()) {
            val isCreated = documentDirectory.mkdir()
            if (!isCreated) {
                Log.e("Error", "Directory could not be created");
            }
        }
        return documentDirectory.absolutePath + "/"
    }

    /**
     * Returns one page of matching documents: limit rows after skipping offset, filtered by MIME
     * type and an optional name keyword. Rows whose file is missing on disk are dropped, so a page
     * can hold fewer than limit items. Each kept item is renamed to its on-disk file name.
     */
    fun queryFiles(
        context: Context,
        sortByEnum: Int,
        sortType: Int,
        keyword: String,
        limit: Int,
        offset: Int,
        fileType: java.util.ArrayList<String>
    ): java.util.ArrayList<FileModel> {
        var orderByColumn = MediaStore.Files.FileColumns.DATE_ADDED

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MIME_TYPE,
        )
        // sortByEnum: 1 = date added, 2 = display name, 3 = size
        when (sortByEnum) {
            2 -> {
                orderByColumn = MediaStore.Files.FileColumns.DISPLAY_NAME + " COLLATE NOCASE "
            }
            1 -> {
                orderByColumn = MediaStore.Files.FileColumns.DATE_ADDED
            }
            3 -> {
                orderByColumn = MediaStore.Files.FileColumns.SIZE
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // sortType: 2 sorts descending, anything else ascending
        val sort = "$orderByColumn ${if (sortType == 2) "DESC" else "ASC"} LIMIT $limit OFFSET ${offset}"
        val files = java.util.ArrayList<FileModel>()
        val filterCondition: Pair<String, java.util.ArrayList<String>> = buildMimeFilter(fileType)
        var condition = filterCondition.first
        val args = filterCondition.second
        // The keyword adds a LIKE clause after the MIME clause, and its argument is appended last,
        // so the placeholders and values stay in the same order.
        if(keyword.length>0){
            condition = "$condition AND ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ? "
        }
        if(keyword.length>0) {
            // The wildcards on both sides match the keyword anywhere in the display name.
            args.add("%$keyword%");
        }
        // From Android 11, limit, offset and sort order go through the Bundle query arguments
        // rather than the sort string.
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryArgs = Bundle().apply {
                putInt(android.content.ContentResolver.QUERY_ARG_LIMIT, limit)
                putInt(android.content.ContentResolver.QUERY_ARG_OFFSET, offset)
                putStringArray(android.content.ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(orderByColumn))
                putInt(android.content.ContentResolver.QUERY_ARG_SORT_DIRECTION, if (sortType == 2) ContentResolver.QUERY_SORT_DIRECTION_DESCENDING else ContentResolver.QUERY_SORT_DIRECTION_ASCENDING)
                putString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION, condition)
                putStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args.toTypedArray())
            }
            context.contentResolver.query(filesUri, projection, queryArgs, null)
        } else {
            context.contentResolver.query(filesUri, projection, condition, args.toTypedArray(), sort)
        }
        cursor.use {
            while (cursor?.moveToNext() == true) {
                val idColumnIndex =
                    cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val displayName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME))
                // A row without an ID is skipped.
                cursor.getString(idColumnIndex)?.let { rawMediaId ->
                    val item = FileModel(name = displayName ?: "", mediaId = rawMediaId)
                    if (item.file.exists()) {
                        item.name = item.file.name
                        files.add(item)
                    }
                }
            }
        }
        return files
    }

    /**
     * Shares the selected files through FileProvider content URIs in one ACTION_SEND_MULTIPLE
     * chooser. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the URIs.
     * FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an Activity.
     */
    fun shareFiles(context: Context, selectedItems: List<FileModel>) {
        var uris: ArrayList<Uri> = arrayListOf()
        selectedItems.forEach {
            val uri = FileProvider.getUriForFile(context, "com.welmelor.reader.pdf.office", it.file)
            uris.add(uri)
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.putExtra(
            Intent.EXTRA_TEXT, context.getString(R.string.i_have_attached_pdfs_to_this_message)
        )
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // One MIME type when every file has the same one, else any type.
        intent.type = selectedItems.map { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.file.extension) }.distinct().singleOrNull() ?: "*/*"
        context.startActivity(
            Intent.createChooser(
                intent, context.resources.getString(R.string.share_chooser)
            )
        )
    }

    /**
     * Hands the PDF to the system print service as it is: the adapter reports one document of
     * unknown page count and writes the file's bytes to the print destination.
     */
    fun printPdf(context: Context, file: File) {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        printManager.print(file.name, object : PrintDocumentAdapter() {
            override fun onLayout(
                oldAttributes: PrintAttributes?, newAttributes: PrintAttributes?,
                cancellationSignal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?
            ) {
                // A layout request that was already cancelled is answered as cancelled and
                // produces no document info.
                if (cancellationSignal?.isCanceled == true) {
                    callback.onLayoutCancelled()
                    return
                }
                val info = PrintDocumentInfo.Builder(file.name)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build()
                // The second argument tells the print framework that the content changed whenever
                // the print attributes differ from the previous layout.
                callback.onLayoutFinished(info, oldAttributes != newAttributes)
            }

            override fun onWrite(
                pages: Array<out PageRange>?, destination: ParcelFileDescriptor,
                cancellationSignal: CancellationSignal?, callback: WriteResultCallback
            ) {
                try {
                    // The whole file is copied whatever pages were asked for, so onWriteFinished
                    // reports ALL_PAGES.
                    file.inputStream().use { input ->
                        FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) }
                    }
                    callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                } catch (e: IOException) {
                    // Any IOException while reading the file or writing to the destination ends
                    // the job with its message.
                    callback.onWriteFailed(e.message)
                }
            }
        }, null)
    }
}
