/*
 * Inflates each listed view binding through its generated inflate method under AppTheme and reads
 * one of its fields. Inflation fails if the layout lacks a view the binding requires. The
 * ContextThemeWrapper supplies the theme the layouts resolve their attributes from. The
 * FrameLayout parent gives inflate layout params without the views being attached.
 */
package com.talvalix.qpmfyy.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.talvalix.app.R;

/** Every binding that no screen uses yet still binds its layout without a missing view. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void unusedBindingsBindTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // Passing false for attachToParent keeps the parent empty, so the same parent serves every
        // binding.
        assertNotNull(FragmentHomeBinding.inflate(inflater, parent, false).vp2Song);
        assertNotNull(FragmentLilvBinding.inflate(inflater, parent, false).vp2Cover);
        assertNotNull(ItemSearchResultBinding.inflate(inflater, parent, false).tvArtist);
        assertNotNull(ItemSongCardBinding.inflate(inflater, parent, false).ivSongCover);
        assertNotNull(ItemSongCoverBinding.inflate(inflater, parent, false).tvRecommendor);
        assertNotNull(ItemSongLayoutBinding.inflate(inflater, parent, false).tvSinger);
        assertNotNull(XzAdapterBinding.inflate(inflater, parent, false).tvTj);
        assertNotNull(FragmentPssbBinding.inflate(inflater, parent, false).nativeSelfrenderView);
        assertNotNull(FragmentWeatherBinding.inflate(inflater, parent, false).constraint);
        assertNotNull(FragmentWodeBinding.inflate(inflater, parent, false).switcher);
        assertNotNull(UiBaseAdNativeBinding.inflate(inflater, parent, false).nativeAdLogo);
    }
}
