/*
 * Tests ComponentHolder as an image reader over a ParcelFileDescriptor, a list holding one
 * HeaderParser and a BufferPool. Several calls read the same descriptor one after another, so each
 * call must begin at the start of the file. The RewindingOs shadow is installed so that seeking
 * back really takes effect. The inputs are a real PNG from Bitmap.compress, a hand-built JPEG and
 * plain text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import android.system.Os;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImageReaderTest.RewindingOs.class)
public class ImageReaderTest {

    // Robolectric's lseek only records the offset; this one moves the descriptor.
    @Implements(Os.class)
    public static class RewindingOs {
        @Implementation
        protected static long lseek(FileDescriptor fd, long offset, int whence) throws IOException {
            // A stream on the same descriptor shares its file offset, so setting the channel
            // position moves that offset. The offset is then returned as lseek would return it.
            new FileInputStream(fd).getChannel().position(offset);
            return offset;
        }
    }

    private static ComponentHolder reader(byte[] bytes) throws IOException {
        // Each reader gets its own temp file in the app cache dir, opened read-only.
        File file = File.createTempFile("image", null, RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(file.toPath(), bytes);
        ArrayList<HeaderParser> parsers = new ArrayList<>(List.of(new HeaderParser()));
        return new ComponentHolder(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), parsers, new BufferPool());
    }

    // A JPEG whose EXIF orientation is 6, with an APP2 "MPF\0" segment when multiPicture.
    private static byte[] jpeg(boolean multiPicture) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] head = {0xFF, 0xD8, 0xFF, 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        int[] mpf = {0xFF, 0xE2, 0, 8, 'M', 'P', 'F', 0, 'M', 'M'};
        int[] tail = {0xFF, 0xDA, 0, 2, 0xFF, 0xD9};
        // The two variants differ only in whether the mpf segment sits between head and tail.
        for (int[] part : multiPicture ? new int[][] {head, mpf, tail} : new int[][] {head, tail}) {
            for (int b : part) {
                out.write(b);
            }
        }
        return out.toByteArray();
    }

    @Test
    public void readsAPngWithOneCallAfterAnother() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ComponentHolder reader = reader(png.toByteArray());
        ImageType type = reader.getImageType();
        // Either PNG type is accepted, with or without alpha.
        assertTrue(type == ImageType.PNG || type == ImageType.PNG_A);
        // -1 means that no orientation was found.
        assertEquals(-1, reader.parseOrientation());
        assertFalse(reader.hasMatchingParser());
        // Last: Robolectric's decode closes the descriptor, which Android's does not.
        assertNotNull(reader.decodeBitmap(new BitmapFactory.Options()));
    }

    @Test
    public void readsTheOrientationAndMultiPictureMarkOfAJpeg() throws IOException {
        ComponentHolder reader = reader(jpeg(true));
        assertEquals(ImageType.JPEG, reader.getImageType());
        assertEquals(6, reader.parseOrientation());
        assertTrue(reader.hasMatchingParser());
        // Reading the orientation again after hasMatchingParser still gives 6, so one call does
        // not disturb the next call's read.
        assertEquals(6, reader.parseOrientation());
        // Without the mpf segment, no parser matches.
        assertFalse(reader(jpeg(false)).hasMatchingParser());
    }

    @Test
    public void anUnknownFileHasNoTypeOrOrientation() throws IOException {
        ComponentHolder reader = reader("not an image".getBytes());
        assertEquals(ImageType.UNKNOWN, reader.getImageType());
        assertEquals(-1, reader.parseOrientation());
        assertFalse(reader.hasMatchingParser());
    }
}
