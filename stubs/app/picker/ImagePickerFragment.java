// Stand-in for the image picker's screen (not served here): the device's image folders, then a
// folder's images to select from, and the strip of those selected. It joins the picker's recovered
// pieces in this package: the selection gate, the selection update, the folder switch, the permission
// result and the settings link.
package app.picker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.features.ContentObserverTrigger;
import com.welmelor.reader.pdf.office.R;

import java.util.ArrayList;
import java.util.List;

import app.bucket.BucketRepository;
import app.model.BucketModel;
import app.ui.selected.ImageAdapter;
import app.ui.selected.SelectedImageAdapter;
import kotlin.Unit;
import pickerconfig.PickerConfig;
import pickermodel.PickedImage;

public final class ImagePickerFragment extends Fragment {
    private static final String ARG_CONFIG = "config";

    public PickerInteractionListener interactionListener;
    public SelectedImageAdapter selectedAdapter;
    private AppServices services;
    private BucketRepository bucketRepo;
    private BucketListAdapter bucketAdapter;
    private RecyclerView recyclerView;
    private BucketModel shownBucket;
    @SuppressWarnings("unchecked")
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(this));

    public static ImagePickerFragment newInstance(PickerConfig config) {
        ImagePickerFragment fragment = new ImagePickerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONFIG, config);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        interactionListener = (PickerInteractionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ef_fragment_image_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PickerConfig config = (PickerConfig) requireArguments().getSerializable(ARG_CONFIG);
        services = new AppServices(requireContext());
        bucketRepo = new BucketRepository(requireContext(), config);
        bucketRepo.imageAdapter = new ImageAdapter(new SelectionLimitHandler(bucketRepo),
                new SelectionChangeHandler(this, interactionListener, config));
        bucketAdapter = new BucketListAdapter(new BucketSelectHandler(bucketRepo, this));
        selectedAdapter = new SelectedImageAdapter();
        recyclerView = view.findViewById(R.id.ef_recycler_view);
        RecyclerView strip = view.findViewById(R.id.recyclerViewSelected);
        strip.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        strip.setAdapter(selectedAdapter);
        view.findViewById(R.id.ef_settings_link).setOnClickListener(new SettingsLauncher(this));
        getViewLifecycleOwner().getLifecycle().addObserver(new ContentObserverTrigger(
                requireContext().getContentResolver(), () -> {
                    loadImages(new ArrayList<>(bucketRepo.imageAdapter.images));
                    return Unit.INSTANCE;
                }));
        refreshState();
        requestImages();
    }

    /** Loads the images when they may be read; else asks, or, once asking is refused for good, links to Settings. */
    private void requestImages() {
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        SharedPreferences preferences = requireContext().getSharedPreferences("ef_image_picker", Context.MODE_PRIVATE);
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages(new ArrayList<>());
        } else if (preferences.getBoolean(permission, false) && !shouldShowRequestPermissionRationale(permission)) {
            findViewById(R.id.ef_settings_link).setVisibility(View.VISIBLE);
        } else {
            preferences.edit().putBoolean(permission, true).apply();
            permissionLauncher.launch(permission);
        }
    }

    /** Loads the device's images; those of selected that are among them stay selected. */
    @SuppressWarnings("unchecked")
    public void loadImages(List selected) {
        findViewById(R.id.ef_settings_link).setVisibility(View.GONE);
        services.getBucketSource().load(requireContext(), buckets -> {
            if (getView() == null) {
                return Unit.INSTANCE;
            }
            bucketRepo.setBuckets(buckets);
            shownBucket = null;
            List<PickedImage> all = new ArrayList<>();
            for (BucketModel bucket : buckets) {
                all.addAll(bucket.images);
            }
            ImageAdapter adapter = bucketRepo.imageAdapter;
            adapter.postToAdapter(() -> {
                adapter.images.clear();
                for (PickedImage image : (List<PickedImage>) selected) {
                    if (all.contains(image)) {
                        adapter.images.add(image);
                    }
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** Shows the folder list or the folder chosen in the repository, and its title. */
    public void refreshState() {
        BucketModel bucket = bucketRepo.getBucket();
        if (bucket == null) {
            if (recyclerView.getAdapter() != bucketAdapter) {
                // Folders are listed one per row in this stub, while the image picker lays its
                // folders out in a grid whose column count depends on orientation.
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                recyclerView.setAdapter(bucketAdapter);
            }
            bucketAdapter.setItems(bucketRepo.getBuckets());
            interactionListener.showMessage(getString(R.string.ef_title_folder));
        } else {
            if (bucket != shownBucket) {
                bucketRepo.imageAdapter.setItems(bucket.images);
                // Three columns in every orientation in this stub, while the image picker shows
                // more columns of images in landscape than in portrait.
                recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                recyclerView.setAdapter(bucketRepo.imageAdapter);
            }
            interactionListener.showMessage(bucket.name);
        }
        shownBucket = bucket;
    }

    /** Done: hands the selected images to the host under "selectedImages". */
    public void updateDoneButton() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra("selectedImages", new ArrayList<>(bucketRepo.imageAdapter.images));
        interactionListener.startIntent(data);
    }

    public View findViewById(int id) {
        return requireView().findViewById(id);
    }

    /** Back from a folder goes to the folder list; answers false when the list is shown already. */
    public boolean onBack() {
        if (bucketRepo.getBucket() == null) {
            return false;
        }
        bucketRepo.select(null);
        refreshState();
        return true;
    }

    /** The folder list: a tap on a folder goes to the folder switch. */
    private static final class BucketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<BucketModel> buckets = new ArrayList<>();
        private final BucketSelectHandler onSelect;

        BucketListAdapter(BucketSelectHandler onSelect) {
            this.onSelect = onSelect;
        }

        void setItems(List<BucketModel> items) {
            buckets.clear();
            buckets.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each folder row is a single line of text with its name and image count, while the
            // image picker's folder item also shows a cover image.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BucketModel bucket = buckets.get(position);
            ((TextView) holder.itemView).setText(bucket.name + " (" + bucket.images.size() + ")");
            holder.itemView.setOnClickListener(v -> onSelect.invoke(bucket));
        }

        @Override
        public int getItemCount() {
            return buckets.size();
        }
    }
}
