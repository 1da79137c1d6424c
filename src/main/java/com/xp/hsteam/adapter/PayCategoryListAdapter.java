/*
 * Renders pay categories as two kinds of row. Categories flagged to show tabs get a title above a
 * nested, non-scrolling three-column grid of packages, and the rest get a fixed three-slot layout.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder dispatches on the holder's class. A package tap in either kind ends in
 * OnPayItemClickListener.onItemClick with that package's id and pay type. Each holder keeps the
 * package list of the category it last bound, and its clicks and nested adapter read that list
 * later.
 */
package com.xp.hsteam.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.R;
import com.xp.hsteam.bean.PayStyleBean;
import com.xp.hsteam.databinding.BigCategoryItemBinding;
import com.xp.hsteam.databinding.BigvipPayListItemLayoutBinding;
import com.xp.hsteam.databinding.NormalCategoryListItemBinding;
import com.xp.hsteam.utils.ScreenUtils;
import com.xp.hsteam.view.TabBgDrawable;

import java.util.List;

public class PayCategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; getItemViewType reads it directly, which only happens while getItemCount
     * reports rows, that is while it is non-null.
     */
    List<PayStyleBean.Category> categorys;
    /**
     * View type for categories that show tabs; NORMAL_VIP covers all the others.
     */
    private static final int BIG_VIP = 0x00001;
    private static final int NORMAL_VIP = 0x00002;
    /**
     * Shared by both holder kinds and by the nested grid adapter.
     */
    private OnPayItemClickListener onPayItemClickListener;

    public void setOnPayItemClickListener(OnPayItemClickListener onPayItemClickListener) {
        this.onPayItemClickListener = onPayItemClickListener;
    }

    public PayCategoryListAdapter(List<PayStyleBean.Category> categorys) {
        this.categorys = categorys;
    }

    @Override
    public int getItemViewType(int position) {
        // The category's isShowTabs flag alone decides the row kind.
        if (categorys.get(position).isShowTabs()) {
            return BIG_VIP;
        } else {
            return NORMAL_VIP;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the two that getItemViewType returns.
        RecyclerView.ViewHolder holder = null;
        if (viewType == BIG_VIP) {
            holder = new BigVipViewHolder(
                    BigCategoryItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false));
        } else if (viewType == NORMAL_VIP) {
            holder = new CategoryViewHolder(
                    NormalCategoryListItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Normal rows set text and click targets first, then the icons and title background, which
        // depend on position.
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            categoryViewHolder.init(categorys.get(position));
            categoryViewHolder.initResource(position);
        }
        if (holder instanceof BigVipViewHolder) {
            ((BigVipViewHolder) holder).init(categorys.get(position));
        }

    }


    @Override
    public int getItemCount() {
        return categorys == null ? 0 : categorys.size();
    }

    /**
     * Fixed three-slot row: the left, middle and right slots show package indices 0, 1 and 2. The
     * holder is itself the click listener for all three slots.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        NormalCategoryListItemBinding itemBinding;
        /**
         * Replaced on each bind and read by onClick, so a tap always refers to the category
         * currently bound to this holder.
         */
        private List<PayStyleBean.PackageInfo> packageInfos;

        public CategoryViewHolder(NormalCategoryListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Styling depends on the adapter position, not on the category, and all three slots get
         * the same icon.
         */
        public void initResource(int position) {
            itemBinding.leftPriceIcon.setImageResource(getIconResource(position));
            itemBinding.middlePriceIcon.setImageResource(getIconResource(position));
            itemBinding.rightPriceIcon.setImageResource(getIconResource(position));
            itemBinding.categoryTitle.setBackgroundResource(getTitleBgResoure(position));
        }

        /**
         * Expects at least three packages. Any extra ones are not shown, and fewer make get throw
         * IndexOutOfBoundsException.
         */
        public void init(PayStyleBean.Category category) {
            itemBinding.categoryTitle.setText(category.getTitle());
            packageInfos = category.getPackageInfos();
            itemBinding.leftPriceText.setText(packageInfos.get(0).getPrice());
            itemBinding.leftDayText.setText(packageInfos.get(0).getDaysText());
            itemBinding.leftNumShow.setText(packageInfos.get(0).getShowNumber());
            itemBinding.leftDescText.setText(packageInfos.get(0).getDesc());
            itemBinding.middlePriceText.setText(packageInfos.get(1).getPrice());
            itemBinding.middleDayText.setText(packageInfos.get(1).getDaysText());
            itemBinding.middleNumShow.setText(packageInfos.get(1).getShowNumber());
            itemBinding.middleDescText.setText(packageInfos.get(1).getDesc());
            itemBinding.rightPriceText.setText(packageInfos.get(2).getPrice());
            itemBinding.rightDayText.setText(packageInfos.get(2).getDaysText());
            itemBinding.rightNumShow.setText(packageInfos.get(2).getShowNumber());
            itemBinding.rightDescText.setText(packageInfos.get(2).getDesc());
            itemBinding.leftItemLayout.setOnClickListener(this);
            itemBinding.middleItemLayout.setOnClickListener(this);
            itemBinding.rightItemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onPayItemClickListener != null) {
                // The clicked slot's view id picks the package index; any other id is ignored, as
                // is every tap while no listener is set.
                switch (v.getId()) {
                    case R.id.left_item_layout:
                        onPayItemClickListener.onItemClick(
                                packageInfos.get(0).getId(),
                                packageInfos.get(0).getPayType());
                        break;
                    case R.id.middle_item_layout:
                        onPayItemClickListener.onItemClick(
                                packageInfos.get(1).getId(),
                                packageInfos.get(1).getPayType());
                        break;
                    case R.id.right_item_layout:
                        onPayItemClickListener.onItemClick(
                                packageInfos.get(2).getId(),
                                packageInfos.get(2).getPayType());
                        break;
                }
            }
        }

        /**
         * Positions 0, 1 and 2 get distinct icons; any other position, e.g. 5, falls back to the
         * position 0 icon.
         */
        private int getIconResource(int position) {
            switch (position) {
                case 0:
                    return R.mipmap.normal_gold_icon;
                case 1:
                    return R.mipmap.define_gold_icon;
                case 2:
                    return R.mipmap.play_gold_icon;
            }
            return R.mipmap.normal_gold_icon;
        }

        /**
         * Same mapping as getIconResource but for the title background: position 3 or later uses
         * the position 0 background.
         */
        private int getTitleBgResoure(int position) {
            switch (position) {
                case 0:
                    return R.drawable.category_title_normal_bg;
                case 1:
                    return R.drawable.category_title_define_bg;
                case 2:
                    return R.drawable.category_title_play_bg;
            }
            return R.drawable.category_title_normal_bg;
        }
    }

    /**
     * Row for tabbed categories: a title above a grid with one cell per package.
     */
    class BigVipViewHolder extends RecyclerView.ViewHolder {
        BigCategoryItemBinding itemBinding;
        /**
         * The nested VipItemAdapter reads this for its count and cell data, so it must be assigned
         * before that adapter is attached.
         */
        private List<PayStyleBean.PackageInfo> packageInfos;

        public BigVipViewHolder(BigCategoryItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void init(PayStyleBean.Category category) {
            itemBinding.categoryTitle.setText(category.getTitle());
            packageInfos = category.getPackageInfos();
            // Three columns with scrolling turned off in both directions, so the grid does not
            // scroll inside the outer list.
            itemBinding.payItemList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            // A new inner adapter on every bind; it reads packageInfos through the enclosing
            // holder.
            itemBinding.payItemList.setAdapter(new VipItemAdapter());
        }


        /**
         * Inner adapter that makes one grid cell per package of the enclosing holder's category.
         */
        class VipItemAdapter extends RecyclerView.Adapter<VipItemAdapter.VipItemViewHoder> {

            @NonNull
            @Override
            public VipItemViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new VipItemViewHoder(BigvipPayListItemLayoutBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ));
            }

            @Override
            public void onBindViewHolder(@NonNull VipItemViewHoder hoder, int position) {
                hoder.init(packageInfos.get(position));
            }


            @Override
            public int getItemCount() {
                // Calls size on the list without a null check, so the category must supply a
                // package list.
                return packageInfos.size();
            }

            class VipItemViewHoder extends RecyclerView.ViewHolder {
                BigvipPayListItemLayoutBinding layoutBinding;

                public VipItemViewHoder(BigvipPayListItemLayoutBinding layoutBinding) {
                    super(layoutBinding.getRoot());
                    this.layoutBinding = layoutBinding;
                }

                public void init(PayStyleBean.PackageInfo packageInfo) {
                    layoutBinding.priceText.setText(packageInfo.getPrice());
                    // Days are shown with a fixed unit suffix, not with the package's own days
                    // text.
                    layoutBinding.dayText.setText(packageInfo.getDays() + "天");
                    // The cell's background is chosen from its adapter position at bind time.
                    layoutBinding.topLayout.setBackgroundResource(getTopBgRes(getAdapterPosition()));
                    layoutBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Forwards this cell's package id and pay type. The listener is called
                            // directly here, so it must be set before a cell is tapped.
                            onPayItemClickListener.onItemClick(packageInfo.getId(), packageInfo.getPayType());
                        }
                    });
                    fillTagToConteiner(layoutBinding.tagLayout, packageInfo.getLevelLabels());
                }

                /**
                 * Cycles three backgrounds by column: position 4 gives 4 % 3 = 1, the middle
                 * background. A negative position such as -1 gives -1, which matches no case and
                 * keeps the left default.
                 */
                private int getTopBgRes(int position) {
                    int resId = R.mipmap.bigvip_left_item_bg;
                    switch (position % 3) {
                        case 0:
                            resId = R.mipmap.bigvip_left_item_bg;
                            break;
                        case 1:
                            resId = R.mipmap.bigvip_middle_item_bg;
                            break;
                        case 2:
                            resId = R.mipmap.bigvip_right_tiem_bg;
                            break;
                    }
                    return resId;
                }

                /**
                 * Adds one centered TextView per level label, stacked vertically. Each has 8 dp
                 * vertical padding, a 9 dp top margin and white 12 sp text reading the title, a
                 * space and the show number.
                 */
                private void fillTagToConteiner(LinearLayout layout, List<PayStyleBean.LevelLabel> labels) {
                    for (PayStyleBean.LevelLabel label : labels) {
                        TextView textView = new TextView(layout.getContext());
                        textView.setGravity(Gravity.CENTER);
                        textView.setPadding(0, ScreenUtils.dp2px(8), 0, ScreenUtils.dp2px(8));
                        textView.setText(label.getTitle() + " " + label.getShowNumber());
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        textView.setTextColor(Color.WHITE);
                        // Color.parseColor throws IllegalArgumentException when the label's color
                        // string is not a color it recognizes, so binding that cell fails.
                        textView.setBackground(new TabBgDrawable(Color.parseColor(label.getBgColor())));
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.topMargin = ScreenUtils.dp2px(9);
                        layout.addView(textView, params);
                    }
                }
            }
        }

    }

    /**
     * Receives the chosen package's id and pay type.
     */
    public interface OnPayItemClickListener {
        void onItemClick(int id, String payType);
    }
}
