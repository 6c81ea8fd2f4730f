// Stand-in for a Mobile Ads SDK internal type (q7.mo0) whose f the callback above runs.
package q7;

public interface mo0 {
    void f();
}
