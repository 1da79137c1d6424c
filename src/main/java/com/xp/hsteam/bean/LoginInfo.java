/*
 * Holds one account's login data as plain fields, each with a getter and a setter. No method here
 * validates, converts or derives anything, so every value is exactly what the last write put
 * there. toString is the only method that reads all fields together, and it builds a one-line text
 * dump of them.
 */
package com.xp.hsteam.bean;

public class LoginInfo
{

    /**
     * Primitive int fields default to 0 until set, so a zero here cannot be told apart from a
     * value that was never filled in.
     */
    private int id;
    private String name;
    private String phone;
    private int level_id;
    /**
     * Nothing in this class decrements or resets this count; it only holds whatever value was last
     * set.
     */
    private int today_quota;
    private int surplus_day;
    /**
     * Kept as raw text. Nothing here parses it as a date, so any comparison against the current
     * time is left to callers.
     */
    private String vip_endline;
    /**
     * This is the only long field, so it can hold values beyond the int range that the other
     * numeric fields cannot.
     */
    private long online_time;
    private String ip;
    private String region;
    private int status;
    private int blacklist;
    private String avatar;
    /**
     * Stored as an int rather than a boolean, so callers decide which values count as present.
     */
    private int has_alipay_openid;
    private int has_wechat_openid;



    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public int getLevel_id()
    {
        return level_id;
    }

    public void setLevel_id(int level_id)
    {
        this.level_id = level_id;
    }

    public int getToday_quota()
    {
        return today_quota;
    }

    public void setToday_quota(int today_quota)
    {
        this.today_quota = today_quota;
    }

    public int getSurplus_day()
    {
        return surplus_day;
    }

    public void setSurplus_day(int surplus_day)
    {
        this.surplus_day = surplus_day;
    }

    public String getVip_endline()
    {
        return vip_endline;
    }

    public void setVip_endline(String vip_endline)
    {
        this.vip_endline = vip_endline;
    }

    public long getOnline_time()
    {
        return online_time;
    }

    public void setOnline_time(long online_time)
    {
        this.online_time = online_time;
    }

    public String getIp()
    {
        return ip;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }

    public String getRegion()
    {
        return region;
    }

    public void setRegion(String region)
    {
        this.region = region;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public int getBlacklist()
    {
        return blacklist;
    }

    public void setBlacklist(int blacklist)
    {
        this.blacklist = blacklist;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getHas_alipay_openid()
    {
        return has_alipay_openid;
    }

    public void setHas_alipay_openid(int has_alipay_openid)
    {
        this.has_alipay_openid = has_alipay_openid;
    }

    public int getHas_wechat_openid()
    {
        return has_wechat_openid;
    }

    public void setHas_wechat_openid(int has_wechat_openid)
    {
        this.has_wechat_openid = has_wechat_openid;
    }

    /**
     * String concatenation prints unset String fields as null and unset ints as 0. For example, a
     * fresh instance yields id=0, name='null'.
     */
    @Override
    public String toString() {
        return "LoginInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", level_id=" + level_id +
                ", today_quota=" + today_quota +
                ", surplus_day=" + surplus_day +
                ", vip_endline='" + vip_endline + '\'' +
                ", online_time=" + online_time +
                ", ip='" + ip + '\'' +
                ", region='" + region + '\'' +
                ", status=" + status +
                ", blacklist=" + blacklist +
                ", avator='" + avatar + '\'' +
                ", has_alipay_openid='" + has_alipay_openid + '\'' +
                ", has_wechat_openid='" + has_wechat_openid + '\'' +
                '}';
    }
}
