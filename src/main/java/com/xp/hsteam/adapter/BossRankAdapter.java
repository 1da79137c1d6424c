/*
 * Shows a ranked list of users, where each row holds an avatar, a name, an optional tag, the count
 * from getHave_game_num and a nested list of that user's games. Relative image paths for avatars
 * and games get the prefixes given by the two setters, so those setters must run before rows bind.
 * Otherwise string concatenation adds the text "null" in front. The holder is an inner class so it
 * can read those prefixes and the shared Glide options.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.BossRank;
import com.xp.hsteam.bean.GameItemBean;
import com.xp.hsteam.utils.AdapterConfigUtils;
import com.xp.hsteam.view.CircleImageView;
import com.xp.hsteam.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class BossRankAdapter extends RecyclerView.Adapter<BossRankAdapter.BossRankViewHolder> {

    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, not copied; getItemCount and binding read it directly, so changes to it
     * need a notify call on this adapter.
     */
    private List<BossRank.BossOrderBean> orderBeans;
    private String avatarPre;
    private String watterFallPre;

    public BossRankAdapter(Context context, List<BossRank.BossOrderBean> orderBeans) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.orderBeans = orderBeans;
    }

    /**
     * The argument must not be null, since endsWith is called on it right away.
     */
    public void setAvatarPre(String avatarPre) {
        this.avatarPre = avatarPre;
        if (this.avatarPre.endsWith("/")) {
            this.avatarPre = this.avatarPre.substring(0, this.avatarPre.length());
        }
    }

    public void setWatterFallPre(String watterFallPre) {
        this.watterFallPre = watterFallPre;
        if (this.watterFallPre.endsWith("/")) {
            this.watterFallPre = this.watterFallPre.substring(0, this.watterFallPre.length());
        }
    }

    @NonNull
    @Override
    public BossRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.game_rank_list_item, parent, false);
        BossRankViewHolder boosRankViewHolder = new BossRankViewHolder(view);
        return boosRankViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BossRankViewHolder holder, int position) {
        BossRank.BossOrderBean topBossorderBean = orderBeans.get(position);
        holder.initUserInfo(this.context, topBossorderBean.getUser_info());
        // The empty-string concatenation turns the number into text; an int passed to setText
        // would be read as a string resource id.
        holder.expNumTv.setText("" + topBossorderBean.getHave_game_num());
        // Visibility is set on both branches because holders are recycled, and a row that once hid
        // its game list must show it again for a user with games.
        if (topBossorderBean.getGames() == null || topBossorderBean.getGames().size() == 0) {
            holder.gameList.setVisibility(View.GONE);
        } else {
            holder.gameList.setVisibility(View.VISIBLE);
            holder.initRecyclerView(topBossorderBean.getGames());
        }
    }

    @Override
    public int getItemCount() {
        return orderBeans.size();
    }

    /**
     * Not static, so it can read the avatarPre, watterFallPre and options fields of the enclosing
     * adapter.
     */
    class BossRankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_head_img)
        CircleImageView userHeadImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.tab_tv)
        TextView tagTv;
        @BindView(R.id.exp_tag)
        TextView expTag;
        @BindView(R.id.exp_num_tv)
        TextView expNumTv;
        @BindView(R.id.game_list)
        RecyclerView gameList;

        public BossRankViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void initUserInfo(Context context, BossRank.BossOrderBean.UserInfoBean userInfoBean) {
            String headImg = userInfoBean.getAvatar();
            if (!headImg.startsWith("http://") && !headImg.startsWith("https://")) {
                headImg = avatarPre + headImg;
            }
            // When the path is empty no load is started, and the image view keeps whatever it
            // showed before.
            if (!TextUtils.isEmpty(headImg)) {
                Glide.with(context)
                        .load(headImg)
                        .apply(options)
                        .into(userHeadImg);
            }
            userName.setText(userInfoBean.getName());

            // The tag view is hidden when the tag is empty and shown otherwise; both branches are
            // needed for recycled rows.
            if (!TextUtils.isEmpty(userInfoBean.getTag())) {
                tagTv.setVisibility(View.VISIBLE);
                tagTv.setText(userInfoBean.getTag());
            } else {
                tagTv.setVisibility(View.GONE);
            }
        }

        /**
         * Builds a fresh list without null entries. Each relative game image is rewritten on the
         * bean itself, so the caller's data changes. If the prefix starts with http, a later bind
         * of the same row finds an absolute path and does not prefix it again.
         */
        public void initRecyclerView(List<GameItemBean> data) {
            List<GameItemBean> gameItemBeans = new ArrayList<>();
            for (GameItemBean gameItemBean : data) {
                if (null != gameItemBean) {
                    if (!gameItemBean.getGameImage().startsWith("http://") && !gameItemBean.getGameImage().startsWith("https://")) {
                        gameItemBean.setGameImage(watterFallPre + gameItemBean.getGameImage());
                    }
                    gameItemBeans.add(gameItemBean);
                }
            }
            AdapterConfigUtils.configRecyclerView(this.gameList, gameItemBeans);
        }
    }

    /**
     * Built when the adapter is constructed, so it is ready before any bind. All avatar loads
     * share it: center crop, GlideRoundTransform(5), and the same image as placeholder and error.
     */
    RequestOptions options = new RequestOptions().centerCrop()
            .error(R.mipmap.img_home_hot)
            .placeholder(R.mipmap.img_home_hot)
            .priority(Priority.HIGH)
            .transform(new GlideRoundTransform(5));
}
