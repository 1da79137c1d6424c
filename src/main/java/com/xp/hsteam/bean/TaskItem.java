/*
 * Gson-bound task entry whose fields carry server keys renamed by annotation, with int counters
 * for totals and progress; needUpload reads the is_auto flag.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TaskItem {
    private int id;
    @SerializedName("image")
    private String taskIcon;
    @SerializedName("name")
    private String taskName;
    @SerializedName("description")
    private String taskDes;
    @SerializedName("tips")
    private String tips;
    @SerializedName("all_num")
    private int allNum;
    @SerializedName("get_num")
    private int getNum;
    @SerializedName("have_all_num")
    private int haveAllNum;
    @SerializedName("is_auto")
    private int isAuto;// 0:不上传
    @SerializedName("today_over_num")
    private int completeNum;

    @SerializedName("num")
    private int ownNumb;


    /**
     * Only the value 1 returns true; 0 and any other value return false.
     */
    public boolean needUpload(){
        return isAuto == 1;
    }

}
