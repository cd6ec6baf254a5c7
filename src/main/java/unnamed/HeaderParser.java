/*
 * Reads what an image's header tells: its type and EXIF orientation through Glide's parser, and
 * whether a JPEG holds several pictures.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class HeaderParser {

    private final DefaultImageHeaderParser parser = new DefaultImageHeaderParser();

    public ImageHeaderParser.ImageType getType(InputStream stream) throws IOException {
        return parser.getType(stream);
    }

    public int getOrientation(InputStream stream, BufferPool pool) throws IOException {
        return parser.getOrientation(stream, pool);
    }

    /**
     * True for a JPEG with an APP2 segment that starts with "MPF\0", the mark of a multi-picture
     * file. Segments are walked until the image data (SOS) or the end (EOI) starts.
     */
    public boolean hasMultiPicture(InputStream stream, BufferPool pool) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        try {
            if (in.readUnsignedShort() != 0xFFD8) {
                return false;
            }
            while (true) {
                if (in.readUnsignedByte() != 0xFF) {
                    return false;
                }
                int marker = in.readUnsignedByte();
                if (marker == 0xDA || marker == 0xD9) {
                    return false;
                }
                int length = in.readUnsignedShort() - 2;
                if (marker == 0xE2 && length >= 4) {
                    byte[] head = new byte[4];
                    in.readFully(head);
                    if (head[0] == 'M' && head[1] == 'P' && head[2] == 'F' && head[3] == 0) {
                        return true;
                    }
                    length -= 4;
                }
                in.skipNBytes(length);
            }
        } catch (EOFException e) {
            // A header cut short holds no multi-picture segment.
            return false;
        }
    }
}
