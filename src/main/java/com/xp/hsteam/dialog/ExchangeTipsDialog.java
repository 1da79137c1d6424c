/*
 * Shows an exchange code and a message, with a copy button and a confirm button. Copy puts the
 * code on the clipboard as plain text and shows a toast while keeping the dialog open; confirm
 * dismisses it. Views and both click handlers are bound by ButterKnife in initView.
 */
package com.xp.hsteam.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xp.hsteam.R;

public class ExchangeTipsDialog extends BaseDialog {

    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.copy_btn)
    Button copyBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    private String code;
    private String showMsg;

    public ExchangeTipsDialog(@NonNull Context context, String code, String showMsg) {
        super(context);
        this.code = code;
        this.showMsg = showMsg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exchange_tips_dialog_layout;
    }

    @Override
    protected void initView() {
        // Must run first; the text views set below are null until bound.
        ButterKnife.bind(this);
        codeTv.setText(code);
        tipsTv.setText(showMsg);
    }

    @OnClick({R.id.confirm_btn,R.id.copy_btn})
    public void onViewClick(View view) {
        // Both buttons share this handler, so the view id picks the action.
        int id = view.getId();
        if(id == R.id.confirm_btn) {
            dismiss();
        } else if(id == R.id.copy_btn) {
            // The system service is cast directly to ClipboardManager.
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // A null label is passed, so the clip carries only the code text.
            ClipData mClipData = ClipData.newPlainText(null,code);
            clipboardManager.setPrimaryClip(mClipData);
            Toast.makeText(getContext(),"复制成功",Toast.LENGTH_SHORT).show();
        }
    }
}
