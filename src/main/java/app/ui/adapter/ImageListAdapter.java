/*
 * Inflates rows of image thumbnails with a name label and a remove button, and binds ImageModel
 * items to those rows. View creation looks up three required children in order and throws naming
 * the first one missing. Binding loads the image with Glide, labels it with its position, routes
 * row clicks to the holder and makes the more icon remove its item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.filemodel.ImageModel;
import app.ui.binding.ItemBinding;
import views.ViewClicks;

import com.bumptech.glide.Glide;
import com.welmelor.reader.pdf.office.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ItemAdapter;

public final class ImageListAdapter extends ItemAdapter<ImageModel, RecyclerView.ViewHolder> {

    public ImageListAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_create_pdf_step_1, parent, false);
        // Id of the child view that is looked up next, reported if it is missing
        int missingId = R.id.iv_image;
        // Each successful lookup moves missingId on to the next required child, so missingId
        // always names the first child that was not found.
        ImageView ivImage = ViewBindings.findChildViewById(view, R.id.iv_image);
        if (ivImage != null) {
            missingId = R.id.more;
            ImageView more = ViewBindings.findChildViewById(view, R.id.more);
            if (more != null) {
                missingId = R.id.tv_name;
                TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
                if (tvName != null) {
                    ItemBinding binding = new ItemBinding((LinearLayoutCompat) view, ivImage, more, tvName);
                    return new ItemViewHolder(binding, itemClickListener, itemLongClickListener);
                }
            }
        }
        // Reached only when a required child is absent; missingId identifies that child.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if((holder instanceof ItemViewHolder)) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Items come from the ItemAdapter base list, indexed by the adapter position.
            ImageModel item = items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "mDatas[position]");

            Glide.with(itemHolder.context).load(item.image.toUri()).into(itemHolder.binding.ivImage);
            // The label is the position followed by the image name; for example, the first row
            // reads "0. " and then the name.
            itemHolder.binding.tvName.setText(position + ". " + item.image.name);

            View itemView = itemHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // Row clicks are handed to the holder's own onClick through ItemClickAction.
            ViewClicks.setClickListener(itemView, new ItemClickAction(itemHolder));
            ImageView ivMore = itemHolder.binding.more;
            Intrinsics.checkNotNullExpressionValue(ivMore, "holder.itemBinding.more");
            ViewClicks.setClickListener(ivMore, new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View v) {
                    Intrinsics.checkNotNullParameter(v, "it");
                    // Removes the item at the position captured when this row was bound;
                    // notifyDataSetChanged then rebinds every row, so the other rows pick up their
                    // new positions.
                    ImageListAdapter.this.items.remove(position);
                    ImageListAdapter.this.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
