/*
 * Tests ComponentHolder as a filtering key iterator. It wraps a ReadableMapKeySetIterator and a
 * predicate, and yields only the keys the predicate accepts, in source order. The keys helper
 * adapts a plain list iterator to that interface, so each test fixes the key sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class KeyIteratorTest {

    private static ReadableMapKeySetIterator keys(String... keys) {
        Iterator<String> it = List.of(keys).iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return it.hasNext();
            }

            @Override
            public String nextKey() {
                return it.next();
            }
        };
    }

    @Test
    public void passesOnlyAcceptedKeysInOrder() {
        ComponentHolder holder = new ComponentHolder(keys("a", "b", "c", "d"), key -> key.equals("b") || key.equals("d"));
        assertTrue(holder.hasNextKey());
        assertEquals("b", holder.nextKey());
        // nextKey is called twice without hasNextKey in between, and it still skips c to reach d.
        assertEquals("d", holder.nextKey());
        assertFalse(holder.hasNextKey());
    }

    @Test
    public void aFilterThatTakesNothingEndsAtOnce() {
        ComponentHolder holder = new ComponentHolder(keys("a", "b"), key -> false);
        assertFalse(holder.hasNextKey());
        // When no accepted key remains, nextKey throws NullPointerException.
        assertThrows(NullPointerException.class, holder::nextKey);
    }
}
