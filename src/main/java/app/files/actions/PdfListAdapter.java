/*
 * List adapter for file rows, backed by ItemAdapter's items list. Bulk operations add, replace or
 * remove FileModels keyed by mediaId and notify RecyclerView of the affected ranges.
 * onBindViewHolder sends row clicks and long clicks to the holder, and the more button and
 * checkbox back into this adapter. Selection lives in each FileModel's checked flag: selectItem
 * and clearSelection switch the mode, and getSelectedCount and getSelectedItems read the flags
 * back.
 */
package app.files.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppHelper;
import app.filemodel.FileModel;
import app.ui.binding.PdfItemBinding;
import ui.adapter.BaseViewHolder;
import ui.adapter.ItemAdapter;
import views.ViewClicks;

import com.welmelor.reader.pdf.office.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import androidx.viewbinding.ViewBindings;

public final class PdfListAdapter extends ItemAdapter<FileModel, RecyclerView.ViewHolder> {

    /**
     * When true, rows show checkboxes instead of the more button. Only selectItem sets it, and
     * only clearSelection resets it.
     */
    public boolean selectionMode;
    public kotlin.jvm.functions.Function1<? super Boolean, ?> onSelectionChangeListener;
    public kotlin.jvm.functions.Function1<? super Integer, ?> onMoreClickListener;

    public PdfListAdapter(Context context) {
        super(context);
    }

    public static final class PdfViewHolder extends BaseViewHolder<FileModel, PdfItemBinding> {

        public PdfViewHolder(PdfItemBinding binding, ItemAdapter.OnItemClickListener onItemClickListener, ItemAdapter.OnItemLongClickListener onItemLongClickListener) {
            super(binding, onItemClickListener, onItemLongClickListener);
        }
    }

