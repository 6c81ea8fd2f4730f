/*
 * Builds AlertDialogs with a Material surface background drawn inset from the window edges, and
 * routes touches in that margin to the dialog. The constructor resolves a themed context and reads
 * four insets, taken from the style or from dimension fallbacks. It swaps start and end in
 * right-to-left layouts to get physical left and right, then prepares a MaterialShapeDrawable
 * filled with colorSurface. create() then builds the dialog and takes elevation from its decor
 * view. It sets the inset drawable as the window background and installs an OutsideTouchListener
 * using the same insets. So create relies on fields the constructor has already filled.
 */
package dialog.touch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.LayoutDirection;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.welmelor.reader.pdf.office.R;

import com.google.android.material.shape.MaterialShapeDrawable;


import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import androidx.appcompat.view.ContextThemeWrapper;

import androidx.core.view.ViewCompat;

public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {

    /**
     * Insets in pixels, as physical left/top/right/bottom after right-to-left resolution. They are
     * shared with OutsideTouchListener so the touch area matches the drawn background.
     */
    public final Rect backgroundInsets;

    /**
     * Not final, so another drawable can be set before create. create uses whatever is here at
     * that time.
     */
    public MaterialShapeDrawable backgroundDrawable;

    public MaterialAlertDialogBuilder(Context context) {
        // Static helpers are needed because the instance cannot be used before super. Both read
        // materialAlertDialogTheme from the caller's original context.
        super(createThemedContext(context), getOverridingThemeResId(context));

        // This is the themed context passed to super, so every attribute below resolves against
        // the overlay.
        Context dialogContext = getContext();

        Resources.Theme theme = dialogContext.getTheme();

        // Uses alertDialogStyle as the default style attribute and the MaterialComponents alert
        // dialog style as the fallback style resource.
        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        dialogContext,
                        null,
                        com.google.android.material.R.styleable.MaterialAlertDialog,
                        com.wxiwei.office.officereader.R.attr.alertDialogStyle,
                        R.style.MaterialAlertDialog_MaterialComponents);
        // 2, 3, 1 and 0 index com.google.android.material.R.styleable.MaterialAlertDialog. Each inset falls back to its
        // dimension resource when the style leaves it unset.
        int backgroundInsetStart =
                a.getDimensionPixelSize(
                        2,
                        dialogContext
                                .getResources()
                                .getDimensionPixelSize(
                                        R.dimen.mtrl_alert_dialog_background_inset_start));
        int backgroundInsetTop =
                a.getDimensionPixelSize(
                        3,
                        dialogContext
                                .getResources()
                                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int backgroundInsetEnd =
                a.getDimensionPixelSize(
                        1,
                        dialogContext
                                .getResources()
                                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int backgroundInsetBottom =
                a.getDimensionPixelSize(
                        0,
                        dialogContext
                                .getResources()
                                .getDimensionPixelSize(
                                        R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // Recycled only after all four reads; the TypedArray must not be used afterwards.
        a.recycle();

        int layoutDirection = dialogContext.getResources().getConfiguration().getLayoutDirection();
        // In right-to-left layouts the start edge is on the right. Example: start 24 and end 16
        // become Rect left 16 and right 24.
        if (layoutDirection == LayoutDirection.RTL) {

            int tmp = backgroundInsetStart;
            //noinspection SuspiciousNameCombination
            backgroundInsetStart = backgroundInsetEnd;
            //noinspection SuspiciousNameCombination
            backgroundInsetEnd = tmp;
        }
        backgroundInsets =
                new Rect(backgroundInsetStart, backgroundInsetTop, backgroundInsetEnd, backgroundInsetBottom);

        // Throws if the theme defines no colorSurface, naming this class in the message.
        int surfaceColor =
                MaterialAttributes.resolveOrThrow(dialogContext, R.attr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
        MaterialShapeDrawable materialShapeDrawable =
                new MaterialShapeDrawable(dialogContext, null, com.wxiwei.office.officereader.R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Lets the elevation set in create apply the theme's elevation overlay to the surface
        // color.
        materialShapeDrawable.initializeElevationOverlay(dialogContext);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(surfaceColor));

        // dialogCornerRadius exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypedValue dialogCornerRadius = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, dialogCornerRadius, true);
            // getDimension converts the resolved value to pixels using the display metrics.
            float radius = dialogCornerRadius.getDimension(getContext().getResources().getDisplayMetrics());
            // The shape's corners are overridden only by a real dimension that is not negative;
            // otherwise the style's shape stays.
            if (dialogCornerRadius.type == TypedValue.TYPE_DIMENSION && radius >= 0) {
                materialShapeDrawable.setShapeAppearanceModel(
                        materialShapeDrawable.getShapeAppearanceModel().withCornerSize(radius));
            }
        }

        backgroundDrawable = materialShapeDrawable;
    }

    // Applies the dialog theme overlay, wrapped with the materialAlertDialogTheme when one is set.
    private static Context createThemedContext(Context context) {
        TypedValue value = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        int themeOverlayId;
        if (value == null) {
            themeOverlayId = 0;
        } else {
            // When resolved, data holds the overlay theme's resource id; 0 means none is set.
            themeOverlayId = value.data;
        }
        Context themedContext = MaterialThemeOverlay.wrap(context, null, com.wxiwei.office.officereader.R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        // The overlay theme is layered on top of the style-based wrap only when one was found.
        return themeOverlayId != 0 ? new ContextThemeWrapper(themedContext, themeOverlayId) : themedContext;
    }

    private static int getOverridingThemeResId(Context context) {
        TypedValue value = MaterialAttributes.resolve(context, R.attr.materialAlertDialogTheme);
        // This is the same lookup as createThemedContext. 0 lets AlertDialog.Builder choose its
        // default dialog theme.
        return value == null ? 0 : value.data;
    }


    @Override
    public final AlertDialog create() {
        AlertDialog dialog = super.create();

        Window window = dialog.getWindow();
        // The decor view exists once the dialog is created, so its elevation can be read here.
        View dialogView = window.getDecorView();

        MaterialShapeDrawable dialogBackgroundDrawable = backgroundDrawable;
        // backgroundDrawable is already a MaterialShapeDrawable, so this check is false only for
        // null. Elevation is taken from the decor view after the window exists.
        if (backgroundDrawable instanceof MaterialShapeDrawable) {
            backgroundDrawable.setElevation(ViewCompat.getElevation(dialogView));
        }
        // The insets leave a transparent margin between the window edges and the surface.
        InsetDrawable insetDrawable =
                new InsetDrawable(
                        dialogBackgroundDrawable,
                        backgroundInsets.left,
                        backgroundInsets.top,
                        backgroundInsets.right,
                        backgroundInsets.bottom);

        window.setBackgroundDrawable(insetDrawable);
        // The listener gets the same insets, so touches in that transparent margin count as
        // outside the content.
        dialogView.setOnTouchListener(new OutsideTouchListener(dialog, backgroundInsets));

        return dialog;
    }

}
