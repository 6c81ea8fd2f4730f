/*
 * Wraps another RecyclerView adapter and splices native ad rows into its list. PositionMapper
 * turns outer positions into wrapped positions and ad slots from the number of ads NativeAdLoader
 * has loaded, so each count, view type and bind asks the loader first. Ad rows are inflated from
 * adLayout and filled from ads the loader queued; other rows go to the wrapped adapter at their
 * mapped position. The adapter listens to the loader and refreshes fully on each load or failure,
 * while a NativeAdDataObserver relays the wrapped adapter's own changes at shifted positions.
 * setWrappedAdapter must be called before any rows appear.
 */
package app.nativead;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmelor.reader.pdf.office.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import q7.v00;

public final class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NativeAdFetcher.Listener {
    public NativeAdLoader adLoader;
    public NativeAdLayout adLayout;
    public PositionMapper positionMapper;
    /**
     * Ad rows use view type viewTypeOffset + 1, which is 1 with the default 0; the wrapped
     * adapter's own view types pass through unchanged.
     */
    public int viewTypeOffset;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    /**
     * With interval 10 and at most 3 ads, ad rows sit at adapter positions offset, offset + 11 and
     * offset + 22. The adapter registers as a listener under the loader's monitor.
     */
    public NativeAdAdapter(Context context, boolean fetchNow) {
        this.positionMapper = new PositionMapper();
        this.adLoader = new NativeAdLoader();
        this.viewTypeOffset = 0;
        this.positionMapper.adInterval = 10;
        setMaxAdCount(3);
        this.adLayout = new GridHomeNativeAdLayout();
        NativeAdLoader nativeAdLoader = this.adLoader;
        synchronized (nativeAdLoader) {
            nativeAdLoader.listeners.add(this);
        }
        if (fetchNow) {
            // When fetchNow is false no context is attached, and nothing is fetched until attachContext
            // is called.
            this.adLoader.attachContext(context.getApplicationContext());
        }
    }

    public final int getAdViewType() {
        return this.viewTypeOffset + 1;
    }

    @Override
    public final long getItemId(int position) {
        // Ids are adapter positions, so an item's id changes whenever an ad row is inserted ahead
        // of it.
        return position;
    }

