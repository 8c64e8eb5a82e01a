/*
 * Feeds the string's bytes, in Glide's Key.CHARSET, into the disk-cache digest, and bases equals
 * and hashCode on the same string, so keys that match on disk also match in memory.
 */
package signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** A Glide cache key made of one string, here the app's version. */
public final class SignatureKey implements Key {
    public final String value;

    public SignatureKey(String value) {
        this.value = value;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(value.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SignatureKey && value.equals(((SignatureKey) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
