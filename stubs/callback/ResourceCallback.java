package callback;

import com.bumptech.glide.request.transition.Transition;

/** Glide's Transition (and its ViewAdapter) under the names the recovered targets use. */
public interface ResourceCallback<R> extends Transition<R> {
    default boolean handleResource(R resource, Transition.ViewAdapter adapter) {
        return transition(resource, adapter);
    }

    interface Callback extends Transition.ViewAdapter {
    }
}
