// Stand-in for the player's codec utilities inside the Mobile Ads SDK (q7.ph2, a = codec profile pattern).
package q7;

import java.util.regex.Pattern;

public class ph2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");
}
