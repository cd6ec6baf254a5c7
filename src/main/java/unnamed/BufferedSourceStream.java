/*
 * A buffered stream over an image source whose buffer comes from the shared BufferPool; release gives
 * the buffer back.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public final class BufferedSourceStream extends RecyclableBufferedInputStream {

    public BufferedSourceStream(InputStream in, BufferPool pool) {
        super(in, pool);
    }
}
