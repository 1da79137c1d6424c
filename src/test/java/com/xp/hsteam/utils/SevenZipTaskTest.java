package com.xp.hsteam.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xp.hsteam.download.util.FileUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The unzip that the download tab runs on a finished game package (DownloadAdapter, Progress.FINISH). */
@RunWith(RobolectricTestRunner.class)
public class SevenZipTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The bytes include non-ASCII characters, so the check also shows that the entry is copied
     * byte for byte.
     */
    private final byte[] apk = "PK-apk-bytes-\u6e38\u620f".getBytes();

    private File zip(String name, String... entries) throws Exception {
        // TemporaryFolder refuses to create a folder that already exists, so each test can build
        // only one archive.
        File dir = tmp.newFolder("packages", "apkdown");
        File file = new File(dir, name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(apk);
                out.closeEntry();
            }
        }
        return file;
    }

    private Object[] run(File zip) throws Exception {
        Object[] result = new Object[2];
        new SevenZipTask((ok, dir) -> {
            result[0] = ok;
            result[1] = dir;
        }).execute(zip.getPath()).get();
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void extractsPackageBesideArchiveAndSkipsEntriesOutsideIt() throws Exception {
        // Relative to apkdown, the second entry resolves to packages/outside.apk, one level above
        // the archive's folder.
        File zip = zip("game.zip", "game/game.apk", "game/../../outside.apk");
        Object[] result = run(zip);

        assertEquals(true, result[0]);
        // The result folder is the archive path without ".zip", for example apkdown/game.zip gives
        // apkdown/game.
        assertEquals(zip.getPath().replace(".zip", ""), result[1]);
        // the package's files land beside the archive, where the download list looks for the apk
        assertArrayEquals(apk, Files.readAllBytes(new File(zip.getParentFile(), "game/game.apk").toPath()));
        assertEquals(Arrays.asList(new File(zip.getParentFile(), "game/game.apk").getPath()),
                FileUtil.findApkFromPath(zip.getParent()));
        // an entry pointing outside the folder is skipped
        assertFalse(new File(zip.getParentFile().getParentFile(), "outside.apk").exists());
    }
}
