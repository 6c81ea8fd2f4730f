// The Mobile Ads SDK's mediation adapter creator under a readable invented name.
package adinternal;

public class AdapterCreator extends q7.fy {
}
