// Stand-in for Firebase Remote Config's fetch handler (a_2; a_3 a fetch response, j its backoff steps).
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    /** Nothing is fetched from a server here, so there is no backoff. */
    public static final int[] j = new int[0];

    public static class a_3 {
    }
}
