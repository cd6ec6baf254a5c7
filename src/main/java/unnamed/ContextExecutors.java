/*
 * Executors of a Context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutors {

    private ContextExecutors() {
    }

    // Runs tasks on the context's main thread.
    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
