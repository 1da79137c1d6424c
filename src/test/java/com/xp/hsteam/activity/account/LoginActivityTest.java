/*
 * Drives the launcher's login screen end to end under Robolectric, against the server this class
 * starts for each test. logIn builds the launcher, fills user, password and captcha, and clicks
 * login. The server answers off the main thread, so each test polls with waitFor instead of
 * asserting at once. Success starts MainActivity, finishes the form and saves "flag_is_login".
 * Failure leaves the form open and the flag false.
 */
package com.xp.hsteam.activity.account;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.next.easynavigation.view.EasyNavigationBar;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.download.fragment.DownloadingFragment;
import com.xp.hsteam.fragment.HomeFragmentNew;
import com.xp.hsteam.fragment.community.CommunityTabFragment;
import com.xp.hsteam.fragment.mine.MineFragment;
import com.xp.hsteam.fragment.rank.RankTabContent;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.CodeUtils;
import com.xp.hsteam.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start: the launcher's login form, then the main screen with its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * JUnit makes a new instance for each test method, so start() runs before every test, and
     * users added with addUser exist only for that test.
     */
    private final StandInServer server = StandInServer.start();

    /** The login form as the launcher shows it, filled in and sent. */
    private static LoginActivity logIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the work the activity posted during setup before the fields are typed into.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.login_username_et)).setText(user);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        ((EditText) login.findViewById(R.id.login_message_code_et)).setText(CodeUtils.getInstance().getCode().toLowerCase());
        // The click sends the login; its answer arrives later, so callers wait on its effects.
        login.findViewById(R.id.login_login_bt).performClick();
        return login;
    }

    @Test
    public void registeredUserLogsInThroughFormAndMainOpensWithFiveTabs() throws Exception {
        server.addUser("start_user", "secret123");
        LoginActivity login = logIn("start_user", "secret123");
        Intent[] started = new Intent[1];
        // The one-element array keeps the intent the lambda pulled. getNextStartedActivity removes
        // the intent from the queue, so calling it again would not return the same one.
        waitFor("main started", () -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The saved flag is what sends the second launch, further down, straight to the main
        // screen.
        assertTrue(SharedPreferencesUtil.getBool("flag_is_login", false));

        // Tab fragments are shared across the process, so they are released before MainActivity
        // builds its own; the fragment check below then sees this activity's tabs.
        AppTestSupport.releaseTabFragments();
        // Built from the exact intent the login started, so any extras it set arrive as in the
        // app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EasyNavigationBar bar = main.findViewById(R.id.navigationBar);
        assertEquals(5, bar.getmViewPager().getAdapter().getCount());
        List<Class<?>> tabs = new ArrayList<>();
        // containsAll is used, so extra fragments or a different order still pass; only the five
        // tab classes must be present.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tabs.add(fragment.getClass());
        }
        assertTrue(tabs.toString(), tabs.containsAll(Arrays.asList(HomeFragmentNew.class, DownloadingFragment.class,
                CommunityTabFragment.class, RankTabContent.class, MineFragment.class)));

        // a second start with the login saved goes straight to the main screen
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No waiting here: with the flag saved, the redirect happens during setup itself.
        Intent direct = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), direct.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void wrongPasswordAndUnknownAccountShowTheServersReasonAndTheFormStays() throws Exception {
        server.addUser("login_wrong", "secret123");
        // A false flag keeps the launcher on its form instead of redirecting.
        SharedPreferencesUtil.putBool("flag_is_login", false);
        LoginActivity wrong = logIn("login_wrong", "secret999");
        // Only the latest toast is checked, so this wait must succeed before the next login can
        // replace the toast. The label names the HTTP status the server answers with.
        waitFor("401", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        LoginActivity unknown = logIn("login_nobody", "secret123");
        waitFor("404", () -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Neither form started an activity, finished, or set the login flag.
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertFalse(wrong.isFinishing() || unknown.isFinishing());
        assertFalse(SharedPreferencesUtil.getBool("flag_is_login", false));
    }
}
