/*
 * Feeds a ViewPager2 with fragments built ahead of time. Page i returns the i-th fragment in the
 * list and the page count is the list's size, so fragments must be set before the pager asks for
 * either.
 */
package app.song.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class SongPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public ArrayList<Fragment> fragments;
    @Override
    public final Fragment createFragment(int i) {
        return fragments.get(i);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    public SongPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
