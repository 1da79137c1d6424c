/*
 * Shows a list of LinkGame rows in which exactly one index, selectIndex, is selected. The selected
 * row is drawn at full opacity and, when hasPaymeau is true, shows an arrow. Other rows are faded
 * to 0.3. Tapping another row moves the selection, rebinds the old and new rows, and pushes the
 * newly selected game's prize list into the bound PropAdapter. With hasPaymeau false, the arrow
 * and name are hidden and prizes are never pushed.
 */
package com.xp.hsteam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.xp.hsteam.R;
import com.xp.hsteam.bean.LinkGame;
import com.xp.hsteam.bean.LinkGameTile;
import com.xp.hsteam.view.GlideRoundTransform;

import java.util.List;

public class HomeGameListAdapter extends RecyclerView.Adapter<HomeGameListAdapter.GameItemHolder> {

    private LayoutInflater mLayoutInflater;
    private List<LinkGame> linkGames;
    private Context mContext;
    /**
     * The selection starts at 0, so the first game is selected until the user taps another row.
     */
    private int selectIndex = 0;
    private boolean hasPaymeau;
    /**
     * This is set by bindAdapter. While it is null, linkGamePirzeUpdata skips the prize update.
     */
    private PropAdapter mPropAdapter;

    public HomeGameListAdapter( Context context, List<LinkGame> linkGames, boolean hasPaymeau) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.linkGames = linkGames;
        this.hasPaymeau = hasPaymeau;
    }

    /**
     * This constructor defaults hasPaymeau to true, so the arrow, names and prize updates are all
     * active.
     */
    public HomeGameListAdapter( Context context, List<LinkGame> linkGames) {
        this(context,linkGames,true);
    }

    /**
     * Binding stores the reference only. Call linkGamePirzeUpdata afterwards to show the prizes of
     * the game selected at start.
     */
    public void bindAdapter(PropAdapter propAdapter) {
        this.mPropAdapter = propAdapter;
    }

    @Override
    public GameItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameItemHolder(mLayoutInflater.inflate(R.layout.game_list_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(GameItemHolder holder, int position) {
        // This final copy of the position is captured by the click lambda.
        final int i = position;

        LinkGame game = linkGames.get(i);

        holder.gameName.setText(
                game.name);

        RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH)
                .transform(new GlideRoundTransform(5));
        Glide.with(mContext).load(game.image).apply(options).into(holder.gameImg);

        if (hasPaymeau){
            // INVISIBLE keeps the arrow's space in the layout, so rows keep the same size whether
            // or not they are selected.
            holder.gameArrow.setVisibility(i==selectIndex?View.VISIBLE:View.INVISIBLE);
        }else {
            holder.gameArrow.setVisibility(View.GONE);
            holder.gameName.setVisibility(View.GONE);
        }

        // For example, with selectIndex 1, row 1 draws at alpha 1 and rows 0 and 2 draw at 0.3.
        holder.gameImg.setAlpha(i==selectIndex?1f:0.3f);
        holder.gameName.setAlpha(i==selectIndex?1f:0.3f);

        holder.itemRoot.setOnClickListener(view->{
            // Tapping the selected row returns early, so the prize list is not reloaded.
            if (selectIndex==i)return;
            int oldIndex = selectIndex;
            selectIndex = i;
            // Both rows are notified. Moving from 0 to 2 rebinds row 0 so it fades and row 2 so it
            // gains the arrow and full opacity.
            notifyItemChanged(oldIndex);
            notifyItemChanged(selectIndex);
            linkGamePirzeUpdata();
        });
    }

    public void linkGamePirzeUpdata(){
        // A null or empty list, hasPaymeau false or a null prize list leaves PropAdapter showing
        // whatever it held before.
        if (linkGames==null||linkGames.isEmpty())return;
        if (hasPaymeau){
            List<LinkGameTile> prize = linkGames.get(selectIndex).prize;
            if (prize==null)return;
            if (mPropAdapter!=null){
                mPropAdapter.setData(prize);
            }
        }
    }

    @Override
    public int getItemCount() {
        return linkGames.size();
    }

    class GameItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.game_img)
        ImageView gameImg;
        @BindView(R.id.game_name)
        TextView gameName;
        @BindView(R.id.game_arrow)
        ImageView gameArrow;
        @BindView(R.id.item_root)
        RelativeLayout itemRoot;
        public GameItemHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
