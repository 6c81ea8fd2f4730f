// Stand-in for the source object of the Mobile Ads SDK's fallback loader (p6.w2_2).
package p6;

public class w2_2 {
}
