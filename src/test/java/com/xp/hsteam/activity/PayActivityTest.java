package com.xp.hsteam.activity;

import static com.xp.hsteam.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.app.UserData;
import com.xp.hsteam.standin.StandInServer;
import com.xp.hsteam.utils.SharedPreferencesUtil;
import com.xp.hsteam.utils.ToastGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The VIP packages from api/vip/package, then "pay" runs the Alipay auth, which fails here: nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private final StandInServer server = StandInServer.start();

    @Test
    public void packagesListedAndFailedAlipayAuthLeavesUserUnpaid() throws Exception {
        AppTestSupport.login(server, "pay_user");
        // Cleared so the final null check shows that this run created no order.
        SharedPreferencesUtil.remove("order_id");

        // a phone's height: the list sits in a ScrollView and lays out only the rows that fit
        RuntimeEnvironment.setQualifiers("+h800dp");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        RecyclerView list = pay.findViewById(R.id.pay_rv);
        // Waits for the adapter and three laid-out rows, which appear only after the answer
        // arrives.
        waitFor("packages", () -> list.getAdapter() != null && list.getChildCount() == 3);
        // the seed's three packages, in its order: price, days, daily quota of the package's level
        assertEquals("9.9", ((TextView) list.getChildAt(0).findViewById(R.id.item_pay_money)).getText().toString());
        assertEquals("180", ((TextView) list.getChildAt(1).findViewById(R.id.item_pay_days)).getText().toString());
        assertEquals("10个/每天", ((TextView) list.getChildAt(2).findViewById(R.id.item_pay_meitian)).getText().toString());

        // the screen behind (a BaseActivity) is where ToastGlobal shows its toasts
        ToastGlobal.getInstance().init(pay);
        pay.findViewById(R.id.pay_bt).performClick();
        // Runs the posted toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast());
        // Reset so the null check below sees only toasts that come after this point.
        ShadowToast.reset();

        // now the Alipay app "is installed", so choosing a package and paying runs the SDK's auth
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "AlipayLauncher";
        shadowOf(pay.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        list.getChildAt(2).performClick();
        pay.findViewById(R.id.pay_bt).performClick();
        // The auth answers off the main thread: 50 idles 20 ms apart give it about one second (50
        // × 20 ms) to answer and post back.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The failed auth shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());

        // the SDK answers 4001 (not installed or bad signature): no auth code, so no order and no
        // alipayqr page; the screen stays on the packages and the user stays non-VIP
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pay.isFinishing());
        assertNull(SharedPreferencesUtil.getString("order_id", null));
        assertNull(shadowOf(pay).getNextStartedActivity());
        // Level 0 means the user is still not a VIP.
        assertEquals(0, UserData.getInstance().getLevel_id());
    }
}
