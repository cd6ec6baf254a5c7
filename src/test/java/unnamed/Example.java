/*
 * A short example of the library as a caller uses it: blob storage, line reading and regex groups.
 * It runs under Robolectric, the host of this Android code: see the README's example command.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws IOException {
        ComponentHolder blobs = new ComponentHolder(RuntimeEnvironment.getApplication(), 20);
        System.out.println("write 'greeting': " + blobs.writeBlob("greeting", "hello".getBytes()));
        System.out.println("write '../escape': " + blobs.writeBlob("../escape", "no".getBytes()));
        System.out.println("refs: " + blobs.getBlobRefs());

        ComponentHolder lines = new ComponentHolder(new ArrayDeque<String>(), new BufferedReader(new StringReader(" first \n\n second ")));
        while (lines.advanceLine()) {
            System.out.println("line: [" + lines.readNextLine() + "]");
        }

        Matcher matcher = Pattern.compile("(\\w+)@(\\w+)").matcher("ann@example");
        matcher.matches();
        System.out.println("groups: " + new ComponentHolder(matcher, "ann@example").getItems());
    }
}
