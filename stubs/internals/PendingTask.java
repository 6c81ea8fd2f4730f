// Stand-in for a Play Core task that the consumer runs.
package internals;

public interface PendingTask {
    void run();
}
