/*
 * Receives Android activity lifecycle callbacks and acts according to mode. Mode 0 treats target
 * as the LCAppcation and only records the most recently resumed activity. Any other mode treats
 * target as an ActivityStats and records, for each event, the activity's class name and the time
 * in milliseconds. Created activities are kept in two parallel lists, names and times, which must
 * stay aligned by index.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.talvalix.app.LCAppcation;

import activitystats.ActivityStats;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * 0 selects the LCAppcation path. Every other value selects the ActivityStats path, and target
     * must then be an ActivityStats or the cast throws.
     */
    public final int mode;
    public final Object target;

    public ActivityTracker(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    private final void handleCreated(Activity activity, Bundle bundle) {
    }

    private final void handleResumed(Activity activity, Bundle bundle) {
    }

    private final void handleSaveState(Activity activity, Bundle bundle) {
    }

    private final void handleDestroyed(Activity activity) {
    }

    private final void handlePaused(Activity activity) {
    }

    private final void handleStarted(Activity activity) {
    }

    private final void handleStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (mode) {
            case 0:
                return;
            default:
                String name = activity.getClass().getName();
                ActivityStats activityStats = (ActivityStats) this.target;
                activityStats.lastCreated = name;
                activityStats.lastCreatedTime = System.currentTimeMillis();
                // Name and time are appended together so createdActivities and createdTimes grow
                // in step.
                activityStats.createdActivities.add(activityStats.lastCreated);
                activityStats.createdTimes.add(Long.valueOf(activityStats.lastCreatedTime));
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (mode) {
            case 0:
                return;
            default:
                String name = activity.getClass().getName();
                ActivityStats activityStats = (ActivityStats) this.target;
                // Only the first entry with this class name is removed, from both lists at the
                // same index: for created [A, B, A], destroying A leaves [B, A]. A name that is
                // not in the list gives -1 and removes nothing.
                int indexOf = activityStats.createdActivities.indexOf(name);
                if (indexOf >= 0 && indexOf < activityStats.createdActivities.size()) {
                    activityStats.createdActivities.remove(indexOf);
                    activityStats.createdTimes.remove(indexOf);
                }
                // Each destroy is logged here whether or not a matching created entry was found.
                activityStats.destroyedActivities.add(name);
                activityStats.destroyedTimes.add(Long.valueOf(System.currentTimeMillis()));
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (mode) {
            case 0:
                return;
            default:
                String name = activity.getClass().getName();
                ActivityStats activityStats = (ActivityStats) this.target;
                activityStats.lastPaused = name;
                activityStats.lastPausedTime = System.currentTimeMillis();
                // resumedCount counts resumes minus pauses. After two resumes and one pause it is
                // 1 and the app stays in the foreground; a second pause takes it to 0 and clears
                // inForeground.
                int i = activityStats.resumedCount - 1;
                activityStats.resumedCount = i;
                if (i <= 0) {
                    activityStats.inForeground = false;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (mode) {
            // In mode 0 the application object keeps a reference to the resumed activity in
            // currentActivity, and the other callbacks do nothing.
            case 0:
                ((LCAppcation) this.target).currentActivity = activity;
                return;
            default:
                String name = activity.getClass().getName();
                ActivityStats activityStats = (ActivityStats) this.target;
                activityStats.lastResumed = name;
                activityStats.lastResumedTime = System.currentTimeMillis();
                // Each resume marks the app as in the foreground and adds one to the count that
                // onActivityPaused lowers.
                activityStats.inForeground = true;
                activityStats.resumedCount += 1;
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (mode) {
            case 0:
                return;
            default:
                String name = activity.getClass().getName();
                ActivityStats activityStats = (ActivityStats) this.target;
                activityStats.lastStarted = name;
                activityStats.lastStartedTime = System.currentTimeMillis();
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (mode) {
            case 0:
                return;
            default:
                String name = activity.getClass().getName();
                ActivityStats activityStats = (ActivityStats) this.target;
                activityStats.lastStopped = name;
                activityStats.lastStoppedTime = System.currentTimeMillis();
                return;
        }
    }
}
