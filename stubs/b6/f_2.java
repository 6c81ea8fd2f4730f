package b6;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

/** DataTransport's TimeWindow(start, end) under the name the code builds; the real one is made by its builder. */
public final class f_2 {
    public final TimeWindow window;

    public f_2(long startMs, long endMs) {
        window = TimeWindow.newBuilder().setStartMs(startMs).setEndMs(endMs).build();
    }
}
