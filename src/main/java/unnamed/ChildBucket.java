/*
 * A growable list of bits, one per child: a set bit marks a child added as hidden. Inserting or
 * removing a bit shifts the later bits, as children shift in their parent.
 */
package unnamed;

import java.util.BitSet;

public final class ChildBucket {

    private final BitSet bits = new BitSet();

    public void insert(int index, boolean bit) {
        for (int i = bits.length(); i > index; i--) {
            bits.set(i, bits.get(i - 1));
        }
        bits.set(index, bit);
    }

    // Returns the removed bit.
    public boolean remove(int index) {
        boolean bit = bits.get(index);
        int length = bits.length();
        for (int i = index; i < length; i++) {
            bits.set(i, bits.get(i + 1));
        }
        return bit;
    }

    public boolean get(int index) {
        return bits.get(index);
    }

    public int countOnesBefore(int index) {
        return bits.get(0, index).cardinality();
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
