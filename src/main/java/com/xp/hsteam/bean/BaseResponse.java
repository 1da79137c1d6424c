/*
 * Generic response envelope whose success is judged only by code 200.
 */
package com.xp.hsteam.bean;

public class BaseResponse<T> {

    public int code;
    public String msg;
    public String error;
    public T data;
    public String token;

    public boolean isSuccess() {
        return code == 200;
    }

}
