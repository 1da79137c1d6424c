package com.xp.hsteam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.activity.tab.TabManager;
import com.xp.hsteam.bean.LoginInfo;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.HttpResult;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/** What the tests share: waiting for network results, a signed-in user on the stand-in, the tab fragments, input dialogs. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper, where network results arrive, until the condition holds (15 s at most). */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // Waits 15 s in total. Each round idles the main looper and then sleeps 20 ms so OkHttp
        // threads can post their results.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            // The failure message includes the latest toast, which shows an error the app reported
            // while waiting.
            assertTrue("timed out: " + what + ", last toast: " + ShadowToast.getTextOfLatestToast(),
                    System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Registers the user on the stand-in and logs in through HttpEngine as the login screen does; the token is saved. */
    public static void login(StandInServer server, String phone) throws Exception {
        server.addUser(phone, "secret123");
        // An array lets the anonymous class set the flag. fails returns false, so a failed login
        // shows its toast and waitFor times out.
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
        waitFor("login", () -> done[0]);
    }

    /** TabManager keeps one set of tab fragments per process: release them from a MainActivity an earlier test left open. */
    public static void releaseTabFragments() {
        for (Fragment f : TabManager.getInstance().getFragments()) {
            // Fragments still attached to an older activity are removed now, not queued, so a new
            // MainActivity can add them again.
            if (f.getFragmentManager() != null) {
                f.getFragmentManager().beginTransaction().remove(f).commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * FileProvider keeps the folders it maps for the whole process, while Robolectric gives every test a new
     * external folder: a test that hands a file to the installer forgets the folders of earlier tests first.
     */
    public static void forgetFileProviderRoots() throws Exception {
        // Reads FileProvider's private static cache by reflection. This stops working if the
        // library renames the field.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the main screen as the app does after login, first releasing the tab fragments an earlier one holds. */
    public static ActivityController<MainActivity> startMain() {
        releaseTabFragments();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The main screen's tab fragment of the given type. */
    public static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first fragment of that type wins.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static EditText findEditText(View view) {
        // Depth-first search that returns the first EditText found, or null.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the latest input dialog and taps its "确定" (the update notice may show over it). */
    public static void answerDialog(String text) {
        AlertDialog dialog = null;
        // Keeps the last AlertDialog in show order and skips other Dialog types. If none was
        // shown, the next line throws NullPointerException.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) dialog = (AlertDialog) shown;
        }
        findEditText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Lays the list out on a 1080 x 1920 screen and returns the row at that position. */
    public static View row(RecyclerView list, int position) {
        // Exact 1080 x 1920 specs force rows to be laid out. A position off screen has no holder,
        // so the lookup fails with NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The paths that the server from serveOnly has answered. */
    public static final List<String> answered = new CopyOnWriteArrayList<>();

    /**
     * Stops the stand-in and answers on its port in its place: each path in bodies with that JSON, every other
     * path with 404. The caller stops the returned server and starts the stand-in again.
     */
    public static HttpServer serveOnly(StandInServer server, Map<String, String> bodies) throws IOException {
        server.stop();
        answered.clear();
        // Uses the same port so requests the app sends to the server's port reach this one
        // unchanged.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", server.port()), 0);
        http.createContext("/", exchange -> {
            String body = bodies.get(exchange.getRequestURI().getPath());
            // Unknown paths get a 404 with a JSON body carrying a code and msg.
            byte[] bytes = (body == null ? "{\"code\":404,\"msg\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // The path is recorded only after the body is written, so a wait on answered sees a
            // finished response.
            answered.add(exchange.getRequestURI().getPath());
        });
        http.start();
        return http;
    }
}
