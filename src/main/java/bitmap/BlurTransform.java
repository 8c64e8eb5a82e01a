/*
 * Glide transformation that blurs a bitmap by running a one-dimensional moving average twice,
 * first along every row and then along every column, which together give a box blur. Equality,
 * hashCode and the disk cache key depend on radius only, so transforms with the same radius share
 * cached results.
 */
package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** A Glide transformation that blurs the image with a box blur of the given radius in pixels. */
public final class BlurTransform extends BitmapTransformation {
    public final int radius;

    public BlurTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Works on a copy of the pixels as packed ARGB ints; the source bitmap is left untouched.
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        // Rows are lines of length width with neighbours 1 apart and rows width apart; the column
        // pass swaps these, with neighbours width apart and columns 1 apart.
        blur(pixels, width, height, 1, width);
        blur(pixels, height, width, width, 1);
        // The pooled bitmap may hold old pixels, which does no harm because setPixels overwrites
        // every one.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** One pass of a sliding-window mean over lines of length n, step apart, lines lineStep apart. */
    void blur(int[] pixels, int n, int lines, int step, int lineStep) {
        // Radius is capped at n - 1 so the window never needs more than the line itself; for n = 1
        // the pass leaves the pixel unchanged.
        int r = Math.min(radius, n - 1);
        int[] line = new int[n];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            // The line is copied first because results are written back into pixels while later
            // outputs still need the original values.
            for (int i = 0; i < n; i++) {
                line[i] = pixels[start + i * step];
            }
            long[] sum = new long[4];
            // Indices past either end are clamped to the edge pixel, so edges are weighted more
            // instead of fading. With radius 2 and channel values 10,20,30,40,50 the first window
            // is 10,10,10,20,30: sum 80, output 16.
            for (int i = -r; i <= r; i++) {
                add(sum, line[Math.max(0, Math.min(n - 1, i))], 1);
            }
            int size = 2 * r + 1;
            for (int i = 0; i < n; i++) {
                pixels[start + i * step] = (int) (sum[0] / size) << 24 | (int) (sum[1] / size) << 16
                        | (int) (sum[2] / size) << 8 | (int) (sum[3] / size);
                // Slides the window one step by adding the pixel entering at i + r + 1 and
                // dropping the one leaving at i - r; in the example the sum becomes 80 + 40 - 10 =
                // 110, so the next output is 22.
                add(sum, line[Math.min(n - 1, i + r + 1)], 1);
                add(sum, line[Math.max(0, i - r)], -1);
            }
        }
    }

    static void add(long[] sum, int color, int sign) {
        // Alpha uses >>> so the top byte comes out as 0 to 255 rather than as a negative number.
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xff);
        sum[2] += sign * (color >> 8 & 0xff);
        sum[3] += sign * (color & 0xff);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("bitmap.BlurTransform" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransform && ((BlurTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: only radius varies, mixed with the hash of the class name.
        return 31 * radius + "bitmap.BlurTransform".hashCode();
    }
}
