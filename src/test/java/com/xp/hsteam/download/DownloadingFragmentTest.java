/*
 * Downloads game 4 to completion as a VIP user and then works the main screen's download tab. The
 * test checks how the row lists the finished package, that its open button unpacks the zip and
 * sends the apk to the installer through a content URI, and that its delete button removes the
 * OkGo task, the DbManager record and the game's folder. The real DownloadService runs against
 * StandInServer, and tearDown destroys it after the test.
 */
package com.xp.hsteam.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.xp.hsteam.AppTestSupport;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.dao.DbManager;
import com.xp.hsteam.download.fragment.DownloadingFragment;
import com.xp.hsteam.standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The download tab lists a finished game package, installs the apk it unzips, and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadingFragmentTest {

    private final StandInServer server = StandInServer.start();
    private final DownloadFlow flow = new DownloadFlow();

    @After
    public void tearDown() {
        flow.destroyService();
    }

    @Test
    public void finishedZipIsListedInstalledAndDeleted() throws Exception {
        server.addUser("down_tab_vip", "secret123");
        server.setVipLevel("down_tab_vip", 1);
        DownloadFlow.login("down_tab_vip", "secret123");
        MainActivity main = AppTestSupport.startMain().get();
        DownloadService.startDownload(main, "4", "雾港谜案", "");
        flow.await("downloaded", () -> DownloadManager.getInstance().get("4") != null
                && DownloadManager.getInstance().get("4").status == Progress.FINISH);
        // The path is kept now because the delete step later removes the record it comes from.
        String path = DownloadManager.getInstance().get("4").filePath;

        // the "下载" tab; the main screen refreshes it every 1.5 s
        DownloadingFragment tab = AppTestSupport.tab(main, DownloadingFragment.class);
        RecyclerView rv = tab.getView().findViewById(R.id.rv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        flow.await("listed", () -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("雾港谜案", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("打开", ((TextView) row.findViewById(R.id.bt_action)).getText().toString());
        String size = ((TextView) row.findViewById(R.id.tv_size)).getText().toString();
        // The size reads as "done/total", so a finished package shows two equal halves. The text
        // is also the failure message.
        assertTrue(size, size.contains("/") && size.split("/")[0].equals(size.split("/")[1]));

        // open: the .zip is unpacked beside it and its apk goes to the installer through the FileProvider
        AppTestSupport.forgetFileProviderRoots();
        row.findViewById(R.id.bt_action).performClick();
        Intent[] install = new Intent[1];
        // getNextStartedActivity consumes each intent it returns, so the loop skips any started
        // intent that is not ACTION_VIEW and keeps the matching one in install[0].
        flow.await("installer", () -> (install[0] = shadowOf(main).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme());
        assertEquals("com.xp.hsteam.fileprovider", install[0].getData().getAuthority());
        // The content URI path ends in the id folder, a game4 subfolder and the apk, which places
        // the unpacked apk beside the package.
        assertTrue(install[0].getData().getPath(), install[0].getData().getPath().endsWith("/4/game4/game4.apk"));
        // The apk exists on disk next to the zip, under the zip's parent folder.
        assertTrue(new File(new File(path).getParentFile(), "game4/game4.apk").isFile());

        // delete: record, task and folder go, and the row leaves the list
        assertEquals(View.VISIBLE, row.findViewById(R.id.bt_delete).getVisibility());
        row.findViewById(R.id.bt_delete).performClick();
        // Runs the main-looper work queued by the delete click before the effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(DownloadManager.getInstance().get("4"));
        assertNull(DbManager.getInstance().getInfoById("4"));
        // The package's parent folder, the one named by the id, is gone, and with it the unpacked
        // apk.
        assertFalse(new File(path).getParentFile().exists());
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
