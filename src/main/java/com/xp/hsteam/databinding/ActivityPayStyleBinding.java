/*
 * Binds the activity_pay_style layout, rooted at a ConstraintLayout, to twenty-six required views.
 * Apart from one RecyclerView and the LinearLayout payChannelGroup, they form four parallel sets
 * prefixed define, normal, play and sex. Each set holds a LinearLayout statics group and five
 * TextViews with the suffixes Title, Des, CurrentNum, ForeverNum and LeftDays. The inflate
 * overloads inflate the layout and call bind. bind resolves every view in one pass and either
 * returns a complete instance or throws, so the public fields are never null.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivityPayStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView defineCurrentNum;

  @NonNull
  public final TextView defineDes;

  @NonNull
  public final TextView defineForeverNum;

  @NonNull
  public final TextView defineLeftDays;

  @NonNull
  public final LinearLayout defineStaticsGroup;

  @NonNull
  public final TextView defineTitle;

  @NonNull
  public final TextView normalCurrentNum;

  @NonNull
  public final TextView normalDes;

  @NonNull
  public final TextView normalForeverNum;

  @NonNull
  public final TextView normalLeftDays;

  /**
   * One of four statics groups, one per prefix. Like the others it is required, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout normalStaticsGroup;

  @NonNull
  public final TextView normalTitle;

  @NonNull
  public final LinearLayout payChannelGroup;

  @NonNull
  public final TextView playCurrentNum;

  @NonNull
  public final TextView playDes;

  @NonNull
  public final TextView playForeverNum;

  @NonNull
  public final TextView playLeftDays;

  @NonNull
  public final LinearLayout playStaticsGroup;

  @NonNull
  public final TextView playTitle;

  @NonNull
  public final TextView sexCurrentNum;

  @NonNull
  public final TextView sexDes;

  @NonNull
  public final TextView sexForeverNum;

  @NonNull
  public final TextView sexLeftDays;

  @NonNull
  public final LinearLayout sexStaticsGroup;

  @NonNull
  public final TextView sexTitle;

  /**
   * Private and reached only from bind. Twenty of its twenty-seven parameters are TextViews, so
   * swapping two arguments compiles and silently ties a field to the wrong view. The argument
   * order must match the parameter list exactly.
   */
  private ActivityPayStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull TextView defineCurrentNum,
      @NonNull TextView defineDes, @NonNull TextView defineForeverNum,
      @NonNull TextView defineLeftDays, @NonNull LinearLayout defineStaticsGroup,
      @NonNull TextView defineTitle, @NonNull TextView normalCurrentNum,
      @NonNull TextView normalDes, @NonNull TextView normalForeverNum,
      @NonNull TextView normalLeftDays, @NonNull LinearLayout normalStaticsGroup,
      @NonNull TextView normalTitle, @NonNull LinearLayout payChannelGroup,
      @NonNull TextView playCurrentNum, @NonNull TextView playDes, @NonNull TextView playForeverNum,
      @NonNull TextView playLeftDays, @NonNull LinearLayout playStaticsGroup,
      @NonNull TextView playTitle, @NonNull TextView sexCurrentNum, @NonNull TextView sexDes,
      @NonNull TextView sexForeverNum, @NonNull TextView sexLeftDays,
      @NonNull LinearLayout sexStaticsGroup, @NonNull TextView sexTitle) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.defineCurrentNum = defineCurrentNum;
    this.defineDes = defineDes;
    this.defineForeverNum = defineForeverNum;
    this.defineLeftDays = defineLeftDays;
    this.defineStaticsGroup = defineStaticsGroup;
    this.defineTitle = defineTitle;
    this.normalCurrentNum = normalCurrentNum;
    this.normalDes = normalDes;
    this.normalForeverNum = normalForeverNum;
    this.normalLeftDays = normalLeftDays;
    this.normalStaticsGroup = normalStaticsGroup;
    this.normalTitle = normalTitle;
    this.payChannelGroup = payChannelGroup;
    this.playCurrentNum = playCurrentNum;
    this.playDes = playDes;
    this.playForeverNum = playForeverNum;
    this.playLeftDays = playLeftDays;
    this.playStaticsGroup = playStaticsGroup;
    this.playTitle = playTitle;
    this.sexCurrentNum = sexCurrentNum;
    this.sexDes = sexDes;
    this.sexForeverNum = sexForeverNum;
    this.sexLeftDays = sexLeftDays;
    this.sexStaticsGroup = sexStaticsGroup;
    this.sexTitle = sexTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view stays detached, with no parent to turn the
    // root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself, while passing
    // parent still lets it supply LayoutParams. The addView below then attaches the root, and it
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStyleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the first view that was
    // not found.
    int id;
    missingId: {
      // Lookups follow alphabetical field order: categoryList, then the define, normal,
      // payChannelGroup, play and sex views. If define_des and sex_title were both missing, the
      // break would happen at define_des and the message would name it, leaving sex_title
      // unchecked.
      id = R.id.category_list;
      RecyclerView categoryList = rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      // Each prefixed set is checked in the same suffix order: CurrentNum, Des, ForeverNum,
      // LeftDays, StaticsGroup, Title. A set's statics group is therefore checked after four of
      // its TextViews.
      id = R.id.define_current_num;
      TextView defineCurrentNum = rootView.findViewById(id);
      if (defineCurrentNum == null) {
        break missingId;
      }

      id = R.id.define_des;
      TextView defineDes = rootView.findViewById(id);
      if (defineDes == null) {
        break missingId;
      }

      id = R.id.define_forever_num;
      TextView defineForeverNum = rootView.findViewById(id);
      if (defineForeverNum == null) {
        break missingId;
      }

      id = R.id.define_left_days;
      TextView defineLeftDays = rootView.findViewById(id);
      if (defineLeftDays == null) {
        break missingId;
      }

      id = R.id.define_statics_group;
      LinearLayout defineStaticsGroup = rootView.findViewById(id);
      if (defineStaticsGroup == null) {
        break missingId;
      }

      id = R.id.define_title;
      TextView defineTitle = rootView.findViewById(id);
      if (defineTitle == null) {
        break missingId;
      }

      id = R.id.normal_current_num;
      TextView normalCurrentNum = rootView.findViewById(id);
      if (normalCurrentNum == null) {
        break missingId;
      }

      id = R.id.normal_des;
      TextView normalDes = rootView.findViewById(id);
      if (normalDes == null) {
        break missingId;
      }

      id = R.id.normal_forever_num;
      TextView normalForeverNum = rootView.findViewById(id);
      if (normalForeverNum == null) {
        break missingId;
      }

      id = R.id.normal_left_days;
      TextView normalLeftDays = rootView.findViewById(id);
      if (normalLeftDays == null) {
        break missingId;
      }

      id = R.id.normal_statics_group;
      LinearLayout normalStaticsGroup = rootView.findViewById(id);
      if (normalStaticsGroup == null) {
        break missingId;
      }

      id = R.id.normal_title;
      TextView normalTitle = rootView.findViewById(id);
      if (normalTitle == null) {
        break missingId;
      }

      // Its place between the normal and play checks follows from the alphabetical order alone.
      id = R.id.pay_channel_group;
      LinearLayout payChannelGroup = rootView.findViewById(id);
      if (payChannelGroup == null) {
        break missingId;
      }

      id = R.id.play_current_num;
      TextView playCurrentNum = rootView.findViewById(id);
      if (playCurrentNum == null) {
        break missingId;
      }

      id = R.id.play_des;
      TextView playDes = rootView.findViewById(id);
      if (playDes == null) {
        break missingId;
      }

      id = R.id.play_forever_num;
      TextView playForeverNum = rootView.findViewById(id);
      if (playForeverNum == null) {
        break missingId;
      }

      id = R.id.play_left_days;
      TextView playLeftDays = rootView.findViewById(id);
      if (playLeftDays == null) {
        break missingId;
      }

      id = R.id.play_statics_group;
      LinearLayout playStaticsGroup = rootView.findViewById(id);
      if (playStaticsGroup == null) {
        break missingId;
      }

      id = R.id.play_title;
      TextView playTitle = rootView.findViewById(id);
      if (playTitle == null) {
        break missingId;
      }

      id = R.id.sex_current_num;
      TextView sexCurrentNum = rootView.findViewById(id);
      if (sexCurrentNum == null) {
        break missingId;
      }

      id = R.id.sex_des;
      TextView sexDes = rootView.findViewById(id);
      if (sexDes == null) {
        break missingId;
      }

      id = R.id.sex_forever_num;
      TextView sexForeverNum = rootView.findViewById(id);
      if (sexForeverNum == null) {
        break missingId;
      }

      id = R.id.sex_left_days;
      TextView sexLeftDays = rootView.findViewById(id);
      if (sexLeftDays == null) {
        break missingId;
      }

      id = R.id.sex_statics_group;
      LinearLayout sexStaticsGroup = rootView.findViewById(id);
      if (sexStaticsGroup == null) {
        break missingId;
      }

      id = R.id.sex_title;
      TextView sexTitle = rootView.findViewById(id);
      if (sexTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twenty-six lookups pass, so a root of
      // another type that holds every id still fails here with ClassCastException. Otherwise every
      // argument is non-null, matching the @NonNull fields.
      return new ActivityPayStyleBinding((ConstraintLayout) rootView, categoryList,
          defineCurrentNum, defineDes, defineForeverNum, defineLeftDays, defineStaticsGroup,
          defineTitle, normalCurrentNum, normalDes, normalForeverNum, normalLeftDays,
          normalStaticsGroup, normalTitle, payChannelGroup, playCurrentNum, playDes,
          playForeverNum, playLeftDays, playStaticsGroup, playTitle, sexCurrentNum, sexDes,
          sexForeverNum, sexLeftDays, sexStaticsGroup, sexTitle);
    }
    // Reached only by a break. getResourceName renders the stored id as package:type/entry, so a
    // layout edit that drops or renames a view is identified by name at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
