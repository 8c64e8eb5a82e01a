/*
 * Runs the main screen: four fragment pages sit in a ViewPager2 whose swiping is off, so only the
 * five-button bottom bar changes the page. An accepted tap passes a 500 ms debounce, then
 * selectTab maps the view id to a page, moves the pager, loads that page's ads through
 * updateTabAds and moves the icon highlight. updateTabAds also recolours the labels. adTypes holds
 * eight ad keys, the interstitials first and then the natives, and a page's native key sits
 * fragments.size() places after its interstitial. init also starts Umeng analytics and observes
 * the shared current-song LiveData.
 */
package com.talvalix.app;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.song.adapter.SongPagerAdapter;
import com.bumptech.glide.Glide;
import com.umeng.commonsdk.UMConfigure;
import com.talvalix.qpmfyy.adtakubase.activity.BaseBindActivity;
import com.talvalix.qpmfyy.adtakubase.inter.insert.IAdInsertView;
import com.talvalix.qpmfyy.adtakubase.inter.nativ.IAdNativeView;
import com.talvalix.qpmfyy.bean.MusicBean;
import com.talvalix.qpmfyy.databinding.ActivityMainBinding;
import com.talvalix.qpmfyy.fragment.home.HomeFragment;
import com.talvalix.qpmfyy.fragment.wode.SettingsFragment;
import com.talvalix.qpmfyy.utils.GlobalViewModelHolder;
import com.talvalix.qpmfyy.utils.SharedMusicViewModel;

import java.util.ArrayList;

import special.SpecialFragment;
import bitmap.BlurTransform;
import util.DisplayUtils;

public class MainActivity extends BaseBindActivity<ActivityMainBinding> implements View.OnClickListener, IAdInsertView, IAdNativeView {

    /**
     * These four pages are added to fragments in this order, and that list position is the pager
     * index used by every tab method.
     */
    public HomeFragment homeFragment;
    public app.music.ui.HomeFragment lilvFragment;
    public SpecialFragment specialFragment;
    public SettingsFragment wodeFragment;

    public static final int defaultTab = 0;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public ImageView selectedIcon;
    public ArrayList<AdConfigKey> adTypes;
    /**
     * Static, so the debounce time is shared by every MainActivity instance.
     */
    public static long lastClickTime = 0;
    private static final long CLICK_INTERVAL = 500; // 500毫秒防抖动
    public TextView specialLabel;
    public ImageView specialIcon;

    @Override
    public final void init(){
        // preInit runs before init, both with the same key and the channel taken from
        // LCAppcation.analyticsChannel.
        UMConfigure.preInit(getApplication(), "YOUR_UMENG_APP_KEY", LCAppcation.analyticsChannel);
        UMConfigure.init(getApplication(), "YOUR_UMENG_APP_KEY", LCAppcation.analyticsChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false);
        mBinding.include.tabNavigationBottomRili.setOnClickListener(this);
        mBinding.include.tabNavigationBottomLilv.setOnClickListener(this);
        mBinding.include.tabNavigationBottomSpecail.setOnClickListener(this);
        mBinding.include.tabNavigationBottomPssb.setOnClickListener(this);
        mBinding.include.tabNavigationBottomWode.setOnClickListener(this);
        specialLabel = mBinding.include.tvSpecail;
        specialIcon = mBinding.include.imgSpecail;

        // The first tab starts highlighted, which matches the pager's first page and the
        // updateTabAds(0) call below.
        mBinding.include.imgRili.setSelected(true);
        mBinding.include.tvRili.setTextColor(getResources().getColor(R.color.item_song_theme));
        selectedIcon = mBinding.include.imgRili;

        mBinding.idViewpager.setUserInputEnabled(false);
        homeFragment = new HomeFragment();
        lilvFragment = new app.music.ui.HomeFragment();
        specialFragment = new SpecialFragment();
        wodeFragment = new SettingsFragment();

        fragments.add(homeFragment);
        fragments.add(lilvFragment);
        fragments.add(specialFragment);
        fragments.add(wodeFragment);

        SongPagerAdapter pagerAdapter = new SongPagerAdapter(getSupportFragmentManager(), getLifecycle());
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // The adapter ends up holding the very same list object as fragments, not a copy.
        fragmentList=fragments;
        pagerAdapter.fragments = fragmentList;
        mBinding.idViewpager.setAdapter(pagerAdapter);
        if (this.adTypes == null) {
            this.adTypes = new ArrayList<>();
        }
        // The order here sets the index rule used by updateTabAds: page i uses interstitial i and
        // native i + 4.
        this.adTypes.add(AdConfigKey.AD_INTERSTITIAL_TAB1);
        this.adTypes.add(AdConfigKey.AD_INTERSTITIAL_TAB2);
        this.adTypes.add(AdConfigKey.AD_INTERSTITIAL_TAB3);
        this.adTypes.add(AdConfigKey.AD_INTERSTITIAL_TAB4);
        this.adTypes.add(AdConfigKey.AD_NATIVE_TAB1);
        this.adTypes.add(AdConfigKey.AD_NATIVE_TAB2);
        this.adTypes.add(AdConfigKey.AD_NATIVE_TAB3);
        this.adTypes.add(AdConfigKey.AD_NATIVE_TAB4);
        updateTabAds(0);
        // The ViewModel is scoped to the store from GlobalViewModelHolder rather than to this
        // activity's own store.
        SharedMusicViewModel sharedViewModel = new ViewModelProvider(GlobalViewModelHolder.getInstance())
                .get(SharedMusicViewModel.class);
        
        // Bound to this activity's lifecycle, so LiveData stops delivering to the observer once
        // the activity is destroyed.
        sharedViewModel.getCurrentSong().observe(this, new MusicChangeObserver(this, 0));
        // 添加中间封面的点击事件
        mBinding.imgCenterCover.setOnClickListener(v -> {
        });
    }

