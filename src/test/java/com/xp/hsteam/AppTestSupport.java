package com.xp.hsteam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xp.hsteam.bean.LoginInfo;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.HttpResult;

import java.util.function.BooleanSupplier;

/** What the job tests share: waiting for network results, and a signed-in user on the stand-in. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper, where network results arrive, until the condition holds (15 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Registers the user on the stand-in and logs in through HttpEngine as the login screen does; the token is saved. */
    public static void login(StandInServer server, String phone) throws InterruptedException {
        server.addUser(phone, "secret123");
        boolean[] done = {false};
        HttpEngine.getInstance().login(phone, "secret123", new HttpResult<LoginInfo>() {
            @Override
            public void success(LoginInfo data) {
                done[0] = true;
            }

            @Override
            public boolean fails(int code, String msg) {
                return false;
            }
        });
        waitFor(() -> done[0]);
    }
}
