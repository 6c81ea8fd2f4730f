package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welmelor.reader.pdf.office.ui.home.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/** What Glide's annotation processor (not run in this build) writes for the app's AppGlideModule; Glide looks it up by name. */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule = new MyAppGlideModule();

    /**
     * The context is ignored and nothing is logged, unlike Glide's generated class, which logs the
     * discovered module when the Glide tag is loggable at debug level.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
