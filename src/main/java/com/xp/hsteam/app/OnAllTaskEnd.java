/*
 * Forwards the download manager's all-tasks-ended callback, registered in App, to
 * DownloadService.allFinish().
 */
package com.xp.hsteam.app;

import com.lzy.okserver.task.XExecutor;
import com.xp.hsteam.download.DownloadService;

class OnAllTaskEnd implements XExecutor.OnAllTaskEndListener {

    @Override
    public void onAllTaskEnd() {
        DownloadService.allFinish();
    }
}
