// Stand-in for the codec-ranking interface of the player inside the Mobile Ads SDK (q7.oh2).
package q7;

public interface oh2 {
    int d_4(Object codecInfo);
}
