package com.xp.hsteam.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.next.easynavigation.view.EasyNavigationBar;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.activity.MainActivityTest;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start job: the launcher's login form, then the main screen with its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final StandInServer server = StandInServer.start();

    @Test
    public void registeredUserLogsInThroughFormAndMainOpensWithFiveTabs() throws Exception {
        server.addUser("start_user", "secret123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) login.findViewById(R.id.login_username_et)).setText("start_user");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("secret123");
        ((EditText) login.findViewById(R.id.login_message_code_et)).setText(CodeUtils.getInstance().getCode().toLowerCase());
        login.findViewById(R.id.login_login_bt).performClick();

        Intent next = null;
        long end = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("MainActivity started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(SharedPreferencesUtil.getBool("flag_is_login", false));

        MainActivityTest.releaseTabFragments();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EasyNavigationBar bar = main.findViewById(R.id.navigationBar);
        assertEquals(5, bar.getmViewPager().getAdapter().getCount());
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            tabs.add(fragment.getClass());
        }
        assertTrue(tabs.toString(), tabs.containsAll(Arrays.asList(HomeFragmentNew.class, DownloadingFragment.class,
                CommunityTabFragment.class, RankTabContent.class, MineFragment.class)));

        // a second start with the login saved goes straight to the main screen
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent direct = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), direct.getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
