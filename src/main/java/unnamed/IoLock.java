/*
 * The lock shared by input and output work; the kind tags it.
 */
package unnamed;

public final class IoLock {

    public final int kind;

    public IoLock(int kind) {
        this.kind = kind;
    }
}
