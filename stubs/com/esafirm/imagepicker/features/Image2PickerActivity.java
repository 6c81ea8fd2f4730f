// Stand-in for the image picker's activity for Android below 12 (not served here): the same screen.
package com.esafirm.imagepicker.features;

public class Image2PickerActivity extends ImagePickerActivity {
}
