package u2;

import com.bumptech.glide.load.engine.Resource;

/** Glide's Resource under the name FileResource implements. */
public interface DataResource<Z> extends Resource<Z> {
}
