/*
 * Video player that adds a download button to the end of the GSY player's bottom bar. setUp
 * records the URL being played. Tapping the button shows a loading dialog and downloads that URL
 * into the public movies folder, named after the URL's last path segment. On success it toasts the
 * local path and asks the media scanner to index the file; the dialog is closed from onComplete.
 */
package com.xp.hsteam.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.DialogUtils;
import com.xp.hsteam.utils.FilePathUtils;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.ScreenUtils;

import java.io.File;

/**
 * @desc 底部带下载按钮的视频播放器
 */
public class HomeVideoPlayer extends StandardGSYVideoPlayer {


    //当前播放地址，用于下载
    private String currentUrl;


    public HomeVideoPlayer(Context context) {
        super(context);
    }

    public HomeVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void init(Context context) {
        // Runs first, so mBottomContainer is already set when the button is appended to it.
        super.init(context);
        ImageView downImage = new ImageView(context);
        downImage.setImageResource(android.R.drawable.stat_sys_download_done);
        downImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                beginDownLoad();
            }
        });
        downImage.setPadding(ScreenUtils.dp2px(10),
                ScreenUtils.dp2px(10),
                ScreenUtils.dp2px(10),
                ScreenUtils.dp2px(10));

        // The button is added only when the bottom bar is a LinearLayout, where it goes at the end
        // of the row.
        if (mBottomContainer instanceof LinearLayout) {
            ((LinearLayout) mBottomContainer).addView(downImage);
        }
    }

    @Override
    protected boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        // Recorded before delegating, so beginDownLoad uses whichever URL was set last.
        currentUrl = url;
        return super.setUp(url, cacheWithPlay, cachePath, title, changeState);
    }


    private void beginDownLoad() {
        DialogUtils.showdialog(getContext(), false, "下载中");
        // Example: "a/b/clip.mp4" becomes "/clip.mp4" from the last slash, then replaceFirst drops
        // that slash to give "clip.mp4".
        String fileName = currentUrl.substring(currentUrl.lastIndexOf("/")).replaceFirst("/", "");
        String filePath = FilePathUtils.getVideoPath() + File.separator + fileName;
        HttpEngine.getInstance().downloadFileToPath(currentUrl, filePath, new HttpResult<String>() {
            @Override
            public void success(@NonNull String data) {
                Toast.makeText(mContext, "下载成功，" + "本地路径为：" + data, Toast.LENGTH_SHORT).show();
                Uri contentUri = Uri.fromFile(new File(data));
                // This broadcast makes the saved file show up in media and gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(contentUri);
                mContext.sendBroadcast(intent);
            }

            @Override
            public boolean fails(int code, @Nullable String msg) {
                return false;
            }

            @Override
            public void onComplete() {
                // The dialog is closed here rather than in success, so it closes in every case
                // where HttpResult calls onComplete.
                super.onComplete();
                DialogUtils.dismissdialog();
            }
        });
    }
}
