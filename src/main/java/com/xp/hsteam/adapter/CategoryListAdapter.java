/*
 * Lists the locally stored welfare tabs as a single-choice list with a rename action on each row.
 * The constructor reads the tabs once from DbManager and reports the default choice, index 0, to
 * the listener right away. Tapping a row moves selectIndex and redraws the old and new rows. The
 * edit button opens a dialog that renames the tab in memory, redraws the row and writes the change
 * back through DbManager. The Activity given to the constructor hosts that dialog.
 */
package com.xp.hsteam.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.R;
import com.xp.hsteam.bean.WelfareLocalTab;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.databinding.DialogCategoryListItemLayoutBinding;
import com.xp.hsteam.utils.ScreenUtils;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryListViewHolder> {

    /**
     * Index into allWelfareTabs of the checked row. It starts at 0 and stays 0 even when the list
     * is empty.
     */
    private int selectIndex = 0;
    private Activity activity;
    /**
     * Read once from the database in the constructor; the final reference means the adapter never
     * switches to a newer query result.
     */
    private final List<WelfareLocalTab> allWelfareTabs;
    private OnSelectListener onSelectListener;

    public CategoryListAdapter(Activity activity, OnSelectListener onSelectListener) {
        this.activity = activity;
        this.onSelectListener = onSelectListener;
        allWelfareTabs = DbManager.getInstance().getAllWelfareTabs();
        // The initial callback fires only when a listener exists and at least one tab was found,
        // reporting index 0 and that tab's id.
        if (onSelectListener != null && allWelfareTabs != null && allWelfareTabs.size() > 0) {
            onSelectListener.onSelect(selectIndex, allWelfareTabs.get(selectIndex).getId());
        }
    }

    public interface OnSelectListener {
        void onSelect(int position, Long id);
    }


    @NonNull
    @Override
    public CategoryListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryListViewHolder(DialogCategoryListItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryListViewHolder holder, int position) {
        holder.layoutBinding.tabName.setText(allWelfareTabs.get(position).getTitle());
        // The check image depends only on whether this row equals selectIndex, so both rows
        // touched by a selection change must be rebound.
        holder.layoutBinding.selectRb.setImageResource(selectIndex == position ? R.mipmap.checkbutton_select_icon : R.mipmap.checkbutton_unselect_icon);
        holder.layoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old index is saved before it is overwritten, so that row can be redrawn as
                // unchecked. For example, going from row 2 to row 5 rebinds rows 2 and 5. Tapping
                // the already checked row rebinds it twice and still calls the listener.
                int lastIndex = selectIndex;
                selectIndex = position;
                notifyItemChanged(lastIndex);
                notifyItemChanged(selectIndex);
                if (onSelectListener != null) {
                    onSelectListener.onSelect(position, allWelfareTabs.get(position).getId());
                }
            }
        });

        holder.layoutBinding.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEditDialog(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return allWelfareTabs == null ? 0 : allWelfareTabs.size();
    }

    class CategoryListViewHolder extends RecyclerView.ViewHolder {

        DialogCategoryListItemLayoutBinding layoutBinding;

        public CategoryListViewHolder(@NonNull DialogCategoryListItemLayoutBinding layoutBinding) {
            super(layoutBinding.getRoot());
            this.layoutBinding = layoutBinding;
        }
    }

    /**
     * Builds a plain dialog with one EditText inside a LinearLayout. The field starts empty and is
     * not filled with the current title.
     */
    private void showEditDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LinearLayout linearlayout = new LinearLayout(activity);
        EditText editText = new EditText(activity);
        editText.setBackgroundResource(R.drawable.next_btn_bg);
        // Padding is converted from 10 dp into pixels by dp2px, while the margins below are raw
        // pixel values of 20.
        editText.setPadding(ScreenUtils.dp2px(10),ScreenUtils.dp2px(10),ScreenUtils.dp2px(10),ScreenUtils.dp2px(10));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 20, 20, 20);
        linearlayout.addView(editText, params);
        builder.setTitle("编辑");
        builder.setView(linearlayout);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String title = editText.getText().toString().trim();
                // Input that is blank after trimming is ignored, so a title can never be set to
                // empty.
                if (!TextUtils.isEmpty(title)) {
                    WelfareLocalTab welfareLocalTab = allWelfareTabs.get(position);
                    welfareLocalTab.setTitle(title);
                    // The in-memory tab is changed and redrawn first, then the same object is
                    // passed to DbManager to persist the new title.
                    notifyItemChanged(position);
                    DbManager.getInstance().updateWelfareTabs(welfareLocalTab);
                }
            }
        });
        builder.create().show();
    }
}
