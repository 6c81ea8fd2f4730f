// Stand-in for a Mobile Ads SDK flag (q7.ko).
package q7;

public class ko {
}
