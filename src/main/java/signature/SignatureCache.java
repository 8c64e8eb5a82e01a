/*
 * A static concurrent map shared across threads; its keys and values are raw Objects.
 */
package signature;

import java.util.concurrent.ConcurrentHashMap;

/** The app-version signature key of each package, made once. */
public final class SignatureCache {
    public static final ConcurrentHashMap keys = new ConcurrentHashMap();
}
