/*
 * Runs game download requests as a foreground service: static helpers pack a game id, name and
 * icon with an action code into an intent, and onHandleIntent either pauses the OkDownload task
 * (action 1) or starts one (any other action except -1). Starting first looks up the stored
 * Progress by game id, then resumes it, restarts it, or reports that the file is done or already
 * loading. When no URL came with the intent, getGameDownInfo fetches one from the server and posts
 * a fresh intent back to the service handler. createDownload saves local file info to the database
 * before building the task, and onDestroy marks every waiting or loading task as paused.
 */
package com.xp.hsteam.download;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.cysato.curl.CurlDownUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.xp.hsteam.activity.PayActivity;
import com.xp.hsteam.app.App;
import com.xp.hsteam.app.SignalLoadListener;
import com.xp.hsteam.app.UserData;
import com.xp.hsteam.bean.DownLocalInfo;
import com.xp.hsteam.bean.GameDownloadInfo;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.T;

import java.io.File;
import java.util.List;

public class DownloadService extends BaseDownService {
    private static final String TAG ="DownloadService";
    private static final String GAME_NAME = "game_name";
    private static final String GAME_ID = "game_id";
    private static final String ACTION="action";
    private static final String GAME_URL="game_url";
    private static final String GAME_ICON="game_icon";
    private static final String GAME_PACKAGE_NAME="game_package_name";
    private static final String GAME_FILE_SUFFIX="game_file_suffix";

    /**
     * Set once showNotification has moved the service to the foreground.
     */
    private boolean hasForeground =false;





