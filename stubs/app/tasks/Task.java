// com.google.android.gms.tasks.Task under the name the code uses.
package app.tasks;

public abstract class Task<T> extends com.google.android.gms.tasks.Task<T> {
}
