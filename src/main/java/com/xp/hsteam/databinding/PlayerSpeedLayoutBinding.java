/*
 * Binds player_speed_layout, whose root is a RadioGroup holding three RadioButtons under the ids
 * speed1_0, speed1_5 and speed2_0. The inflate overloads create the tree and bind checks the three
 * ids in order before building the instance, so no field is null.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class PlayerSpeedLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RadioGroup, so callers can register a checked-change listener on
   * it without a cast.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton speed10;

  @NonNull
  public final RadioButton speed15;

  @NonNull
  public final RadioButton speed20;

  private PlayerSpeedLayoutBinding(@NonNull RadioGroup rootView, @NonNull RadioButton speed10,
      @NonNull RadioButton speed15, @NonNull RadioButton speed20) {
    this.rootView = rootView;
    this.speed10 = speed10;
    this.speed15 = speed15;
    this.speed20 = speed20;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the RadioGroup itself; attaching, if
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.player_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSpeedLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: with speed1_0 present and speed1_5 absent, the block exits holding R.id.speed1_5,
    // and speed2_0 is never looked up.
    missingId: {
      id = R.id.speed1_0;
      RadioButton speed10 = rootView.findViewById(id);
      if (speed10 == null) {
        break missingId;
      }

      id = R.id.speed1_5;
      RadioButton speed15 = rootView.findViewById(id);
      if (speed15 == null) {
        break missingId;
      }

      id = R.id.speed2_0;
      RadioButton speed20 = rootView.findViewById(id);
      if (speed20 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RadioGroup.
      return new PlayerSpeedLayoutBinding((RadioGroup) rootView, speed10, speed15, speed20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
