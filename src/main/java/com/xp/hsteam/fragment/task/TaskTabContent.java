/*
 * Hosts four tabs, and each position becomes a TaskListFragment with that position as its index.
 * Activity results are passed to every child fragment, which is how a picked picture reaches the
 * tab that opened the dialog.
 */
package com.xp.hsteam.fragment.task;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.xp.hsteam.base.BaseFragment;
import com.xp.hsteam.fragment.BaseTabConentFragment;

import java.util.List;

//任务tab
public class TaskTabContent extends BaseTabConentFragment {


    @Override
    protected String[] getTitile() {
        return new String[]{"任务列表", "获取排行", "我的卡密", "我的账号"};
    }

    @Override
    protected BaseFragment instanceFragment(int position) {
        return new TaskListFragment(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All children get the result, not only the visible one; only a child with an open upload
        // dialog acts on it.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getTablayoutBg() {
        return 0;
    }

    @Override
    protected boolean needShowStatusBar() {
        return false;
    }
}
