package i3;

import com.bumptech.glide.module.AppGlideModule;

/** Glide's AppGlideModule under the name MyAppGlideModule extends. */
public abstract class a_2 extends AppGlideModule {
}
