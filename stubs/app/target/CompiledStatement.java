package app.target;

import com.bumptech.glide.request.target.SizeReadyCallback;

/** Glide's SizeReadyCallback under the name the recovered targets use. */
public interface CompiledStatement extends SizeReadyCallback {
}
