// Stand-in for the office library's AppPreferences (the library is not served here).
package com.wxiwei.office;

import android.content.Context;
import android.content.SharedPreferences;

/** The office library's settings store, opened once from the application. */
public final class AppPreferences {
    private static final AppPreferences INSTANCE = new AppPreferences();

    private SharedPreferences preferences;

    private AppPreferences() {
    }

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("office_preferences", Context.MODE_PRIVATE);
    }
}
