/*
 * An ArrayList subclass that adds nothing, so it behaves as a raw ArrayList.
 */
package app.music.ui;

import java.util.ArrayList;

public final class SongList extends ArrayList {
}
