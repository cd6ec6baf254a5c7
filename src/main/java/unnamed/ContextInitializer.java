/*
 * Initializes a value from a Context; the kind tags its use.
 */
package unnamed;

import android.content.Context;

public final class ContextInitializer {

    public final Context context;
    public final int kind;

    public ContextInitializer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
