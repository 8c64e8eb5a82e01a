/*
 * Plays the carousel card the user settles on. The page index goes directly into
 * HomeFragment.allSongs, which also backs the carousel adapter. A null song, or one without music
 * data, stops playback instead.
 */
package app.music.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.talvalix.qpmfyy.bean.MusicBean;

public final class PageSelectionListener extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment owner;

    public PageSelectionListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        HomeFragment homeFragment = this.owner;
        MusicBean.DataBean dataBean = (MusicBean.DataBean) homeFragment.allSongs.get(i);
        if (dataBean != null && dataBean.getMusic() != null) {
            homeFragment.playerManager.play(dataBean.getMusic(), i, dataBean);
        } else {
            homeFragment.playerManager.stop();
        }
    }
}
