/*
 * Contract for values used as keys: equality, hash, and writing their content into a
 * MessageDigest, with UTF-8 for text.
 */
package app.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset charset = Charset.forName("UTF-8");

    @Override
    public boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
