/*
 * Shows songs as pages of a ViewPager2, backed by a shared music view model and a first-use guide.
 * initView finds the views, gets the view model through GlobalViewModelHolder, and shows the guide
 * only while the stored isFirstUse flag is still true. initData shows a dialog and requests the
 * song list; MusicListCallback then fills songList, adapter and the pager, and
 * HomePageChangeListener reads and updates the public fields as pages change. initClick uses
 * guideImage, so it needs initView to have run first.
 */
package com.talvalix.qpmfyy.fragment.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.hfd.common.base.BaseFragment;
import com.hfd.common.net.ApiConfig;
import com.talvalix.app.ActionDispatchTask;
import com.talvalix.app.MusicChangeObserver;
import com.talvalix.app.R;
import com.talvalix.qpmfyy.adtakubase.helper.InsertAdUtil;
import com.talvalix.qpmfyy.utils.GlobalViewModelHolder;
import com.talvalix.qpmfyy.utils.SharedMusicViewModel;

import java.util.HashMap;
import java.util.List;

import app.song.adapter.LyricSongAdapter;

import http.HttpRequest;

import player.AppSingleton;

public class HomeFragment extends BaseFragment {
   public TextView guideText;
   public ImageView guideImage;
   /**
    * Raw list that stays null until a successful response; HomePageChangeListener casts its items
    * to MusicBean.DataBean by page position.
    */
   public List songList;
   public ViewPager2 viewPager;
   public SharedMusicViewModel musicViewModel;
   /**
    * Set only by MusicListCallback; HomePageChangeListener reads it on every page selection.
    */
   public LyricSongAdapter adapter;
   public InsertAdUtil insertAdUtil;
   /**
    * currentPage and slideCount belong to HomePageChangeListener: the last page it counted and the
    * number of counted swipes.
    */
   public int currentPage = 0;
   public int slideCount = 0;

   @Override
   public final int setLayout() {
      return R.layout.fragment_home;
   }

   @Override
   public final void initClick() {
      this.guideImage.setOnClickListener(new ActionDispatchTask(this, 1));
   }

   @Override
   public final void initData() {
      HashMap params = new HashMap();
      // MusicListCallback calls dissmiss on both its error and response paths, so this dialog is
      // closed either way.
      this.showDialog();
      HttpRequest.withParams(ApiConfig.MUSIC_LIST_URL, params).build()
            .execute(new MusicListCallback(this, new AppSingleton(2)));
   }

   @Override
   public final void initView() {
      this.insertAdUtil = new InsertAdUtil(this);
      this.guideText = (TextView)this.fvbi(R.id.guideMsg);
      this.guideImage = (ImageView)this.fvbi(R.id.guide);
      this.viewPager = (ViewPager2)this.fvbi(R.id.viewPagerLyrics);
      // The provider is owned by GlobalViewModelHolder's instance and not by this fragment, so the
      // view model is not tied to this fragment's scope.
      this.musicViewModel = (SharedMusicViewModel)(new ViewModelProvider(GlobalViewModelHolder.getInstance())).get(SharedMusicViewModel.class);
      Context mContext=getActivity();
      // Mode 0 is MODE_PRIVATE.
      SharedPreferences sharedPreferences = mContext.getSharedPreferences("MyPrefs", 0);
      // Show the guide only on first use
      if (sharedPreferences.getBoolean("isFirstUse", true)) {
         this.guideImage.setVisibility(View.VISIBLE);
         this.guideText.setVisibility(View.VISIBLE);
         // The flag is cleared as soon as the guide is shown, so on later runs the guide stays
         // hidden even if it was never tapped; apply writes in the background.
         SharedPreferences.Editor editor = sharedPreferences.edit();
         editor.putBoolean("isFirstUse", false);
         editor.apply();
      } else {
         this.guideImage.setVisibility(View.GONE);
         this.guideText.setVisibility(View.GONE);
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      // The observer is bound to this fragment's lifecycle and is removed when the fragment is
      // destroyed. The one added on an earlier resume is removed first.
      this.musicViewModel.getCurrentSong().removeObservers(this);
      this.musicViewModel.getCurrentSong().observe(this, new MusicChangeObserver(this, 1));
   }

   @Override
   public final void onDestroyView() {
      // Taking the adapter away recycles every song page, whose onViewRecycled removes the
      // page's forever observers from the shared view model.
      this.viewPager.setAdapter(null);
      super.onDestroyView();
   }
}
