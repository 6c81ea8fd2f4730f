// Stand-in for Firebase Remote Config's config container (hb.e; d = its A/B testing experiments).
package hb;

import org.json.JSONArray;

public class e {
    public final JSONArray d = new JSONArray();
}
