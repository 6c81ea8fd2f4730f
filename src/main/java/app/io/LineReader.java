/*
 * Reads lines from an InputStream through an 8192-byte buffer, splitting on LF and dropping a CR
 * just before it. readLine first scans the buffered bytes; a line running past the buffer end is
 * gathered into a growing byte stream while fillBuffer reloads the buffer. readLine and close lock
 * the same stream, and close nulls the buffer, which later readLine calls treat as closed. At end
 * of stream fillBuffer throws EOFException, so readLine never returns null.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    /**
     * Bytes from pos up to limit are still unread; set to null by close, which marks the reader
     * closed.
     */
    public byte[] buffer;
    public final InputStream inputStream;
    public int limit;
    public int pos;

    public LineReader(InputStream inputStream, Charset charset) {
        // Only a charset equal to Charsets.DEFAULT is accepted; a null charset throws
        // NullPointerException.
        if (charset == null) {
            throw null;
        } else if (charset.equals(Charsets.DEFAULT)) {
            this.inputStream = inputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    public final void fillBuffer() throws IOException {
        // Refills from offset 0 and resets pos; a read of -1 means end of stream and becomes
        // EOFException.
        int read = this.inputStream.read(this.buffer, 0, this.buffer.length);
        if (read != -1) {
            this.pos = 0;
            this.limit = read;
            return;
        }
        throw new EOFException();
    }

    public final String readLine() throws IOException {
        int end;
        synchronized (this.inputStream) {
            if (this.buffer != null) {
                if (this.pos >= this.limit) {
                    fillBuffer();
                }
                for (int index = this.pos; index != this.limit; index++) {
                    byte[] bytes = this.buffer;
                    if (bytes[index] == 10) {
                        int start = this.pos;
                        // A CR is stripped only when it sits inside this line's bytes: "ab\r\n"
                        // yields "ab".
                        if (index != start) {
                            int previous = index - 1;
                            if (bytes[previous] == 13) {
                                end = previous;
                                String line = new String(bytes, start, end - start, this.charset.name());
                                // Moves past the LF so the next call starts on the following line.
                                this.pos = index + 1;
                                return line;
                            }
                        }
                        end = index;
                        String line = new String(bytes, start, end - start, this.charset.name());
                        this.pos = index + 1;
                        return line;
                    }
                }
                // Slow path when no LF is buffered; capacity is the leftover count plus 80, so pos
                // 8000 and limit 8192 start it at 272 bytes.
                ByteArrayOutputStream out = new ByteArrayOutputStream((this.limit - this.pos) + 80) {
                    @Override
                    public final String toString() {
                        int length;
                        // A CR split from its LF across refills ends up as the last collected
                        // byte, so it is trimmed here.
                        int count = this.count;
                        // drop a trailing carriage return
                        if (count > 0 && buf[count - 1] == 13) {
                            length = count - 1;
                        } else {
                            length = count;
                        }
                        try {
                            return new String(buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                while (true) {
                    byte[] bytes = this.buffer;
                    int start = this.pos;
                    out.write(bytes, start, this.limit - start);
                    // Marks the buffer consumed before refilling; if fillBuffer throws
                    // EOFException, the partial line collected so far is not returned.
                    this.limit = -1;
                    fillBuffer();
                    for (int index = this.pos; index != this.limit; index++) {
                        byte[] current = this.buffer;
                        if (current[index] == 10) {
                            int lineStart = this.pos;
                            if (index != lineStart) {
                                // Bytes before the LF are appended; an LF at the buffer start adds
                                // nothing.
                                out.write(current, lineStart, index - lineStart);
                            }
                            this.pos = index + 1;
                            return out.toString();
                        }
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }

    @Override
    public final void close() throws IOException {
        // Same lock as readLine, so close cannot null the buffer mid-read; a second close does
        // nothing.
        synchronized (this.inputStream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.inputStream.close();
            }
        }
    }
}
