/*
 * Shows an update prompt that lists the version notes and, when the user confirms, downloads the
 * new APK and starts installing it. The list of notes and the download URL come in through the
 * constructor, and initView turns the notes into one block of text. A tap on download hides the
 * buttons and shows the progress bar, then fetches the file on a worker thread into the app's
 * external files directory. The download callbacks post back to the main looper: success starts
 * the installer and shows a finish button, and failure gives the buttons back.
 */
package com.xp.hsteam.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysato.curl.CurlDownUtils;
import com.cysato.curl.DownProgress;
import com.xp.hsteam.R;
import com.xp.hsteam.download.util.FileUtil;

import java.io.File;
import java.util.List;

public class AppversionDialog extends BaseDialog {

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.version_info)
    TextView versionInfo;
    @BindView(R.id.download_now)
    Button downloadNow;
    @BindView(R.id.next_time)
    Button nextTime;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.progress_indate)
    ProgressBar progressIndate;
    @BindView(R.id.download_complete)
    Button completeBtn;

    List<String> versionContent;
    String downloadUrl;

    /**
     * The constructor always overwrites this with the app-specific external directory, so this
     * starting value only exists until the constructor body runs.
     */
    private String localPath = "/sdcard/hsteam/apk/";

    /**
     * The raw List is stored as List<String>, so each element the caller passes must be a String,
     * or initView fails when it appends it.
     */
    public AppversionDialog(Context context, List versionContent, String downloadUrl) {
        super(context);
        this.versionContent =versionContent;
        this.downloadUrl = downloadUrl;
        localPath = context.getExternalFilesDir("hsteam").getAbsolutePath();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.version_dialog_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);

        // A null or empty list shows a fixed default note instead of a blank body.
        if (versionContent == null || versionContent.size() == 0)
            versionInfo.setText("优化了一些性能问题");
        else {
            // Joins the notes with a newline between them and none at the end, so ["a", "b"]
            // becomes "a\nb".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(versionContent.get(0));
            for (int i=1 ; i < versionContent.size();i++){
                stringBuilder.append("\n");
                stringBuilder.append(versionContent.get(i));
            }
            versionInfo.setText(stringBuilder.toString());
        }
    }

    /**
     * The later-button and the finish button both just close the dialog; only the download button
     * does any work.
     */
    @OnClick({R.id.download_now, R.id.next_time, R.id.download_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.download_now:
                beginDownload();
                break;
            case R.id.next_time:
                dismiss();
                break;
            case R.id.download_complete:
                dismiss();
                break;
        }
    }

    private void beginDownload(){
        // With no URL nothing happens and the buttons stay visible, so the user can still close
        // the dialog.
        if (TextUtils.isEmpty(downloadUrl))
            return;
        // Back-key dismissal is turned off for the whole download, so the dialog stays up to show
        // the result.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        progressIndate.setVisibility(View.VISIBLE);
        // Hiding the button row while the download runs stops a second download from being
        // started.
        btnLayout.setVisibility(View.GONE);

        File localFile = new File(localPath);
        if(!localFile.exists()){
            localFile.mkdirs();
        }
        // The network transfer runs off the main thread; its callbacks arrive on that worker
        // thread, which is why both callbacks post to the main looper.
        new Thread(()->{
            // Each attempt writes a new file named by the current millisecond count plus ".apk",
            // so a retry does not reuse an earlier partial file.
            CurlDownUtils.loadUrl(CurlDownUtils.prepareLoader(new DownProgress() {
                @Override
                public void onSuccess(String path) {
                    new Handler(Looper.getMainLooper()).post(()->{
                        completeBtn.setVisibility(View.VISIBLE);
                        progressIndate.setVisibility(View.GONE);
                        // The installer starts at once, and the finish button shown above is what
                        // lets the user close the dialog afterwards.
                        FileUtil.startInstall(AppversionDialog.this.getContext(), path);
                    });

                }

                @Override
                public void onError(int erroCode) {
                    // A failed download gives the buttons back, so the user can try again or close.
                    new Handler(Looper.getMainLooper()).post(()->{
                        // Only back-key dismissal is turned back on; a touch outside the dialog
                        // still does not close it.
                        setCancelable(true);
                        progressIndate.setVisibility(View.GONE);
                        btnLayout.setVisibility(View.VISIBLE);
                    });
                }
            }),downloadUrl,localPath,System.currentTimeMillis()+".apk");
        }).start();
    }
}
