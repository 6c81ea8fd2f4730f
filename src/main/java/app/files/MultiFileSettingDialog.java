/*
 * Shows a bottom sheet that reports how many files are selected and lists the actions passed in.
 * newInstance stores the count and the action models in the arguments Bundle. onCreateView
 * inflates the layout and builds the binding. onViewCreated creates the adapter, fills the count
 * text and the list from those arguments, and registers the dialog as the item-click listener, so
 * a row click hands that row's name to onActionClick.
 */
package app.files;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ui.adapter.ItemAdapter.OnItemClickListener;

import app.ui.binding.RecyclerTextBinding;
import app.ui.bottomsheet.BottomDialogAdapter;

import com.welmelor.reader.pdf.office.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

import app.filemodel.BottomDialogModel;

import java.util.ArrayList;
import java.util.Arrays;

public final class MultiFileSettingDialog extends BottomSheetDialogFragment implements OnItemClickListener {

    /**
     * Set only when getContext() is non-null in onViewCreated, the same branch that registers this
     * dialog as the click listener.
     */
    public BottomDialogAdapter adapter;
    /**
     * Valid only between onCreateView and onDestroyView; onDestroyView clears it so the fragment
     * does not keep the old view hierarchy.
     */
    public RecyclerTextBinding binding;
    public Function1<? super String, ?> onActionClick;

    // A dialog for count selected files that offers the given actions
    public static MultiFileSettingDialog newInstance(int count, ArrayList<BottomDialogModel> items) {
        MultiFileSettingDialog dialog = new MultiFileSettingDialog();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onViewCreated.
        bundle.putInt("ARG_ITEMS_SIZE", count);
        bundle.putParcelableArrayList("ARG_ITEMS", items);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_selected_multi_file_setting, container, false);
        // id tracks the view being looked up so the exception names the first missing one; if
        // iv_image is found but list is not, id is list when the throw is reached.
        int id = R.id.iv_image;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_image);
        if (imageView != null) {
            id = R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list);
            if (recyclerView != null) {
                id = R.id.tv_number_of_files;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_number_of_files);
                if (textView != null) {
                    // The image view is only checked for presence; the binding keeps the root, the
                    // list and the count text.
                    this.binding = new RecyclerTextBinding((LinearLayout) view, recyclerView, textView);
                    return view;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Context context = getContext();
        if (context != null) {
            this.adapter = new BottomDialogAdapter(context);
            binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.list.setAdapter(adapter);
            Bundle arguments = getArguments();
            if (arguments != null) {
                int size = arguments.getInt("ARG_ITEMS_SIZE");
                TextView textView = binding.textView;
                // The selected count fills the resource's format argument, and String.format then
                // runs again on that result with no arguments.
                String string = getString(R.string.number_of_file_selected, Integer.valueOf(size));
                String format = String.format(string, Arrays.copyOf(new Object[0], 0));
                textView.setText(format);
            }
            if (arguments != null) {
                ArrayList<BottomDialogModel> items = arguments.getParcelableArrayList("ARG_ITEMS");
                if (items != null) {
                    // If the arguments hold no item list, the list stays empty.
                    adapter.addItems(items);
                }
            }
            adapter.itemClickListener = this;
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // onActionClick is optional, so clicks are ignored while it is null. The position indexes
        // adapter.items, and only the item's name is passed on.
        Function1<? super String, ?> actionCallback = this.onActionClick;
        if (actionCallback != null) {
            actionCallback.invoke(this.adapter.items.get(position).name);
        }
    }
}
