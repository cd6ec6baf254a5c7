/*
 * Tests ComponentHolder used as blob storage, built from the application Context and 20, under
 * Robolectric. Each test writes through one holder and then checks the result in two ways: it
 * reads the files on disk directly, or it lists refs through a second holder on the same Context.
 * The second holder shares no memory with the first, so its list reflects what is on disk.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlobStorageTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ComponentHolder store = new ComponentHolder(context, 20);

    @Test
    public void writesBlobsThatANewHolderFindsAgain() throws IOException {
        assertTrue(store.writeBlob("one", new byte[] {1}));
        assertTrue(store.writeBlob("two", new byte[] {2, 2}));
        assertTrue(store.containsBlob("one"));
        // Blobs live in a fixed subfolder of the no-backup files dir, and each is a file named by
        // its ref.
        File dir = new File(context.getNoBackupFilesDir(), "RevenueCat/blobs");
        assertEquals(dir, store.getBlobDirectory());
        assertArrayEquals(new byte[] {2, 2}, Files.readAllBytes(new File(dir, "two").toPath()));
        // A holder that has just been built lists the refs already on disk, both of them.
        assertEquals(Set.of("one", "two"), new ComponentHolder(context, 20).getBlobRefs());
    }

    @Test
    public void refusesMalformedRefs() {
        // The three cases are a parent step, a path separator and the empty string. Each is
        // refused, and the exists check shows that no folder is created on the way.
        for (String ref : new String[] {"../x", "a/b", ""}) {
            assertFalse(store.writeBlob(ref, new byte[] {1}));
        }
        assertFalse(store.getBlobDirectory().exists());
    }

    @Test
    public void clearEmptiesTheFolder() {
        store.writeBlob("one", new byte[] {1});
        store.clearBlobs();
        assertFalse(store.containsBlob("one"));
        // clearBlobs removes the files but leaves the folder, so list() gives an empty array
        // rather than null.
        assertEquals(0, store.getBlobDirectory().list().length);
        assertTrue(new ComponentHolder(context, 20).getBlobRefs().isEmpty());
    }
}
