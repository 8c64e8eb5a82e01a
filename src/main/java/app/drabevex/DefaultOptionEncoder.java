/*
 * No-op OptionEncoder: because nothing reaches the digest, two values of such an option map to the
 * same cache key.
 */
package app.drabevex;

import java.security.MessageDigest;

/**
 * The encoder of options that take no part in the cache key: it adds nothing to the digest.
 */
public final class DefaultOptionEncoder implements OptionEncoder {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
    }
}
