/*
 * Shows the three image-welfare packages from the server in the fixed left, middle and right slots
 * of the shared pay layout. initView triggers the request. On success the package list is stored
 * in a field and items 0, 1 and 2 go to the three slots. initPartInfor sets each slot's price,
 * days and level-label text and attaches a click handler that starts an order through the hosting
 * activity.
 */
package com.xp.hsteam.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.xp.hsteam.base.BasePayActivity;
import com.xp.hsteam.bean.ImageWelfarePayInfo;
import com.xp.hsteam.databinding.WelfareImagePayDialogLayoutBinding;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;

import java.util.List;

public class WelfareImagePayDialog extends BaseDialog {

    private WelfareImagePayDialogLayoutBinding inflate;
    private FragmentActivity activity;
    private List<ImageWelfarePayInfo.PackageDTO> packageDTO;
    public WelfareImagePayDialog(@NonNull FragmentActivity context) {
        super(context);
        this.activity = context;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected View getContentView() {
        inflate = WelfareImagePayDialogLayoutBinding.inflate(LayoutInflater.from(activity));
        return inflate.getRoot();
    }

    @Override
    protected void initView() {
        super.initView();
        initImagePayInfo();
    }

    private void initImagePayInfo() {
        HttpEngine.getInstance().getImageWelfarePackage(new HttpResult<ImageWelfarePayInfo>() {
            @Override
            public void success(ImageWelfarePayInfo data) {
                // Indexes 0 to 2 are read directly, so the response must hold at least three
                // packages or get throws.
                packageDTO = data.getPackageX();
                initLeftPart(packageDTO.get(0));
                initMiddlePart(packageDTO.get(1));
                initRightPart(packageDTO.get(2));
            }
            @Override
            public boolean fails(int code, String message) {
                return false;
            }
        });
    }

    private void initLeftPart(ImageWelfarePayInfo.PackageDTO packageDTO) {
        initPartInfor(inflate.leftPriceText,inflate.leftDaysText,inflate.leftDetails,inflate.leftLayout,packageDTO);
    }

    private void initMiddlePart(ImageWelfarePayInfo.PackageDTO packageDTO) {
        initPartInfor(inflate.middlePriceText,inflate.middleDaysText,inflate.middleDetails,inflate.middleLayout,packageDTO);
    }

    private void initRightPart(ImageWelfarePayInfo.PackageDTO packageDTO) {
        initPartInfor(inflate.rightPriceText,inflate.rightDaysText,inflate.rightDetails,inflate.rightLayout,packageDTO);
    }

    private void initPartInfor(TextView priceText, TextView daysText, TextView detailsText, LinearLayout packageLayout, ImageWelfarePayInfo.PackageDTO packageDTO) {
        priceText.setText(packageDTO.getPrice());
        // A non-empty days value gets the suffix 天, so "30" is shown as "30天"; an empty value
        // leaves the layout's text in place.
        if (!TextUtils.isEmpty(packageDTO.getDays())){
            daysText.setText(packageDTO.getDays()+"天");
        }

        detailsText.setText(getDetailsStr(packageDTO.getLevelLabels()));
        packageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the package id as a string with its pay type; outside a BasePayActivity
                // the click is ignored.
                if (activity instanceof BasePayActivity) {
                    ((BasePayActivity) activity).createOrderWithAuthAndPay(packageDTO.getId().toString(),packageDTO.getPayType());
                }
            }
        });
    }
    /**
     * Writes each label as its title followed by its show number, one label per line, with no
     * newline before the first; labels A/1 and B/2 give "A1\nB2". The list must hold at least one
     * label, since index 0 is read first.
     */
    private String getDetailsStr(List<ImageWelfarePayInfo.PackageDTO.LevelLabelsDTO> levelLabels) {
        StringBuilder str = new StringBuilder();
        str.append(levelLabels.get(0).getTitle()).append(levelLabels.get(0).getShowNum());

        for (int i = 1;i<levelLabels.size();i++){
            str.append("\n").append(levelLabels.get(i).getTitle()).append(levelLabels.get(i).getShowNum());
        }

        return str.toString();
    }
}
