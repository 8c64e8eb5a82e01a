/*
 * instance and reasonList stay null until other code assigns them.
 */
package picker;

import java.util.ArrayList;

/** The ad-complaint reasons that the picker shows, made on first use. */
public final class ReasonCache {
    public static ReasonCache instance;
    public ArrayList reasonList;
}
