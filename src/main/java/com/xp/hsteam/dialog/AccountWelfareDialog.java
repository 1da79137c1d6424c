/*
 * Shows a non-cancelable dialog with a title and HTML-formatted tips taken from a
 * PayOrderStatus.DataInfoDTO, plus a button that starts downloading the game held by that DTO and
 * then closes the dialog. getContentView creates the view binding and stores it in a field;
 * initView reads that field, so it has to run after getContentView.
 */
package com.xp.hsteam.dialog;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.xp.hsteam.bean.GameItemBean;
import com.xp.hsteam.bean.PayOrderStatus;
import com.xp.hsteam.databinding.AccountWelfareDialogLayoutBinding;
import com.xp.hsteam.download.DownloadService;

public class AccountWelfareDialog extends BaseDialog {

    private PayOrderStatus.DataInfoDTO dataInfoDTO;

    private AccountWelfareDialogLayoutBinding inflate;

    public AccountWelfareDialog(Context context, PayOrderStatus.DataInfoDTO dataInfoDTO) {
        super(context);
        this.dataInfoDTO = dataInfoDTO;
    }

    @Nullable
    @Override
    protected View getContentView() {
        // The binding is kept in a field because initView and the click listener reach the views
        // through it.
        inflate = AccountWelfareDialogLayoutBinding.inflate(LayoutInflater.from(getContext()));
        return inflate.getRoot();
    }

    @Override
    protected void initView() {
        // Back presses and outside taps are both turned off, leaving the get button as the way out
        // that this class provides.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Legacy mode converts the tips markup into a Spanned so formatting tags render in the
        // details text.
        Spanned spanned = HtmlCompat.fromHtml(dataInfoDTO.getTips(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        inflate.details.setText(spanned);
        inflate.dialogTitle.setText(dataInfoDTO.getTitle());
        inflate.getBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameItemBean info = dataInfoDTO.getGameInfo();
                // The game id is sent as a decimal string together with the name and image, with 0
                // as the last argument; the dialog closes right after the download is requested.
                DownloadService.startDownload(getContext(), String.valueOf(info.getId()),
                        info.getName(), info.getGameImage(), 0);
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Content comes from getContentView, so no layout resource id is supplied here.
        return 0;
    }
}
