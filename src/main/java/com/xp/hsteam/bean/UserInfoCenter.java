/*
 * Plain holder for a user's profile and usage counters, with hand-written getters and setters plus
 * Lombok-generated equals and hashCode over every instance field. Most field names copy the
 * snake_case keys from the sample, while three counters use camelCase names that @SerializedName
 * ties to their keys. Email has a getter but no setter, so it is set only by reflection-based
 * filling or stays null.
 */
package com.xp.hsteam.bean;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class UserInfoCenter {

    /**
     * id : 3
     * avatar : ddd.jpg
     * tag : 三级达人
     * level_id : 2
     * has_alipay_openid : 1
     * has_wechat_openid : 1
     * today_quota : 6
     * today_download_quota : 1
     * all_download_num : 4
     * all_collection_num : 5
     * all_game_num : 4
     * all_play_num : 6
     * have_play_num : 7
     */

    private int id;
    private String name;
    private String phone;
    private String email;//绑定的邮箱
    private String avatar;
    private String tag;
    /**
     * Counts and flags are primitive int, so a key absent from the JSON leaves 0, unlike the boxed
     * Integer fields in TopicItem.
     */
    private int level_id;
    /**
     * Values such as the sample's 1 are kept as raw ints, and the class does no conversion to
     * boolean.
     */
    private int has_alipay_openid;
    private int has_wechat_openid;
    private int today_quota;//每日畅玩量
    private int today_download_quota;
    private String vip_endline;//vip到期时间
    private int all_download_num;//下载量
    private int all_collection_num;//收藏量
    @SerializedName("all_game_num")
    private int allGameNum;
    @SerializedName("all_play_num")
    private int allPlayNum;
    @SerializedName("have_play_num")
    private int havePlayNum;//畅玩量

    /**
     * The setters only assign, and none checks ranges or nulls.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public void setHas_alipay_openid(int has_alipay_openid) {
        this.has_alipay_openid = has_alipay_openid;
    }

    public void setHas_wechat_openid(int has_wechat_openid) {
        this.has_wechat_openid = has_wechat_openid;
    }

    public void setToday_quota(int today_quota) {
        this.today_quota = today_quota;
    }

    public void setToday_download_quota(int today_download_quota) {
        this.today_download_quota = today_download_quota;
    }

    public void setVip_endline(String vip_endline) {
        this.vip_endline = vip_endline;
    }

    public void setAll_download_num(int all_download_num) {
        this.all_download_num = all_download_num;
    }

    public void setAll_collection_num(int all_collection_num) {
        this.all_collection_num = all_collection_num;
    }

    /**
     * The setter names for the camelCase counters follow the Java field names, not the JSON keys.
     */
    public void setAllGameNum(int allGameNum) {
        this.allGameNum = allGameNum;
    }

    public void setAllPlayNum(int allPlayNum) {
        this.allPlayNum = allPlayNum;
    }

    public void setHavePlayNum(int havePlayNum) {
        this.havePlayNum = havePlayNum;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * This is the only accessor for email, since no setter exists.
     */
    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTag() {
        return tag;
    }

    public int getLevel_id() {
        return level_id;
    }

    public int getHas_alipay_openid() {
        return has_alipay_openid;
    }

    public int getHas_wechat_openid() {
        return has_wechat_openid;
    }

    public int getToday_quota() {
        return today_quota;
    }

    public int getToday_download_quota() {
        return today_download_quota;
    }

    /**
     * Returned as the raw string received, with no date parsing done here.
     */
    public String getVip_endline() {
        return vip_endline;
    }

    public int getAll_download_num() {
        return all_download_num;
    }

    public int getAll_collection_num() {
        return all_collection_num;
    }

    public int getAllGameNum() {
        return allGameNum;
    }

    public int getAllPlayNum() {
        return allPlayNum;
    }

    public int getHavePlayNum() {
        return havePlayNum;
    }

    @Override
    public String toString() {
        // Leaves out email, avatar, tag and the three @SerializedName counters, so two objects
        // that print the same text can still differ under equals.
        return "UserInfoCenter{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", level_id=" + level_id +
                ", has_alipay_openid=" + has_alipay_openid +
                ", has_wechat_openid=" + has_wechat_openid +
                ", today_quota=" + today_quota +
                ", today_download_quota=" + today_download_quota +
                ", vip_endline='" + vip_endline + '\'' +
                ", all_download_num=" + all_download_num +
                ", all_collection_num=" + all_collection_num +
                '}';
    }
}
