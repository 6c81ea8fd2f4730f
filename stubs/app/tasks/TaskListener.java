// com.google.android.gms.tasks.OnCompleteListener under the names the code uses (onComplete is
// onPermissionRequested); nothing in the app registers one.
package app.tasks;

public interface TaskListener {
    void onPermissionRequested(Task task);
}
