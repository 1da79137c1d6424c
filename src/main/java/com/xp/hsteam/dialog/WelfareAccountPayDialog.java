/*
 * Shows up to three account packages fetched from the server for a given id, each in a fixed left,
 * middle or right slot of a shared pay layout. initView starts the request, and its success
 * callback fills each slot through initPartInfor. That sets the price, store and detail text and
 * attaches a click handler, which starts an order through the hosting activity. The id passed to
 * the constructor is the only input to the request.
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
import com.xp.hsteam.bean.AccountPayItem;
import com.xp.hsteam.bean.ImageWelfarePayInfo;
import com.xp.hsteam.databinding.WelfareImagePayDialogLayoutBinding;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;

import java.util.List;

public class WelfareAccountPayDialog extends BaseDialog {

    private WelfareImagePayDialogLayoutBinding inflate;
    private  int id;
    private FragmentActivity activity;
    private List<ImageWelfarePayInfo.PackageDTO> packageDTO;
    public WelfareAccountPayDialog(@NonNull FragmentActivity context,int id) {
        super(context);
        this.activity = context;
        this.id = id;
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
        // Uses the binding created in getContentView, so getContentView must run before initView,
        // or inflate is still null here.
        HttpEngine.getInstance().getAccountPayInfo(id, new HttpResult<List<AccountPayItem>>() {
            @Override
            public void success(List<AccountPayItem> data) {
                // The size checks fill slots in list order and ignore any items past the third;
                // with two items, left and middle get data and the right slot keeps its layout
                // defaults.
                if (data.size()>=1){
                    AccountPayItem packageDTO = data.get(0);
                    initLeftPart(packageDTO);
                }
                if (data.size()>=2){
                    AccountPayItem packageDTO = data.get(1);
                    initMiddlePart(packageDTO);
                }
                if (data.size()>=3){
                    AccountPayItem packageDTO = data.get(2);
                    initRightPart(packageDTO);
                }

            }

            @Override
            public boolean fails(int code, String message) {
                return false;
            }
        });
    }


    private void initLeftPart(AccountPayItem packageDTO) {
        initPartInfor(inflate.leftPriceText,inflate.leftDaysText,inflate.leftDetails,inflate.leftLayout,packageDTO);
    }

    private void initMiddlePart(AccountPayItem packageDTO) {
        initPartInfor(inflate.middlePriceText,inflate.middleDaysText,inflate.middleDetails,inflate.middleLayout,packageDTO);
    }

    private void initRightPart(AccountPayItem packageDTO) {
        initPartInfor(inflate.rightPriceText,inflate.rightDaysText,inflate.rightDetails,inflate.rightLayout,packageDTO);
    }

    private void initPartInfor(TextView priceText, TextView daysText, TextView detailsText, LinearLayout packageLayout, AccountPayItem packageDTO) {
        priceText.setText(packageDTO.getPrice());
        // An empty or null store leaves the days view showing whatever the layout already holds.
        if (!TextUtils.isEmpty(packageDTO.getStore())){
            daysText.setText(packageDTO.getStore());
        }

        detailsText.setText(getDetailsStr(packageDTO));
        packageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders start only when the dialog sits on a BasePayActivity; in any other
                // activity a click does nothing.
                if (activity instanceof BasePayActivity) {
                    ((BasePayActivity) activity).createOrderWithAuthAndPay(packageDTO.getId().toString(),packageDTO.getOrderType());
                }
            }
        });
    }
    /**
     * Joins game name, name and description with line breaks, giving three lines; a null part
     * shows as the text "null", since StringBuilder writes null that way.
     */
    private String getDetailsStr(AccountPayItem packageDTO) {
        StringBuilder str = new StringBuilder();
        str.append(packageDTO.getGameName()).append("\n");
        str.append(packageDTO.getName()).append("\n");
        str.append(packageDTO.getDesc());

        return str.toString();
    }
}
