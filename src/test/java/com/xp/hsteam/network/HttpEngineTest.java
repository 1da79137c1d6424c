package com.xp.hsteam.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xp.hsteam.app.Config;
import com.xp.hsteam.bean.FeedBackBean;
import com.xp.hsteam.bean.GameDownloadInfo;
import com.xp.hsteam.bean.HomeData;
import com.xp.hsteam.bean.LoginInfo;
import com.xp.hsteam.bean.PageData;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.OkHttpUtils;
import com.xp.hsteam.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** HttpEngine and BaseObserver as the screens call them, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpEngineTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        new SharedPreferencesUtil().init(RuntimeEnvironment.getApplication(), "xp_hsteam");
        SharedPreferencesUtil.remove("token");
        SharedPreferencesUtil.putBool("flag_is_login", false);
    }

    /** What BaseObserver hands a screen's callback. */
    static class Result<T> extends HttpResult<T> {
        T data;
        int code;
        String msg;
        boolean succeeded;
        boolean completed;

        @Override
        public void success(T data) {
            this.data = data;
            succeeded = true;
        }

        @Override
        public boolean fails(int code, String msg) {
            this.code = code;
            this.msg = msg;
            return true;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            completed = true;
        }
    }

    /** Runs the main looper (where results arrive) until the call completes. */
    private static <T> Result<T> await(Result<T> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!result.completed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no result", result.completed);
        return result;
    }

    private static String phone() {
        return "u" + System.nanoTime();
    }

    @Test
    public void registerThenLoginSavesToken() throws Exception {
        String phone = phone();
        Result<LoginInfo> registered = new Result<>();
        HttpEngine.getInstance().register(phone, "secret1", "", registered);
        assertTrue(await(registered).succeeded);
        assertEquals(phone, registered.data.getPhone());
        assertEquals(0, registered.data.getLevel_id());
        String firstToken = SharedPreferencesUtil.getString("token", "");
        assertFalse(firstToken.isEmpty());
        assertTrue(SharedPreferencesUtil.getBool("flag_is_login", false));

        Result<LoginInfo> again = new Result<>();
        HttpEngine.getInstance().register(phone, "secret1", "", again);
        assertEquals(422, await(again).code);

        SharedPreferencesUtil.remove("token");
        SharedPreferencesUtil.putBool("flag_is_login", false);
        Result<LoginInfo> wrong = new Result<>();
        HttpEngine.getInstance().login(phone, "secret2", wrong);
        assertEquals(401, await(wrong).code);
        assertFalse(SharedPreferencesUtil.getBool("flag_is_login", false));

        Result<LoginInfo> login = new Result<>();
        HttpEngine.getInstance().login(phone, "secret1", login);
        assertTrue(await(login).succeeded);
        assertEquals(registered.data.getId(), login.data.getId());
        String token = SharedPreferencesUtil.getString("token", "");
        assertFalse(token.isEmpty());
        assertNotEquals(firstToken, token);
        assertTrue(SharedPreferencesUtil.getBool("flag_is_login", false));
    }

    @Test
    public void callNeedingTokenIsRefusedWithoutOneAndStoresPerUserWithIt() throws Exception {
        Result<PageData<FeedBackBean>> refused = new Result<>();
        HttpEngine.getInstance().getFeedBackList("1", refused);
        await(refused);
        assertFalse(refused.succeeded);
        assertEquals(401, refused.code);
        assertEquals("请先登录", refused.msg);

        String phone = phone();
        server.addUser(phone, "secret1");
        Result<LoginInfo> login = new Result<>();
        HttpEngine.getInstance().login(phone, "secret1", login);
        assertTrue(await(login).succeeded);

        // FeedBackActivity posts through OkHttpUtils with the saved token; the list then holds it.
        String[] reply = new String[1];
        CountDownLatch posted = new CountDownLatch(1);
        OkHttpUtils.getInstance().dopostToken(Config.base_url + "/api/user/feedback/submit",
                Collections.singletonMap("detail", "下载速度太慢了"), new OkHttpUtils.MyOkListiner() {
                    @Override
                    public void onSuccess(String json) {
                        reply[0] = json;
                        posted.countDown();
                    }

                    @Override
                    public void onError(String msg) {
                        reply[0] = msg;
                        posted.countDown();
                    }
                });
        assertTrue(posted.await(15, TimeUnit.SECONDS));
        assertTrue(reply[0], reply[0].contains("\"code\":200"));

        Result<PageData<FeedBackBean>> list = new Result<>();
        HttpEngine.getInstance().getFeedBackList("1", list);
        assertTrue(await(list).succeeded);
        assertEquals(1, list.data.count);
        assertEquals("下载速度太慢了", list.data.data.get(0).getDetail());
    }

    @Test
    public void gatesCardKeysAndVipDownloads() throws Exception {
        String phone = phone();
        server.addUser(phone, "secret1");
        Result<LoginInfo> login = new Result<>();
        HttpEngine.getInstance().login(phone, "secret1", login);
        assertTrue(await(login).succeeded);

        Result card = new Result();
        HttpEngine.getInstance().bindSecret("VIP-2024-0001", card);
        assertFalse(await(card).succeeded);

        Result<GameDownloadInfo> notVip = new Result<>();
        HttpEngine.getInstance().getGameDownInfo("1", notVip);
        assertEquals(132, await(notVip).code);

        server.setVipLevel(phone, 1); // VIP: 3 downloads a day
        Result<GameDownloadInfo> info = new Result<>();
        HttpEngine.getInstance().getGameDownInfo("2", info);
        assertTrue(await(info).succeeded);
        assertEquals("zip", info.data.getSurffix());
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(info.data.getUrl().get(0)).build()).execute()) {
            byte[] bytes = file.body().bytes();
            assertEquals(200, file.code());
            assertEquals('P', bytes[0]);
            assertEquals('K', bytes[1]);
        }
        for (String id : new String[]{"3", "4"}) {
            Result<GameDownloadInfo> more = new Result<>();
            HttpEngine.getInstance().getGameDownInfo(id, more);
            assertTrue(await(more).succeeded);
        }
        Result<GameDownloadInfo> overQuota = new Result<>();
        HttpEngine.getInstance().getGameDownInfo("5", overQuota);
        assertEquals(133, await(overQuota).code);
    }

    @Test
    public void unreachableServerReachesFailsWithConnectError() throws Exception {
        server.stop();
        try {
            Result<HomeData> home = new Result<>();
            HttpEngine.getInstance().getHomeInfo(home);
            await(home);
            assertFalse(home.succeeded);
            assertEquals("服务器连接错误", home.msg);
        } finally {
            StandInServer.start();
        }
    }
}
