/*
 * The Context a module runs in.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class ModuleContext extends ContextWrapper {

    public ModuleContext(Context base) {
        super(base);
    }
}
