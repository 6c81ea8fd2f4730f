package com.welmelor.reader.pdf.office.ui.home;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide Module for customizing the Glide image loading library configuration.
 */

public final class MyAppGlideModule extends AppGlideModule {
}
