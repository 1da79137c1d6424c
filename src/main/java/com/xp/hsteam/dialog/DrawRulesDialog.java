/*
 * Shows a rules string in a dialog that cannot be cancelled by back press or an outside tap, so it
 * closes here through its close button. Views and the click handler are wired by ButterKnife in
 * initView.
 */
package com.xp.hsteam.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xp.hsteam.R;

public class DrawRulesDialog extends BaseDialog {

    @BindView(R.id.content)
    TextView contentTv;

    private String rules;

    public DrawRulesDialog(@NonNull Context context, String rules) {
        super(context);
        this.rules = rules;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.draw_rules_dialog_layout;
    }

    @Override
    protected void initView() {
        // Binds contentTv and the close click before the text is set below.
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        contentTv.setText(rules);
    }

    @OnClick({R.id.close_btn})
    public void onViewClick(View view) {
        int id = view.getId();
        // Checked by id because ButterKnife routes the close button through this one handler.
        if(id == R.id.close_btn) {
            dismiss();
        }
    }
}
