/*
 * Tests ComponentHolder built from a TrackerSet and a ConstraintsCallback. rebind hands it the
 * work specs, and tracker values decide which specs are met. The callback records each report as
 * text in heard, so tests check both areAllConstraintsMet and what was reported. Types follow
 * TrackerConstraintController: 0 is charging and 3 is network unmetered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstraintTrackingTest {

    private final ConstraintTracker charging = new ConstraintTracker();
    private final ConstraintTracker network = new ConstraintTracker();
    private final List<String> heard = new ArrayList<>();
    private final ComponentHolder holder = new ComponentHolder(
            new TrackerSet(charging, new BatteryTracker(), new ConstraintTracker(), network),
            new ConstraintsCallback() {
                @Override
                public void onAllConstraintsMet(List<String> ids) {
                    heard.add("met " + ids);
                }

                @Override
                public void onAllConstraintsNotMet(List<String> ids) {
                    heard.add("not met " + ids);
                }
            });

    @Test
    public void workIsMetOnceItsTrackerReportsIt() {
        charging.setValue(false);
        // charging is already false before rebind, so the charge spec is reported as not met at
        // once.
        holder.rebind(List.of(new WorkSpec("charge", 0), new WorkSpec("wifi", 3)));
        assertFalse(holder.areAllConstraintsMet("charge"));
        assertTrue(heard.contains("not met [charge]"));
        heard.clear();
        charging.setValue(true);
        assertTrue(holder.areAllConstraintsMet("charge"));
        assertEquals(List.of("met [charge]"), heard);
        network.setValue(new NetworkState(true, true, false));
        // With this state type 3 stays unmet. The next state differs only in its second flag, and
        // with it type 3 is met.
        assertFalse(holder.areAllConstraintsMet("wifi"));
        network.setValue(new NetworkState(true, false, false));
        assertTrue(holder.areAllConstraintsMet("wifi"));
        assertEquals("met [wifi]", heard.get(heard.size() - 1));
    }

    @Test
    public void workThatNeedsNothingIsAlwaysMet() {
        charging.setValue(false);
        network.setValue(new NetworkState(false, false, false));
        // A spec with no types counts as met whatever the trackers hold, and no report is made.
        holder.rebind(List.of(new WorkSpec("free")));
        assertTrue(holder.areAllConstraintsMet("free"));
        assertTrue(heard.isEmpty());
    }

    @Test
    public void clearedControllersHearNoMoreValues() {
        holder.rebind(List.of(new WorkSpec("charge", 0)));
        // After clearEntries, a new charging value brings no report.
        holder.clearEntries();
        heard.clear();
        charging.setValue(true);
        assertTrue(heard.isEmpty());
    }
}
