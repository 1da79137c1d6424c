/*
 * Process-wide singleton holding the signed-in user's profile, filled from either a login response
 * (applyLogin) or a user-center response (applyUserInfo). Each apply method copies fields from its
 * response and writes a few of them to SharedPreferences; the two copy different field sets, so
 * values a call does not cover keep whatever an earlier call stored. The helper methods at the end
 * read the current fields to decide payment need, Alipay binding and the remaining download quota.
 */
package com.xp.hsteam.app;

import com.xp.hsteam.bean.LoginInfo;
import com.xp.hsteam.bean.UserInfoCenter;
import com.xp.hsteam.utils.SharedPreferencesUtil;

public class UserData {

    private int id;
    private String  name;
    private String avatar;
    private String tag;
    private String phone;
    private String email;
    private int level_id;
    private int has_alipay_openid;
    private int has_wechat_openid;
    private int today_quota;
    private int today_download_quota;
    private String  vip_endline;
    private int all_download_num;
    private int all_collection_num;
    private int surplus_day;
    private long online_time;
    private String  ip;
    private String region;
    private int status;
    private int blacklist;
    /**
     * These counters start at 0 and are set only by applyUserInfo.
     */
    private int allGameNum = 0;
    private  int allPlayNum = 0;
    private int havePlayNum = 0;






    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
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

    public String getVip_endline() {
        return vip_endline;
    }

    public int getAll_download_num() {
        return all_download_num;
    }

    public int getAll_collection_num() {
        return all_collection_num;
    }

    public int getSurplus_day() {
        return surplus_day;
    }

    public long getOnline_time() {
        return online_time;
    }

    public String getIp() {
        return ip;
    }

    public String getRegion() {
        return region;
    }

    public int getStatus() {
        return status;
    }

    public int getBlacklist() {
        return blacklist;
    }

    public String getAvatar() {
        return avatar;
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

    private UserData(){

    }

    /**
     * Holder idiom: the instance is created when Holder is first used, at the first getInstance
     * call, and class initialization guarantees that happens once.
     */
    private static class Holder{
        public static final UserData instance = new UserData();
    }

    public static UserData getInstance(){
        return Holder.instance;
    }

    /**
     * A null argument leaves every field unchanged. Email, tag, today_download_quota and the
     * download, collection and play counters are not touched here, so they keep values from an
     * earlier applyUserInfo; unlike that method, vip_endline is not written to preferences.
     */
    public void applyLogin(LoginInfo loginInfo){
        if (loginInfo!=null){
            id = loginInfo.getId();
            name = loginInfo.getName();
            phone = loginInfo.getPhone();
            level_id = loginInfo.getLevel_id();
            today_quota = loginInfo.getToday_quota();
            surplus_day = loginInfo.getSurplus_day();
            vip_endline = loginInfo.getVip_endline();
            online_time = loginInfo.getOnline_time();
            ip = loginInfo.getIp();
            region = loginInfo.getRegion();
            status = loginInfo.getStatus();
            blacklist = loginInfo.getBlacklist();
            avatar = loginInfo.getAvatar();
            has_alipay_openid = loginInfo.getHas_alipay_openid();
            has_wechat_openid = loginInfo.getHas_wechat_openid();
            SharedPreferencesUtil.putInt("user_id",loginInfo.getId());
            SharedPreferencesUtil.putInt("has_alipay_openid",loginInfo.getHas_alipay_openid());
        }
    }

    /**
     * Ignores null. Fills the fields applyLogin skips but not surplus_day, online_time, ip,
     * region, status or blacklist, which keep their login values; vip_endline is also persisted.
     */
    public void applyUserInfo(UserInfoCenter userInfoCenter){
        if (userInfoCenter!=null){
            id = userInfoCenter.getId();
            name = userInfoCenter.getName();
            phone = userInfoCenter.getPhone();
            email = userInfoCenter.getEmail();
            level_id = userInfoCenter.getLevel_id();
            has_alipay_openid = userInfoCenter.getHas_alipay_openid();
            has_wechat_openid = userInfoCenter.getHas_wechat_openid();

            today_quota = userInfoCenter.getToday_quota();
            today_download_quota = userInfoCenter.getToday_download_quota();
            vip_endline = userInfoCenter.getVip_endline();

            all_download_num = userInfoCenter.getAll_download_num();
            all_collection_num = userInfoCenter.getAll_collection_num();
            allGameNum = userInfoCenter.getAllGameNum();
            allPlayNum =  userInfoCenter.getAllPlayNum();
            havePlayNum =  userInfoCenter.getHavePlayNum();

            avatar = userInfoCenter.getAvatar();
            tag = userInfoCenter.getTag();

            SharedPreferencesUtil.putInt("user_id",userInfoCenter.getId());
            SharedPreferencesUtil.putInt("has_alipay_openid",userInfoCenter.getHas_alipay_openid());

            SharedPreferencesUtil.putString("vip_endline",userInfoCenter.getVip_endline());

        }
    }

    /**
     * True for any level_id above zero; a level of 0 or a negative value yields false.
     */
    public boolean needToPay(){
        return  getLevel_id()>0;
    }

    /**
     * Only the value 1 counts as bound; 0 or any other number gives false.
     */
    public boolean  has_alipay_openid(){
        return has_alipay_openid == 1;
    }

    /**
     * Today's quota minus downloads used today, e.g. quota 10 with 3 used gives 7; the result is
     * negative when more were used than the quota allows.
     */
    public int getValidateDownNumber(){
        return  getToday_quota()-getToday_download_quota();
    }
}
