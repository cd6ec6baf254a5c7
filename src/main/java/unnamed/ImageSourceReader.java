/*
 * Reads an image's header and pixels from a source that can be read more than once.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageSourceReader {

    ImageHeaderParser.ImageType getImageType() throws IOException;

    // -1 when no parser can tell the EXIF orientation.
    int parseOrientation() throws IOException;

    // Whether a parser finds a multi-picture file.
    boolean hasMatchingParser() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    void release();
}
