// Stand-in for the image picker's config (not served here). mode: 1 single, 2 multiple; returnMode:
// 1 none, 2 all, 3 camera only, 4 gallery only (2 and 4 return as soon as an image is picked).
package pickerconfig;

import pdfconfig.PdfSettings;

public final class PickerConfig extends PdfSettings {
    public int mode;
    public int limit;
    public int returnMode;
    public String language;

    /**
     * Kotlin's default-arguments constructor: 18 values, the mask of those left at their default, and
     * Kotlin's marker. Of the 18 this picker reads mode (0), limit (5), language (14) and returnMode
     * (15); the others are options of a picker screen this stand-in does not have.
     */
    public PickerConfig(int mode, String p1, String p2, String p3, int p4, int limit, int p6, boolean p7,
                        boolean p8, boolean p9, boolean p10, boolean p11, Object p12, Object p13, String language,
                        int returnMode, boolean p16, boolean p17, int mask, Object marker) {
        this.mode = (mask & 1) != 0 ? 2 : mode;
        this.limit = (mask & 1 << 5) != 0 ? 100 : limit;
        this.language = (mask & 1 << 14) != 0 ? null : language;
        this.returnMode = (mask & 1 << 15) != 0 ? 1 : returnMode;
    }
}