    /**
     * A null song or a null cover URL leaves the current image as it is. Glide otherwise
     * center-crops the cover, blurs it with a radius of 360 dp converted to pixels and shows
     * base_image_err if loading fails. dp2px reads LCAppcation.appContext, so the application's
     * onCreate must already have run.
     */
    public static void showSongCover(MainActivity activity, MusicBean.DataBean song) {
        Log.d("MainActivity", "Observed song update: " + (song != null ? song.getTitle() : "null"));
        if (song != null && song.getCover() != null) {
            Glide.with(activity)
                    .load(song.getCover())
                    .centerCrop()
                    .error(R.drawable.base_image_err)
                    .transform(new BlurTransform(DisplayUtils.dp2px(LCAppcation.appContext,360)))
                    .into(activity.mBinding.imgCenterCover);
        }
    }

    /**
     * selectTab(2) only moves the icon highlight, so this method moves the pager and loads the
     * page's ads itself.
     */
    public final void selectSpecialTab() {
        selectedIcon.setSelected(false);
        specialLabel.setSelected(true);
        selectedIcon = specialIcon;
        updateTabAds(2);
        selectTab(2);
        mBinding.idViewpager.setCurrentItem(2, false);
    }


    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // 防抖动检查
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            return;
        }
        lastClickTime = currentTime;
        
        selectTab(v.getId());
    }

    // tab切换逻辑：0-3 为页面索引，只更新图标；其余为底部导航的 view id
    public final void selectTab(int id) {
        // The middle tab has no page, so the current highlight stays.
        if (id == R.id.tab_navigation_bottom_pssb) {
            return;
        }
        // The old highlight is cleared first so only one icon stays selected; an id that matches
        // no branch leaves none selected.
        selectedIcon.setSelected(false);

        // The index branches are tested before the view-id branches, so an id equal to 0–3 is
        // always taken as an index.
        if (id == 0) {
            mBinding.include.imgRili.setSelected(true);
            selectedIcon = mBinding.include.imgRili;

        } else if (id == 1) {
            mBinding.include.imgLilv.setSelected(true);
            selectedIcon = mBinding.include.imgLilv;

        } else if (id == 2) {
            mBinding.include.imgSpecail.setSelected(true);
            selectedIcon = mBinding.include.imgSpecail;

        } else if (id == 3) {
            mBinding.include.imgWode.setSelected(true);
            selectedIcon = mBinding.include.imgWode;

        } else if (id == R.id.tab_navigation_bottom_rili) {
            // The view-id branches also move the pager and load ads, which the index branches
            // leave to the caller.
            mBinding.idViewpager.setCurrentItem(0, false);
            updateTabAds(0);

            mBinding.include.imgRili.setSelected(true);
            selectedIcon = mBinding.include.imgRili;

        } else if (id == R.id.tab_navigation_bottom_lilv) {
            mBinding.idViewpager.setCurrentItem(1, false);
            updateTabAds(1);

            mBinding.include.imgLilv.setSelected(true);
            selectedIcon = mBinding.include.imgLilv;

        } else if (id == R.id.tab_navigation_bottom_specail) {
            mBinding.idViewpager.setCurrentItem(2, false);
            updateTabAds(2);

            mBinding.include.imgSpecail.setSelected(true);
            selectedIcon = mBinding.include.imgSpecail;

        } else if (id == R.id.tab_navigation_bottom_wode) {
            mBinding.idViewpager.setCurrentItem(3, false);
            updateTabAds(3);

            mBinding.include.imgWode.setSelected(true);
            selectedIcon = mBinding.include.imgWode;
        }
    }

    /**
     * tabIndex is a page index from 0 to 3. For example, tab 2 uses adTypes[2]
     * (AD_INTERSTITIAL_TAB3) and adTypes[2 + 4] (AD_NATIVE_TAB3).
     */
    public final void updateTabAds(int tabIndex) {
        initInsert(adTypes.get(tabIndex));
        initNative(adTypes.get(tabIndex + fragments.size()));
        // 重置所有标签颜色
        mBinding.include.tvRili.setTextColor(getResources().getColor(R.color.white));
        mBinding.include.tvLilv.setTextColor(getResources().getColor(R.color.white));
        mBinding.include.tvSpecail.setTextColor(getResources().getColor(R.color.white));
        mBinding.include.tvPssb.setTextColor(getResources().getColor(R.color.white));
        mBinding.include.tvWode.setTextColor(getResources().getColor(R.color.white));
        
        // 根据选中的tab设置对应标签颜色
        switch (tabIndex) {
            case 0:
                mBinding.include.tvRili.setTextColor(getResources().getColor(R.color.item_song_theme));
                break;
            case 1:
                mBinding.include.tvLilv.setTextColor(getResources().getColor(R.color.item_song_theme));
                break;
            case 2:
                mBinding.include.tvSpecail.setTextColor(getResources().getColor(R.color.item_song_theme));
                break;
            case 3:
                mBinding.include.tvWode.setTextColor(getResources().getColor(R.color.item_song_theme));
                break;
        }
    }


}
