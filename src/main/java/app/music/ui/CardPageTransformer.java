/*
 * Shrinks and fades ViewPager2 pages by their distance from the centre: offset 0 keeps full size
 * and opacity, and offset ±1 gives scale 0.95 and alpha 0.8.
 */
package app.music.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class CardPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        float abs = 1.0f - (Math.abs(f) * 0.05f);
        view.setScaleX(abs);
        view.setScaleY(abs);
        view.setAlpha(1.0f - (Math.abs(f) * 0.2f));
    }
}
