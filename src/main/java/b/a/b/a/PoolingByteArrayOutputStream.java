package b.a.b.a;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A variation of {@link java.io.ByteArrayOutputStream} that uses a pool to provide the backing buffer.
 * <p>
 * The buffer is handed back to the pool with {@link ByteArrayPool#returnBuf(byte[])} when it
 * grows, when the stream is closed and when it finalizes, so it must not be used after calling
 * {@link #close()}.
 */
public class PoolingByteArrayOutputStream extends ByteArrayOutputStream {

    /**
     * The shared source of buffers. Each buffer taken from it is handed back when it is replaced
     * or released.
     */
    public final ByteArrayPool pool;

    public PoolingByteArrayOutputStream(ByteArrayPool pool, int initialSize) {
        this.pool = pool;
        // Buffers are never smaller than 256 bytes, even when a smaller size is asked for.
        buf = this.pool.getBuf(Math.max(initialSize, 256));
    }

    /**
     * Ensures there is enough space in the buffer for the given number of additional bytes.
     *
     * @param additionalCapacity the additional capacity required
     */
    public final void expand(int additionalCapacity) {
        // Check if we have enough space in the buffer.
        if (count + additionalCapacity <= buf.length) {
            return;
        }

        // Allocate new buffer and copy the data.
        byte[] newBuf = pool.getBuf(2 * (count + additionalCapacity));
        // For example, with count 300 and 100 more bytes needed, a buffer of at least 800 is
        // requested. Doubling keeps copies rare as the data grows.
        System.arraycopy(buf, 0, newBuf, 0, count);

        // Return the buffer to the pool and replace with the new buffer.
        pool.returnBuf(buf);
        buf = newBuf;
    }

    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        // Clearing the field makes any later write fail rather than touch a buffer the pool may
        // have handed to someone else.
        buf = null;
        // The buffer goes back to the pool before super.close(), which has no effect for
        // ByteArrayOutputStream.
        super.close();
    }

    @Override
    public void finalize() {
        // This runs even after close(), so the pool receives null then.
        pool.returnBuf(buf);
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) {
        // Capacity must be ensured before the superclass write, which would otherwise grow the
        // buffer without the pool.
        expand(len);
        // expand measures len from count, so the superclass already has the room and never
        // reallocates.
        super.write(b, off, len);
    }

    @Override
    public synchronized void write(int b) {
        expand(1);
        super.write(b);
    }
}