    // Appends only the models whose media id is not listed yet
    @Override
    public final void addItems(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // New rows go after the current last row. For example, with 5 rows and 3 incoming models,
        // one of which shares a mediaId, the other two become rows 5 and 6 under a single range
        // notification.
        int start = getItemCount();
        ArrayList data = new ArrayList();
        Iterator it = dataList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            FileModel file = (FileModel) next;
            ArrayList sameMediaId = new ArrayList();
            // Each incoming model is checked only against rows already listed, not against the
            // other incoming models, so two new models with the same mediaId are both added.
            for (FileModel existing : items) {
                if (Intrinsics.areEqual(existing.mediaId, file.mediaId)) {
                    sameMediaId.add(existing);
                }
            }
            if (!(sameMediaId.size() > 0)) {
                data.add(next);
            }
        }
        items.addAll(start, data);
        notifyItemRangeInserted(start, data.size());
    }

    // Replaces every row with the given models
    public final void setItems(List<FileModel> fileModels) {
        // The list is cleared before copying, so passing in the adapter's own items list would
        // leave it empty.
        items.clear();
        items.addAll(fileModels);
        notifyDataSetChanged();
    }

    /**
     * For each given model, removes at most one row with the same mediaId, then breaks out of the
     * inner loop as soon as items has changed. Models with no match are skipped.
     */
    public final void removeModels(List<FileModel> fileModels) {
        Intrinsics.checkNotNullParameter(fileModels, "fileModels");
        for (FileModel file : fileModels) {
            for (FileModel fileModel : items) {
                if (Intrinsics.areEqual(fileModel.mediaId, file.mediaId)) {
                    int index = items.indexOf(fileModel);
                    items.remove(index);
                    // Rows after the removed one shift up. They are marked changed so their
                    // position-bound handlers are rebound with the new positions, and then the
                    // single removal is announced.
                    notifyItemRangeChanged(index, getItemCount());
                    notifyItemRangeRemoved(index, 1);
                    break;
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
        FileModel file = items.get(position);
        Intrinsics.checkNotNullExpressionValue(file, "mDatas[position]");
        View root = pdfViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(root, "itemView");
        // Handlers are rebuilt on every bind because the more-button and checkbox handlers capture
        // this position.
        ViewClicks.setClickListener(root, new FileItemClickHandler(pdfViewHolder));
        pdfViewHolder.itemView.setOnLongClickListener(new FileLongClickListener(pdfViewHolder));
        // setChecked runs while the previous bind's checkbox listener is still attached. That
        // listener ignores the change because the box is not pressed.
        pdfViewHolder.binding.checkbox.setChecked(file.checked);
        pdfViewHolder.binding.tvName.setText(file.name);
        pdfViewHolder.binding.tvName.setSelected(true);
        pdfViewHolder.binding.tvSize.setText(file.desc);
        // The icon comes from the file extension. For example, "report.pdf" gives "pdf" for
        // AppHelper.getFileTypeIcon.
        pdfViewHolder.binding.ivImage.setImageDrawable(pdfViewHolder.context.getDrawable(AppHelper.getFileTypeIcon(FilesKt.getExtension(file.getFile()))));
        ImageView imageView = pdfViewHolder.binding.more;
        Intrinsics.checkNotNullExpressionValue(imageView, "holder.itemBinding.more");
        ViewClicks.setClickListener(imageView, new MoreClickHandler(this, position));
        pdfViewHolder.binding.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(this, position));
        // Exactly one of more and checkbox shows.
        if (this.selectionMode) {
            pdfViewHolder.binding.more.setVisibility(View.GONE);
            pdfViewHolder.binding.checkbox.setVisibility(View.VISIBLE);
        } else {
            pdfViewHolder.binding.more.setVisibility(View.VISIBLE);
            pdfViewHolder.binding.checkbox.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pdf, parent, false);
        // viewId follows the view being looked up, so the exception below names the first missing
        // one. The checkbox id comes from a different R class than the other ids.
        int viewId = com.wxiwei.office.officereader.R.id.checkbox;
        CheckBox checkbox = ViewBindings.findChildViewById(root, com.wxiwei.office.officereader.R.id.checkbox);
        if (checkbox != null) {
            viewId = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(root, R.id.iv_image);
            if (ivImage != null) {
                viewId = R.id.more;
                ImageView more = ViewBindings.findChildViewById(root, R.id.more);
                if (more != null) {
                    viewId = R.id.tv_name;
                    TextView tvName = ViewBindings.findChildViewById(root, R.id.tv_name);
                    if (tvName != null) {
                        viewId = R.id.tv_size;
                        TextView tvSize = ViewBindings.findChildViewById(root, R.id.tv_size);
                        if (tvSize != null) {
                            PdfItemBinding binding = new PdfItemBinding((MaterialCardView) root, checkbox, ivImage, more, tvName, tvSize);
                            return new PdfViewHolder(binding, this.itemClickListener, this.itemLongClickListener);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Enters selection mode with only this row checked. Every row is notified, so each one swaps
     * its more button for a checkbox. position must be a valid index.
     */
    public final void selectItem(int position) {
        this.selectionMode = true;
        for (FileModel fileModel : items) {
            fileModel.checked = false;
        }
        items.get(position).checked = true;
        notifyItemRangeChanged(0, items.size());
    }

    /**
     * Leaves selection mode and unchecks all rows. Every row rebinds and shows its more button
     * again.
     */
    public final void clearSelection() {
        this.selectionMode = false;
        for (FileModel fileModel : items) {
            fileModel.checked = false;
        }
        notifyItemRangeChanged(0, items.size());
    }

    /**
     * Sets every row to the same state and leaves selectionMode as it is.
     */
    public final void selectAll(boolean isChecked) {
        for (FileModel fileModel : items) {
            fileModel.checked = isChecked;
        }
        notifyItemRangeChanged(0, items.size());
    }

    /**
     * Replaces the first row whose mediaId matches oldFileModel with newFileModel, in place.
     * Nothing happens if no row matches.
     */
    public final void replaceModel(FileModel oldFileModel, FileModel newFileModel) {
        Intrinsics.checkNotNullParameter(oldFileModel, "oldFileModel");
        Intrinsics.checkNotNullParameter(newFileModel, "newFileModel");
        for (FileModel fileModel : items) {
            if (Intrinsics.areEqual(fileModel.mediaId, oldFileModel.mediaId)) {
                int index = items.indexOf(fileModel);
                items.set(index, newFileModel);
                notifyItemChanged(index);
                return;
            }
        }
    }

    /**
     * Counts the checked flags on each call. For example, 3 checked out of 10 rows returns 3.
     */
    public final int getSelectedCount() {
        Iterator<FileModel> it = items.iterator();
        int count = 0;
        while (it.hasNext()) {
            if (it.next().checked) count++;
        }
        return count;
    }

    /**
     * Flips one row's flag without touching selectionMode.
     */
    public final void toggleSelection(int position) {
        items.get(position).checked = !items.get(position).checked;
        notifyItemChanged(position);
    }

    /**
     * Returns a new list in row order, so later changes to items don't alter it. The FileModel
     * objects in it are the same ones the adapter holds.
     */
    public final List<FileModel> getSelectedItems() {
        ArrayList selectedItems = new ArrayList();
        for (FileModel fileModel : items) {
            if (fileModel.checked) {
                selectedItems.add(fileModel);
            }
        }
        return selectedItems;
    }
}
