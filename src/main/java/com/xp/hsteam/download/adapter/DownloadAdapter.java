/*
 * Lists downloads in a RecyclerView, driving each row from the OkGo progress record stored under
 * the item's id string and turning the row's action button into start, pause, install, extract or
 * open depending on that record's status. Full binds load name and icon and attach click handlers,
 * while payload binds refresh only size, bar and button text as progress arrives. getBtnText both
 * picks the label and shows or hides a delete button that clears the progress record, the local
 * row, the task and the download folder. The ViewHolder also holds a separate path, bindData and
 * refresh, for the other downloader's DownloadInfo with numeric statuses, which posts finished
 * states over EventBus and drops the database record at status 7.
 */
package com.xp.hsteam.download.adapter;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ixuea.android.downloader.domain.DownloadInfo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.IOUtils;
import com.lzy.okserver.OkDownload;
import com.xp.hsteam.R;
import com.xp.hsteam.app.Config;
import com.xp.hsteam.bean.DownLocalInfo;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.download.DownloadService;
import com.xp.hsteam.download.callback.MyDownloadListener;
import com.xp.hsteam.download.db.DBController;
import com.xp.hsteam.download.domain.MyBusinessInfLocal;
import com.xp.hsteam.download.event.DownloadStatusChanged;
import com.xp.hsteam.download.util.FileUtil;
import com.xp.hsteam.utils.DialogUtils;
import com.xp.hsteam.utils.SevenZipTask;
import com.xp.hsteam.utils.SharedPreferencesUtil;
import com.xp.hsteam.utils.ToastGlobal;
import com.xp.hsteam.view.GlideRoundTransform;

