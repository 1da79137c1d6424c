/*
 * Builds the community tabs from categories fetched at runtime. The parent tab fragment starts
 * with no titles. loadCategory stores the categories and adds their names, and instanceFragment
 * maps each tab position to the same index in categories to create a TopicPage. Each TopicPage
 * pages through one category's topics using a page counter and a loading flag. It also forwards
 * activity results to whichever publish dialog it has open, which is how picked images reach the
 * dialog.
 */
package com.xp.hsteam.fragment.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.LoadMoreListener;
import com.xp.hsteam.adapter.TopicListAdapter;
import com.xp.hsteam.base.BaseFragment;
import com.xp.hsteam.bean.PageData;
import com.xp.hsteam.bean.TopicCatagory;
import com.xp.hsteam.bean.TopicItem;
import com.xp.hsteam.databinding.CommunityContentLayoutBinding;
import com.xp.hsteam.dialog.BasePublishDialog;
import com.xp.hsteam.dialog.TopicPublishDialog;
import com.xp.hsteam.fragment.BaseTabConentFragment;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区：每个专区分类（api/topic-category）一个标签页，页面是 TopicPage。
 */
public class CommunityTabFragment extends BaseTabConentFragment {

    /**
     * Kept in tab order. instanceFragment relies on tab i matching index i here, so titles are
     * only added together with these categories.
     */
    private final List<TopicCatagory> categories = new ArrayList<>();

    @Override
    protected int getViewLayoutId() {
        return R.layout.community_tab_layout;
    }

    /**
     * 分类从服务器取，开始时没有标签，取到后用 addTiltes 加上。
     */
    @Override
    protected String[] getTitile() {
        return new String[0];
    }

    @Override
    protected BaseFragment instanceFragment(int position) {
        return TopicPage.newInstance(String.valueOf(categories.get(position).getId()));
    }

    @Override
    protected int getTagMode() {
        // Scrollable mode lets any number of categories fit in the tab strip.
        return TabLayout.MODE_SCROLLABLE;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // 视图重建时 titles 里已有分类，不再重复添加
        if (categories.isEmpty()) {
            loadCategory();
        }
    }

    private void loadCategory() {
        HttpEngine.getInstance().getTopicCategory(new HttpResult<List<TopicCatagory>>() {
            @Override
            public void success(List<TopicCatagory> data) {
                // Skips empty results, a second response after categories are filled, and
                // responses that arrive once the view is gone. This way tabs are never added twice
                // or to a destroyed view.
                if (data == null || data.isEmpty() || !categories.isEmpty() || getView() == null) return;
                categories.addAll(data);
                List<String> names = new ArrayList<>();
                for (TopicCatagory catagory : data) {
                    names.add(catagory.getName());
                }
                addTiltes(names);
                // Keeps every category page alive, so switching tabs does not recreate pages and
                // refetch their lists.
                viewPager.setOffscreenPageLimit(names.size());
            }

            @Override
            public boolean fails(int code, String msg) {
                // On failure no tabs are added. The fetch runs again only if initView is called
                // while categories is still empty.
                return false;
            }
        });
    }

    /**
     * MainActivity 只把结果转给自己的 fragment，这里再转给各页（选图结果给发帖对话框）。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to every child lets the TopicPage with the open dialog receive the result;
        // pages without a dialog pass it nowhere.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 一个分类的帖子列表（api/topics）：下拉刷新、滑到底加载更多；发帖按钮和回复都用 TopicPublishDialog。
     */
    public static class TopicPage extends BaseFragment implements TopicReplyListener {

        private static final String KEY_CATEGORY_ID = "category_id";
        // 与 HttpEngine 每页的 limit 一致，不满一页说明没有更多了
        private static final int PAGE_SIZE = 20;

        private CommunityContentLayoutBinding binding;
        private TopicListAdapter adapter;
        private final ArrayList<TopicItem> topicItems = new ArrayList<>();
        /**
         * 1-based number of the page to request. refresh resets it to 1 and loadMore increments it
         * before loading.
         */
        private int page = 1;
        /**
         * Set while a request is in flight, so scroll-triggered loadMore does not start an
         * overlapping request.
         */
        private boolean loading = false;
        /**
         * Only one publish dialog is open per page, and this is the one onActivityResult forwards
         * to.
         */
        private BasePublishDialog publishDialog;

