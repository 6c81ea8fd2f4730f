package q0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** androidx.core's ContentInfoCompat.Builder under the names the code uses: a is build, b setExtras, c setLinkUri. */
public final class c_2 {
    public interface b_2 {
        ContentInfoCompat a();

        void b(Bundle extras);

        void c(Uri linkUri);
    }

    public static class a_2 implements b_2 {
        private final ContentInfoCompat.Builder builder;

        public a_2(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public ContentInfoCompat a() {
            return builder.build();
        }

        @Override
        public void b(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public void c(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }
    }

    public static final class c_3 extends a_2 {
        public c_3(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
