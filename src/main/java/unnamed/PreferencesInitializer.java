/*
 * Initializes a value from a holder's preferences; the kind tags its use.
 */
package unnamed;

public final class PreferencesInitializer {

    public final int kind;
    public final ComponentHolder holder;

    public PreferencesInitializer(int kind, ComponentHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
