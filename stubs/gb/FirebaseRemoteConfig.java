// Firebase Remote Config's getInstance under a fourth invented name.
package gb;

public final class FirebaseRemoteConfig {
    public static com.google.firebase.remoteconfig.FirebaseRemoteConfig getInstance() {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    }
}
