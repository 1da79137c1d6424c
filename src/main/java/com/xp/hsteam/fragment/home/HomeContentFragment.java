/*
 * Shows one game category as a four-column grid with swipe refresh and paging, plus an optional
 * video player above it. All data lives in a HomeContentViewModel scoped to the activity and keyed
 * by category id, so it outlives this fragment's view. initView builds the list, registers
 * observers and loads cached items from the database, and the first onResume starts the network
 * load. The observers turn LiveData changes into adapter notifications, the refresh spinner state,
 * player visibility and the video to play. initPlayFirst selects the first video only once, after
 * video data has arrived and the fragment is resumed.
 */
package com.xp.hsteam.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xp.hsteam.R;
import com.xp.hsteam.adapter.HomeContentListAdapter;
import com.xp.hsteam.adapter.HomeVideoAdapter;
import com.xp.hsteam.base.BaseFragment;
import com.xp.hsteam.bean.Category;
import com.xp.hsteam.bean.HomeVideo;
import com.xp.hsteam.bean.HomeVideoData;
import com.xp.hsteam.databinding.HomeContentFragmentLayoutBinding;
import com.xp.hsteam.fragment.HomeFragmentNew;
import com.xp.hsteam.interfaced.RefreshInterface;
import com.xp.hsteam.view.HomeVideoPlayer;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

/**
 * @description: 游戏分类的主页fragment
 */
public class HomeContentFragment extends BaseFragment implements RefreshInterface {

    /**
     * Set in onAttach, so it is ready before initView and every lifecycle callback below.
     */
    HomeContentViewModel contentViewModel;
    private static final String GAME_CATEGORY = "game_category";
    private static final String TAG = "HomeContentFragment";
    private HomeContentFragmentLayoutBinding homeContentView;
    private HomeContentListAdapter adapter;
    /**
     * Guards onResume so that the network load and the first-video setup run only on the first
     * resume.
     */
    private boolean isInitData = false;

    public static HomeContentFragment newInstance(Category category) {
        HomeContentFragment fragment = new HomeContentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(GAME_CATEGORY, category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Requires the arguments set by newInstance; without them getArguments is null and this
        // line throws.
        Category gameCategory = getArguments().getParcelable(GAME_CATEGORY);
        // The factory ignores modelClass and always builds a HomeContentViewModel for this
        // category. The key is the category id as text, for example id 7 gives "7", so fragments
        // showing the same category share one model.
        contentViewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.Factory() {
            @NonNull
            @NotNull
            @Override
            public <T extends ViewModel> T create(@NonNull @NotNull Class<T> modelClass) {
                return (T) new HomeContentViewModel(gameCategory);
            }
        })
                .get(String.valueOf(gameCategory.getId()), HomeContentViewModel.class);
    }

