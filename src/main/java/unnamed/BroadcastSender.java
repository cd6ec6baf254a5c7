/*
 * Sends broadcasts through a Context, kept inside this app's package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class BroadcastSender {

    private final Context context;

    public BroadcastSender(Context context) {
        this.context = context;
    }

    public void send(Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
