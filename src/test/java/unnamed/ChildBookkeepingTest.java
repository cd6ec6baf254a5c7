/*
 * Tests ComponentHolder wrapped around a HostHolder of a RecyclerView, acting as child
 * bookkeeping. Children are added with a hidden flag, and the holder maps offsets among visible
 * children to indexes among all children. Each child carries an ItemViewHolder as its tag, and one
 * test sets a flag on that tag. The tests cover the offset arithmetic, growth past 64 children,
 * the attach and detach rules, and hiding during a layout pass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChildBookkeepingTest {

    private final RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
    private final ComponentHolder holder = new ComponentHolder(new HostHolder(recyclerView));

    private View child() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(new ItemViewHolder(view));
        return view;
    }

    @Test
    public void mapsVisibleOffsetsPastHiddenChildren() {
        View[] views = new View[5];
        for (int i = 0; i < views.length; i++) {
            views[i] = child();
            views[i].setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // Index -1 appends at the end. Only index 1 is hidden, which leaves 4 of the 5
            // children visible.
            holder.addChildAt(-1, views[i], i == 1);
        }
        assertEquals(5, holder.getChildCount());
        assertEquals(4, holder.getVisibleChildCount());
        // The visible children are indexes 0, 2, 3 and 4, so offset 2 maps to index 3 and offset 1
        // maps to index 2.
        assertEquals(3, holder.getPositionForOffset(2));
        assertEquals(2, holder.getPositionForOffset(1));
        assertSame(views[2], holder.getChildAtPosition(1));
        // getChildAt counts hidden children too, so index 1 is the hidden view.
        assertSame(views[1], holder.getChildAt(1));
        // Hiding sets NO_HIDE_DESCENDANTS on the view, and unhiding restores YES.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, views[1].getImportantForAccessibility());
        assertTrue(holder.toString().endsWith("hidden list:1"));
        holder.unhideView(views[1]);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, views[1].getImportantForAccessibility());
        assertEquals(5, holder.getVisibleChildCount());
    }

    @Test
    public void growsPastSixtyFourChildren() {
        for (int i = 0; i < 70; i++) {
            holder.addChildAt(-1, child(), i % 10 == 0);
        }
        // Every tenth child is hidden: visible offset 60 is the seventh visible child after index 60.
        assertEquals(67, holder.getPositionForOffset(60));
        // Indexes 0, 10, …, 60 are hidden, which is 7 of 70 and leaves 63 visible.
        assertEquals(63, holder.getVisibleChildCount());
    }

    @Test
    public void attachesOnlyDetachedChildrenAndDetachesOnlyAttachedOnes() {
        View view = child();
        holder.addChildAt(-1, view, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A fresh view that was never added is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> holder.attachView(child(), 0, params, false));
        holder.detachView(0);
        assertEquals(0, holder.getChildCount());
        // After detachView, the same view and params can be attached again, and -1 places it at
        // the end.
        holder.attachView(view, -1, params, false);
        assertSame(view, holder.getChildAt(0));
        ((ItemViewHolder) view.getTag()).addFlags(ItemViewHolder.FLAG_TMP_DETACHED);
        assertThrows(IllegalArgumentException.class, () -> holder.detachView(0));
    }

    @Test
    public void hidingDuringALayoutPassWaitsForItsEnd() {
        View view = child();
        holder.addChildAt(-1, view, false);
        // Inside a layout pass, hideView only queues the accessibility change and the view stays
        // AUTO. exitLayout then applies the queued change.
        recyclerView.enterLayout();
        holder.hideView(view);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, view.getImportantForAccessibility());
        assertEquals(1, recyclerView.mPendingAccessibilityImportanceChange.size());
        recyclerView.exitLayout();
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, view.getImportantForAccessibility());
    }
}
