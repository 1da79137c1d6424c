/*
 * Binds the home_fragment_new_layout screen, rooted at a LinearLayout, to nineteen typed view
 * fields. These cover top entry icons, an announcement bar, game count texts, a tab strip with its
 * pager, and a seek bar, check box and switch group. inflate creates the view tree and passes it
 * to bind. bind checks every child id in a fixed order and either builds the instance with all
 * fields set or throws on the first missing one. Fields mix platform widgets with TabLayout from
 * Material Components, the project's NoViewPager and a third-party SwitchButton.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.xp.hsteam.R;
import com.xp.hsteam.view.NoViewPager;

public final class HomeFragmentNewLayoutBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allGameTitleTv;

  @NonNull
  public final LinearLayout announceLayout;

  @NonNull
  public final TextView announceTitle;

  @NonNull
  public final SeekBar asmrSeekbar;

  @NonNull
  public final ImageView bigvipEntrance;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout homeFragmentSearchTopRl;

  @NonNull
  public final ImageView homeFragmentTopDrawpage;

  @NonNull
  public final ImageView homeFragmentTopTasklist;

  @NonNull
  public final ImageView homeFragmentTopTitle3;

  @NonNull
  public final TabLayout homeTabs;

  /**
   * Held as the project's NoViewPager class; the view under pager_content must be assignable to it
   * or the lookup fails with ClassCastException.
   */
  @NonNull
  public final NoViewPager pagerContent;

  @NonNull
  public final TextView pcGameNumTv;

  @NonNull
  public final TextView pcGameTitleTv;

  @NonNull
  public final TextView phoneGameNumTv;

  @NonNull
  public final CheckBox playBtn;

  @NonNull
  public final LinearLayout seeklayout;

  /**
   * From the third-party switch button library, so the layout must declare that class under the
   * switchbtn id.
   */
  @NonNull
  public final SwitchButton switchbtn;

  @NonNull
  public final ImageView welfareEntrance;

  /**
   * Twenty parameters in field order, root first; only bind calls this, so every parameter is
   * non-null on entry.
   */
  private HomeFragmentNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allGameTitleTv, @NonNull LinearLayout announceLayout,
      @NonNull TextView announceTitle, @NonNull SeekBar asmrSeekbar,
      @NonNull ImageView bigvipEntrance, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout homeFragmentSearchTopRl, @NonNull ImageView homeFragmentTopDrawpage,
      @NonNull ImageView homeFragmentTopTasklist, @NonNull ImageView homeFragmentTopTitle3,
      @NonNull TabLayout homeTabs, @NonNull NoViewPager pagerContent, @NonNull TextView pcGameNumTv,
      @NonNull TextView pcGameTitleTv, @NonNull TextView phoneGameNumTv, @NonNull CheckBox playBtn,
      @NonNull LinearLayout seeklayout, @NonNull SwitchButton switchbtn,
      @NonNull ImageView welfareEntrance) {
    this.rootView = rootView;
    this.allGameTitleTv = allGameTitleTv;
    this.announceLayout = announceLayout;
    this.announceTitle = announceTitle;
    this.asmrSeekbar = asmrSeekbar;
    this.bigvipEntrance = bigvipEntrance;
    this.closeBtn = closeBtn;
    this.homeFragmentSearchTopRl = homeFragmentSearchTopRl;
    this.homeFragmentTopDrawpage = homeFragmentTopDrawpage;
    this.homeFragmentTopTasklist = homeFragmentTopTasklist;
    this.homeFragmentTopTitle3 = homeFragmentTopTitle3;
    this.homeTabs = homeTabs;
    this.pagerContent = pagerContent;
    this.pcGameNumTv = pcGameNumTv;
    this.pcGameTitleTv = pcGameTitleTv;
    this.phoneGameNumTv = phoneGameNumTv;
    this.playBtn = playBtn;
    this.seeklayout = seeklayout;
    this.switchbtn = switchbtn;
    this.welfareEntrance = welfareEntrance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so callers must add the returned root to a hierarchy
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not the parent, which
    // is what bind expects to cast.
    View root = inflater.inflate(R.layout.home_fragment_new_layout, parent, false);
    // With attachToParent true, a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All nineteen lookups sit inside one labeled block; the first null breaks out with id still
    // set to that lookup, so later ids are never checked.
    missingId: {
      id = R.id.all_game_title_tv;
      TextView allGameTitleTv = rootView.findViewById(id);
      if (allGameTitleTv == null) {
        break missingId;
      }

      id = R.id.announce_layout;
      LinearLayout announceLayout = rootView.findViewById(id);
      if (announceLayout == null) {
        break missingId;
      }

      id = R.id.announce_title;
      TextView announceTitle = rootView.findViewById(id);
      if (announceTitle == null) {
        break missingId;
      }

      id = R.id.asmr_seekbar;
      SeekBar asmrSeekbar = rootView.findViewById(id);
      if (asmrSeekbar == null) {
        break missingId;
      }

      // This id is camelCase bigvipEntrance, like homeTabs and welfareEntrance below, while most
      // others are snake_case; field names mirror the ids as written.
      id = R.id.bigvipEntrance;
      ImageView bigvipEntrance = rootView.findViewById(id);
      if (bigvipEntrance == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.home_fragment_search_top_rl;
      RelativeLayout homeFragmentSearchTopRl = rootView.findViewById(id);
      if (homeFragmentSearchTopRl == null) {
        break missingId;
      }

      id = R.id.home_fragment_top_drawpage;
      ImageView homeFragmentTopDrawpage = rootView.findViewById(id);
      if (homeFragmentTopDrawpage == null) {
        break missingId;
      }

      id = R.id.home_fragment_top_tasklist;
      ImageView homeFragmentTopTasklist = rootView.findViewById(id);
      if (homeFragmentTopTasklist == null) {
        break missingId;
      }

      id = R.id.home_fragment_top_title_3;
      ImageView homeFragmentTopTitle3 = rootView.findViewById(id);
      if (homeFragmentTopTitle3 == null) {
        break missingId;
      }

      // The assignment casts the found view to TabLayout, so a view of another class under
      // homeTabs throws ClassCastException rather than reaching the missing-id path.
      id = R.id.homeTabs;
      TabLayout homeTabs = rootView.findViewById(id);
      if (homeTabs == null) {
        break missingId;
      }

      id = R.id.pager_content;
      NoViewPager pagerContent = rootView.findViewById(id);
      if (pagerContent == null) {
        break missingId;
      }

      id = R.id.pc_game_num_tv;
      TextView pcGameNumTv = rootView.findViewById(id);
      if (pcGameNumTv == null) {
        break missingId;
      }

      id = R.id.pc_game_title_tv;
      TextView pcGameTitleTv = rootView.findViewById(id);
      if (pcGameTitleTv == null) {
        break missingId;
      }

      id = R.id.phone_game_num_tv;
      TextView phoneGameNumTv = rootView.findViewById(id);
      if (phoneGameNumTv == null) {
        break missingId;
      }

      // Held as a CheckBox, so the play control carries a checked state instead of being a plain
      // button.
      id = R.id.play_btn;
      CheckBox playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.seeklayout;
      LinearLayout seeklayout = rootView.findViewById(id);
      if (seeklayout == null) {
        break missingId;
      }

      id = R.id.switchbtn;
      SwitchButton switchbtn = rootView.findViewById(id);
      if (switchbtn == null) {
        break missingId;
      }

      id = R.id.welfareEntrance;
      ImageView welfareEntrance = rootView.findViewById(id);
      if (welfareEntrance == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new HomeFragmentNewLayoutBinding((LinearLayout) rootView, allGameTitleTv,
          announceLayout, announceTitle, asmrSeekbar, bigvipEntrance, closeBtn,
          homeFragmentSearchTopRl, homeFragmentTopDrawpage, homeFragmentTopTasklist,
          homeFragmentTopTitle3, homeTabs, pagerContent, pcGameNumTv, pcGameTitleTv,
          phoneGameNumTv, playBtn, seeklayout, switchbtn, welfareEntrance);
    }
    // For example, if every lookup up to pager_content succeeds and pc_game_num_tv fails, id holds
    // R.id.pc_game_num_tv and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
