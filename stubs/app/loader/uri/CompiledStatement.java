package app.loader.uri;

import com.bumptech.glide.load.model.GlideUrl;

/** Glide's GlideUrl under the name UriLoader uses. */
public class CompiledStatement extends GlideUrl {
    public CompiledStatement(String url) {
        super(url);
    }
}
