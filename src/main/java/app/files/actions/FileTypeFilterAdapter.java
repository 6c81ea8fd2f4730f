/*
 * Feeds a row of file-type filter buttons. onCreateViewHolder inflates one item_type button per
 * row, and onBindViewHolder fills it from the FilterItem at that index, adds the matching count
 * and tints an icon picked by type. Clicks pass through TypeFilterClickListener to the
 * OnTypeFilterListener held by each holder. typeListener is copied into a holder only when the
 * holder is created, while counts and selected flags are read on every bind, so their changes show
 * only after a rebind.
 */
package app.files.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppHelper;
import app.document.DocumentFileHelper;
import app.ui.binding.LinearButtonBinding;

import com.welmelor.reader.pdf.office.R;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewbinding.ViewBindings;

/**
 * Shows one button per FILTERS entry, labelled with its title and the matching count from
 * counts.
 */
public final class FileTypeFilterAdapter extends RecyclerView.Adapter {

    /**
     * Array order fixes button positions: index 0 is the "all" entry, selected by default,
     * followed by pdf, excel, word, pp and text, each colored from AppHelper.getFileTypeColor with
     * the same key.
     */
    public final FilterItem[] FILTERS = {
            new FilterItem(),
            new FilterItem(R.string.text_menu_filter_pdf, "pdf", null, AppHelper.getFileTypeColor("pdf")),
            new FilterItem(R.string.text_menu_filter_excel, "excel", null, AppHelper.getFileTypeColor("excel")),
            new FilterItem(R.string.text_menu_filter_word, "word", null, AppHelper.getFileTypeColor("word")),
            new FilterItem(R.string.text_menu_filter_ppt, "pp", null, AppHelper.getFileTypeColor("pp")),
            new FilterItem(R.string.text_menu_filter_text, "text", null, AppHelper.getFileTypeColor("text"))
    };
    /**
     * Starts empty, so every button shows (0) until counts is filled. Entries are matched to
     * filters by a label equal to fileType.
     */
    public ArrayList<DocumentFileHelper.FileCount> counts = new ArrayList<>();
    /**
     * Read only in onCreateViewHolder. Holders made earlier keep the listener they were given,
     * which may be null.
     */
    public OnTypeFilterListener typeListener;

    public FileTypeFilterAdapter(Context context) {
    }

    public final class TypeFilterViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public OnTypeFilterListener listener;
        public LinearButtonBinding binding;

        public TypeFilterViewHolder(Context context, LinearButtonBinding binding, OnTypeFilterListener listener) {
            super(binding.root);
            this.context = context;
            this.binding = binding;
            this.listener = listener;
        }
    }

    public static final class FilterItem {
        public int titleRes;
        public String fileType;
        public Integer iconRes;
        public int colorRes;
        /**
         * In this adapter, onBindViewHolder only reads this flag, to set the button's selected
         * state, and never changes it.
         */
        public boolean selected;

        // The "all" filter, selected by default
        public FilterItem() {
            this.titleRes = R.string.text_menu_filter_all;
            this.fileType = "all";
            this.iconRes = null;
            this.colorRes = R.color.white;
            this.selected = true;
        }

        public FilterItem(int titleRes, String fileType, Integer iconRes, int colorRes) {
            this.titleRes = titleRes;
            this.fileType = fileType;
            this.iconRes = iconRes;
            this.colorRes = colorRes;
            this.selected = false;
        }
    }

    public interface OnTypeFilterListener {
        /**
         * Receives the clicked button and the filter's fileType key, such as "pdf" or "all".
         */
        void onTypeClick(View view, String fileType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TypeFilterViewHolder holder = (TypeFilterViewHolder) viewHolder;
        FilterItem data = FILTERS[position];
        Intrinsics.checkNotNullParameter(data, "data");
        holder.binding.button.setOnClickListener(new TypeFilterClickListener(holder, position, data));
        // Linear search for the first count whose label equals fileType. If none matches, the
        // label shows 0.
        DocumentFileHelper.FileCount fileCount = null;
        Iterator<DocumentFileHelper.FileCount> it = counts.iterator();
        while (it.hasNext()) {
            DocumentFileHelper.FileCount next = it.next();
            if (Intrinsics.areEqual(next.label, data.fileType)) {
                fileCount = next;
                break;
            }
        }
        // Builds "title (n)". For example, a title "Word" with a count of 12 gives "Word (12)".
        holder.binding.button.setText(new StringBuilder().append(holder.context.getString(data.titleRes)).append(" (").append(fileCount != null ? fileCount.count : 0).append(')').toString());
        holder.binding.button.setTextColor(ContextCompat.getColor(holder.context, data.colorRes));
        // Selection look comes only from the FilterItem's flag, never from counts.
        holder.binding.button.setSelected(data.selected);
        Context context = holder.context;
        String fileType = data.fileType;
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        // Starts from the "all" icon. The switch on the string's hash, confirmed with equals,
        // swaps in a type icon. An unknown fileType, or "all" itself, keeps the default.
        int drawableRes = R.drawable.ic_active_all;
        switch (fileType.hashCode()) {
            case 3584:
                if (!fileType.equals("pp")) {
                    break;
                }
                drawableRes = R.drawable.ic_active_pp;
                break;
            case 96673:
                fileType.equals("all");
                break;
            case 110834:
                if (!fileType.equals("pdf")) {
                    break;
                }
                drawableRes = R.drawable.ic_active_pdf;
                break;
            case 3556653:
                if (!fileType.equals("text")) {
                    break;
                }
                drawableRes = R.drawable.ic_active_text;
                break;
            case 3655434:
                if (!fileType.equals("word")) {
                    break;
                }
                drawableRes = R.drawable.ic_active_word;
                break;
            case 96948919:
                if (!fileType.equals("excel")) {
                    break;
                }
                drawableRes = R.drawable.ic_active_excel;
                break;
        }
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        // getDrawable may return null, and checkNotNull turns a missing icon into an immediate
        // exception.
        Intrinsics.checkNotNull(drawable);
        Drawable wrap = DrawableCompat.wrap(drawable);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(xxx!!)");
        // Tint the icon with the filter's color
        DrawableCompat.setTint(wrap, ContextCompat.getColor(holder.context, data.colorRes));
        // The icon goes on the left at its intrinsic size. The same color resource tints both the
        // icon and the text.
        holder.binding.button.setCompoundDrawablesWithIntrinsicBounds(wrap, null, null, null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, so that RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false);
        // If typeFilter is not found under the root, the code below throws with the resource's
        // name instead of returning a holder.
        Button button = ViewBindings.findChildViewById(view, R.id.typeFilter);
        if (button != null) {
            LinearButtonBinding binding = new LinearButtonBinding((LinearLayout) view, button);
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            // The holder captures the current value of typeListener here, not the field itself.
            return new TypeFilterViewHolder(context, binding, this.typeListener);
        }
        String resourceName = view.getResources().getResourceName(R.id.typeFilter);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        // The row count is the fixed filter list length, six, whatever counts holds.
        return this.FILTERS.length;
    }
}
