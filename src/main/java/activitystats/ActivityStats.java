/*
 * Plain record of lifecycle events with no logic of its own, so whoever writes it must keep the
 * paired name and time fields in step.
 */
package activitystats;

import java.util.ArrayList;
import java.util.List;

/**
 * What ActivityTracker records of the activity lifecycle: the last activity (class name) and time
 * of each event, the live created activities with their creation times as parallel lists, the
 * destroyed ones likewise, and whether any activity is resumed.
 */
public final class ActivityStats {
    public String lastCreated;
    public long lastCreatedTime;
    public String lastStarted;
    public long lastStartedTime;
    public String lastResumed;
    public long lastResumedTime;
    public String lastPaused;
    public long lastPausedTime;
    public String lastStopped;
    public long lastStoppedTime;
    /**
     * Index i of createdActivities pairs with index i of createdTimes, so both lists must always
     * grow and shrink together; the destroyed lists follow the same rule.
     */
    public final List<String> createdActivities = new ArrayList<>();
    public final List<Long> createdTimes = new ArrayList<>();
    public final List<String> destroyedActivities = new ArrayList<>();
    public final List<Long> destroyedTimes = new ArrayList<>();
    public int resumedCount;
    public boolean inForeground;
}
