package camera.internal;

import android.os.Build;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * An {@link OutputStream} that is backed by a {@link ByteBuffer}.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ByteBufferOutputStream extends OutputStream {

    /**
     * Each write advances this buffer's position. Bytes land from the position the caller left it
     * at.
     */
    public final ByteBuffer mBuffer;

    public ByteBufferOutputStream(@NonNull ByteBuffer buffer) {
        this.mBuffer = buffer;
    }

    @Override
    public void write(int b) throws IOException {
        // A full buffer is reported as an EOFException, an IOException, rather than a buffer
        // overflow.
        if (!mBuffer.hasRemaining()) {
            throw new EOFException("Output ByteBuffer has no bytes remaining.");
        }

        mBuffer.put((byte) b);
    }

    // Override these methods in order to optimize bulk writes. The default implementations of
    // write(byte[]) and write(byte[], off, len) route through this method and go one byte at a
    // time.
    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        //noinspection ConstantConditions
        if (bytes == null) {
            // The sum check catches int overflow. For example, offset 1 with length
            // Integer.MAX_VALUE wraps negative.
            throw new NullPointerException();
        } else if (offset < 0 || offset > bytes.length || length < 0
                || (offset + length) > bytes.length || (offset + length) < 0) {
            throw new IndexOutOfBoundsException();
        } else if (length == 0) {
            return;
        }

        // The check runs before put, so a short buffer gets nothing written and the caller sees an
        // EOFException.
        if (mBuffer.remaining() < length) {
            throw new EOFException("Output ByteBuffer has insufficient bytes remaining.");
        }

        mBuffer.put(bytes, offset, length);
    }
}
