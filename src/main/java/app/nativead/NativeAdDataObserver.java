/*
 * Listens to the wrapped adapter and re-announces each change on the ad-splicing adapter. Wrapped
 * positions become adapter positions through PositionMapper.toAdapterPosition and the fetcher's ad
 * count at that moment. Each range is rebuilt from its first and last items, so a range that
 * crosses an ad slot also covers that ad row. A general change becomes a full refresh.
 */
package app.nativead;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdDataObserver extends RecyclerView.AdapterDataObserver {
    public final NativeAdFetcher adFetcher;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public final PositionMapper positionMapper;

    public NativeAdDataObserver(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, PositionMapper positionMapper, NativeAdFetcher nativeAdFetcher) {
        this.adapter = adapter;
        this.positionMapper = positionMapper;
        this.adFetcher = nativeAdFetcher;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onChanged() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // Without a payload this is a plain change notice.
        onItemRangeChanged(positionStart, itemCount, null);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        int adCount = this.adFetcher.getAdCount();
        int adapterPosition = this.positionMapper.toAdapterPosition(positionStart, adCount);
        // Count is last - first + 1 in adapter positions. Example with offset 0 and 3 ads:
        // removing wrapped 5..14 maps to 6 and 16, so 11 rows are announced, including the ad row
        // at 11.
        int lastAdapterPosition = this.positionMapper.toAdapterPosition((positionStart + itemCount) - 1, adCount);
        if (itemCount == 1) {
            this.adapter.notifyItemRangeRemoved(adapterPosition, 1);
        } else {
            this.adapter.notifyItemRangeRemoved(adapterPosition, lastAdapterPosition - adapterPosition + 1);
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // Uses the ad count at notification time; a change in that count is covered by the
        // adapter's full refresh on load or failure.
        int adCount = this.adFetcher.getAdCount();
        int adapterPosition = this.positionMapper.toAdapterPosition(positionStart, adCount);
        int lastAdapterPosition = this.positionMapper.toAdapterPosition((positionStart + itemCount) - 1, adCount);
        if (itemCount == 1) {
            this.adapter.notifyItemRangeChanged(adapterPosition, 1, payload);
        } else {
            this.adapter.notifyItemRangeChanged(adapterPosition, lastAdapterPosition - adapterPosition + 1, payload);
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        int adCount = this.adFetcher.getAdCount();
        int adapterPosition = this.positionMapper.toAdapterPosition(positionStart, adCount);
        // Example with offset 0 and ads loaded: inserting 3 items at 0 maps to adapter positions 1
        // and 3, so a count of 3.
        int lastAdapterPosition = this.positionMapper.toAdapterPosition((positionStart + itemCount) - 1, adCount);
        if (itemCount == 1) {
            this.adapter.notifyItemRangeInserted(adapterPosition, 1);
        } else {
            this.adapter.notifyItemRangeInserted(adapterPosition, lastAdapterPosition - adapterPosition + 1);
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        int adCount = this.adFetcher.getAdCount();
        int adapterPosition = this.positionMapper.toAdapterPosition(fromPosition, adCount);
        int toAdapterPosition = this.positionMapper.toAdapterPosition(toPosition, adCount);
        // Only the first moved item is reported; itemCount is not used.
        this.adapter.notifyItemMoved(adapterPosition, toAdapterPosition);
    }
}
