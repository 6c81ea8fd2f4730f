/*
 * Tests a line reader over in-memory bytes: LF and CRLF endings, lines longer than one buffer
 * fill, end of input, closing, and the charsets it accepts. Input is encoded as US-ASCII and read
 * back with Charsets.DEFAULT.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class LineReaderTest {
    private static LineReader reader(String text) {
        return new LineReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII)), Charsets.DEFAULT);
    }

    @Test
    public void readsLfAndCrLfLinesUntilEndOfInput() throws IOException {
        // The trailing "lost" has no terminator, so the fourth read throws EOFException instead of
        // returning it; the blank line between comes back as "".
        LineReader reader = reader("first\r\n\nthird\nlost");
        assertEquals("first", reader.readLine());
        assertEquals("", reader.readLine());
        assertEquals("third", reader.readLine());
        assertThrows(EOFException.class, reader::readLine);
    }

    @Test
    public void readsLinesLongerThanTheBuffer() throws IOException {
        // A 20000-character line followed by CRLF checks that a line spanning several reads comes
        // back whole and without its "\r".
        String longLine = "x".repeat(20000);
        LineReader reader = reader(longLine + "\r\nnext\n");
        assertEquals(longLine, reader.readLine());
        assertEquals("next", reader.readLine());
    }

    @Test
    public void refusesReadsAfterCloseAndOtherCharsets() throws IOException {
        LineReader reader = reader("line\n");
        reader.close();
        IOException closed = assertThrows(IOException.class, reader::readLine);
        assertEquals("LineReader is closed", closed.getMessage());
        // The constructor rejects UTF-8 with IllegalArgumentException even for empty input.
        assertThrows(IllegalArgumentException.class,
                () -> new LineReader(new ByteArrayInputStream(new byte[0]), StandardCharsets.UTF_8));
    }
}
