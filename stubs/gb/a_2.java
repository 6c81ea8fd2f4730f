// Stand-in for Firebase Remote Config's activate step (gb.a_2): activates what a fetch read.
package gb;

public class a_2 implements f8.a_2 {
    public a_2(c_2 remoteConfig, f8.g_2<?> fetchedTask, f8.g_2<?> activatedTask) {
    }

    @Override
    public Object e(f8.g_2 task) {
        return f8.j_2.e(c_2.activate());
    }
}
