/*
 * Shows one of four lists, chosen by the index given at construction: 1 for rank order, 2 for my
 * cards, 3 for accounts, and any other value for tasks. initView gets a TaskViewModel kept under
 * that index, connects pull-to-refresh to refreshList, and binds an adapter built over the model's
 * own list object. The model fills that same list in place and then emits adapterchange, whose
 * observer redraws the list and stops the refresh spinner. Data is first fetched on the first
 * onResume only, and picture picker results reach the open TaskPicSelectDialog through
 * onActivityResult.
 */
package com.xp.hsteam.fragment.task;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xp.hsteam.R;
import com.xp.hsteam.adapter.AccountAdapter;
import com.xp.hsteam.adapter.LoadMoreAdapter;
import com.xp.hsteam.adapter.MineCardAdapter;
import com.xp.hsteam.adapter.TaskListAdapter;
import com.xp.hsteam.adapter.TaskRankOrderAdapter;
import com.xp.hsteam.base.BaseFragment;
import com.xp.hsteam.databinding.TaskListFragmentLayoutBinding;
import com.xp.hsteam.dialog.TaskPicSelectDialog;
import com.xp.hsteam.utils.DialogUtils;

//任务查看
//包含模块：任务子模块，获取排行子模块，我的卡密子模块，获取所有账号子模块；
public class TaskListFragment extends BaseFragment {
    private boolean init = false;
    private TaskListFragmentLayoutBinding taskListBinding;
    private TaskViewModel taskViewModel;
    private RecyclerView.Adapter adapter;
    private int index = 0;

    /**
     * The index decides both the adapter type and which fetch the shared TaskViewModel runs.
     */
    TaskListFragment(int index) {
        this.index = index;
    }

    @Override
    protected void initView(View view) {
        // The factory calls TaskViewModel's package-private constructor directly, and the key
        // index + "" (for example "2") keeps a separate model for each index in this fragment's
        // store.
        taskViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new TaskViewModel();
            }
        }).get(index + "",TaskViewModel.class);
        // A pull resets the model's page to 1 and fetches the list for this index again.
        taskListBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                taskViewModel.refreshList(index);
            }
        });
        taskListBinding.tasklist.setLayoutManager(new LinearLayoutManager(getContext()));
        // This has to run after taskViewModel is set, because getAdapter reads the model's lists
        // and observes its loadmoreEnable.
        adapter = getAdapter();
        taskListBinding.tasklist.setAdapter(adapter);
        // Any emission shows the dialog, whatever its value; uploadImages emits here and dismisses
        // the dialog itself when the request completes.
        taskViewModel.showLoadingDialog.observe(this, show -> {
            DialogUtils.showdialog(getContext(), false, "");
        });
        // Only the emission matters, not its value: the adapter already holds the changed list
        // object, so a redraw is enough.
        taskViewModel.adapterchange.observe(this, changed -> {
            adapter.notifyDataSetChanged();
            taskListBinding.swipeRefresh.setRefreshing(false);
        });
    }


    @Override
    protected View getContentView(ViewGroup parent) {
        taskListBinding = TaskListFragmentLayoutBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return taskListBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the fragment comes back, so without this guard every return
        // would reload page 1; later updates come only from refresh or load more.
        if (!init) {
            init = true;
            taskViewModel.initData(index);
        }
    }

    /**
     * Each adapter receives the model's list object rather than a copy made here, so in-place
     * changes made by the model show after notifyDataSetChanged; for example, index 2 gives a
     * MineCardAdapter whose scroll-to-end calls loadMore(2).
     */
    private RecyclerView.Adapter getAdapter() {
        if (index == 1) {//获取排行
            return new TaskRankOrderAdapter(taskViewModel.taskOrderList.getValue());
        } else if (index == 2) {//卡密
            MineCardAdapter adapter = new MineCardAdapter(taskViewModel.mineCardList.getValue());
            adapter.setLoadMoreListener(new MineCardAdapter.LoadMoreListener() {
                @Override
                public void loadMore() {
                    taskViewModel.loadMore(index);
                }
            });
            // Load more stays on only while the last card page held exactly 20 items.
            taskViewModel.loadmoreEnable.observe(this, enable -> {
                adapter.setLoadMoreEnable(enable);
            });
            return adapter;
        } else if (index == 3) {//所有账号
            AccountAdapter adapter = new AccountAdapter(taskViewModel.accountDTOList.getValue());
            adapter.setLoadMoreListener(new LoadMoreAdapter.LoadMoreListener() {
                @Override
                public void loadMore() {
                    taskViewModel.loadMore(index);
                }
            });
            taskViewModel.loadmoreEnable.observe(this, enable -> {
                adapter.setLoadmoreEnable(enable);
            });
            return adapter;
        } else {//任务列表
            TaskListAdapter adapter = new TaskListAdapter(taskViewModel.taskLists.getValue());
            // The dialog is kept in a field so that onActivityResult can pass the chosen picture
            // back to it along with the row position.
            adapter.setOnUploadListener(new TaskListAdapter.OnUploadListener() {
                @Override
                public void upload(int position) {
                    //显示上传相册/截图弹框
                    taskPicSelectDialog = new TaskPicSelectDialog(getContext(),
                            taskViewModel,
                            position);
                    taskPicSelectDialog.show();
                }
            });
            return adapter;
        }
    }

    /**
     * Holds the most recently opened upload dialog and stays null until the first upload tap.
     */
    private TaskPicSelectDialog taskPicSelectDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the last opened dialog; if none was opened, they are ignored.
        if (taskPicSelectDialog != null) {
            taskPicSelectDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.task_list_fragment_layout;
    }
}
