// Firebase Remote Config's getInstance under a third invented name.
package gb;

public final class RemoteConfig {
    public static com.google.firebase.remoteconfig.FirebaseRemoteConfig getInstance() {
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
    }
}
