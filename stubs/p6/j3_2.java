// Stand-in for the Mobile Ads SDK's parcel of VideoOptions (p6.j3_2).
package p6;

public class j3_2 {
    public j3_2(j6.q_2 videoOptions) {
    }
}
