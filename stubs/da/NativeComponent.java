// Stand-in for Crashlytics' native component.
package da;

public interface NativeComponent {
}
