/*
 * Converts the fragment_mine layout into fourteen typed view references plus the root. inflate
 * produces the root and delegates to bind, which resolves each id in a fixed order. bind then
 * builds the instance only when every view exists. After construction the fields are final and
 * non-null. The first missing id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;
import com.xp.hsteam.view.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Holds the top-level LinearLayout that bind casts and getRoot returns; it is the view a caller
   * adds to a container, while the public fields point inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bossOrderList;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final CircleImageView fragmentMineHeadImg;

  @NonNull
  public final TextView fragmentMineUserEmail;

  @NonNull
  public final TextView fragmentMineUserName;

  @NonNull
  public final TextView highLevelTv;

  @NonNull
  public final ImageView homeFragmentTopSetting;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView normalLevelTv;

  @NonNull
  public final TextView playLevelTv;

  @NonNull
  public final TextView superLevelTv;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView topRefreshIcon;

  /**
   * Reached only from bind once all fourteen lookups succeeded, so each field is assigned exactly
   * once with a non-null view.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bossOrderList,
      @NonNull ImageView editIcon, @NonNull CircleImageView fragmentMineHeadImg,
      @NonNull TextView fragmentMineUserEmail, @NonNull TextView fragmentMineUserName,
      @NonNull TextView highLevelTv, @NonNull ImageView homeFragmentTopSetting,
      @NonNull LinearLayout nameLayout, @NonNull TextView normalLevelTv,
      @NonNull TextView playLevelTv, @NonNull TextView superLevelTv,
      @NonNull LinearLayout topContainer, @NonNull LinearLayout topLayout,
      @NonNull ImageView topRefreshIcon) {
    this.rootView = rootView;
    this.bossOrderList = bossOrderList;
    this.editIcon = editIcon;
    this.fragmentMineHeadImg = fragmentMineHeadImg;
    this.fragmentMineUserEmail = fragmentMineUserEmail;
    this.fragmentMineUserName = fragmentMineUserName;
    this.highLevelTv = highLevelTv;
    this.homeFragmentTopSetting = homeFragmentTopSetting;
    this.nameLayout = nameLayout;
    this.normalLevelTv = normalLevelTv;
    this.playLevelTv = playLevelTv;
    this.superLevelTv = superLevelTv;
    this.topContainer = topContainer;
    this.topLayout = topLayout;
    this.topRefreshIcon = topRefreshIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here; attaching happens in the next step, and
    // passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the error code with id unchanged. For
    // example, if top_layout is missing, the twelve ids before it resolve, the thirteenth breaks,
    // and top_refresh_icon is never looked up.
    missingId: {
      id = R.id.boss_order_list;
      RecyclerView bossOrderList = rootView.findViewById(id);
      if (bossOrderList == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.fragment_mine_head_img;
      // The view with this id must be a CircleImageView or a subclass of it; a plain ImageView
      // with the same id would throw ClassCastException on assignment rather than take the
      // missing-view path.
      CircleImageView fragmentMineHeadImg = rootView.findViewById(id);
      if (fragmentMineHeadImg == null) {
        break missingId;
      }

      id = R.id.fragment_mine_user_email;
      TextView fragmentMineUserEmail = rootView.findViewById(id);
      if (fragmentMineUserEmail == null) {
        break missingId;
      }

      id = R.id.fragment_mine_user_name;
      TextView fragmentMineUserName = rootView.findViewById(id);
      if (fragmentMineUserName == null) {
        break missingId;
      }

      id = R.id.high_level_tv;
      TextView highLevelTv = rootView.findViewById(id);
      if (highLevelTv == null) {
        break missingId;
      }

      id = R.id.home_fragment_top_setting;
      ImageView homeFragmentTopSetting = rootView.findViewById(id);
      if (homeFragmentTopSetting == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.normal_level_tv;
      TextView normalLevelTv = rootView.findViewById(id);
      if (normalLevelTv == null) {
        break missingId;
      }

      id = R.id.play_level_tv;
      TextView playLevelTv = rootView.findViewById(id);
      if (playLevelTv == null) {
        break missingId;
      }

      id = R.id.super_level_tv;
      TextView superLevelTv = rootView.findViewById(id);
      if (superLevelTv == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_refresh_icon;
      ImageView topRefreshIcon = rootView.findViewById(id);
      if (topRefreshIcon == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout with a different top-level element fails
      // here even after every child was found.
      return new FragmentMineBinding((LinearLayout) rootView, bossOrderList, editIcon,
          fragmentMineHeadImg, fragmentMineUserEmail, fragmentMineUserName, highLevelTv,
          homeFragmentTopSetting, nameLayout, normalLevelTv, playLevelTv, superLevelTv, topContainer,
          topLayout, topRefreshIcon);
    }
    // Only a failed lookup reaches this line; the resource name gives the message a readable id
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