    @Override
    public final int getItemCount() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = this.wrappedAdapter;
        int count = 0;
        if (adapter == null) {
            return 0;
        }
        // Example: 25 wrapped items, offset 0 and 3 loaded ads give min(3, 25/10 + 1 = 3, 3) = 3
        // ads, so 28 rows.
        int adCount = this.positionMapper.countAdsBefore(this.adLoader.getAdCount(), adapter.getItemCount());
        // An empty wrapped list shows no rows at all, ads included.
        if (adapter.getItemCount() > 0) {
            count = adCount + adapter.getItemCount();
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.positionMapper.isAdPosition(position, this.adLoader.getAdCount())) {
            return getAdViewType();
        }
        // Non-ad rows report the wrapped adapter's view type for the position with the preceding
        // ad rows subtracted.
        return this.wrappedAdapter.getItemViewType(this.positionMapper.toOriginalPosition(position, this.adLoader.getAdCount(), this.wrappedAdapter.getItemCount()));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's view type, which getItemViewType set, not a fresh look
        // at the position.
        if (holder.getItemViewType() == getAdViewType()) {
            NativeAdView nativeAdView = (NativeAdView) holder.itemView;
            boolean isAd = this.positionMapper.isAdPosition(position, this.adLoader.getAdCount());
            w6.b_2 nativeAd = null;
            if (isAd) {
                // Slot number: 0 for the first ad row and -1 before the offset. adsByPosition is
                // keyed by this number.
                int adIndex = this.positionMapper.adIndexAt(position);
                NativeAdLoader loader = this.adLoader;
                synchronized (loader) {
                    // Reuse the ad already shown in this slot, otherwise take the next loaded one.
                    if (adIndex >= 0) {
                        nativeAd = loader.adsByPosition.get(adIndex);
                    }
                    if (nativeAd == null && loader.loadedAds.size() > 0) {
                        // Takes the oldest queued ad and pins it to this slot. adCount is not
                        // lowered, so the slot stays counted even though loadedAds shrinks.
                        nativeAd = (w6.b_2) loader.loadedAds.remove(0);
                        if (nativeAd != null) {
                            loader.adsByPosition.put(adIndex, nativeAd);
                        }
                    }
                }
            }
            // Throws ClassCastException unless adLayout is a GridHomeNativeAdLayout.
            Objects.requireNonNull((GridHomeNativeAdLayout) this.adLayout);
            // Each asset view is optional in the layout; the ones found are filled from nativeAd
            // and registered on nativeAdView before setNativeAd.
            if (nativeAdView != null && nativeAd != null) {
                TextView headlineView = nativeAdView.findViewById(R.id.ad_headline);
                if (headlineView != null) {
                    headlineView.setText(nativeAd.e());
                    nativeAdView.setHeadlineView(headlineView);
                }
                TextView bodyView = nativeAdView.findViewById(R.id.ad_body);
                if (bodyView != null) {
                    bodyView.setText(nativeAd.c());
                    nativeAdView.setBodyView(bodyView);
                }
                ImageView logoView = nativeAdView.findViewById(R.id.ad_logo);
                if (logoView != null) {
                    if (nativeAd.f() != null) {
                        logoView.setImageDrawable(((v00) nativeAd.f()).b);
                    }
                    nativeAdView.setIconView(logoView);
                }
                Button callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action);
                if (callToActionView != null) {
                    callToActionView.setText(nativeAd.d());
                    nativeAdView.setCallToActionView(callToActionView);
                }
                nativeAdView.setNativeAd(nativeAd);
                if (bodyView != null) {
                    bodyView.setClickable(false);
                }
            } else {
                // Reached when the position is not an ad slot, or when no ad is pinned to the slot
                // and the queue is empty; the row stays as inflated and the pair is recorded.
                FirebaseCrashlytics.getInstance().recordException(new Exception("bind: nativeAdView = " + nativeAdView + ", nativeAd = " + nativeAd));
            }
        } else {
            // Example: position 12, offset 0, 3 ads and 25 items give adIndexAt = 12/11 = 1, so
            // min(2, 3) = 2 ad rows come before it and wrapped position 10 is bound.
            int originalPosition = this.positionMapper.toOriginalPosition(position, this.adLoader.getAdCount(), this.wrappedAdapter.getItemCount());
            this.wrappedAdapter.onBindViewHolder(holder, originalPosition);
        }
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onAdFailed() {
        // A change in the loaded ad count shifts every row after the first slot, so the whole list
        // is refreshed rather than single rows.
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onAdLoaded() {
        // Same full refresh when an ad arrives; this call reaches here through ListenerNotifier on
        // the main looper.
        notifyDataSetChanged();
    }

    public final void setMaxAdCount(int maxAdCount) {
        // Caps ad slots for counting and mapping; isAdPosition treats a slot index of maxAdCount
        // or more as an ordinary row.
        this.positionMapper.maxAdCount = maxAdCount;
        Objects.requireNonNull(this.adLoader);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setWrappedAdapter(RecyclerView.Adapter adapter) {
        this.wrappedAdapter = adapter;
        // Each call registers a new observer on the given adapter, so its range changes are
        // relayed at ad-shifted positions.
        adapter.registerAdapterDataObserver(new NativeAdDataObserver(this, this.positionMapper, this.adLoader));
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == getAdViewType()) {
            NativeAdView nativeAdView;
            if (viewType == getAdViewType()) {
                NativeAdLayout nativeAdLayout = this.adLayout;
                Objects.requireNonNull(nativeAdLayout);
                if (parent == null) {
                    // The inflater below is taken from the parent's context, so a null parent is
                    // rejected first.
                    throw new IllegalArgumentException("root should be not null");
                }
                // The layout root must be a NativeAdView. It is inflated against parent for layout
                // params but not attached, because RecyclerView attaches it.
                nativeAdView = (NativeAdView) ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(nativeAdLayout.layoutResId, parent, false);
            } else {
                nativeAdView = null;
            }
            return new NativeAdViewHolder(nativeAdView);
        }
        // All other view types are created by the wrapped adapter.
        return this.wrappedAdapter.onCreateViewHolder(parent, viewType);
    }
}
