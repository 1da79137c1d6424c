/*
 * Reuses AppversionDialog's views to show a tips message with two buttons. The download_now button
 * is relabelled to close the dialog, and next_time is relabelled and restyled to open
 * PayDrawActivity and then close. Both clicks go to this class's onClick.
 */
package com.xp.hsteam.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.xp.hsteam.R;
import com.xp.hsteam.activity.pay.PayDrawActivity;

public class PayDrawDialog extends AppversionDialog implements View.OnClickListener {

    private String msg;

    public PayDrawDialog(@NonNull Context context, String msg) {
        // The two nulls go to the base constructor; the texts and buttons are set in initView.
        super(context, null, null);
        this.msg = msg;
    }

    @Override
    protected void initView() {
        // Runs the base setup first so that the texts and listeners set below override whatever it
        // set; setOnClickListener replaces any earlier listener on these buttons.
        super.initView();
        dialogTitle.setText("温馨提示");
        versionInfo.setText(msg);
        downloadNow.setText("明天再来");
        nextTime.setText("购买额度");
        nextTime.setBackgroundResource(R.drawable.down_btn_bg);
        nextTime.setTextColor(Color.WHITE);
        downloadNow.setOnClickListener(this);
        nextTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.download_now) {
            //明天再来
            dismiss();
        } else if(id == R.id.next_time) {
           // The activity is launched from the dialog's context before the dialog is dismissed.
           PayDrawActivity.launch(getContext());
           dismiss();
        }
    }
}
