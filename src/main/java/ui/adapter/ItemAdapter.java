/*
 * A base RecyclerView adapter keeping its data in an ArrayList, with append and clear operations
 * that notify RecyclerView of the change. Click listener fields are public for subclasses to hand
 * to their holders.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemAdapter<Data, Holder extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<Holder> {

    public final Context context;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public ArrayList<Data> items;

    public ItemAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public final long getItemId(int position) {
        // An item's id is its position, so the same item gets a new id when items before it are
        // inserted or removed.
        return position;
    }

    public void addItems(List<? extends Data> items) {
        int start = this.getItemCount();
        // Appends at the old end. Example: with 3 items, adding 2 inserts at 3 and notifies a
        // range of 2. An empty list notifies a range of 0.
        this.items.addAll(start, items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final void clear() {
        this.items.clear();
        // The whole list is gone, so a full refresh is notified instead of a range.
        this.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick( View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick( View view, int position);
    }

}
