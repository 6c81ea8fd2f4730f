// Stand-in for a Firebase Messaging completion host (Callback.onCompleted).
package db;

public interface CompletionHost {
    interface Callback {
        void onCompleted();
    }
}
