/*
 * Strategy for folding one option into a cache key digest; each implementation decides what, if
 * anything, it writes.
 */
package app.drabevex;

import java.security.MessageDigest;

/**
 * Writes an option's key bytes and value into a cache key digest.
 */
public interface OptionEncoder {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
