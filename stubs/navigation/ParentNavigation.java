package navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;

/** androidx.core's NavUtils under the name the code calls. */
public final class ParentNavigation {
    public static Intent getParentActivityIntent(Activity activity) {
        return NavUtils.getParentActivityIntent(activity);
    }

    public static final class UpNavigator {
        public static void navigateUpTo(Activity activity, Intent upIntent) {
            NavUtils.navigateUpTo(activity, upIntent);
        }
    }
}
