// Stand-in for the Mobile Ads SDK's client registry (p6.m_2): f is the instance, b its client factory.
package p6;

public class m_2 {
    public static final m_2 f = new m_2();
    public final k_2 b = new k_2();
}
