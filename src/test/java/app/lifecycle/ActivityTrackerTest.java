/*
 * Drives a real activity through its lifecycle under Robolectric and checks what ActivityTracker
 * writes into ActivityStats in mode 1 and into the application in mode 0.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talvalix.app.LCAppcation;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import activitystats.ActivityStats;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    @Test
    public void statsModeRecordsEachLifecycleEvent() {
        ActivityStats stats = new ActivityStats();
        // Entries seeded before the activity exists show that creation appends and that destroy
        // leaves unrelated entries alone.
        stats.createdActivities.add("earlier");
        stats.createdTimes.add(5L);
        // Mode 1 is the stats mode; the tracker hears every activity of the test application.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker(stats, 1));
        String name = Activity.class.getName();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        assertEquals(name, stats.lastCreated);
        // Creation appends the name after the seeded entry, with its time at the same index.
        assertEquals(List.of("earlier", name), stats.createdActivities);
        assertEquals(2, stats.createdTimes.size());
        // Entries added after creation put the activity's entry between others, so destroy is seen
        // to remove it by its own position rather than drop the last entry.
        stats.createdActivities.add("later");
        stats.createdTimes.add(7L);

        controller.start().resume();
        assertEquals(name, stats.lastStarted);
        assertEquals(name, stats.lastResumed);
        assertTrue(stats.inForeground);
        // One resumed activity counts 1 and marks the app foreground; pausing and stopping undo
        // both.
        assertEquals(1, stats.resumedCount);

        controller.pause().stop();
        assertEquals(name, stats.lastPaused);
        assertEquals(name, stats.lastStopped);
        assertFalse(stats.inForeground);
        assertEquals(0, stats.resumedCount);
        // Stopping follows creation, so its time is no earlier.
        assertTrue(stats.lastStoppedTime >= stats.lastCreatedTime);

        controller.destroy();
        assertEquals(List.of("earlier", "later"), stats.createdActivities);
        // The name at index 1 and the time at that index were removed, leaving the seeded entries
        // and the times 5 and 7.
        assertEquals(List.of(5L, 7L), stats.createdTimes);
        assertEquals(List.of(name), stats.destroyedActivities);
        assertEquals(1, stats.destroyedTimes.size());
    }

    @Test
    public void modeZeroKeepsTheResumedActivityInTheApplication() {
        // LCAppcation.onCreate registers an ActivityTracker in mode 0.
        LCAppcation app = (LCAppcation) RuntimeEnvironment.getApplication();
        // setup runs the activity through resume, so the tracker has already seen it resumed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, app.currentActivity);
    }
}
