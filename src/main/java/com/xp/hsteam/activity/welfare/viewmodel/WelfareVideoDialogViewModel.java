/*
 * Fetches the super video package through initPayInfo and splits it into LiveData for the dialog:
 * the price, the day count with a unit suffix appended, and the level labels. The package's pay
 * type and id go into public fields, so they are filled only after a successful response. A
 * failure leaves every value as it was.
 */
package com.xp.hsteam.activity.welfare.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.xp.hsteam.bean.SuperVideoPayInfo;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;

import java.util.ArrayList;
import java.util.List;

public class WelfareVideoDialogViewModel extends ViewModel {

    public MutableLiveData<List<SuperVideoPayInfo.PackageDTO.LevelLabelsDTO>> itemData = new MutableLiveData<>();
    public MutableLiveData<String> priceReslt = new MutableLiveData<>();
    public MutableLiveData<String> days = new MutableLiveData<>();

    public String payType;

    public String id;

    public WelfareVideoDialogViewModel() {
        itemData.setValue(new ArrayList<>());
    }

    public void initPayInfo() {
        HttpEngine.getInstance().getSuperVideoPackage(new HttpResult<SuperVideoPayInfo>() {
            @Override
            public void success(SuperVideoPayInfo result) {
                payType = result.getPackageX().getPayType();
                id = result.getPackageX().getId().toString();
                priceReslt.setValue(result.getPackageX().getPrice());
                days.setValue(result.getPackageX().getDays() + "天");
                // The same list object is cleared, refilled and posted again, so observers holding
                // that object see the new labels.
                List<SuperVideoPayInfo.PackageDTO.LevelLabelsDTO> value = itemData.getValue();
                value.clear();
                value.addAll(result.getPackageX().getLevelLabels());
                itemData.setValue(value);
            }

            @Override
            public boolean fails(int errorCode, String msg) {
                return false;
            }
        });
    }
}
