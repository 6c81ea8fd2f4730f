// DataTransport's Encoding under the shrunk name the code uses.
package u5;

import com.google.android.datatransport.Encoding;

public final class b_2 {
    public final Encoding encoding;

    public b_2(Encoding encoding) {
        this.encoding = encoding;
    }
}
