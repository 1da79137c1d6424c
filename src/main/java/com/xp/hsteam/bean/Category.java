/*
 * Category tab data that Gson reads from JSON and that Android passes between components as a
 * Parcelable. The parcel constructor reads fields back by position, so it must stay in step with
 * writeToParcel: id, name, showVideo, then tabType.
 */
package com.xp.hsteam.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Category implements Parcelable {


    /**
     * id : 1
     * name : steam汉化
     * show_type : page
     */

    private int id;
    private String name;

    /**
     * 0: asmr 1:视频
     */
    @SerializedName("is_show_video")
    private int showVideo;

    @SerializedName("show_type")
    private String tabType;

    /**
     * Only the raw value 1 gives true; 0 or any other number reads as false.
     */
    public boolean isShowVideo() {
        return showVideo == 1;
    }

    protected Category(Parcel in) {
        id = in.readInt();
        name = in.readString();
        showVideo = in.readInt();
        tabType = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Any field added to the class needs a matching write here and a read at the same position in
     * the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(showVideo);
        dest.writeString(tabType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
