/*
 * An immutable event: its type string is set once, at construction.
 */
package player;

/** Posted on the EventBus when the recommended list or my playlist changes. */
public final class PlaylistChangedEvent {
    public final String type;

    public PlaylistChangedEvent(String type) {
        this.type = type;
    }
}
