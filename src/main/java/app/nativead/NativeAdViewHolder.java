/*
 * Plain holder for an inflated ad row; onBindViewHolder casts itemView back to NativeAdView.
 */
package app.nativead;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public NativeAdViewHolder(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
