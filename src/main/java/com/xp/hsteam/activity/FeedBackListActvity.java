/*
 * Lists the user's feedback entries page by page in a RecyclerView and lets the user send a new
 * entry from an input box. initData fetches the current page into feedBackBeans, a list the
 * adapter shares. The adapter's load-more callback advances the page counter, and pull to refresh
 * or a successful submit resets it to 1. A submit posts the trimmed text as detail to the feedback
 * endpoint behind a progress dialog. On a code 200 reply it clears the input, hides the keyboard
 * and reloads the first page.
 */
package com.xp.hsteam.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xp.hsteam.app.Config;
import com.xp.hsteam.R;
import com.xp.hsteam.adapter.FeedBackAdapter;
import com.xp.hsteam.annotation.UserCommonTitle;
import com.xp.hsteam.base.BaseActivity;
import com.xp.hsteam.bean.FeedBackBean;
import com.xp.hsteam.bean.PageData;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.DialogUtils;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.OkHttpUtils;
import com.xp.hsteam.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@UserCommonTitle(title = "反馈信息列表")
public class FeedBackListActvity extends BaseActivity {

    @BindView(R.id.feed_back_list)
    RecyclerView feedBackList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.feed_input)
    EditText editText;

    /**
     * Page to request next, counting from 1. Page 1 replaces the list, and any higher page appends
     * to it.
     */
    private int page = 1;
    private FeedBackAdapter adapter;
    /**
     * The same list object the adapter was built with, so initData changes it in place and then
     * calls notifyDataSetChanged.
     */
    private   ArrayList<FeedBackBean> feedBackBeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_list_actvity);
        ButterKnife.bind(this);

        initView();
        initData();

    }

    private void initData() {

        HttpEngine.getInstance().getFeedBackList(String.valueOf(page), new HttpResult<PageData<FeedBackBean>>() {
            @Override
            public void success(PageData<FeedBackBean> data) {

                if (page == 1) {
                    feedBackBeans.clear();
                }
                // A reply whose count is below 20 turns off load more. For example, count 12 stops
                // further paging, while count 20 leaves it on for the next scroll.
                if (data.count < 20) {
                    adapter.setLoadEnable(false);
                }
                // A null or empty page adds nothing but still refreshes the adapter.
                if (data.data != null && data.data.size() > 0) {
                    feedBackBeans.addAll(data.data);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops the pull-to-refresh spinner once the request finishes.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    private void initView(){

        adapter = new FeedBackAdapter(feedBackBeans);
        feedBackList.setAdapter(adapter);
        feedBackList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void loadMore() {

                page++;
                initData();

            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to the first page and turns load more back on, since an earlier short
                // page may have switched it off.
                page = 1;
                adapter.setLoadEnable(true);
                initData();
            }
        });
    }


    @OnClick({R.id.send_feed})
    public void onViewClick(View v){

        switch (v.getId()){

            case R.id.send_feed:

                // Same six-character minimum after trimming as the single feedback screen. Shorter
                // text shows a toast and skips the request.
                if (editText.getText().toString().trim().length() < 6) {

                    T.showShort(this,"反馈内容太少");

                    return;

                }

                feedback();

                break;

        }


    }

    private void feedback() {

        // The dialog shown here is dismissed on every path out of the request: a 200 reply, any
        // other reply, and an error.
        DialogUtils.showdialog(this,false,"");

        Map<String, String> map = new HashMap<>();

        map.put("detail", editText.getText().toString().trim());


        OkHttpUtils.getInstance().dopostToken(Config.base_url + "/api/user/feedback/submit", map, new OkHttpUtils.MyOkListiner() {

            @Override
            public void onSuccess(String Json) {

                if (Json.contains("\"code\":200")) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.showShort(getApplicationContext(),"反馈成功！");
                            // Goes back to page 1 with load more on again, so the reload replaces
                            // the list rather than appending to it.
                            page = 1;
                            adapter.setLoadEnable(true);
                            editText.setText("");
                            InputMethodManager inputMethodManager = (InputMethodManager)  getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow( editText.getWindowToken(), inputMethodManager.HIDE_NOT_ALWAYS );
                            initData();
                        }
                    });

                }

                DialogUtils.dismissdialog();

            }

            @Override
            public void onError(String msg) {

                DialogUtils.dismissdialog();
            }

        });


    }
}
