// Stand-in for the lyric view library, which Maven does not serve: one lyric row, ordered by time.
package lyric;

import java.util.List;

public class LrcLine implements Comparable<LrcLine> {
    public List<LrcLine> children;
    public int index;
    public int count;
    public String content;
    public String timeTag;
    /** Start time in milliseconds. */
    public long time;

    @Override
    public int compareTo(LrcLine other) {
        return Long.compare(time, other.time);
    }
}
