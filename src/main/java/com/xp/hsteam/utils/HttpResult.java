package com.xp.hsteam.utils;

/**
 * HttpEngine 请求的回调，在主线程上被 BaseObserver 调用：
 * onStart → success 或 fails → onComplete。
 */
public abstract class HttpResult<T> {

    public abstract void success(T data);

    /**
     * @return true 表示已自行处理，不再弹出错误提示
     */
    public abstract boolean fails(int code, String msg);

    public void onStart() {
    }

    /**
     * This runs after either outcome, so cleanup belongs here rather than in success.
     */
    public void onComplete() {
    }
}
