/*
 * One helper that cuts characters off a string's end.
 */
package text;

/**
 * String helpers.
 */
public final class StringUtil {
    /** s without its last n characters. flags selects no option yet; callers pass 0. */
    public static String trimEnd(String s, int n, int flags) {
        // n must lie between 0 and s.length() or substring throws; trimEnd("song.mp3", 4, 0) gives
        // "song".
        return s.substring(0, s.length() - n);
    }
}
