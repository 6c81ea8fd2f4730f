// Stand-in for the image picker's image grid adapter (not served here): one folder's images, and the
// selection, which a tap changes when the gate lets it.
package app.ui.selected;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welmelor.reader.pdf.office.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import pickermodel.PickedImage;

public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    /** The selected images, in the order they were picked. */
    public final List<PickedImage> images = new ArrayList<>();
    private final List<PickedImage> items = new ArrayList<>();
    /** Told whether the tapped image is selected now; answers whether the tap goes through. */
    private final Function1<Boolean, Boolean> gate;
    private final Function1<List<PickedImage>, ?> onSelectionChanged;

    public ImageAdapter(Function1<Boolean, Boolean> gate, Function1<List<PickedImage>, ?> onSelectionChanged) {
        this.gate = gate;
        this.onSelectionChanged = onSelectionChanged;
    }

    public void setItems(List<PickedImage> images) {
        items.clear();
        items.addAll(images);
        notifyDataSetChanged();
    }

    /** Runs a change of the selection, then reports the selection. */
    public void postToAdapter(Runnable change) {
        change.run();
        onSelectionChanged.invoke(images);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ef_item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PickedImage image = items.get(position);
        holder.bind(image, images.contains(image));
        holder.itemView.setOnClickListener(v -> {
            if (gate.invoke(images.contains(image))) {
                postToAdapter(() -> {
                    if (!images.remove(image)) {
                        images.add(image);
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final View check;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.ef_item_image);
            check = view.findViewById(R.id.ef_item_check);
        }

        public void bind(PickedImage picked, boolean selected) {
            Glide.with(image).load(picked.getUri()).centerCrop().into(image);
            check.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
