// Stand-in for Firebase Analytics' value supplier interface (zza_2 = get).
package app.core;

public interface q2_2 {
    Object zza_2();
}
