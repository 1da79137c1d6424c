/*
 * Supplies temporary credentials to the OSS SDK. Each getFederationToken call fetches STS data
 * from the app server through HttpEngine, keeps the latest result in sts, and wraps the key id,
 * secret, token and expiration in an OSSFederationToken. An HTTP failure, an unexpected code or an
 * IO error becomes a ClientException.
 */
package com.xp.hsteam.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.xp.hsteam.bean.BaseResponse;
import com.xp.hsteam.bean.STS;
import com.xp.hsteam.network.HttpEngine;

import java.io.IOException;

import retrofit2.Response;

/**
 * 从业务服务器获取STS凭证，供OSSClient签名请求OSS时使用。
 */
public class OSSSTSProvider extends OSSFederationCredentialProvider {


    /**
     * Replaced whenever the server wrapper returns code 200, even if the status code inside then
     * fails the check.
     */
    private STS sts;

    /**
     * @return 最近一次获取到的 sts 信息。
     */
    public STS getSts() {
        return sts;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        try {
            // execute runs the request synchronously on the calling thread.
            Response<BaseResponse<STS>> response = HttpEngine.getInstance().getSts().execute();
            if (!response.isSuccessful()) {
                String errorMessage = response.errorBody().string();
                throw new ClientException("网络请求出错：" + errorMessage);
            } else {
                BaseResponse<STS> stsBaseResponse = response.body();
                // There are two checks, the app server's wrapper code and then the status code
                // inside the STS data. Both must be 200 to get a token.
                if (stsBaseResponse.code == 200) {
                    sts = stsBaseResponse.data;
                    if (sts.getStatusCode() == 200) {
                        return new OSSFederationToken(sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken(), sts.getExpiration());
                    } else {
                        throw new ClientException("ErrorCode: " + "sts get error");
                    }
                } else {
                    throw new ClientException("获取sts 失败");
                }
            }
        } catch (IOException e) {
            // IO failures, including reading the error body, are rethrown as ClientException with
            // the original cause kept.
            throw new ClientException(e);
        }
    }
}
