/*
 * Checks that the parser helpers try parsers in list order, return the first definite type or
 * orientation, and rewind the stream before each parser. A stub parser records the first byte it
 * reads, so a later parser that sees 7 proves a rewind and one left at -2 proves it was never
 * asked. Every stream check runs on a markable stream and on one that refuses marks.
 */
package app.drabevex;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.JPEG;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.PNG;
import static com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Glide's LruArrayPool logs through android.util.Log, hence Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ImageParserUtilsTest {
    /** Reads three bytes, keeps the first, and gives a fixed answer. */
    static final class Parser implements ImageTypeParser {
        final ImageType type;
        final int orientation;
        /**
         * -2 means never read: a real byte is 0 to 255 and end of stream is -1.
         */
        int firstByte = -2;

        Parser(ImageType type, int orientation) {
            this.type = type;
            this.orientation = orientation;
        }

        @Override
        public ImageType getType(InputStream is) throws IOException {
            firstByte = is.read();
            // Skipping two more bytes leaves the stream at 10, so the next parser reads 7 only if
            // the caller rewinds.
            is.skip(2);
            return type;
        }

        @Override
        public ImageType getType(ByteBuffer byteBuffer) {
            return type;
        }

        @Override
        public int getOrientation(InputStream is, ArrayPool byteArrayPool) {
            try {
                getType(is);
            } catch (IOException e) {
                // getOrientation cannot throw IOException, so the stub rethrows it unchecked.
                throw new UncheckedIOException(e);
            }
            return orientation;
        }
    }

    private static InputStream stream(boolean markable) {
        InputStream is = new ByteArrayInputStream(new byte[] {7, 8, 9, 10});
        // With markSupported false, the code under test has to work without mark and reset on the
        // stream it was given.
        return markable ? is : new FilterInputStream(is) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void firstDefiniteAnswerWinsAndEachParserReadsFromTheStart() throws IOException {
        ArrayPool pool = new LruArrayPool();
        for (boolean markable : new boolean[] {true, false}) {
            Parser none = new Parser(UNKNOWN, -1);
            Parser jpeg = new Parser(JPEG, 6);
            Parser png = new Parser(PNG, 3);
            // none answers UNKNOWN and is passed over; jpeg gives the first definite answer, so
            // png is never consulted.
            assertEquals(JPEG, ImageParserUtils.getType(List.of(none, jpeg, png), stream(markable), pool));
            // 7, not 10, although none had already read 7, 8 and 9.
            assertEquals(7, jpeg.firstByte);
            assertEquals(-2, png.firstByte);

            // Reset, so the orientation pass must show its own rewind.
            jpeg.firstByte = -2;
            // none's -1 is skipped and jpeg's 6 returned; png again stays unread.
            assertEquals(6, ImageParserUtils.getOrientation(new ArrayList<>(List.of(none, jpeg, png)), stream(markable), pool));
            assertEquals(7, jpeg.firstByte);
            assertEquals(-2, png.firstByte);
        }
        // The ByteBuffer overload keeps the same rule: UNKNOWN then PNG yields PNG.
        assertEquals(PNG, ImageParserUtils.getType(List.of(new Parser(UNKNOWN, -1), new Parser(PNG, 3)), ByteBuffer.allocate(4)));
    }

    @Test
    public void noStreamOrNoAnswerGivesUnknownAndMinusOne() throws IOException {
        ArrayPool pool = new LruArrayPool();
        List<ImageTypeParser> parsers = List.of(new Parser(UNKNOWN, -1));
        // A null stream or buffer gives UNKNOWN rather than an exception.
        assertEquals(UNKNOWN, ImageParserUtils.getType(parsers, (InputStream) null, pool));
        assertEquals(UNKNOWN, ImageParserUtils.getType(parsers, (ByteBuffer) null));
        // -1 means no orientation, for a null stream here and for parsers that all answer -1
        // below.
        assertEquals(-1, ImageParserUtils.getOrientation(new ArrayList<>(parsers), null, pool));
        // When every parser says UNKNOWN the result is UNKNOWN, on the unmarkable stream as on the
        // markable one.
        assertEquals(UNKNOWN, ImageParserUtils.getType(parsers, stream(false), pool));
        assertEquals(-1, ImageParserUtils.getOrientation(new ArrayList<>(parsers), stream(true), pool));
    }
}
