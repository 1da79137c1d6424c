/*
 * Shows one game's detail page and connects it to a DetailsPresent. onCreate binds the views and
 * sets up the comment list. It then creates DetailsPresentImpl and starts it with the "id" string
 * extra. The presenter fills the page later through the DetailsView callbacks, which write game
 * data, scores, collect state, suggested games and comments into the bound views. Clicks on the
 * bound buttons go through onViewClicked, either to the presenter or to a dialog. The field
 * publishDialog holds one dialog at a time: opening another first dismisses a shown one, a comment
 * load closes it, activity results are forwarded to it, and onDestroy dismisses it.
 */
package com.xp.hsteam.activity.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.details.impl.DetailsPresentImpl;
import com.xp.hsteam.adapter.CommentListAdapter;
import com.xp.hsteam.adapter.DetailIfYouLikeAdapter;
import com.xp.hsteam.adapter.PhotoAdapter;
import com.xp.hsteam.bean.CommentResult;
import com.xp.hsteam.bean.GameComment;
import com.xp.hsteam.bean.GameDetail;
import com.xp.hsteam.bean.GameListBean;
import com.xp.hsteam.dialog.BasePublishDialog;
import com.xp.hsteam.dialog.CommentPublishDialog;
import com.xp.hsteam.dialog.ShortFeedBackDialog;
import com.xp.hsteam.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity is both the view side of the detail presenter and the comment adapter's publish
 * callback, so the presenter and the comment list both call back into it.
 */
public class DetailActivity extends AppCompatActivity implements DetailsPresent.DetailsView, CommentPublish {
    private static final String TAG = "DetailActivity";

    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;
    /**
     * 游戏的详情一
     */

