// Stand-in for Google Mobile Ads' AppEventListener (k6.c_2): a = onAppEvent(name, data).
package k6;

public interface c_2 {
    void a(String name, String data);
}