import java.io.File;
import java.lang.ref.SoftReference;
import java.sql.SQLException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadAdapter extends BaseRecyclerViewAdapter<DownLocalInfo, DownloadAdapter.ViewHolder> {

    /**
     * Stays null if opening the database throws in the constructor; notifyDownloadStatus is its
     * only user.
     */
    private DBController dbController;

    public DownloadAdapter(Context context) {
        super(context);
        try {
            // The application context is passed because the controller is a singleton that can
            // outlive the screen that created this adapter.
            dbController = DBController.getInstance(context.getApplicationContext());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_download_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    /**
     * 下载进度更新回调
     *
     * @param holder
     * @param position
     * @param payloads
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list, or a null first payload, means a full rebind, so the superclass
        // handles it; otherwise only the progress-dependent views are touched and the icon and
        // click handlers stay as they were.
        if (payloads.size() == 0 || payloads.get(0) == null) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The payload carries the item, but the live numbers come from the progress record
            // looked up by its id string.
            final DownLocalInfo downloadInfo = (DownLocalInfo) payloads.get(0);
            Progress progress = DownloadManager.getInstance().get(downloadInfo.getId().toString());
            String currentSize = FileUtil.formatFileSize(progress.currentSize);
            String totalSize = FileUtil.formatFileSize(progress.totalSize);
            holder.tv_size.setText(currentSize + "/" + totalSize);
            long currentLong = progress.currentSize;
            long totalLong = progress.totalSize;
            // ProgressBar takes int values, so both sizes are divided by 1024 until the total
            // fits, keeping their ratio; e.g. total 5,368,709,120 and current 1,073,741,824 become
            // 5,242,880 and 1,048,576 after one pass.
            while (totalLong - Integer.MAX_VALUE > 0) {
                totalLong = totalLong / 1024;
                currentLong = currentLong / 1024;
            }
            int total = (int) totalLong;
            int current = (int) currentLong;
            holder.pb.setMax(total);
            holder.pb.setProgress(current);
            // The tag must follow each update because the click handler reads the task id and
            // status through the tag, not from the bound item.
            holder.bt_action.setTag(progress.tag);
            holder.bt_action.setText(getBtnText(progress, holder, position));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DownLocalInfo downloadInfo = getData(position);
        Progress progress = DownloadManager.getInstance().get(downloadInfo.getId().toString());
        holder.tv_name.setText(downloadInfo.getFileName());
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .priority(Priority.HIGH)
                .transform(new GlideRoundTransform(5));
        Glide.with(context).load(downloadInfo.getIconName()).apply(requestOptions).into(holder.iv_icon);
        String currentSize = FileUtil.formatFileSize(progress.currentSize);
        String totalSize = FileUtil.formatFileSize(progress.totalSize);
        holder.tv_size.setText(currentSize + "/" + totalSize);
        long currentLong = progress.currentSize;
        long totalLong = progress.totalSize;
        while (totalLong - Integer.MAX_VALUE > 0) {
            totalLong = totalLong / 1024;
            currentLong = currentLong / 1024;
        }
        int total = (int) totalLong;
        int current = (int) currentLong;
        holder.pb.setMax(total);
        holder.pb.setProgress(current);
        holder.bt_action.setText(getBtnText(progress, holder, position));
        // The handler reads the tag instead of the captured item, so a recycled holder always acts
        // on whichever task was bound last.
        holder.bt_action.setTag(progress.tag);
        holder.bt_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both records are fetched again at click time, so the switch uses the current
                // status rather than the one from binding.
                DownLocalInfo downLocalInfo = DbManager.getInstance().getInfoById(v.getTag().toString());
                Progress progress = DownloadManager.getInstance().get(v.getTag().toString());
                switch (progress.status) {
                    case Progress.NONE:
                    case Progress.PAUSE:
                    case Progress.ERROR:
                    // Status 6 has no named constant here; it is handled like a paused or failed
                    // download and restarted.
                    case 6:
                        DownloadService.startDownload(v.getContext(), progress.tag, downLocalInfo.getFileName(), downLocalInfo.getIconName());
                        break;
                    case Progress.LOADING:
                        DownloadService.pauseDownload(v.getContext(), v.getTag().toString(), downLocalInfo.getFileName());
                        break;
                    case Progress.FINISH:
                        // Only the file extension decides the action: an .apk installs directly
                        // and a .zip is extracted first.
                        if (progress.filePath.endsWith(".apk")) {
                            FileUtil.startInstall(v.getContext(), progress.filePath);
                        } else if (progress.filePath.endsWith(".zip")) {
                            // The dialog is raised before the asynchronous extraction and
                            // dismissed in the callback whether or not extraction succeeded.
                            DialogUtils.showdialog(context, false, "解压中。。。");
                            SevenZipTask sevenZipTask = new SevenZipTask(new SevenZipTask.ResultListener() {
                                @Override
                                public void onResult(boolean isSuccess, String psth) {
                                    if (isSuccess) {
                                        // The search for an installable or playable file runs in
                                        // the archive's own folder, not on the path passed to the
                                        // callback.
                                        File file = new File(progress.filePath);
                                        File parentFile = file.getParentFile();
                                        List<String> apkList = FileUtil.findApkFromPath(parentFile.getAbsolutePath());
                                        if (apkList != null && apkList.size() != 0) {
                                            // When several APKs are found, the first one in the
                                            // returned list is installed; videos follow the same
                                            // rule.
                                            FileUtil.startInstall(v.getContext(), apkList.get(0));
                                        } else {
                                            List<String> videoList = FileUtil.findVideoFromPath(parentFile.getAbsolutePath());
                                            if (videoList.size() != 0) {
                                                FileUtil.openVideoFile(v.getContext(), videoList.get(0));
                                            } else {
                                                Toast.makeText(v.getContext(), "解压路径为：" + parentFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                    DialogUtils.dismissdialog();
                                }
                            });
                            sevenZipTask.execute(progress.filePath);

                        } else {
                            ToastGlobal.getInstance().showShort("不支持的文件格式");
                        }
                        break;
                    // A queued download ignores clicks until it starts.
                    case Progress.WAITING:
                        break;
                }
            }
        });
    }

    private String getBtnText(final Progress progress, ViewHolder holder, final int index) {
        // The default also covers status 6 and any status not listed, which all show the resume
        // label.
        String text = "继续下载";
        switch (progress.status) {
            case Progress.PAUSE:
                text = "暂停";
                break;
            case Progress.NONE:
                text = "继续下载";
                break;
            case Progress.ERROR:
                text = "继续下载";
                break;
            case Progress.WAITING:
                text = "等待";
                break;
            case Progress.FINISH:
                text = "打开";
                break;
            case Progress.LOADING:
                text = "下载中";
                break;
        }
        // Deleting is offered only for failed, finished, status 6 and not-started tasks, so a
        // loading, paused or waiting task cannot be removed from the row.
        if (progress.status == Progress.ERROR || progress.status == Progress.FINISH || progress.status == 6 || progress.status == Progress.NONE) {
            holder.btnDelete.setVisibility(View.VISIBLE);
            // The listener is set again on every call, including payload binds, so it captures the
            // latest progress record and position.
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal goes progress record, local row, download task, then files; the
                    // whole parent folder of the file is deleted, which also takes any extracted
                    // content.
                    DownloadManager.getInstance().delete(progress.tag);
                    DbManager.getInstance().removByid(progress.tag);
                    OkDownload.getInstance().removeTask(progress.tag);
                    // A download that never started has no file yet.
                    if (progress.filePath != null) IOUtils.delFileOrFolder(new File(progress.filePath).getParent());
                    // Uses the position captured when this row was last bound.
                    deleteItem(index);
                }
            });
        }else {
            holder.btnDelete.setVisibility(View.GONE);
        }
        return text;
    }

    /**
     * Row views, plus a second binding path for DownloadInfo whose state lives in the holder's own
     * downloadInfo field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set only by bindData; refresh, the status listener and the button handler all read it.
         */
        private DownloadInfo downloadInfo;
        private final ImageView iv_icon;
        private final TextView tv_size;
        private final TextView tv_status;
        private final ProgressBar pb;
        private final TextView tv_name;
        private final Button bt_action;
        private final Button btnDelete;

        public ViewHolder(View view) {
            super(view);
            itemView.setClickable(true);
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_size = view.findViewById(R.id.tv_size);
            tv_status = view.findViewById(R.id.tv_status);
            pb = view.findViewById(R.id.pb);
            tv_name = view.findViewById(R.id.tv_name);
            bt_action = view.findViewById(R.id.bt_action);
            btnDelete = view.findViewById(R.id.bt_delete);
        }

        public void bindData(DownloadInfo info, int position, Context context) {
            // Name and icon come from preferences keyed "name_<id>" and "icon_<id>", falling back
            // to the id itself when nothing is stored.
            String name = SharedPreferencesUtil.getString("name_" + info.getId(), "" + info.getId());
            String icon = SharedPreferencesUtil.getString("icon_" + info.getId(), "" + info.getId());
            Glide.with(context).load(icon).into(iv_icon);
            tv_name.setText(name);
            downloadInfo = info;
            if (downloadInfo != null) {
                // The holder is held through a SoftReference so the download listener does not
                // keep the row strongly reachable after it is gone.
                downloadInfo.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                    @Override
                    public void onRefresh() {
                        // The database cleanup for status 7 runs first, then the referenced holder
                        // redraws if it is still reachable.
                        ViewHolder.this.notifyDownloadStatus();
                        if (getUserTag() != null && getUserTag().get() != null) {
                            ViewHolder myHolder = (ViewHolder) getUserTag().get();
                            myHolder.refresh();
                        }
                    }
                });
            }
            // Draws the current state at once instead of waiting for the first listener callback.
            refresh();
            bt_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (downloadInfo != null) {
                        // Statuses 1 to 3 pause, 0, 4 and 6 resume, and 5 posts an open request
                        // over EventBus; any other status does nothing.
                        switch (downloadInfo.getStatus()) {
                            case 1:
                            case 2:
                            case 3:
                                com.ixuea.android.downloader.DownloadService.downloadManager.pause(downloadInfo);
                                break;
                            case 0:
                            case 4:
                            case 6:
                                com.ixuea.android.downloader.DownloadService.downloadManager.resume(downloadInfo);
                                break;
                            case 5:
                                // Message.what selects the Config event code and obj carries the
                                // downloaded file's path for whichever subscriber handles it.
                                Message msg = new Message();
                                msg.what = Config.eventbus_code_to_openapk;
                                msg.obj = downloadInfo.getPath();
                                EventBus.getDefault().post(msg);
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }

        private void refresh() {
            // With no DownloadInfo the row shows an empty, startable state.
            if (downloadInfo == null) {
                tv_size.setText("");
                pb.setProgress(0);
                bt_action.setText("下载");
                tv_status.setText("无下载信息");
                return;
            }
            switch (downloadInfo.getStatus()) {
                case 0:
                    bt_action.setText("下载");
                    tv_status.setText("无下载信息");
                    break;
                case 1:
                case 2:
                    bt_action.setText("暂停");
                    try {
                        // Writes a percentage rather than raw bytes, e.g. 30 MB of 120 MB gives
                        // 3000/120 = 25; any exception is printed and the bar is left unchanged.
                        pb.setProgress((int) (downloadInfo.getProgress() * 100.0 / downloadInfo.getSize()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_size.setText(FileUtil.formatFileSize(downloadInfo.getProgress()) + "/"
                            + FileUtil.formatFileSize(downloadInfo.getSize()));
                    tv_status.setText("下载中");
                    break;
                case 3:
                    bt_action.setText("暂停");
                    tv_size.setText("");
                    pb.setProgress(0);
                    tv_status.setText("等待中");
                    break;
                case 4:
                case 6:
                    bt_action.setText("继续");
                    tv_status.setText("暂停");
                    try {
                        pb.setProgress((int) (downloadInfo.getProgress() * 100.0 / downloadInfo.getSize()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_size.setText(FileUtil.formatFileSize(downloadInfo.getProgress()) + "/"
                            + FileUtil.formatFileSize(downloadInfo.getSize()));
                    break;
                case 5:
                    bt_action.setText("打开");
                    try {
                        pb.setProgress((int) (downloadInfo.getProgress() * 100.0 / downloadInfo.getSize()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_size.setText(FileUtil.formatFileSize(downloadInfo.getProgress()) + "/"
                            + FileUtil.formatFileSize(downloadInfo.getSize()));
                    tv_status.setText("成功");
                    // Posted on every refresh while the status is 5, so subscribers can receive it
                    // more than once.
                    publishDownloadSuccessStatus();
                    break;
                // Status 7 clears the row and also reports success; notifyDownloadStatus removes
                // its database record for the same status.
                case 7:
                    tv_size.setText("");
                    pb.setProgress(0);
                    bt_action.setText("完成");
                    tv_status.setText("无下载信息");
                    publishDownloadSuccessStatus();
                    break;
                default:
                    break;
            }
        }


        /**
         * Sends the whole DownloadInfo so subscribers can read its id, path and status.
         */
        private void publishDownloadSuccessStatus() {
            EventBus.getDefault().post(new DownloadStatusChanged(downloadInfo));
        }

        /**
         * Sets only icon and name; it touches no progress or status views.
         */
        public void bindBaseInfo(MyBusinessInfLocal data) {
            Glide.with(context).load(data.getIcon()).into(iv_icon);
            tv_name.setText(data.getName());
        }

        /**
         * 状态为 7 时删除数据库中对应的下载记录
         */
        private void notifyDownloadStatus() {
            // Only status 7 removes anything, and the record is matched by the download's URI, not
            // its id.
            if (downloadInfo.getStatus() == 7) {
                try {
                    dbController.deleteMyDownloadInfo(downloadInfo.getUri());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
