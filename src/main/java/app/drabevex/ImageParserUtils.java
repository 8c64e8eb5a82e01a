/*
 * Asks an ordered list of ImageTypeParser objects, one after another, for an image's type or
 * orientation, and returns the first definite answer. The stream methods mark the stream once and
 * reset it after each parser, so every parser reads from the same starting byte. UNKNOWN for type
 * and -1 for orientation mean no answer, and the loop moves on to the next parser.
 */
package app.drabevex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public abstract class ImageParserUtils {
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageTypeParser> parsers,
                                                      @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Mark and reset need a markable stream, so a non-markable one is wrapped in a buffered
        // stream whose buffers come from the pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // The read limit is 5 * 1024 * 1024 = 5,242,880 bytes, and a parser that reads past it can
        // make the following reset fail.
        is.mark(5 * 1024 * 1024);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageTypeParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Resetting in finally rewinds to the marked byte even when the parser returns a
                // type or throws, so the next parser starts from the beginning.
                is.reset();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageTypeParser> parsers,
                                                      @Nullable ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // The same buffer object goes to each parser in turn, and this method does not rewind it
        // between parsers.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageTypeParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = parser.getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(ArrayList parsers, InputStream is, ArrayPool byteArrayPool) {
        try {
            if (is == null) {
                return -1;
            }

            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            is.mark(5 * 1024 * 1024);
            for (int i = 0, size = parsers.size(); i < size; i++) {
                ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
                int orientation;
                try {
                    orientation = parser.getOrientation(is, byteArrayPool);
                } finally {
                    is.reset();
                }

                if (orientation != -1) {
                    return orientation;
                }
            }

            return -1;
        } catch (IOException e) {
            // The IOException from reset leaves unchecked through sneakyThrow, so getOrientation
            // needs no throws clause and callers receive the original exception object.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception is thrown as is. The return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
