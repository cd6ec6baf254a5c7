/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView, which no registry this build reaches
 * serves. It holds only what ComponentHolder calls, under the library's names: a child's holder (kept
 * as the child's tag), an error label, attach and detach of children, and the layout pass during which
 * accessibility changes wait in mPendingAccessibilityImportanceChange.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemViewHolder;

public class RecyclerView extends ViewGroup {

    // Holders whose accessibility change waits for the running layout pass to end.
    public final List<ItemViewHolder> mPendingAccessibilityImportanceChange = new ArrayList<>();
    private int layoutDepth;

    public RecyclerView(Context context) {
        super(context);
    }

    // The child's holder, or null for a view that has none.
    public static ItemViewHolder getChildViewHolderInt(View child) {
        Object tag = child == null ? null : child.getTag();
        return tag instanceof ItemViewHolder ? (ItemViewHolder) tag : null;
    }

    // A label of this view for error messages.
    public String exceptionLabel() {
        return " " + super.toString();
    }

    public static void attachViewToParent(RecyclerView recyclerView, View child, int index, ViewGroup.LayoutParams params) {
        recyclerView.attachViewToParent(child, index, params);
    }

    public static void detachViewFromParent(RecyclerView recyclerView, int index) {
        recyclerView.detachViewFromParent(index);
    }

    // True while a layout pass runs.
    public boolean isComputingLayout() {
        return layoutDepth > 0;
    }

    public void enterLayout() {
        layoutDepth++;
    }

    // Ends a layout pass; when the outermost one ends, the waiting accessibility changes are applied.
    public void exitLayout() {
        if (--layoutDepth > 0) {
            return;
        }
        for (ItemViewHolder holder : mPendingAccessibilityImportanceChange) {
            if (holder.pendingAccessibilityState != -1) {
                holder.itemView.setImportantForAccessibility(holder.pendingAccessibilityState);
                holder.pendingAccessibilityState = -1;
            }
        }
        mPendingAccessibilityImportanceChange.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        enterLayout();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
        exitLayout();
    }
}
