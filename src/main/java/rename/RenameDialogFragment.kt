/*
 * Lets the user rename a file from a dialog whose OK button checks the entry before closing.
 * newInstance parcels the FileModel into the arguments. onCreateDialog reads its file back and
 * pre-selects the name without its extension. rename then runs the checks, renames on disk,
 * rescans both paths and reports through onRenamed.
 */
package rename

import android.app.Dialog
import android.media.MediaScannerConnection
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.filemodel.FileModel
import com.welmelor.reader.pdf.office.R
import java.io.File

/**
 * Asks for a new name for the file, keeping its extension, and renames it on disk. onRenamed then
 * gets the new name and the new id, which is the new path (a FileModel takes a path as its id).
 */
class RenameDialogFragment : DialogFragment() {

    /**
     * Receives the new file name, extension included, first and the new path second; null means a
     * rename only closes the dialog.
     */
    @JvmField
    var onRenamed: ((String, String) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! throws if the fragment was made without the argument that newInstance puts there.
        val file = requireArguments().getParcelable<FileModel>(ARG_FILE)!!.file
        val input = EditText(requireContext())
        input.setSingleLine()
        input.setText(file.nameWithoutExtension)
        input.selectAll()
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.rename)
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        // The button is bound once shown, so a refused name leaves the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { rename(file, input) }
        }
        return dialog
    }

    private fun rename(file: File, input: EditText) {
        val name = input.text.toString().trim()
        // The old extension is added back, so "report.pdf" with the entry "final" targets
        // "final.pdf" in the same directory; a file without an extension takes the entry as it is.
        val newFile = File(file.parentFile, if (file.extension.isEmpty()) name else "$name.${file.extension}")
        // The unchanged-name case comes before exists, because the file itself exists and would
        // otherwise be refused as taken.
        when {
            // A slash would place the file in another directory, so it is refused; after the trim,
            // an all-space entry counts as empty.
            name.isEmpty() || name.contains('/') -> input.error = getString(R.string.rename_invalid_name)
            newFile == file -> dismiss()
            newFile.exists() -> input.error = getString(R.string.rename_name_taken)
            !file.renameTo(newFile) -> input.error = getString(R.string.rename_failed)
            else -> {
                // The media store drops the old path and adds the new one.
                MediaScannerConnection.scanFile(requireContext(), arrayOf(file.path, newFile.path), null, null)
                onRenamed?.invoke(newFile.name, newFile.path)
                dismiss()
            }
        }
    }

    companion object {
        private const val ARG_FILE = "ARG_FILE"

        @JvmStatic
        fun newInstance(fileModel: FileModel): RenameDialogFragment = RenameDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_FILE, fileModel) }
        }
    }
}
