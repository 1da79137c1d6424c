/*
 * Checks what MainActivity does apart from its tabs. An order is submitted directly through
 * OkHttpUtils and its order_id saved in shared preferences. Main is then started, and the test
 * checks that BackPlayService was started. Next a 4006 Message is posted on EventBus and the test
 * waits for the failure toast. While registered, the test records the code of every Message posted
 * on the default bus.
 */
package com.xp.hsteam.activity;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;

import com.google.gson.JsonParser;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.app.Config;
import com.xp.hsteam.download.BackPlayService;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.OkHttpUtils;
import com.xp.hsteam.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The shell beyond its tabs: the background service and the 4006 payment poll. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final StandInServer server = StandInServer.start();
    /**
     * Codes of every Message that EventBus delivers to this instance between register and
     * unregister.
     */
    private final List<Integer> posted = new ArrayList<>();

    /**
     * EventBus calls this for each posted Message, including the 4006 that the test posts itself.
     */
    @Subscribe
    public void onMessage(Message msg) {
        posted.add(msg.what);
    }

    @Test
    public void startsPlayServiceAndPollsUnpaidOrderOn4006() throws Exception {
        AppTestSupport.login(server, "main_shell_user");
        // an order as PayActivity submits it after an Alipay auth; nobody pays it
        Map<String, String> order = new HashMap<>();
        order.put("vip_id", "1");
        order.put("pay_type", "alipay");
        order.put("code", "auth-code");
        // Either callback fills the slot, so the wait below also ends on an error reply.
        String[] reply = new String[1];
        OkHttpUtils.getInstance().dopostToken(Config.base_url + "/api/user/order/submit", order, new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(String json) {
                reply[0] = json;
            }

            @Override
            public void onError(String msg) {
                reply[0] = msg;
            }
        });
        waitFor("order", () -> reply[0] != null);
        // Takes data.order_id from the JSON reply; a reply without that field throws here, and the
        // test fails.
        SharedPreferencesUtil.putString("order_id", JsonParser.parseString(reply[0]).getAsJsonObject()
                .getAsJsonObject("data").get("order_id").getAsString());

        ActivityController<MainActivity> controller = AppTestSupport.startMain();
        // Reads the first service intent recorded by the application shadow during startMain's
        // lifecycle calls.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("onResume starts the play service", service);
        assertEquals(BackPlayService.class.getName(), service.getComponent().getClassName());

        // PayActivity's return posts 4006: the shell asks the server about the saved order, which is unpaid
        EventBus.getDefault().register(this);
        // Message.obtain takes a message from the pool; only what is set, which is 4006, matters
        // to the receiver.
        Message msg = Message.obtain();
        msg.what = 4006;
        EventBus.getDefault().post(msg);
        // The failure toast shows that the poll ran and the server reported the saved order as
        // unpaid.
        waitFor("poll", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Unregistered once the poll is answered; posted keeps only the codes that arrived until
        // then.
        EventBus.getDefault().unregister(this);
        assertTrue("no paid (4000) or success (4007) message", !posted.contains(4000) && !posted.contains(4007));

        // Tears main down so its service start and bus subscriptions don't carry into other tests.
        controller.pause().stop().destroy();
    }
}
