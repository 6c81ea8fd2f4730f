package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** Glide's ResourceTranscoder under the name StyleableAttrs implements; transcode hands on to passThrough. */
public interface InsetsTransformer<Z, R> extends ResourceTranscoder<Z, R> {
    Resource<R> passThrough(Resource<Z> toTranscode, Options options);

    @Override
    default Resource<R> transcode(Resource<Z> toTranscode, Options options) {
        return passThrough(toTranscode, options);
    }
}
