/*
 * The RecyclerView's record of one child view: its flags and the accessibility importance that hiding
 * changes.
 */
package unnamed;

import android.view.View;

public class ItemViewHolder {

    static final int FLAG_IGNORE = 0x80;
    static final int FLAG_TMP_DETACHED = 0x100;

    public final View itemView;
    public int flags;
    // An importance waiting for the layout pass to end, or -1 for none.
    public int pendingAccessibilityState = -1;
    // The importance the view had before it was hidden.
    public int savedAccessibilityImportance;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isTmpDetached() {
        return (flags & FLAG_TMP_DETACHED) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }
}
