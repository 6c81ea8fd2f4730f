/*
 * Reacts to each new list of selected images by refreshing the picker, notifying the listener and
 * then syncing the views that show the selection: the done button, the selected strip, the count
 * label and the scroll position.
 */
package app.picker;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ImageOnlyConfig;
import app.ui.selected.SelectedImageAdapter;

import com.welmelor.reader.pdf.office.R;

import java.util.Arrays;
import java.util.List;

import pickerconfig.PickerConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionChangeHandler extends Lambda implements Function1 {
     public final ImagePickerFragment picker;
     public final PickerInteractionListener interactionListener;
     public final PickerConfig config;

     @Override
     public final Object invoke(Object p1) {
      List selectedImages =(List) p1;
      Intrinsics.checkNotNullParameter(selectedImages, "selectedImages");
      picker.refreshState();
      interactionListener.onSelectionChanged();
      PickerConfig config = this.config;
      Intrinsics.checkNotNullParameter(config, "config");
      boolean showDone;
      int finishMode;
      // Done applies when the config is an ImageOnlyConfig or its returnMode is 2 or 4. For
      // example, a plain config with returnMode 3 gives showDone false.
      if (!((Object) config instanceof ImageOnlyConfig) && (finishMode = config.returnMode) != 2 && finishMode != 4) {
         showDone = false;
      } else {
         showDone = true;
      }
      // The done button is only updated when there is at least one selection; an empty list leaves
      // it as it was.
      if (showDone && !selectedImages.isEmpty()) {
         picker.updateDoneButton();
      }
       LinearLayoutCompat selectedImageLayout = (LinearLayoutCompat) picker.findViewById(R.id.selectedImageLayout);
         // Hides the selected strip entirely when nothing is selected.
         selectedImageLayout.setVisibility(selectedImages.size() > 0 ? View.VISIBLE : View.GONE);

       SelectedImageAdapter selectedAdapter = picker.selectedAdapter;
      if (selectedAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("selectedAdapter");
          throw null;
      } else {
         // Replaces the adapter's contents wholesale with the new list and then redraws
         // everything.
         selectedAdapter.items.clear();
         selectedAdapter.items.addAll(selectedImages);
         selectedAdapter.notifyDataSetChanged();

         String format = picker.getString(R.string.ef_select_1_100_photo_0);
         Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.ef_select_1_100_photo_0)");
         // Fills the format string with the count; with three selected images, the argument is 3.
         String text = String.format(format, Arrays.copyOf(new Object[]{selectedImages.size()}, 1));
         Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
          TextView totalTextView = (TextView) picker.findViewById(R.id.totalTextView);
         totalTextView.setText(text);
         if (selectedImages.size() > 0) {
            RecyclerView recyclerView = (RecyclerView) picker.findViewById(R.id.recyclerViewSelected);
            // Scrolls so the newest entry, at index size minus one (2 when there are 3), is
            // visible; the size check above avoids scrolling to -1.
            recyclerView.scrollToPosition(selectedImages.size() - 1);
         }

         return Unit.INSTANCE;
      }
   }

    public SelectionChangeHandler( ImagePickerFragment picker,  PickerInteractionListener interactionListener,  PickerConfig config) {
      super(1);
      this.picker = picker;
      this.interactionListener = interactionListener;
      this.config = config;
   }
}
