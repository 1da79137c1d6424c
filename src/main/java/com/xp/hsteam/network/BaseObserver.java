/*
 * Turns each RxJava response or error into calls on an HttpResult. onSubscribe keeps the
 * Disposable and calls onStart. onNext either stores a returned token and passes the data to
 * success, or hands the code and message to fails. onError maps the exception to a code and a
 * message and hands them to fails. Both paths end in onComplete, which disposes the subscription
 * and calls the callback's onComplete. When fails returns false the message is shown as a toast,
 * so a callback returns true to handle errors itself.
 */
package com.xp.hsteam.network;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.xp.hsteam.bean.BaseResponse;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.SharedPreferencesUtil;
import com.xp.hsteam.utils.ToastGlobal;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 网络请求返回数据分发 过滤器
 * Unpacks BaseResponse, stores any returned token, and sends data or errors to the HttpResult
 * callback.
 */
public class BaseObserver<T> implements Observer<BaseResponse<T>> {

    private static final String TAG = "BaseObserver";

    Disposable disposable;

    HttpResult<T> resultCall;

    BaseObserver(HttpResult<T> resultCall) {
        this.resultCall = resultCall;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        if (resultCall != null)
            resultCall.onStart();
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) { // 正常返回时的数据结构
        if (baseResponse.isSuccess()) {
            // Any non-empty token replaces the stored one and marks the user as logged in,
            // whichever call returned it.
            if (!TextUtils.isEmpty(baseResponse.token)) {
                SharedPreferencesUtil.putString("token", baseResponse.token);
                SharedPreferencesUtil.putBool("flag_is_login", true);
            }
            if (resultCall != null)
                resultCall.success(baseResponse.data);
        } else if (resultCall != null) {
            String message = baseResponse.msg;
            // The message comes from msg, or from error when msg is empty; an empty result is
            // passed to fails but never toasted.
            if (TextUtils.isEmpty(message)) message = baseResponse.error;
            if (!resultCall.fails(baseResponse.code, message))
                if (!TextUtils.isEmpty(message)) {
                    ToastGlobal.getInstance().showShort(message);
                }
        }
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        String errorMsg;
        // 1000 stays as the code for connection, timeout, parse and unknown errors; only HTTP
        // errors replace it.
        int code = 1000;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            code = httpException.code();
            errorMsg = getResultByCode(code);
            // 接着处理错误返回结果
            try {
                ResponseBody response = httpException.response().errorBody();
                String jsonError = response.string();
                if (response != null && !TextUtils.isEmpty(jsonError)) {
                    JSONObject object = new JSONObject(jsonError);
                    // Any nonzero code in the error body turns the passed code into 0. Otherwise
                    // the HTTP status stays. Example: a 422 whose body has code 1 reaches fails as
                    // 0, while a body without a code keeps 422.
                    if (object.optInt("code") != 0) code = 0;
                    String msg = object.optString("msg");
                    if (TextUtils.isEmpty(msg)) msg = object.optString("error");
                    // A message found in the body replaces the status text from getResultByCode.
                    if (!TextUtils.isEmpty(msg)) errorMsg = msg;
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } else if (e instanceof ConnectException) {
            errorMsg = "服务器连接错误";
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = "连接超时";
        } else if (e instanceof JsonSyntaxException) {
            errorMsg = "数据解析错误";
        } else {
            errorMsg = "未知错误";
        }
        // Without a callback the message is always toasted.
        if (resultCall != null && resultCall.fails(code, errorMsg)) {
            Log.e("http", "网络请求错误 ：" + errorMsg);
        } else {
            ToastGlobal.getInstance().showShort(errorMsg);
        }
        onComplete();
    }

    @Override
    public void onComplete() {
        // Disposing here ends the subscription after the first response or error.
        if (!disposable.isDisposed()) disposable.dispose();
        if (resultCall != null)
            resultCall.onComplete();
    }

    /**
     * Example: 404 gives the not-found text; any code not listed, such as 401, gives the general
     * network error text.
     */
    private String getResultByCode(int code) {
        String errorMsg;
        switch (code) {
            case 403:
                errorMsg = "权限认证失败";
                break;
            case 404:
                errorMsg = "资源不存在";
                break;
            case 408:
                errorMsg = "请求超时";
                break;
            case 500:
                errorMsg = "服务器错误";
                break;
            case 503:
                errorMsg = "服务暂时不可用";
                break;
            default:
                errorMsg = "网络错误";
                break;
        }
        return errorMsg;
    }
}
