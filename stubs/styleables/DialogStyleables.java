package styleables;

/** Material's R.styleable arrays under the names the code reads. */
public final class DialogStyleables {
    public static final int[] MATERIAL_ALERT_DIALOG = com.google.android.material.R.styleable.MaterialAlertDialog;
}