        public static TopicPage newInstance(String categoryId) {
            TopicPage page = new TopicPage();
            Bundle args = new Bundle();
            args.putString(KEY_CATEGORY_ID, categoryId);
            page.setArguments(args);
            return page;
        }

        private String getCategoryId() {
            // Falls back to an empty id when arguments are missing.
            return getArguments() == null ? "" : getArguments().getString(KEY_CATEGORY_ID, "");
        }

        @Override
        protected View getContentView(ViewGroup container) {
            binding = CommunityContentLayoutBinding.inflate(getLayoutInflater(), container, false);
            return binding.getRoot();
        }

        @Override
        protected void initView(View rootView) {
            adapter = new TopicListAdapter(topicItems, this);
            adapter.setLoadMoreListener(new LoadMoreListener() {
                @Override
                public void loadMore() {
                    if (loading) return;
                    // The page number advances before the request, and fails rolls it back if the
                    // request fails.
                    page++;
                    loadData();
                }
            });
            binding.topicList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.topicList.setAdapter(adapter);
            binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refresh();
                }
            });
            binding.publishTopicBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // refresh is handed to the dialog so it can reload the list from page 1 when
                    // it calls back.
                    showPublishDialog(TopicPublishDialog.newTopic(getActivity(), getCategoryId(), TopicPage.this::refresh));
                }
            });
            // The first load happens here, once per view creation, after the adapter exists,
            // because refresh calls setLoadMoreEnable on it.
            refresh();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The dialog is dismissed along with the view so it is not left showing without its
            // page.
            if (publishDialog != null && publishDialog.isShowing()) {
                publishDialog.dismiss();
            }
            publishDialog = null;
            // binding is nulled so that network callbacks arriving later see null and skip UI
            // updates.
            binding = null;
        }

        @Override
        public void replyTopic(String topicId, String parentId) {
            showPublishDialog(TopicPublishDialog.reply(getActivity(), topicId, parentId, this::refresh));
        }

        private void showPublishDialog(BasePublishDialog dialog) {
            // Replacing an open dialog dismisses the old one first, so only one is ever showing.
            if (publishDialog != null && publishDialog.isShowing()) {
                publishDialog.dismiss();
            }
            publishDialog = dialog;
            publishDialog.show();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (publishDialog != null) {
                publishDialog.onActivityResult(requestCode, resultCode, data);
            }
        }

        private void refresh() {
            page = 1;
            // Load more is re-enabled because an earlier short page may have turned it off.
            adapter.setLoadMoreEnable(true);
            loadData();
        }

        private void loadData() {
            loading = true;
            // requestPage captures the page at call time, so the callbacks act on the page this
            // request asked for even if page changes meanwhile.
            final int requestPage = page;
            HttpEngine.getInstance().getTopicsList(getCategoryId(), requestPage, "", new HttpResult<PageData<TopicItem>>() {
                @Override
                public void success(PageData<TopicItem> data) {
                    // Once the view is destroyed, the response is dropped.
                    if (binding == null) return;
                    List<TopicItem> items = data == null ? null : data.data;
                    // A first-page response replaces the list, while later pages append.
                    if (requestPage == 1) topicItems.clear();
                    // A short page ends paging. For example, 13 items on page 3 is below 20, so
                    // load more turns off. Exactly 20 items keeps it on, even if the next page
                    // turns out empty.
                    if (items == null || items.size() < PAGE_SIZE) {
                        adapter.setLoadMoreEnable(false);
                    }
                    if (items != null) {
                        topicItems.addAll(items);
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public boolean fails(int code, String msg) {
                    // 加载更多失败时退回原页码，下次再试
                    if (requestPage > 1) page = requestPage - 1;
                    return false;
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    loading = false;
                    if (binding != null) {
                        // The binding check covers requests that finish after onDestroyView.
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }
            });
        }
    }
}
