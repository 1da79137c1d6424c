/*
 * Builds the profile screen. initView wires the buttons and the ranking list, shows cached
 * UserData at once, then loadData fires the user-info and ranking requests without waiting for
 * either. Fetched user info is written into the UserData singleton first, and the screen then
 * re-reads that singleton, so showUserInfo is the single path from data to views. binding acts as
 * the lifecycle guard: it is set in getContentView, cleared in onDestroyView, and checked before
 * callbacks touch views.
 */
package com.xp.hsteam.fragment.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.SettingActivity;
import com.xp.hsteam.adapter.BossRankAdapter;
import com.xp.hsteam.app.Config;
import com.xp.hsteam.app.UserData;
import com.xp.hsteam.base.BaseFragment;
import com.xp.hsteam.bean.BossRank;
import com.xp.hsteam.bean.UserInfoCenter;
import com.xp.hsteam.databinding.FragmentMineBinding;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.ToastGlobal;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的：用户信息（api/user/info 经 UserData.applyUserInfo）、会员等级标签和 boss 排行榜（api/bosses/order）。
 * 设置按钮打开 SettingActivity，刷新按钮重新加载；MainActivity 转发的 4000 消息（用户信息更新）也会重新加载用户信息。
 */
public class MineFragment extends BaseFragment {

    private FragmentMineBinding binding;
    private BossRankAdapter bossRankAdapter;
    /**
     * loadBossRank clears and refills this same list, then notifies the adapter.
     */
    private final List<BossRank.BossOrderBean> bossOrderBeans = new ArrayList<>();

    /**
     * The default head icon shows while the avatar loads and when loading fails.
     */
    private final RequestOptions headOptions = new RequestOptions()
            .error(R.mipmap.icon_mine_normal)
            .placeholder(R.mipmap.icon_mine_normal);

    @Override
    protected View getContentView(ViewGroup container) {
        binding = FragmentMineBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(View rootView) {
        binding.homeFragmentTopSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
        });
        binding.editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditNameDialog();
            }
        });
        binding.topRefreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads both user info and the boss ranking.
                loadData();
            }
        });
        bossRankAdapter = new BossRankAdapter(getContext(), bossOrderBeans);
        binding.bossOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bossOrderList.setAdapter(bossRankAdapter);
        // 先显示登录时保存的信息，再向服务器要最新的
        showUserInfo();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * MainActivity 把 EventBus 消息转发到这里；视图还没建好时不用处理，建好时会自己加载。
     */
    public void onReceive(Message msg) {
        // Only the user-info code is handled; any other code is ignored.
        if (msg != null && msg.what == Config.eventbus_code_update_userinfo && binding != null) {
            loadUserInfo();
        }
    }

    private void loadData() {
        loadUserInfo();
        loadBossRank();
    }

    private void loadUserInfo() {
        HttpEngine.getInstance().getUserInfo(new HttpResult<UserInfoCenter>() {
            @Override
            public void success(UserInfoCenter data) {
                // UserData is updated even when the view is gone, since showUserInfo returns early
                // without a binding.
                UserData.getInstance().applyUserInfo(data);
                showUserInfo();
            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }
        });
    }

    /**
     * 修改昵称（api/user/setting）：标签和头像照旧提交，成功后重新加载用户信息。
     */
    private void showEditNameDialog() {
        final EditText editText = new EditText(getContext());
        // Prefilled with the current name.
        editText.setText(UserData.getInstance().getName());
        new AlertDialog.Builder(getContext()).setTitle("请输入新昵称").setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = editText.getText().toString().trim();
                        // Input that is only whitespace trims to empty and is rejected, but the
                        // dialog still closes.
                        if (TextUtils.isEmpty(name)) {
                            ToastGlobal.getInstance().showShort("内容不能为空");
                            return;
                        }
                        UserData userData = UserData.getInstance();
                        // Uses the raw HttpResult because this endpoint's data has no fixed type.
                        HttpEngine.getInstance().setUserInfo(name, userData.getTag(), userData.getAvatar(), new HttpResult() {
                            @Override
                            public void success(Object data) {
                                ToastGlobal.getInstance().showShort("修改成功");
                                loadUserInfo();
                            }

                            @Override
                            public boolean fails(int code, String msg) {
                                return false;
                            }
                        });
                    }
                }).show();
    }

    private void loadBossRank() {
        HttpEngine.getInstance().bossRank(new HttpResult<BossRank>() {
            @Override
            public void success(BossRank data) {
                if (binding == null || data == null) return;
                // Null prefixes become empty strings before reaching the adapter.
                bossRankAdapter.setAvatarPre(data.getAvatarUrl() == null ? "" : data.getAvatarUrl());
                bossRankAdapter.setWatterFallPre(data.getWaterfallImage() == null ? "" : data.getWaterfallImage());
                // Clearing before refilling means a response with no list empties the ranking
                // instead of keeping old rows.
                bossOrderBeans.clear();
                if (data.getBossRankList() != null) {
                    bossOrderBeans.addAll(data.getBossRankList());
                }
                bossRankAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }
        });
    }

    private void showUserInfo() {
        if (binding == null) return;
        UserData userData = UserData.getInstance();
        binding.fragmentMineUserName.setText(userData.getName());
        // A null or empty email shows placeholder text.
        binding.fragmentMineUserEmail.setText(TextUtils.isEmpty(userData.getEmail()) ? "未绑定邮箱" : userData.getEmail());
        if (!TextUtils.isEmpty(userData.getAvatar())) {
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this).load(userData.getAvatar()).apply(headOptions).into(binding.fragmentMineHeadImg);
        } else {
            binding.fragmentMineHeadImg.setImageResource(R.mipmap.icon_mine_normal);
        }
        showLevel(userData.getLevel_id());
    }

    /**
     * 等级标签：level_id 0 普通，1 高级，2 畅玩，3 及以上超级；当前等级的标签选中，其余变暗。
     */
    private void showLevel(int levelId) {
        TextView[] labels = {binding.normalLevelTv, binding.highLevelTv, binding.playLevelTv, binding.superLevelTv};
        // Clamps the level into 0..3. For example, 5 selects index 3 and -1 selects index 0.
        int current = Math.max(0, Math.min(levelId, labels.length - 1));
        for (int i = 0; i < labels.length; i++) {
            labels[i].setSelected(i == current);
            // Unselected labels are dimmed to 40% opacity.
            labels[i].setAlpha(i == current ? 1f : 0.4f);
        }
    }
}
