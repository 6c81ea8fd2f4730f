// Stand-in for the image picker's strip of selected images (not served here).
package app.ui.selected;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welmelor.reader.pdf.office.R;

import java.util.ArrayList;
import java.util.List;

import pickermodel.PickedImage;

public final class SelectedImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
    public final List<PickedImage> items = new ArrayList<>();

    @Override
    public ImageAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ef_item_image, parent, false);
        int size = parent.getResources().getDimensionPixelSize(R.dimen.ef_selected_size);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ImageAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(ImageAdapter.Holder holder, int position) {
        holder.bind(items.get(position), false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
