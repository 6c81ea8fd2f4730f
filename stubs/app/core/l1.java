// Stand-in for Firebase Analytics' ad exposure tracker (app.core.l1): n visible ads, c start times, r first start.
package app.core;

import androidx.collection.ArrayMap;

import java.util.HashMap;
import java.util.Map;

public class l1 {
    public final c7_2.Scion b = new c7_2.Scion();
    public final ArrayMap<String, Integer> n = new ArrayMap<>();
    public final Map<String, Long> c = new HashMap<>();
    public long r;

    public void c() {
    }
}
