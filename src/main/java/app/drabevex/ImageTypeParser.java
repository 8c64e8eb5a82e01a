/*
 * Describes one image format detector: each getType returns UNKNOWN when it cannot tell the type,
 * and getOrientation returns -1 when it finds none, which ImageParserUtils uses to try the next
 * parser.
 */
package app.drabevex;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageTypeParser {

    @NonNull
    ImageHeaderParser.ImageType getType(@NonNull InputStream is) throws IOException;

    @NonNull
    ImageHeaderParser.ImageType getType(@NonNull ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream is, ArrayPool byteArrayPool);
}
