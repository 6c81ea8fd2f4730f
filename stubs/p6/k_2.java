// Stand-in for the Mobile Ads SDK's client factory (p6.k_2); it has nothing to make here.
package p6;

public class k_2 {
}
