/*
 * Gives typed access to the activity_search layout, whose RelativeLayout root holds a back image,
 * a search EditText, a text view, a RecyclerView and a LinearLayout. Both inflate overloads create
 * the view tree and funnel into bind. bind resolves the five ids in declaration order and builds
 * the instance only when none is missing. The class adds no behavior beyond holding these final
 * references.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xp.hsteam.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityBackImg;

  @NonNull
  public final EditText activitySearchEt;

  @NonNull
  public final TextView activitySearchOrCancle;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final LinearLayout searchNodataLl;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityBackImg, @NonNull EditText activitySearchEt,
      @NonNull TextView activitySearchOrCancle, @NonNull RecyclerView recyclerViewSearch,
      @NonNull LinearLayout searchNodataLl) {
    this.rootView = rootView;
    this.activityBackImg = activityBackImg;
    this.activitySearchEt = activitySearchEt;
    this.activitySearchOrCancle = activitySearchOrCancle;
    this.recyclerViewSearch = recyclerViewSearch;
    this.searchNodataLl = searchNodataLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for layout params during inflation, and attaching is a
   * separate step. Calling with attachToParent true and a null parent makes addView throw.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view records its id and breaks out to the error below.
    int id;
    missingId: {
      ImageView activityBackImg = rootView.findViewById(R.id.activity_back_img);
      if (activityBackImg == null) {
        id = R.id.activity_back_img;
        break missingId;
      }

      EditText activitySearchEt = rootView.findViewById(R.id.activity_search_et);
      if (activitySearchEt == null) {
        id = R.id.activity_search_et;
        break missingId;
      }

      TextView activitySearchOrCancle = rootView.findViewById(R.id.activity_search_or_cancle);
      if (activitySearchOrCancle == null) {
        id = R.id.activity_search_or_cancle;
        break missingId;
      }

      // The generic findViewById casts to the declared type. If the view with this id is not a
      // RecyclerView, a ClassCastException is thrown instead of the missing-view error.
      RecyclerView recyclerViewSearch = rootView.findViewById(R.id.recycler_view_search);
      if (recyclerViewSearch == null) {
        id = R.id.recycler_view_search;
        break missingId;
      }

      LinearLayout searchNodataLl = rootView.findViewById(R.id.search_nodata_ll);
      if (searchNodataLl == null) {
        id = R.id.search_nodata_ll;
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, activityBackImg, activitySearchEt,
          activitySearchOrCancle, recyclerViewSearch, searchNodataLl);
    }
    // This line is reached only through a break, so id is always set. The message carries the
    // resource name, such as com.xp.hsteam:id/search_nodata_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
