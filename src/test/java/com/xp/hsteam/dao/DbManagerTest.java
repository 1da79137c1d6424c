package com.xp.hsteam.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.xp.hsteam.bean.DownLocalInfo;
import com.xp.hsteam.bean.GameItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The local records behind the download tab (DownloadService, DownloadingFragment) and the home list cache. */
@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static DownLocalInfo info(long id, String name) {
        DownLocalInfo info = new DownLocalInfo();
        info.setId(id);
        info.setFileName(name);
        info.setIconName("icon" + id + ".png");
        info.setSuffix("apk");
        info.setPackageName("com.game" + id);
        return info;
    }

    @Test
    public void downloadRecordOutlivesTheInstanceAndIsRemovedById() {
        DbManager first = new DbManager();
        first.init(context);
        first.insetDownInfo(info(42, "old name"));
        first.insetDownInfo(info(42, "游戏42"));
        first.insetDownInfo(info(7, "游戏7"));

        DbManager second = new DbManager();
        second.init(context);
        assertEquals(2, second.queryAllDownInfo().size());
        DownLocalInfo kept = second.getInfoById("42");
        assertEquals(Long.valueOf(42), kept.getId());
        assertEquals("游戏42", kept.getFileName());
        assertEquals("icon42.png", kept.getIconName());

        second.removByid("42");
        assertNull(second.getInfoById("42"));
        List<DownLocalInfo> left = first.queryAllDownInfo();
        assertEquals(1, left.size());
        assertEquals(Long.valueOf(7), left.get(0).getId());
    }

    @Test
    public void gameCacheIsReplacedPerCategoryInOrder() {
        DbManager db = new DbManager();
        db.init(context);
        db.removeGameItemByCatetory(3);
        db.insertGameItemList(Arrays.asList(game(1, "a"), game(2, "b")));
        db.removeGameItemByCatetory(5);
        db.insertGameItemList(Arrays.asList(game(9, "c")));
        db.removeGameItemByCatetory(3);
        db.insertGameItemList(Arrays.asList(game(4, "d"), game(1, "a")));

        List<GameItem> three = db.queryAllGameItemByCaterory(3);
        assertEquals(2, three.size());
        assertEquals("d", three.get(0).getName());
        assertEquals(1, three.get(1).getId());
        assertEquals("c", db.queryAllGameItemByCaterory(5).get(0).getName());
    }

    private static GameItem game(int id, String name) {
        GameItem item = new GameItem();
        item.setId(id);
        item.setName(name);
        return item;
    }
}