    @Override
    protected void initView(View rootView) {
        homeContentView.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                contentViewModel.refreshPage();
            }
        });
        homeContentView.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter holds the model's list object itself; the model clears and refills that same
        // list, so the adapter sees new items and only needs to be notified.
        adapter = new HomeContentListAdapter(getContext(), contentViewModel.getGameItems());
        adapter.setLoadmoreListener(new HomeContentListAdapter.LoadMoreListener() {
            @Override
            public void loadMore() {
                Log.e(TAG, "loadMore: 加载更多");
                contentViewModel.loadFromNet();
            }
        });
        adapter.setOnPlayClickListener(new HomeContentListAdapter.OnPlayClickListener() {
            @Override
            public void onPlayClick(String filePath) {
                // Playing works only when the parent is HomeFragmentNew; under any other parent
                // the click does nothing.
                Fragment fragment = getParentFragment();
                if (fragment instanceof HomeFragmentNew) {
                    try {
                        ((HomeFragmentNew) fragment).playAsmrLocal(filePath);
                    } catch (IOException e) {
                        Toast.makeText(getContext(), "播放失败！", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        homeContentView.recyclerView.setAdapter(adapter);
        initViewModelObserver();
        // Shows cached rows from the database right away; the network load in onResume replaces
        // them later.
        contentViewModel.loadCacheItem();
        homeContentView.swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull @NotNull SwipeRefreshLayout parent, @Nullable @org.jetbrains.annotations.Nullable View child) {
                // While the player container is shifted upward (negative translationY), the list
                // reports that it can scroll, so pulling down does not start a refresh. Otherwise
                // refresh is allowed only when the RecyclerView is already at its top.
                if (homeContentView.playerContainer.getTranslationY() < 0) {
                    return true;
                }
                return homeContentView.recyclerView.canScrollVertically(-1);
            }
        });
    }

    private void initViewModelObserver() {
        // Observed with the view's lifecycle, so the observers go with the view they update.
        contentViewModel.gameItems.observe(getViewLifecycleOwner(), list -> {
            // A start position of 0 means the whole list was replaced. Otherwise items were
            // appended from that index: for example, start 20 with a list size of 40 inserts 20
            // items at index 20.
            if (contentViewModel.getNotifyStartPosition() == 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeInserted(contentViewModel.getNotifyStartPosition(), list.size() - contentViewModel.getNotifyStartPosition());
            }
        });
        contentViewModel.loadMoreEnable.observe(getViewLifecycleOwner(), enable -> {
            adapter.setLoadMoreEnable(enable);
        });
        contentViewModel.refreshIng.observe(getViewLifecycleOwner(), refreshing -> {
            // Any change to refreshIng stops the spinner, whatever the value is; the model flips
            // it after each network call.
            homeContentView.swipeRefresh.setRefreshing(false);
        });
        contentViewModel.showVideoLayout.observe(getViewLifecycleOwner(), show -> {
            homeContentView.playerContainer.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                initPlayer();
                // The first video is chosen here only if the fragment is already resumed;
                // otherwise the first onResume calls initPlayFirst.
                if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    initPlayFirst();
                }
            }
        });
        contentViewModel.videoData.observe(getViewLifecycleOwner(), homeVideoData -> {
            // Each new video data value rebuilds the horizontal strip with a fresh layout manager
            // and adapter.
            homeContentView.playList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            homeContentView.playList.setAdapter(new HomeVideoAdapter(homeVideoData.getVideos(), new HomeVideoAdapter.OnVideoSelectListener() {
                @Override
                public void onSelect(int position, HomeVideo videoItem) {
                    // A picked video is marked to autoplay and made current, and the currentPlay
                    // observer then loads it into the player.
                    contentViewModel.setCurrentPlay(videoItem.setAutoPlay(true));
                }
            }));
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                initPlayFirst();
            }
        });
        contentViewModel.currentPlay.observe(getViewLifecycleOwner(), homeVideo -> {
            playUrlAuto(homeVideo.getUrl(), homeVideo.isAutoPlay());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per fragment instance; later resumes neither reload the list nor select a
        // video again.
        if (!isInitData) {
            contentViewModel.loadFromNet();
            isInitData = true;
            initPlayFirst();
        }
    }

    /**
     * Stays true after the first video has been set, so initPlayFirst never overrides a video the
     * user picked later.
     */
    private boolean playUrlSetFinish=false;
    private void initPlayFirst() {
        // Acts only when the video area is shown and the video list is non-empty. If the data has
        // not arrived yet, the videoData observer calls this again.
        if (contentViewModel.showPlayLayout()&&!playUrlSetFinish) {
            HomeVideoData videoData = contentViewModel.videoData.getValue();
            if (videoData != null && videoData.getVideos() != null && !videoData.getVideos().isEmpty()) {
                // The first video autoplays only if the video data says so.
                contentViewModel.setCurrentPlay(videoData.getVideos().get(0).setAutoPlay(videoData.isAutoPlay()));
                playUrlSetFinish=true;
            }
        }
    }

    @Override
    protected View getContentView( ViewGroup container) {
        homeContentView = HomeContentFragmentLayoutBinding.inflate(LayoutInflater.from(getContext()), container, false);
        return homeContentView.getRoot();
    }

    private void initPlayer() {
        HomeVideoPlayer player = homeContentView.homePlayer;
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        player.getFullscreenButton().setVisibility(View.GONE);
        player.setPlayTag("palyer");
        player.setPlayPosition(0);
        player.setAutoFullWithSize(false);
        player.setLockLand(true);
        player.setReleaseWhenLossAudio(false);
        player.setShowFullAnimation(true);
        player.setIsTouchWiget(false);
        player.setBottomProgressBarDrawable(getResources().getDrawable(R.drawable.home_video_progressbar));
        SeekBar seekBar = player.findViewById(com.shuyu.gsyvideoplayer.R.id.progress);
        seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.home_video_progressbar_dialog));
    }

    private void playUrlAuto(String url, boolean auto) {
        HomeVideoPlayer detailPlayer = homeContentView.homePlayer;
        // Resets the player before setUp so that the previous video stops before the new URL is
        // loaded.
        detailPlayer.onVideoReset();
        detailPlayer.setUp(url, false, "");
        if (auto) {
            detailPlayer.startPlayLogic();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when the video area is shown and a video is actually playing.
        if (contentViewModel.showPlayLayout() && homeContentView.homePlayer.isInPlayingState()) {
            homeContentView.homePlayer.onVideoPause();
        }
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.home_content_fragment_layout;
    }


    @Override
    public void onRefresh() {
        // Refreshes only the adapter's own content; the game list is reloaded through the swipe
        // refresh instead.
        adapter.refreshAsmr();
    }
}
