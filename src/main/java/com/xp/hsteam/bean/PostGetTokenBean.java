/*
 * Carries a verification code, a phone number and a token. The accessor names getCode and
 * getPhoneNum read the differently named fields mcode and user_phone.
 */
package com.xp.hsteam.bean;

public class PostGetTokenBean
{

    /**
     * code : 验证码
     * phoneNum : 手机号
     */

    private String mcode;
    private String user_phone;
    private String token;

    public String getCode()
    {
        return mcode;
    }

    public void setCode(String mcode)
    {
        this.mcode = mcode;
    }

    public String getPhoneNum()
    {
        return user_phone;
    }

    public void setPhoneNum(String user_phone)
    {
        this.user_phone = user_phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
