/*
 * Combines an int night-mode value with the version key so cached images differ by both. The
 * digest takes the version key's bytes first and then the int; equals and hashCode use the same
 * two fields.
 */
package signature;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** A Glide signature of the night-mode bits and the app's version key. */
public final class VersionSignature implements Key {
    public final int nightMode;
    public final Key versionKey;

    public VersionSignature(int nightMode, Key versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        versionKey.updateDiskCacheKey(messageDigest);
        // ByteBuffer writes big-endian, so a nightMode of 1 adds the bytes 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VersionSignature && nightMode == ((VersionSignature) o).nightMode
                && versionKey.equals(((VersionSignature) o).versionKey);
    }

    @Override
    public int hashCode() {
        return 31 * versionKey.hashCode() + nightMode;
    }
}
