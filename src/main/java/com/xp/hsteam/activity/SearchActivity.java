/*
 * Lets the user search games by keyword and shows the results as a one-column list; tapping a row
 * opens DetailActivity with that game's id. The search request and the fallback "may like" request
 * both parse their JSON into the shared gamesearch field. Each then hands control to
 * initYouLikeView on the UI thread, which builds the list from whatever gamesearch holds at that
 * moment. When a search finds nothing, the no-data panel is shown and the fallback request fills
 * the list. The text view beside the input acts as a cancel or a search button, depending on
 * whether the input is empty.
 */
package com.xp.hsteam.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.xp.hsteam.app.Config;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.details.DetailActivity;
import com.xp.hsteam.adapter.SearchResultAdapter;
import com.xp.hsteam.bean.GameListBean;
import com.xp.hsteam.utils.OkHttpUtils;
import com.xp.hsteam.utils.T;

public class SearchActivity extends AppCompatActivity {

    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.activity_search_et)
    EditText activitySearchEt;
    @BindView(R.id.activity_search_or_cancle)
    TextView activitySearchOrCancle;
    @BindView(R.id.search_nodata_ll)
    LinearLayout searchNodataLl;
    /**
     * Replaced with a new adapter on every initYouLikeView call; the item click listener reads ids
     * from whichever adapter is current.
     */
    SearchResultAdapter searchResultAdapter;
    /**
     * Last parsed response from either request. Both write it in their callbacks and read it
     * inside runOnUiThread, so the response that arrives last decides what is shown.
     */
    GameListBean gamesearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding has to run before initView, because initView attaches listeners to the bound
        // fields, which are null until then.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        activitySearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // the editor handles it normally.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager inputMethodManager = (InputMethodManager) SearchActivity.this.activitySearchEt.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the request so the results are not covered.
                    inputMethodManager.hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = activitySearchEt.getText().toString().trim();
                    search(keyword);
                    return true;
                }
                return false;
            }
        });

        activitySearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field shows the cancel label and any character shows the search label;
                // onViewClicked branches on this label, so the two must stay in step.
                if(activitySearchEt.length() < 1){
                    activitySearchOrCancle.setText("取消");
                }else{
                    activitySearchOrCancle.setText("搜索");
                }
            }
        });

    }

    /**
     * Fallback used when a search finds nothing: it requests 3 recommended games from page 1 and
     * shows them in the same list.
     */
    private void getIfYouLike() {
        String url = Config.base_url + "/api/user/may/like?limit=3&page=1";
        Log.i("xiaopeng-----url", url +"");
        OkHttpUtils.getInstance().doget(url, new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(String json) {
                Log.i("xiaopeng-----success", url + json);
                Gson gson  = new Gson();
                // Overwrites the empty search result, so the list is built from the
                // recommendations instead.
                gamesearch = gson.fromJson(json, GameListBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //初始化适配器
                        initYouLikeView();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                Log.i("xiaopeng-----faile", url + msg);
            }
        });
    }

    /**
     * Returns silently, keeping the previous adapter, when either level of data is null; an empty
     * list still produces an empty adapter.
     */
    private void initYouLikeView() {
        if(gamesearch.getData() == null)
            return;
        if(gamesearch.getData().getData() == null)
            return;
        searchResultAdapter = new SearchResultAdapter(gamesearch.getData().getData(),getApplicationContext());
        // A span count of 1 makes the grid behave as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL,false);
        recyclerViewSearch.setLayoutManager(layoutManager);
        recyclerViewSearch.setAdapter(searchResultAdapter);
        searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchActivity.this, DetailActivity.class);
                // The id is sent as a string, so an id of 42 arrives as "42".
                intent.putExtra("id", "" + searchResultAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        recyclerViewSearch.setHasFixedSize(true);
        recyclerViewSearch.setNestedScrollingEnabled(false);
    }

    private void initData() {

    }


    @OnClick({R.id.activity_back_img, R.id.activity_search_or_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_back_img:
                finish();
                break;
            case R.id.activity_search_or_cancle:
                // The decision uses the button's label rather than the field, so it follows
                // whatever afterTextChanged last set.
                String keyword = activitySearchOrCancle.getText().toString().trim();
                if(keyword.equals("取消")){
                    finish();
                }else{
                    // Whitespace-only input shows the search label but trims to "", so a search
                    // with an empty keyword is sent.
                    search(activitySearchEt.getText().toString().trim());
                }
                break;
        }
    }

    private void search(String keyword){
        // The keyword is percent-encoded, so "a b" becomes "a%20b"; only the first 12 matches are
        // requested.
        String url = Config.base_url + "/api/game/search?limit=12&page=1&search=" + Uri.encode(keyword);
        Log.i("xiaopeng-----url", url +"");
        OkHttpUtils.getInstance().doget(url, new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(String json) {
                Log.i("xiaopeng-----success", url + json);
                Gson gson  = new Gson();
                gamesearch = gson.fromJson(json, GameListBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null at any level or an empty list counts as no results.
                        if(gamesearch == null || gamesearch.getData() == null || gamesearch.getData().getData() == null || gamesearch.getData().getData().size() <= 0){
                            searchNodataLl.setVisibility(View.VISIBLE);
                            getIfYouLike();
                            return;
                        }
                        //初始化适配器

                        searchNodataLl.setVisibility(View.GONE);
                        // Clearing the field fires afterTextChanged, which switches the button
                        // back to the cancel label.
                        activitySearchEt.setText("");
                        initYouLikeView();
                    }
                });
            }

            @Override
            public void onError(String msg) {
                Log.i("xiaopeng-----faile", url +msg);
                // A failed search shows a network-error toast and leaves the current list and
                // panel unchanged.
                T.showShort(getApplicationContext(), "网络错误");
            }
        });
    }

}
