// Stand-in for the CCT backend's LogResponse parser (transport-backend-cct is not in the build): a reads the JSON answer.
package w5;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class n_2 {
    public static h_2 a(Reader input) throws IOException {
        JsonReader reader = new JsonReader(input);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals("nextRequestWaitMillis")) {
                    return new h_2(reader.peek() == JsonToken.STRING ? Long.parseLong(reader.nextString()) : reader.nextLong());
                }
                reader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis");
        } finally {
            reader.close();
        }
    }
}
