/*
 * Converts the fragment_home layout into typed references to its views. inflate loads the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up sixteen views by
 * id and stores them through the private constructor, which is the only way an instance is built.
 * Every field is therefore set once and is non-null afterwards. Lookups run in a fixed order and
 * stop at the first id not found, which is reported by resource name in an exception rather than
 * left as a null field.
 */
package com.xp.hsteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.xp.hsteam.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as LinearLayout because bind casts the root to that type;
   * getRoot returns it, and it is not one of the sixteen looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeBinnerTitle;

  @NonNull
  public final LinearLayout homeDotLl;

  @NonNull
  public final RelativeLayout homeFragmentSearchTopRl;

  @NonNull
  public final ImageView homeFragmentTopTitle1;

  @NonNull
  public final ImageView homeFragmentTopTitle2;

  @NonNull
  public final ImageView homeFragmentTopTitle3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout nodataLl;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerView recyclerViewNew;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager roomTopViewPager;

  @NonNull
  public final ViewPager roomTopViewPager2;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final SlidingTabLayout tablayout2;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView homeBinnerTitle,
      @NonNull LinearLayout homeDotLl, @NonNull RelativeLayout homeFragmentSearchTopRl,
      @NonNull ImageView homeFragmentTopTitle1, @NonNull ImageView homeFragmentTopTitle2,
      @NonNull ImageView homeFragmentTopTitle3, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout nodataLl, @NonNull RecyclerView recyclerViewBottom,
      @NonNull RecyclerView recyclerViewHot, @NonNull RecyclerView recyclerViewNew,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ViewPager roomTopViewPager,
      @NonNull ViewPager roomTopViewPager2, @NonNull SlidingTabLayout tablayout,
      @NonNull SlidingTabLayout tablayout2) {
    // Only bind reaches this constructor, and only after every lookup succeeded, so no argument is
    // null and the final fields never change afterwards.
    this.rootView = rootView;
    this.homeBinnerTitle = homeBinnerTitle;
    this.homeDotLl = homeDotLl;
    this.homeFragmentSearchTopRl = homeFragmentSearchTopRl;
    this.homeFragmentTopTitle1 = homeFragmentTopTitle1;
    this.homeFragmentTopTitle2 = homeFragmentTopTitle2;
    this.homeFragmentTopTitle3 = homeFragmentTopTitle3;
    this.nestedScrollView = nestedScrollView;
    this.nodataLl = nodataLl;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewNew = recyclerViewNew;
    this.refreshLayout = refreshLayout;
    this.roomTopViewPager = roomTopViewPager;
    this.roomTopViewPager2 = roomTopViewPager2;
    this.tablayout = tablayout;
    this.tablayout2 = tablayout2;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters from a container; callers that
    // need a parent's LayoutParams should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is done by hand below, so the inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // If attachToParent is true and parent is null, the next line throws NullPointerException, so
    // a non-null parent is a precondition of attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only within the returned root, so whether it was attached to a parent does not
    // change which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the return and lands on
    // the error code below, with id still holding the id that failed. For example, if
    // recycler_view_hot is absent, the nine ids before it resolve, the tenth breaks, and the
    // message names recycler_view_hot; the ids after it are never checked.
    missingId: {
      id = R.id.home_binner_title;
      // findViewById searches the root and its descendants; its result is cast to the declared
      // type on assignment, so a view with this id but an unrelated class throws
      // ClassCastException instead of breaking out.
      TextView homeBinnerTitle = rootView.findViewById(id);
      if (homeBinnerTitle == null) {
        break missingId;
      }

      id = R.id.home_dot_ll;
      LinearLayout homeDotLl = rootView.findViewById(id);
      if (homeDotLl == null) {
        break missingId;
      }

      id = R.id.home_fragment_search_top_rl;
      RelativeLayout homeFragmentSearchTopRl = rootView.findViewById(id);
      if (homeFragmentSearchTopRl == null) {
        break missingId;
      }

      id = R.id.home_fragment_top_title_1;
      ImageView homeFragmentTopTitle1 = rootView.findViewById(id);
      if (homeFragmentTopTitle1 == null) {
        break missingId;
      }

      id = R.id.home_fragment_top_title_2;
      ImageView homeFragmentTopTitle2 = rootView.findViewById(id);
      if (homeFragmentTopTitle2 == null) {
        break missingId;
      }

      id = R.id.home_fragment_top_title_3;
      ImageView homeFragmentTopTitle3 = rootView.findViewById(id);
      if (homeFragmentTopTitle3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nodata_ll;
      LinearLayout nodataLl = rootView.findViewById(id);
      if (nodataLl == null) {
        break missingId;
      }

      id = R.id.recycler_view_bottom;
      RecyclerView recyclerViewBottom = rootView.findViewById(id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot;
      RecyclerView recyclerViewHot = rootView.findViewById(id);
      if (recyclerViewHot == null) {
        break missingId;
      }

      id = R.id.recycler_view_new;
      RecyclerView recyclerViewNew = rootView.findViewById(id);
      if (recyclerViewNew == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.room_top_viewPager;
      ViewPager roomTopViewPager = rootView.findViewById(id);
      if (roomTopViewPager == null) {
        break missingId;
      }

      id = R.id.room_top_viewPager2;
      ViewPager roomTopViewPager2 = rootView.findViewById(id);
      if (roomTopViewPager2 == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tablayout2;
      SlidingTabLayout tablayout2 = rootView.findViewById(id);
      if (tablayout2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top-level element is another type
      // fails here with ClassCastException even when all sixteen ids were found.
      return new FragmentHomeBinding((LinearLayout) rootView, homeBinnerTitle, homeDotLl,
          homeFragmentSearchTopRl, homeFragmentTopTitle1, homeFragmentTopTitle2,
          homeFragmentTopTitle3, nestedScrollView, nodataLl, recyclerViewBottom, recyclerViewHot,
          recyclerViewNew, refreshLayout, roomTopViewPager, roomTopViewPager2, tablayout,
          tablayout2);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry so the message is readable; the exception is a NullPointerException even
    // though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