    /**
     * The download intent is sent only when UserData.needToPay() returns true; otherwise the pay
     * screen opens. Action 0 with no URL makes onHandleIntent fetch the download address first.
     */
    public static void startDownload(Context context, final String game_id, final String game_name, String game_icon){
        if (UserData.getInstance().needToPay()){
            Intent intent =new Intent(context, DownloadService.class);
            intent.putExtra(GAME_NAME,game_name);
            intent.putExtra(GAME_ID,game_id);
            intent.putExtra(GAME_ICON,game_icon);
            intent.putExtra(ACTION,0);
            // From Android O a background app must use startForegroundService, and the service
            // must then call startForeground quickly, which onHandleIntent does before anything
            // else.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            }else {
                context.startService(intent);
            }
        }else {
            context.startActivity(new Intent(context, PayActivity.class));
        }

    }
    /**
     * Action 1 makes onHandleIntent pause the existing task with this id, so no icon is sent.
     */
    public static void pauseDownload(Context context, String game_id, String game_name){
        Intent intent =new Intent(context, DownloadService.class);
        intent.putExtra(GAME_ID,game_id);
        intent.putExtra(GAME_NAME,game_name);
        intent.putExtra(ACTION,1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        }else {
            context.startService(intent);
        }

    }

    /**
     * Uses the application instance as context, so it can be called without an Activity; the
     * intent carries only a STOP flag.
     */
    public static void allFinish(){
        Context context =App.instance;
        Intent intent =new Intent(context, DownloadService.class);
        intent.putExtra("STOP",true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        }else {
            context.startService(intent);
        }

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String  gameId= intent.getStringExtra(GAME_ID);
        String  gameName= intent.getStringExtra(GAME_NAME);
        // The notification is posted before the action is read, so the startForeground requirement
        // is met for every intent, including one with an unknown action.
        showNotification(1111, getNotification(gameName, "游戏下载中"));
        int action=intent.getIntExtra(ACTION,-1);
        if (action==-1) Log.e(TAG, "onHandleIntent: 未知的动作" );
        else if (action==1){
            // A task for gameId must already exist in OkDownload. The listener is registered first
            // so it sees the pause.
            DownloadTask task = OkDownload.getInstance().getTask(gameId);
            task.register(new SignalLoadListener(getBaseContext(),gameName));
            task.pause();
        }else {
            String gameUrl= intent.getStringExtra(GAME_URL);
            String iconName= intent.getStringExtra(GAME_ICON);
            String packageName= intent.getStringExtra(GAME_PACKAGE_NAME);
            String suffix= intent.getStringExtra(GAME_FILE_SUFFIX);
            // The stored progress decides the path: a finished or running task only shows a toast,
            // a paused or error-like state resumes, and no record means a new download.
            Progress progress = DownloadManager.getInstance().get(gameId);
            if (progress!=null){
                if (progress.status== Progress.FINISH) T.showShort(this,"已经下载到本地");
                else if (progress.status== Progress.LOADING || progress.status== Progress.WAITING)T.showShort(this,"正在下载中");
                else if (progress.status== Progress.PAUSE || progress.status== 6 || progress.status== Progress.ERROR)  {
                    // Status 6 is handled like pause and error. The URL from the intent overwrites
                    // the stored one and is saved before the task is restored, so the resumed task
                    // uses it.
                    if (!TextUtils.isEmpty(gameUrl)){
                        progress.url=gameUrl;
                        DownloadManager.getInstance().update(progress);
                        DownloadTask task = OkDownload.restore(progress);
                        task.register(new SignalLoadListener(this,progress.tag));
                        // A downloaded size above the total, e.g. 120 of 100 bytes, sends the task
                        // through restart, which begins again. With 60 of 100, start continues the
                        // download.
                        if (progress.currentSize>progress.totalSize){
                            task.restart();
                        }else {
                            task.start();
                        }
                        T.showShort(this,"下载开始");
                    }else {
                        getGameDownInfo(gameId,gameName,iconName);
                    }

                }
                else Log.e(TAG, "onHandleIntent: 未知的状态");

            }else {
                // No record and no URL is the first pass from startDownload. The server call later
                // posts a second intent carrying the URL, and that intent takes the createDownload
                // branch.
                if (TextUtils.isEmpty(gameUrl)){
                    getGameDownInfo(gameId,gameName,iconName);
                }else {
                    DownloadTask task = createDownload(gameId, gameName, iconName, gameUrl, suffix, packageName);
                    task.start();
                }

            }

        }

    }
    /**
     * Moves the service to the foreground with the given notification and records this in
     * hasForeground.
     */
    private void showNotification(int id, Notification notification){
        if (hasForeground&false){
            notificationHelper.notify(id,notification);
        }else {
            startForeground(id, notification);
            hasForeground =true;
        }
    }
    /**
     * Asks the server for download details. The results arrive in the callbacks below, not as a
     * return value to the caller.
     */
    private void getGameDownInfo(final String gameId, final String gameName, final String iconName){
        HttpEngine.getInstance().getGameDownInfo(gameId, new HttpResult<GameDownloadInfo>() {
            @Override
            public void success(GameDownloadInfo data) {

                // A null or empty URL list goes to fails with code 444 and an empty msg. That
                // lands in the default branch, which shows the generic failure text.
                if (data.getUrl()==null || data.getUrl().size()==0){
                    fails(444,"");
                    return;
                }
                // Only the first URL is used.
                String url = data.getUrl().get(0);
                String suffix = data.getSurffix();
                String packageName = data.getPackageName();
                Intent intent = new Intent();
                intent.putExtra(GAME_NAME,gameName);
                intent.putExtra(GAME_ID,gameId);
                intent.putExtra(GAME_ICON,iconName);
                intent.putExtra(GAME_URL,url);
                intent.putExtra(GAME_FILE_SUFFIX,suffix);
                intent.putExtra(GAME_PACKAGE_NAME,packageName);
                intent.putExtra(ACTION,0);
                // 拿到下载地址后重新交给服务处理
                Message message = Message.obtain();
                message.obj=intent;
                // The new intent has GAME_URL set, so on its next pass the service skips this
                // fetch.
                mServiceHandler.sendMessage(message);
            }

            @Override
            public boolean fails(int code, String msg) {
                Intent intent =new Intent(DownloadService.this, PayActivity.class);
                // NEW_TASK is required to start an activity from a service context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Codes 132 and 120 show a toast and open the pay screen, 133 only shows a toast,
                // and 156 shows the server's text unchanged.
                if (code == 132) {
                    T.showShort(DownloadService.this, "下载次数不足，请充值更改会员组");
                    startActivity(intent);
                } else if (code == 133) {
                    T.showShort(DownloadService.this, "今日下载次数不足,明日再来");
                } else if (code == 120) {
                    T.showShort(DownloadService.this, "下载次数不足");
                    startActivity(intent);
                } else if (code == 156) {
                    T.showShort(DownloadService.this, msg);
                } else {
                    String text = TextUtils.isEmpty(msg) ? "获取下信息失败" : msg;
                    T.showShort(DownloadService.this, text);
                }
                return true;
            }
        });
    }
    /**
     * Saves local metadata keyed by the numeric game id, then builds a GET task tagged with the
     * game id but does not start it. gameId must parse as a long, or Long.valueOf throws. For name
     * "Foo", id "42" and suffix "apk", the file is Foo42.apk under the download folder's "42"
     * subfolder.
     */
    private DownloadTask createDownload(String gameId, String gameName, String iconName, String url, String suffix, String packageName) {
        DownLocalInfo downLocalInfo = new DownLocalInfo();
        downLocalInfo.setId(Long.valueOf(gameId));
        downLocalInfo.setFileName(gameName);
        downLocalInfo.setIconName(iconName);
        downLocalInfo.setSuffix(suffix);
        downLocalInfo.setPackageName(packageName);
        DbManager.getInstance().insetDownInfo(downLocalInfo);
        DownloadTask task = OkDownload.request(gameId, OkGo.<File>get(url));
        task.register(new SignalLoadListener(this,gameId)).save();
        task.fileName(gameName+gameId+"."+suffix);
        task.folder(OkDownload.getInstance().getFolder()+ File.separator+gameId);
        return task;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only WAITING and LOADING tasks are touched: their stored status is set to PAUSE before
        // the live task is paused.
        List<Progress> all = DownloadManager.getInstance().getAll();
        for (Progress progress : all) {
            if (progress.status== Progress.WAITING ||progress.status==Progress.LOADING){
                progress.status=Progress.PAUSE;
                DownloadManager.getInstance().replace(progress);
                OkDownload.getInstance().getTask(progress.tag).pause();
            }
        }
        // Cleans up the curl download helper after the tasks are paused.
        CurlDownUtils.cleanUP();
    }

}
