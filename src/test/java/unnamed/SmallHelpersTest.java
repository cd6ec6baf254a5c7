/*
 * Exercises several ComponentHolder constructor forms, each of which selects a different
 * behaviour: listing regex groups, reading lines, class-keyed encoding, unlinking list nodes,
 * providing service instances, mapping stores to subscription links and preparing a biometric
 * prompt. Each test builds its own holder, so no state passes between tests. Robolectric supplies
 * the Android context and the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {

    @Test
    public void listsTheGroupsOfAMatch() {
        // The optional third group takes no part in matching "ann@example".
        Matcher matcher = Pattern.compile("(\\w+)@(\\w+)(\\.org)?").matcher("ann@example");
        assertTrue(matcher.matches());
        ComponentHolder holder = new ComponentHolder(matcher, "ann@example");
        // The whole match comes first, then each group in order, and the unmatched optional group
        // appears as "" rather than null. Repeated calls return the same list instance.
        assertEquals(List.of("ann@example", "ann", "example", ""), holder.getItems());
        assertSame(holder.getItems(), holder.getItems());
    }

    @Test
    public void readsQueuedLinesFirstThenTrimmedOnes() throws IOException {
        ArrayDeque<String> queue = new ArrayDeque<>(List.of(" q "));
        // The reader yields the lines "  ", " a ", "" and " b".
        ComponentHolder lines = new ComponentHolder(queue, new BufferedReader(new StringReader("  \n a \n\n b")));
        // Queued lines come out first and are not trimmed.
        assertEquals(" q ", lines.readNextLine());
        // Reader lines are trimmed, and lines that are empty after trimming ("  " and "") are
        // skipped. With both sources exhausted, the next read throws NoSuchElementException.
        assertEquals("a", lines.readNextLine());
        assertEquals("b", lines.readNextLine());
        assertThrows(NoSuchElementException.class, lines::readNextLine);
    }

    @Test
    public void encodesWithTheEncoderOfTheExactClass() throws IOException {
        HashMap<Class<?>, MappedEncoder> encoders = new HashMap<>();
        encoders.put(String.class, (value, context) -> context.out.write(("s:" + value).getBytes()));
        encoders.put(Integer.class, (value, context) -> context.out.write(("i:" + value).getBytes()));
        // Encoders are looked up by the value's exact runtime class. The second map is empty, and
        // the remaining arguments are passed as given.
        ComponentHolder dispatch = new ComponentHolder(encoders, new HashMap<>(), null, 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        dispatch.encodeValue("hi", out);
        dispatch.encodeValue(7, out);
        // Both values go to the same stream, so their outputs are concatenated.
        assertEquals("s:hii:7", out.toString());
        // StringBuilder has no entry, so encoding fails with an EncodingException that names the
        // class.
        assertEquals("No encoder for class java.lang.StringBuilder",
                assertThrows(EncodingException.class, () -> dispatch.encodeValue(new StringBuilder(), out)).getMessage());
    }

    @Test
    public void unlinksHeadMiddleAndTail() {
        ListNode a = new ListNode();
        ListNode b = new ListNode();
        ListNode c = new ListNode();
        a.next = b;
        b.previous = a;
        b.next = c;
        c.previous = b;
        // delegate holds the head (a) and state holds the tail (c), as the asserts after each
        // removal show.
        ComponentHolder list = new ComponentHolder(null, a, c, 19);
        // Removing the middle node links its neighbours to each other and clears b's own links.
        list.removeNode(b);
        assertTrue(a.next == c && c.previous == a && b.previous == null && b.next == null);
        // Removing the head moves delegate to c and clears c.previous.
        list.removeNode(a);
        assertTrue(list.delegate == c && c.previous == null && a.next == null);
        // Removing the only remaining node leaves both head and tail null.
        list.removeNode(c);
        assertTrue(list.delegate == null && list.state == null);
    }

    @Test
    public void providesANewServiceInstancePerCall() {
        ServiceConfig[] configs = {new ServiceConfig(), new ServiceConfig()};
        int[] calls = {0};
        ServiceContext context = new ServiceContext();
        TrackerSet trackers = new TrackerSet(null, null, null, null);
        // Each call returns the next config in the array and advances the call counter.
        ServiceConfigProvider configProvider = () -> configs[calls[0]++];
        ServiceContextProvider contextProvider = () -> context;
        TrackerSetProvider trackerProvider = () -> trackers;
        ComponentHolder provider = new ComponentHolder(configProvider, contextProvider, trackerProvider, 22);
        // Each get builds a fresh ServiceInstance and asks the config provider again, so the
        // second instance gets configs[1]. Context and trackers come from their providers.
        ServiceInstance first = (ServiceInstance) provider.get();
        ServiceInstance second = (ServiceInstance) provider.get();
        assertTrue(first != second && first.config == configs[0] && second.config == configs[1]);
        assertTrue(second.context == context && second.trackers == trackers);
    }

    @Test
    public void linksEachStoreToItsSubscriptions() {
        // Each store type maps to its own subscription link. A store without one (APP_STORE)
        // yields JSONObject.NULL rather than Java null.
        assertEquals("https://play.google.com/store/account/subscriptions",
                new ComponentHolder(null, new StoreConfig(StoreType.PLAY_STORE), null, 2).getSubscriptionUrl());
        assertEquals("amzn://apps/library/subscriptions", new ComponentHolder(null, new StoreConfig(StoreType.AMAZON), null, 2).getSubscriptionUrl());
        assertEquals("samsungapps://SubscriptionList/", new ComponentHolder(null, new StoreConfig(StoreType.GALAXY), null, 2).getSubscriptionUrl());
        assertSame(JSONObject.NULL, new ComponentHolder(null, new StoreConfig(StoreType.APP_STORE), null, 2).getSubscriptionUrl());
    }

    @Test
    public void setsUpABiometricPrompt() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // The holder keeps the PromptInfo in state and an Executor in delegate.
        ComponentHolder prompt = new ComponentHolder(new AuthCallback() { }, context, "Unlock", true);
        PromptInfo info = (PromptInfo) prompt.state;
        // The negative button text defaults to "Cancel", and confirmationRequired follows the
        // fourth argument.
        assertTrue(info.title.equals("Unlock") && info.negativeText.equals("Cancel") && info.confirmationRequired);
        AtomicBoolean ran = new AtomicBoolean();
        ((Executor) prompt.delegate).execute(() -> ran.set(Looper.myLooper() == Looper.getMainLooper()));
        // The posted task runs only once the main looper is idled, and it records whether it ran
        // on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());
        // An empty title is rejected in the constructor with an IllegalArgumentException.
        assertEquals("Title must be set and non-empty.", assertThrows(IllegalArgumentException.class,
                () -> new ComponentHolder(new AuthCallback() { }, context, "", false)).getMessage());
    }
}
