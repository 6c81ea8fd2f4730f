// Stand-in for the Mobile Ads SDK's mediation adapter creator (q7.fy); there are no adapters here.
package q7;

public class fy {
}
