// Stand-in for DataTransport's CCT backend (transport-backend-cct is not in the build): the parts its upload call reads.
package v5;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public class c_2 {
    /** The request encoder. */
    public final Encoder a;
    /** The read timeout in milliseconds. */
    public final int g;

    public c_2(Encoder encoder, int readTimeout) {
        this.a = encoder;
        this.g = readTimeout;
    }

    public interface Encoder extends DataEncoder {
        default void a(Object value, Writer writer) throws IOException {
            encode(value, writer);
        }
    }

    /** An upload: the URL, the batched request and the API key. */
    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object request, String apiKey) {
            this.a = url;
            this.b = request;
            this.c = apiKey;
        }
    }

    /** The server's answer: the HTTP code, a redirect URL and the wait before the next request. */
    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int code, URL redirect, long nextRequestMillis) {
            this.a = code;
            this.b = redirect;
            this.c = nextRequestMillis;
        }
    }
}
