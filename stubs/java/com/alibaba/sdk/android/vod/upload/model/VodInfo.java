// Stand-in for the Aliyun VOD upload SDK's VodInfo: the media's metadata; the app sets none, and
// the upload sends none.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
}
