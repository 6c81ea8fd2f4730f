package com.welmelor.reader.pdf.office.ui.home;

import i3.a_2;

/**
 * Glide Module for customizing the Glide image loading library configuration.
 */

public final class MyAppGlideModule extends a_2 {
}
