/*
 * Pairs a string key with a default value and an encoder. Two options are equal when their keys
 * match, whatever they hold. update feeds the key's bytes and a given value into a digest through
 * the encoder.
 */
package app.drabevex;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class Option {

    public final String key;

    public final Object value;

    public final OptionEncoder encoder;

    /**
     * Filled lazily by update. It is volatile so other threads see it once set, and a race only
     * encodes the key twice to the same bytes.
     */
    public volatile byte[] cachedKeyBytes;

    public Option(String key, Object value, OptionEncoder encoder) {
        // TextUtils.isEmpty is true for both null and an empty string, so both are rejected before
        // the key can reach equals or hashCode.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.encoder = encoder;
    }

    /**
     * Takes the value first and the key second, the reverse of the constructor.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_ENCODER);
    }

    public static final DefaultOptionEncoder DEFAULT_ENCODER = new DefaultOptionEncoder();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }

    public void update(@NonNull Object value, @NonNull MessageDigest messageDigest) {
        OptionEncoder localEncoder = encoder;
        if (cachedKeyBytes == null) {
            cachedKeyBytes = key.getBytes(Key.CHARSET);
        }
        // The value hashed is the argument, not this option's value field.
        localEncoder.update(cachedKeyBytes, value, messageDigest);
    }

}
