// Stand-in for the image picker's camera-only config (not served here); nothing in this app builds one.
package app.config;

import pdfconfig.PdfSettings;

public final class ImageOnlyConfig extends PdfSettings {
}
