/*
 * Inflates the dialog_file_setting layout and finds four required children, iv_image, list,
 * tv_name and tv_size, in that order, returning them with the LinearLayout root. The lookups nest,
 * so each runs only after the previous one succeeded, and a missing view ends in a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBinding;

public final class FileSettingBinding implements ViewBinding {
    public final LinearLayout root;

    public final ImageView imageView;

    public final RecyclerView list;

    public final TextView nameText;

    public final TextView sizeText;

    public FileSettingBinding(LinearLayout rootView, ImageView imageView, RecyclerView list, TextView nameText, TextView sizeText) {
        this.root = rootView;
        this.imageView = imageView;
        this.list = list;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FileSettingBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated detached, so viewGroup only supplies layout parameters and gains no child.
        View root = inflater.inflate(R.layout.dialog_file_setting, viewGroup, false);

        // id is advanced before each lookup; if list is found but tv_name is not, id stays
        // R.id.tv_name and that name goes into the error message.
        int id = R.id.iv_image;
        ImageView imageView = ViewBindings.findChildViewById(root, R.id.iv_image);
        if (imageView != null) {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(root, R.id.list);
            if (list != null) {
                id = R.id.tv_name;
                TextView nameText = ViewBindings.findChildViewById(root, R.id.tv_name);
                if (nameText != null) {
                    id = R.id.tv_size;
                    TextView sizeText = ViewBindings.findChildViewById(root, R.id.tv_size);
                    if (sizeText != null) {
                        // The root must be a LinearLayout or this cast throws ClassCastException.
                        return new FileSettingBinding((LinearLayout) root, imageView, list, nameText, sizeText);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
