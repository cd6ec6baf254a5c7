/*
 * The lock shared by cache work; the kind tags it.
 */
package unnamed;

public final class CacheLock {

    public final int kind;

    public CacheLock(int kind) {
        this.kind = kind;
    }
}
