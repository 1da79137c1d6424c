package com.xp.hsteam.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.PayActivity;
import com.xp.hsteam.activity.details.DetailActivity;
import com.xp.hsteam.bean.UserInfoCenter;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.HttpResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;

/** Job 14: a download starts behind the VIP gate, pauses and resumes, and the server's quota codes are handled. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private final StandInServer server = StandInServer.start();
    private final DownloadFlow flow = new DownloadFlow();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        flow.destroyService();
    }

    @Test
    public void memberDownloadsFromDetailScreenPausesAndResumes() throws Exception {
        server.addUser("down_svc_vip", "secret123");
        server.setVipLevel("down_svc_vip", 1);
        DownloadFlow.login("down_svc_vip", "secret123");

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(app, DetailActivity.class).putExtra("id", "2")).setup().get();
        TextView name = detail.findViewById(R.id.detail_name);
        flow.await("detail", () -> name.getText().length() > 0);
        Thread.sleep(1000); // the button ignores taps in the screen's first second

        // hold the one download thread so the task is still queued when the user pauses it
        CountDownLatch hold = new CountDownLatch(1);
        OkDownload.getInstance().getThreadPool().execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        detail.findViewById(R.id.detail_download_bt).performClick();
        flow.await("queued", () -> DownloadManager.getInstance().get("2") != null);
        assertEquals(Progress.WAITING, DownloadManager.getInstance().get("2").status);
        assertEquals(name.getText().toString(), DbManager.getInstance().getInfoById("2").getFileName());

        DownloadService.pauseDownload(detail, "2", name.getText().toString());
        flow.await("paused", () -> DownloadManager.getInstance().get("2").status == Progress.PAUSE);
        hold.countDown();
        Thread.sleep(200);
        assertEquals(Progress.PAUSE, DownloadManager.getInstance().get("2").status);

        // resume as the download list does: the service asks the server for the address again
        DownloadService.startDownload(detail, "2", name.getText().toString(), "");
        flow.await("finished", () -> DownloadManager.getInstance().get("2").status == Progress.FINISH);
        Progress done = DownloadManager.getInstance().get("2");
        File file = new File(done.filePath);
        assertEquals(new File(OkDownload.getInstance().getFolder(), "2/" + name.getText() + "2.zip"), file);
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertEquals(done.totalSize, bytes.length);
        assertEquals('P', bytes[0]);
        assertEquals('K', bytes[1]);

        // the finished download is reported to the server
        flow.await("reported", () -> downloadsOnServer() == 1);
    }

    private int downloadsOnServer() throws Exception {
        UserInfoCenter[] info = new UserInfoCenter[1];
        HttpEngine.getInstance().getUserInfo(new Result<UserInfoCenter>(() -> {}) {
            @Override
            public void success(UserInfoCenter data) {
                info[0] = data;
            }
        });
        new DownloadFlow().await("user info", () -> info[0] != null);
        return info[0].getAll_download_num();
    }

    /** A screen's callback; done runs on success. */
    static class Result<T> extends HttpResult<T> {
        private final Runnable done;

        Result(Runnable done) {
            this.done = done;
        }

        @Override
        public void success(T data) {
            done.run();
        }

        @Override
        public boolean fails(int code, String msg) {
            return true;
        }
    }

    @Test
    public void nonMemberGoesToPayAndServerCodesAreHandled() throws Exception {
        server.addUser("down_svc_free", "secret123");
        DownloadFlow.login("down_svc_free", "secret123");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(app, DetailActivity.class).putExtra("id", "3")).setup().get();
        shadowOf(app).clearNextStartedActivities();

        // what the detail screen's download button calls
        DownloadService.startDownload(detail, "3", "小镇农场", "");
        assertEquals(PayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());

        // a member whose membership lapsed after logging in: the server answers 132 and opens PayActivity
        server.setVipLevel("down_svc_free", 1);
        DownloadFlow.login("down_svc_free", "secret123");
        server.setVipLevel("down_svc_free", 0);
        shadowOf(app).clearNextStartedActivities();
        DownloadService.startDownload(detail, "3", "小镇农场", "");
        Intent[] pay = new Intent[1];
        flow.await("132", () -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
        flow.await("toast", () -> "下载次数不足，请充值更改会员组".equals(ShadowToast.getTextOfLatestToast()));

        // today's quota used up (133): only the message, no pay screen and no download
        server.setVipLevel("down_svc_free", 1);
        for (int i = 0; i < 3; i++) { // three downloads elsewhere today
            boolean[] granted = {false};
            HttpEngine.getInstance().getGameDownInfo("1", new Result<>(() -> granted[0] = true));
            flow.await("quota", () -> granted[0]);
        }
        DownloadService.startDownload(detail, "3", "小镇农场", "");
        flow.await("133", () -> "今日下载次数不足,明日再来".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(DownloadManager.getInstance().get("3"));
        assertTrue(DbManager.getInstance().queryAllDownInfo().isEmpty());
    }
}
