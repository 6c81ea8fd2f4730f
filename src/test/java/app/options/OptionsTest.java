/*
 * Tests the typed option map used for resource keys: lookup by option name, defaults, equality,
 * hashing, merging, and the bytes each writes into a digest. Both test options share one updater,
 * so equal contents give equal SHA-256 digests and different values differ. The pass-through
 * transform and the File resource wrapper are checked alongside.
 */
package app.options;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.image.transform.IdentityTransform;
import app.resource.FileResource;
import com.bumptech.glide.load.engine.Resource;
import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    /**
     * Feeds the key bytes, then the value narrowed to a single byte; the tests only use values
     * below 128.
     */
    private static final Option.Updater<Integer> WRITE = (key, value, digest) -> {
        digest.update(key);
        digest.update(value.byteValue());
    };
    private static final Option<Integer> QUALITY = new Option<>("quality", 90, WRITE);
    private static final Option<Integer> WIDTH = new Option<>("width", 0, WRITE);

    private static Options options(Option<Integer> option, Integer value) {
        Options options = new Options();
        // Writes straight into the package-visible values map, so each helper call yields a
        // one-entry Options.
        options.values.put(option, value);
        return options;
    }

    private static byte[] digest(Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDigest(digest);
        return digest.digest();
    }

    @Test
    public void optionsAreKeyedByNameAndComparedByContent() throws Exception {
        Options options = options(QUALITY, 50);
        // Option.of with the same name finds the value stored under QUALITY although its default
        // differs, so entries are matched by name.
        assertEquals(50, (int) options.get(Option.of("quality", 0)));
        // An absent option gives its own default, 0 for WIDTH.
        assertEquals(0, (int) options.get(WIDTH));
        assertEquals(options(QUALITY, 50), options);
        assertEquals(options(QUALITY, 50).hashCode(), options.hashCode());
        assertNotEquals(options(QUALITY, 60), options);
        assertArrayEquals(digest(options(QUALITY, 50)), digest(options));
        assertFalse(Arrays.equals(digest(options(QUALITY, 60)), digest(options)));

        Options merged = options(WIDTH, 7);
        merged.putAll(options(QUALITY, 60));
        // Later putAll wins: quality goes to 60, then 50, while width 7, absent from both sources,
        // is kept.
        merged.putAll(options);
        assertEquals(50, (int) merged.get(QUALITY));
        assertEquals(7, (int) merged.get(WIDTH));
        // A stored null comes back as null rather than the default.
        assertNull(options(WIDTH, null).get(WIDTH));
        // An empty name is refused.
        assertThrows(IllegalArgumentException.class, () -> Option.of("", 1));
    }

    @Test
    public void theIdentityTransformHandsBackTheResourceAndAddsNoKey() throws Exception {
        Resource<File> resource = new FileResource(new File("a.pdf"));
        // The same resource object is returned whatever the size or the null first argument.
        assertSame(resource, IdentityTransform.INSTANCE.transform(null, resource, 10, 10));
        // Its digest equals an empty Options' digest, so the transform writes no bytes into a key.
        assertArrayEquals(digest(new Options()), digest(IdentityTransform.INSTANCE));
    }

    @Test
    public void theFileResourceHoldsAFileAndRefusesNull() {
        File file = new File("a.pdf");
        FileResource resource = new FileResource(file);
        assertSame(file, resource.get());
        assertEquals(File.class, resource.getResourceClass());
        // The size is 1 whatever file is held.
        assertEquals(1, resource.getSize());
        assertThrows(NullPointerException.class, () -> new FileResource(null));
    }
}
