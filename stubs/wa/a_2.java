// Stand-in for Firebase's instance-id interface (wa.a_2; b = the token task).
package wa;

public interface a_2 {
    f8.g_2<String> b();
}
