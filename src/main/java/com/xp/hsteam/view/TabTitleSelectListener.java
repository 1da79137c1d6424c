/*
 * Styles TabLayout tabs when the selection changes. A selected tab gets a freshly inflated custom
 * title that is bold, 18 sp, and uses the parent TabLayout's text colours. Unselecting a tab
 * removes the custom view, so the tab falls back to its default text view. Reselecting a tab
 * changes nothing.
 */
package com.xp.hsteam.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;

import com.google.android.material.tabs.TabLayout;
import com.xp.hsteam.databinding.CustomTabtextLayoutBinding;

/**
 * 选中的标签用加粗放大的标题（custom_tabtext_layout）显示，取消选中后恢复默认样式。
 */
public class TabTitleSelectListener implements TabLayout.OnTabSelectedListener {
    private static final int SELECT_TEXT_SIZE = 18;

    private final Context context;

    public TabTitleSelectListener(Context context) {
        this.context = context;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A new view is inflated on each selection, and setCustomView replaces any earlier one.
        CustomTabtextLayoutBinding binding = CustomTabtextLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tabText.setText(tab.getText());
        binding.tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, SELECT_TEXT_SIZE);
        binding.tabText.setTypeface(Typeface.DEFAULT_BOLD);
        // The colour list comes from the parent TabLayout; if the tab has no parent or the list is
        // null, the layout's own text colour stays.
        ColorStateList colors = tab.parent != null ? tab.parent.getTabTextColors() : null;
        if (colors != null) {
            binding.tabText.setTextColor(colors);
        }
        tab.setCustomView(binding.getRoot());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Clearing the custom view brings back the tab's default title with the TabLayout's
        // standard size and style.
        tab.setCustomView(null);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