    @BindView(R.id.detial_content_expandable_tv)
    ExpandableTextView detialContentExpandableTv;
    @BindView(R.id.detail_pic_img1)
    ImageView detailPicImg1;
    @BindView(R.id.detail_pic2)
    NiceImageView detailPic2;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_lable)
    TextView detailLable;
    @BindView(R.id.detail_like_bt)
    Button detailLikeBt;
    /**
     * Created in initView before the presenter is created, so it exists before any presenter
     * callback can reach onCommentLoaded.
     */
    private CommentListAdapter mCommentListAdapter;


    /**
     * 游戏的详情二
     */

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.comment_list)
    RecyclerView commentList;
    /**
     * Created and started at the end of onCreate; the download, collect, feedback and comment
     * actions all go through it.
     */
    private DetailsPresent detailsPresent;
    /**
     * Holds five entries, all the same drawable id; BLURED_BITMAP below is sized from this length
     * and starts with five null slots.
     */
    private final int[] PHTOTS = new int[]{
            R.mipmap.img_detail,
            R.mipmap.img_detail,
            R.mipmap.img_detail,
            R.mipmap.img_detail,
            R.mipmap.img_detail,
    };
    Bitmap[] BLURED_BITMAP = new Bitmap[PHTOTS.length];

    /**
     * 作者信息
     */
    @BindView(R.id.praise_rating)
    RatingBar praiseRating;
    @BindView(R.id.point_str)
    TextView pointStr;
    @BindView(R.id.all_point_str)
    TextView allPointStr;
    @BindView(R.id.author_name)
    TextView auhtorName;
    @BindView(R.id.author_type)
    TextView auhtorType;
    @BindView(R.id.rank_order)
    TextView rankOrder;
    @BindView(R.id.rank_order_type)
    TextView rankOrderType;

    /**
     * 评分信息
     */
    @BindView(R.id.point_tv)
    TextView pointTv;
    @BindView(R.id.progress1)
    ProgressBar progressBar1;
    @BindView(R.id.progress2)
    ProgressBar progressBar2;
    @BindView(R.id.progress3)
    ProgressBar progressBar3;
    @BindView(R.id.progress4)
    ProgressBar progressBar4;
    @BindView(R.id.progress5)
    ProgressBar progressBar5;
    @BindView(R.id.all_point_tv)
    TextView allPointTv;

    /**
     * 游戏信息
     */
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.game_version)
    TextView gameVersion;
    @BindView(R.id.game_language)
    TextView gameLanguage;
    @BindView(R.id.language_team)
    TextView languageTeam;
    /**
     * The one dialog the page currently holds, either a comment editor or a short feedback dialog;
     * null before the first one and after a comment load or onDestroy.
     */
    private BasePublishDialog publishDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before ButterKnife.bind looks up the ids, and
        // initView needs the bound commentList.
        setContentView(R.layout.activity_detail);
        ButterKnife.bind(this);
        initView();
        detailsPresent = new DetailsPresentImpl();
        // initGussesView writes the same "id" key when it opens a suggested game; if the extra is
        // absent, null is passed on.
        detailsPresent.start(this, getIntent().getStringExtra("id"));
    }

    private void initView() {
        mCommentListAdapter = new CommentListAdapter(this);
        // Registers this activity as the adapter's CommentPublish, so the list can open the
        // comment dialog through onPublish.
        mCommentListAdapter.setmCommentPublish(this);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setAdapter(mCommentListAdapter);
    }

    /**
     * initDetail replaces this with the detail's image list just before the photo list is built
     * from it.
     */
    private List<String> imgUrls = new ArrayList<>();
    DetailIfYouLikeAdapter detailIfYouLikeAdapter;

    /**
     * Rebuilds the photo list each time initDetail runs, using a vertical layout manager with
     * vertical scrolling switched off.
     */
    private void initCardImgView() {
        RecyclerView recyclerView = findViewById(R.id.rv_photo_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 返回false：rv禁止竖直滚动
                return false;
            }
        });
        // The adapter gets the list object that is current at this call; reassigning imgUrls later
        // does not reach it.
        recyclerView.setAdapter(new PhotoAdapter(imgUrls, getApplicationContext()));
    }

    /**
     * Fills the page from a loaded detail; a null detail leaves the page unchanged.
     */
    @Override
    public void initDetail(GameDetail detail) {
        if (detail == null) {
            return;
        }
        detailName.setText(detail.getName());
        if (!TextUtils.isEmpty(detail.getScreenshot()))
            Glide.with(this).load(detail.getScreenshot()).into(detailPicImg1);
        if (!TextUtils.isEmpty(detail.getWaterfallImage()))
            Glide.with(this).load(detail.getWaterfallImage()).into(detailPic2);
        imgUrls = detail.getDetailImages();
        initCardImgView();

        // Joins the sub-tag names, each followed by a space: tags RPG and Indie give "RPG Indie ".
        String lable = "";
        for (int i = 0; i < detail.getSubTags().size(); i++) {
            lable = lable + detail.getSubTags().get(i).getName() + " ";
        }
        detailLable.setText(lable);
        // Appending "" turns any value into a String; a null detail text shows as the word null.
        detialContentExpandableTv.setContent(detail.getDetail() + "");
        initAuhorInfor(detail.getPointAndAuthor());
        initGameInfomation(detail.getGameInformation());
        // The video block runs only for a non-empty video URL; otherwise the web view keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(detail.getVideo())) {
            webView.setVisibility(View.VISIBLE);
            String mUrl = detail.getVideo();
            webView.getSettings().setJavaScriptEnabled(true);//解析js
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // 允许无需用户操作自动播放媒体
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // setMediaPlaybackRequiresUserGesture exists from API 17 on, hence the version
                // check.
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            }
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only http and https links are loaded in the web view; returning true for any
                    // other scheme stops the web view from loading it.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        view.loadUrl(url);
                        return false;
                    }
                    return true;
                }

            });
            webView.loadUrl(mUrl);
            // Loading starts before the view is set to GONE, so the page loads while hidden and
            // the first picture is the one made visible.
            webView.setVisibility(View.GONE);
            detailPicImg1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updatePoints(CommentResult commentResult) {
        // Refreshes the score and author block from a comment result, with the same null rule as
        // initAuhorInfor.
        initAuhorInfor(commentResult.getPoint_and_author());
    }

    /**
     * A null argument leaves these views as they were; the rating and the rating count are each
     * written into two views.
     */
    private void initAuhorInfor(GameDetail.PointAndAuthor pointAndAuthor) {
        if (pointAndAuthor == null) {
            return;
        }
        allPointStr.setText(pointAndAuthor.getAllPoint() + "个评分");
        pointStr.setText(pointAndAuthor.getPoints() + "");
        pointTv.setText(pointAndAuthor.getPoints() + "");
        praiseRating.setRating(pointAndAuthor.getPoints());
        auhtorName.setText(pointAndAuthor.getAuthor());
        auhtorType.setText(pointAndAuthor.getAuthorType());
        rankOrder.setText(pointAndAuthor.getGameOrder() + "");
        rankOrderType.setText(pointAndAuthor.getGameOrderType());
        // The bar maximum is the total star count, or 100 when that total is 0. With a total of 10
        // and four five-star votes, the fifth bar shows 4/10; a total of 0 gives each bar a range
        // of 0 to 100.
        int maxPoint;
        if (pointAndAuthor.getAllStartNum() == 0)
            maxPoint = 100;
        else {
            maxPoint = pointAndAuthor.getAllStartNum();
        }
        progressBar1.setMax(maxPoint);
        progressBar2.setMax(maxPoint);
        progressBar3.setMax(maxPoint);
        progressBar4.setMax(maxPoint);
        progressBar5.setMax(maxPoint);

        // Bars 1 to 5 show the one- to five-star counts in that order.
        progressBar1.setProgress(pointAndAuthor.getOneStarNum());
        progressBar2.setProgress(pointAndAuthor.getTwoStarNum());
        progressBar3.setProgress(pointAndAuthor.getThreeStarNum());
        progressBar4.setProgress(pointAndAuthor.getFourStarNum());
        progressBar5.setProgress(pointAndAuthor.getFiveStarNum());
        allPointTv.setText(pointAndAuthor.getAllPoint() + "个评分");

    }

    private void initGameInfomation(GameDetail.Information information) {
        if (information == null) {
            return;
        }
        gameSize.setText(information.getSize());
        gameVersion.setText(information.getVersion());
        gameLanguage.setText(information.getLanguage());
        languageTeam.setText(information.getLanguageFrom());
    }

    @Override
    public void initGameCollectStatus(boolean collected) {
        // Sets only the button text; the collect request itself goes through addLike to the
        // presenter.
        detailLikeBt.setText(collected ? "已收藏" : "收藏");
    }

    /**
     * Shows suggested games in a four-column grid; returns without change when either nested data
     * level is null.
     */
    @Override
    public void initGussesView(GameListBean gameMaylike) {
        if (gameMaylike.getData() == null) {
            return;
        }
        if (gameMaylike.getData().getData() == null) {
            return;
        }
        detailIfYouLikeAdapter = new DetailIfYouLikeAdapter(gameMaylike.getData().getData(), getApplicationContext());
        // Both scroll directions are disabled here and nested scrolling is turned off below, so
        // the grid never scrolls on its own.
        recyclerViewSearch.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                // 返回false：rv禁止竖直滚动
                return false;
            }

        });
        recyclerViewSearch.setAdapter(detailIfYouLikeAdapter);
        detailIfYouLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DetailActivity.this,
                        DetailActivity.class);
                // Opens another DetailActivity for the clicked game, whose id is read by position
                // from the same list the adapter was built from.
                intent.putExtra("id", gameMaylike.getData().getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
        recyclerViewSearch.setHasFixedSize(true);
        recyclerViewSearch.setNestedScrollingEnabled(false);
    }

    /**
     * Five bound ids share this handler; DetailActivity_ViewBinding routes each of their clicks
     * here.
     */
    @OnClick({R.id.activity_back_img, R.id.detail_download_bt, R.id.detail_like_bt, R.id.short_feedback, R.id.publish_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_back_img:
                finish();
                break;
            case R.id.detail_download_bt:
                // Ignores a download click within 1000 ms of the last accepted one. clickTime
                // starts when the object is constructed, so a click in the activity's first second
                // is also ignored.
                if ((System.currentTimeMillis() - clickTime) < 1000) {
                    return;
                }
                clickTime = System.currentTimeMillis();
                detailsPresent.beginDownlaod();
                break;
            case R.id.detail_like_bt:
                addLike();
                break;
            case R.id.short_feedback:
                //短反馈
                if (publishDialog != null) {
                    if (publishDialog.isShowing()) {
                        publishDialog.dismiss();
                    }
                    publishDialog = null;
                }
                // The feedback dialog is built for the presenter's current game id and replaces
                // any previous dialog.
                publishDialog = new ShortFeedBackDialog(this, detailsPresent.getGameId());
                publishDialog.show();
                break;
            case R.id.publish_comment:
                // Passing null opens the comment dialog with no given text.
                showInputDialog(null);
                break;
        }
    }

    @Override
    public void onPublish(String content) {
        // Called by the comment list adapter; its text is passed on to the comment dialog.
        showInputDialog(content);
    }

    private void showInputDialog(String content) {
        // Only a shown dialog is dismissed; one that is not showing is simply replaced by the
        // assignment below.
        if (publishDialog != null && publishDialog.isShowing()) {
            publishDialog.dismiss();
            publishDialog = null;
        }
        publishDialog = new CommentPublishDialog(this, detailsPresent, content);
        publishDialog.show();
    }

    private void addLike() {
        detailsPresent.addCollect();
    }

    /**
     * 获取到评论成功，更新评论
     *
     * @param gameComment
     */
    @Override
    public void onCommentLoaded(GameComment gameComment) {
        // Closes whatever dialog is open, comment or feedback, before giving the new comments to
        // the adapter.
        if (publishDialog != null && publishDialog.isShowing()) {
            publishDialog.dismiss();
        }
        publishDialog = null;
        mCommentListAdapter.setmGameComment(gameComment);
    }

    /**
     * Reference time for the download debounce, set when the activity object is constructed.
     */
    private long clickTime = System.currentTimeMillis();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results delivered to this activity are passed to the current dialog; if there is none,
        // only the superclass sees them.
        if (publishDialog != null) {
            publishDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a shown dialog from outliving the activity's window.
        if (publishDialog != null) {
            publishDialog.dismiss();
            publishDialog = null;
        }
    }

    /**
     * DetailsView requires a Context, and the activity itself serves as one.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
