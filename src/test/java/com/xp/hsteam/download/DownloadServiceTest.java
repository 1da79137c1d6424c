/*
 * Covers the download path from the detail screen and the server's quota answers, under
 * Robolectric against StandInServer. The first test swaps OkGo's OkHttpClient for one whose first
 * response stalls after 8 KB. That lets the download be caught partway, paused from the download
 * tab, released, resumed and compared byte for byte with the server's file, and the original
 * client is put back in a finally block. The second test checks that a non-member goes to
 * PayActivity with no service started. It then puts the server into its lapsed-membership and
 * used-up-quota answers and checks what each one shows. userInfo and Result turn HttpEngine
 * callbacks into values the test can poll.
 */
package com.xp.hsteam.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.activity.PayActivity;
import com.xp.hsteam.activity.details.DetailActivity;
import com.xp.hsteam.bean.UserInfoCenter;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.download.fragment.DownloadingFragment;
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

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.SequenceInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;

/** A download starts behind the VIP gate, pauses and resumes, and the server's quota codes are handled. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private final StandInServer server = StandInServer.start();
    private final DownloadFlow flow = new DownloadFlow();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        flow.destroyService();
    }

    /** Puts the client that OkGo's downloads run on (the device's network) in place. */
    private static void downloadOver(OkHttpClient client) throws Exception {
        // Reflection writes OkGo's private okHttpClient field on the singleton, so every later
        // OkGo request, downloads included, goes through the given client until it is set again.
        Field field = OkGo.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        field.set(OkGo.getInstance(), client);
    }

    /** A slow network: OkGo's client, whose first transfer stops after its first 8 KB until released. */
    private static OkHttpClient slowNetwork(CountDownLatch release) {
        // getAndSet(true) returns false only on its first call, so only the first response is
        // reshaped. Later ones, such as the request made on resume, pass through unchanged.
        AtomicBoolean stalled = new AtomicBoolean();
        return OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            if (stalled.getAndSet(true)) return response;
            // bytes() reads and consumes the whole body, so the replacement body is built from
            // this array.
            byte[] all = response.body().bytes();
            // Bytes from 8192 to the end are served only after release is counted down, because
            // every read blocks on the latch first. An interrupt becomes InterruptedIOException,
            // since read may throw only IOException.
            InputStream rest = new FilterInputStream(new ByteArrayInputStream(all, 8192, all.length - 8192)) {
                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    try {
                        release.await();
                    } catch (InterruptedException e) {
                        throw new InterruptedIOException();
                    }
                    return super.read(b, off, len);
                }
            };
            // The reader gets the first 8192 bytes at once, then the rest after release; the
            // declared length stays the full size. For example, a 20000-byte package yields 8192
            // bytes now and 11808 later.
            InputStream slow = new SequenceInputStream(new ByteArrayInputStream(all, 0, 8192), rest);
            return response.newBuilder().body(ResponseBody.create(response.body().contentType(), all.length,
                    Okio.buffer(Okio.source(slow)))).build();
        }).build();
    }

    @Test
    public void memberDownloadsFromDetailScreenAndPausesAndResumesFromTheDownloadTab() throws Exception {
        server.addUser("down_svc_vip", "secret123");
        server.setVipLevel("down_svc_vip", 1);
        DownloadFlow.login("down_svc_vip", "secret123");
        MainActivity main = AppTestSupport.startMain().get();
        DownloadingFragment tab = AppTestSupport.tab(main, DownloadingFragment.class);

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(app, DetailActivity.class).putExtra("id", "2")).setup().get();
        TextView name = detail.findViewById(R.id.detail_name);
        flow.await("detail", () -> name.getText().length() > 0);
        Thread.sleep(1000); // the button ignores taps in the screen's first second

        CountDownLatch network = new CountDownLatch(1);
        // The normal client is kept so the finally block can restore it; the later user-info
        // requests run after that restore.
        OkHttpClient own = OkGo.getInstance().getOkHttpClient();
        downloadOver(slowNetwork(network));
        try {
            detail.findViewById(R.id.detail_download_bt).performClick();
            // The expected path is OkDownload's folder, a subfolder named by the id, and the game
            // name plus the id plus ".zip". For id "2" and name N, that is "2/N2.zip".
            File file = new File(OkDownload.getInstance().getFolder(), "2/" + name.getText() + "2.zip");
            // A length of exactly 8192 shows the stall held the transfer at the first chunk.
            flow.await("first 8 KB", () -> file.length() == 8192);
            assertEquals(name.getText().toString(), DbManager.getInstance().getInfoById("2").getFileName());

            // the download tab lists it (the main screen refreshes the tab every 1.5 s); its button pauses it
            RecyclerView rv = tab.getView().findViewById(R.id.rv);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            flow.await("listed", () -> rv.findViewHolderForAdapterPosition(0) != null);
            TextView action = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_action);
            assertEquals("下载中", action.getText().toString());
            action.performClick();
            // The pause is confirmed from the OkGo record before the stream is released. Otherwise
            // the released bytes could finish the file first.
            flow.await("paused", () -> DownloadManager.getInstance().get("2").status == Progress.PAUSE);
            network.countDown();
            // After the release and a 200 ms wait, the status is still PAUSE and the file still
            // holds 8192 bytes. That shows the paused task wrote none of the released data.
            Thread.sleep(200);
            assertEquals(Progress.PAUSE, DownloadManager.getInstance().get("2").status);
            assertEquals(8192, file.length());

            // the same button resumes it: the service asks for the address again and the file grows to the whole package
            action.performClick();
            // The resumed request meets the interceptor with stalled already true, so it runs at
            // full speed.
            flow.await("finished", () -> DownloadManager.getInstance().get("2").status == Progress.FINISH);
            assertEquals(file.getPath(), DownloadManager.getInstance().get("2").filePath);
            // A fresh OkHttpClient fetches the package straight from the server, outside OkGo's
            // client, to get the reference bytes.
            try (Response served = new OkHttpClient().newCall(new Request.Builder()
                    .url(server.baseUrl() + "/files/2/game2.zip").build()).execute()) {
                assertArrayEquals(served.body().bytes(), Files.readAllBytes(file.toPath()));
            }
        } finally {
            downloadOver(own);
        }

        // the finished download is reported, and asking again for the same game today was not counted again
        flow.await("reported", () -> userInfo().getAll_download_num() == 1);
        assertEquals(1, userInfo().getToday_download_quota());
    }

    private UserInfoCenter userInfo() throws Exception {
        // The callback runs asynchronously, so it writes into a one-element array that the caller
        // polls until it is filled.
        UserInfoCenter[] info = new UserInfoCenter[1];
        HttpEngine.getInstance().getUserInfo(new Result<UserInfoCenter>(() -> {}) {
            @Override
            public void success(UserInfoCenter data) {
                info[0] = data;
            }
        });
        new DownloadFlow().await("user info", () -> info[0] != null);
        return info[0];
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
        // Earlier started activities are cleared, so the next check sees only what startDownload
        // does.
        shadowOf(app).clearNextStartedActivities();

        // what the detail screen's download button calls
        DownloadService.startDownload(detail, "3", "小镇农场", "");
        assertEquals(PayActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // For a non-member, PayActivity comes from the detail activity itself, and no service
        // intent is recorded.
        assertNull(shadowOf(app).getNextStartedService());

        // a member whose membership lapsed after logging in: the server answers 132 and opens PayActivity
        server.setVipLevel("down_svc_free", 1);
        DownloadFlow.login("down_svc_free", "secret123");
        server.setVipLevel("down_svc_free", 0);
        shadowOf(app).clearNextStartedActivities();
        DownloadService.startDownload(detail, "3", "小镇农场", "");
        Intent[] pay = new Intent[1];
        // The assignment inside the lambda keeps the polled intent for the assertions below.
        flow.await("132", () -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(PayActivity.class.getName(), pay[0].getComponent().getClassName());
        flow.await("toast", () -> "下载次数不足，请充值更改会员组".equals(ShadowToast.getTextOfLatestToast()));

        // today's quota used up (133): only the message, no pay screen and no download
        server.setVipLevel("down_svc_free", 1);
        // Each of three other games is requested until granted, which uses up today's allowance
        // before game "3" is asked for.
        for (String game : new String[]{"1", "2", "4"}) { // three other games downloaded today
            boolean[] granted = {false};
            HttpEngine.getInstance().getGameDownInfo(game, new Result<>(() -> granted[0] = true));
            flow.await("quota", () -> granted[0]);
        }
        DownloadService.startDownload(detail, "3", "小镇农场", "");
        flow.await("133", () -> "今日下载次数不足,明日再来".equals(ShadowToast.getTextOfLatestToast()));
        // Under that answer nothing further happens: no activity is started, OkGo holds no task
        // for "3", and DbManager holds no download record.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(DownloadManager.getInstance().get("3"));
        assertTrue(DbManager.getInstance().queryAllDownInfo().isEmpty());
    }
}
