/*
 * Application subclass that, at process start, publishes itself as a static instance and then
 * initializes crash reporting, preferences, OSS logging, the HTTP and download libraries, the
 * database and main-thread block monitoring, in that order. Download failures reported by the
 * curl-based downloader are turned into error reports submitted through HttpEngine. OnAllTaskEnd
 * is attached to the download manager so the download service hears when every queued task has
 * ended.
 */
package com.xp.hsteam.app;

import android.app.Application;
import android.util.Log;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.github.moduth.blockcanary.BlockCanary;
import com.cysato.curl.CurlError;
import com.cysato.curl.StaticsManager;
import com.cysato.curl.listener.OnErrorListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okserver.OkDownload;
import com.tencent.bugly.crashreport.CrashReport;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.SharedPreferencesUtil;
import com.xp.hsteam.utils.Utils;

import java.io.File;

public class App  extends Application {

    public static App  instance = null;

    public static String version;

    private static  final  String TAG = App.class.getSimpleName();

    private SharedPreferencesUtil  spUtil = new SharedPreferencesUtil();
    @Override
    public void onCreate() {
        super.onCreate();

        // Set before any other step so code run during the later initializations can already reach
        // the application through App.instance.
        instance = this;

        initBugly();

        spUtil.init(getApplicationContext(),"xp_hsteam");

        initOssClient();

        initDownload();

        //数据库初始化
        DbManager.getInstance().init(this);

        //注册BlockCanary
        BlockCanary.install(this,new AppBlockCannaryContext()).start();

        initFlutteEngine();
    }

    private void initBugly() {
        CrashReport.setIsDevelopmentDevice(this, false);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppVersion(Utils.getAppVersionName(this));
        strategy.setAppReportDelay(20000);   //20s
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false,strategy);
    }

    private void initDownload(){

        try {

            OkGo.getInstance().init(this);
            HttpHeaders headers = new HttpHeaders();
            headers.put("Accept-Encoding", "identity"); //禁用gzip压缩
            OkGo.getInstance().addCommonHeaders(headers);

            OkDownload okDownload = OkDownload.getInstance();
            // If the external files directory is unavailable, getExternalFilesDir returns null,
            // the resulting exception is caught below, and the pool size and all-tasks-ended
            // listener are then never set.
            okDownload.setFolder(getExternalFilesDir("packages").getAbsolutePath() + File.separator + "apkdown");
            okDownload.getThreadPool().setCorePoolSize(1);

            okDownload.addOnAllTaskEndListener(new OnAllTaskEnd());
        }catch (Exception e){
            e.printStackTrace();
        }


        // Registered outside the try block so download errors are still reported even when the
        // OkGo and OkDownload setup above failed.
        StaticsManager.getInstance().setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(String path, String error, int errCode)
            {
                // Maps the numeric code to its curl error description; the report text then holds
                // the file path, the raw error message and that description on separate lines.
                String errstr = String.valueOf(CurlError.getErrorByCode(errCode));

                String textDec =  "下载路径："+path + "\n"+error + "\n"+ "错误信息：" + errstr;

                HttpEngine.getInstance().submitError("下载错误", textDec, new HttpResult() {
                    @Override
                    public void success(Object result) {
                        Log.e(TAG, "success: 提交错误成功" );
                    }
                    @Override
                    public boolean fails(int code, String message) {
                        return true;
                    }
                }) ;

            }
        });

    }
    /***
     * 初始化OSS的日志系统
     */
    private void initOssClient() {
        OSSLog.enableLog();
    }


    private void initFlutteEngine() {
    }





}
