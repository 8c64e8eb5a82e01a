// Stand-in for the lyric view library, which Maven does not serve: how the lyric view draws
// (colours in ARGB, sizes and spaces in pixels).
package lyric;

import android.graphics.Color;

public class LrcSetting {
    /** Vertical gap between two rows. */
    public int lineSpace = 30;
    public int timeColor = Color.GRAY;
    /** Space above and below the text inside each row. */
    public int rowPadding = 10;
    public int normalColor = Color.GRAY;
    public int currentColor = Color.WHITE;
    public int normalTextSize = 42;
    public int currentTextSize = 48;
    public int hintTextSize = 42;
    public int indicatorColor = Color.WHITE;
    public int hintColor = Color.GRAY;
    /** Rows longer than this many characters go on over further lines; 0 or less means no limit. */
    public int maxLineLength = 0;
}
