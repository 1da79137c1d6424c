/*
 * Base class for tabbed pages: subclasses give the titles and build the fragment for each
 * position, and this class wires a TabLayout and a ViewPager around them. Pages are created lazily
 * on their first getItem and cached by title, so later lookups return the same instance. addTiltes
 * appends titles after initView has set the adapter and asks the adapter to redraw. Overridable
 * hooks let a subclass hide the status bar, change the tab background colour and set the tab mode.
 */
package com.xp.hsteam.fragment;

import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.R;
import com.xp.hsteam.base.BaseFragment;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * @description: TabLayout+ViewPager+Fragment基础类
 */
public abstract class BaseTabConentFragment extends BaseFragment {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    protected ViewPager viewPager;
    protected ArrayList<String> titles = new ArrayList<>();
    /**
     * Keyed by title text rather than by position, so two positions with the same title share one
     * fragment: the second gets the instance built for the first.
     */
    private HashMap<String, BaseFragment> fragments = new HashMap<>();
    protected abstract BaseFragment instanceFragment(int position);
    protected abstract String[] getTitile();
    @Override
    protected void initView(View rootView) {
        if (needShowStatusBar()) {
            configStatusBarHeight(statusBar);
        }else {
            statusBar.setVisibility(View.GONE);
        }
        tabLayout.setBackgroundColor(getTablayoutBg());
        // Titles must be filled before the adapter is set, because getCount reads the size of this
        // list.
        titles.addAll(Arrays.asList(getTitile()));
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Looks up the cached fragment by this position's title, and builds it with
                // instanceFragment only on the first request.
                BaseFragment result= fragments.get(titles.get(position));
                if(result==null){
                    result=instanceFragment(position);
                    fragments.put(titles.get(position),result);
                }
                return result;
            }
            @Override
            public int getCount() {
                return titles.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            // Titles are only appended, so an existing page keeps its position when
            // notifyDataSetChanged compares them.
            @Override
            public int getItemPosition(@NonNull @NotNull Object object) {
                return POSITION_UNCHANGED;
            }

            @Nullable
            @Override
            public Parcelable saveState() {
                return null;
            }
        });
        // The offscreen limit is fixed to the title count at this point; titles appended later by
        // addTiltes do not raise it.
        viewPager.setOffscreenPageLimit(titles.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(getTagMode());
    }

    protected boolean needShowStatusBar() {
        return true;
    }

    public void addTiltes(List<String> newTitles){
        titles.addAll(newTitles);
        // Needs initView to have set the adapter already, otherwise getAdapter returns null;
        // notifyDataSetChanged makes the pager read the new getCount.
        viewPager.getAdapter().notifyDataSetChanged();
    }

    protected int getTablayoutBg(){
        return getContext().getResources().getColor(R.color.colorAccent);
    }

    protected int getTagMode(){
        return TabLayout.MODE_FIXED;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.base_tabcontent_layout;
    }

}
