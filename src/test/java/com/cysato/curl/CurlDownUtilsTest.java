package com.cysato.curl;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The native download-lib (src/main/cpp) through CurlDownUtils, called as AppversionDialog calls it:
 * loadUrl(prepareLoader(progress), url, dir, name) on its own thread, against a local HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
public class CurlDownUtilsTest {

    /**
     * 1 MiB of bytes from a fixed seed. The content is the same every run, and random data exposes
     * any dropped or reordered chunk.
     */
    private static final byte[] APK = new byte[1 << 20];

    static {
        new Random(7).nextBytes(APK);
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private String url;
    private String dir;

    /** Records what the native side reports. */
    static class Recorder extends DownProgress {
        /**
         * These fields are volatile because the reports may arrive on another thread than the
         * assertions.
         */
        volatile String headerSize, successPath;
        volatile long bytes;
        volatile int errorCode;

        @Override
        public void onHeaderSize(String size) {
            // super is called so DownProgress's own handling still runs.
            super.onHeaderSize(size);
            headerSize = size;
        }

        @Override
        public void onProgress(long pro) {
            super.onProgress(pro);
            bytes = pro;
        }

        @Override
        public void onSuccess(String path) {
            successPath = path;
        }

        @Override
        public void onError(int erroCode) {
            errorCode = erroCode;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", ex -> {
            // Content-Length is the exact size, and the header size check expects it as a decimal
            // string.
            ex.sendResponseHeaders(200, APK.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(APK);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        dir = tmp.getRoot().getAbsolutePath();
        // init before each test and cleanUP after give each test its own native setup.
        CurlDownUtils.init();
    }

    @After
    public void tearDown() {
        // The error listener is process-wide, so it is cleared to keep one test's lambda from
        // seeing another test's errors.
        StaticsManager.getInstance().setOnErrorListener(null);
        CurlDownUtils.cleanUP();
        server.stop(0);
    }

    @Test
    public void downloadsFileByteForByte() throws Exception {
        Recorder progress = new Recorder();
        int code = CurlDownUtils.loadUrl(CurlDownUtils.prepareLoader(progress), url, dir, "1.apk");

        assertEquals(0, code);
        assertEquals(String.valueOf(APK.length), progress.headerSize);
        assertEquals(APK.length, progress.bytes);
        // The reported path is dir + "/" + name, so dir must not end with a slash.
        assertEquals(dir + "/1.apk", progress.successPath);
        assertArrayEquals(APK, Files.readAllBytes(new File(dir, "1.apk").toPath()));
    }

    @Test
    public void refusedConnectionReachesErrorListener() throws Exception {
        int port;
        // Binds a free port and closes it at once, so connecting to it is refused. Another process
        // could take the port in between.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        String refused = "http://127.0.0.1:" + port + "/app.apk";
        String[] reported = new String[3];
        StaticsManager.getInstance().setOnErrorListener((fileUrl, path, code) -> {
            reported[0] = fileUrl;
            reported[1] = path;
            reported[2] = String.valueOf(code);
        });
        Recorder progress = new Recorder();

        int code = CurlDownUtils.loadUrl(CurlDownUtils.prepareLoader(progress), refused, dir, "2.apk");

        assertEquals(CurlError.CURLE_COULDNT_CONNECT.getCode(), code);
        // 7 is curl's code for a failed connect, the same value checked through CurlError above.
        assertEquals(7, progress.errorCode);
        assertArrayEquals(new String[]{refused, dir + "/2.apk", "7"}, reported);
        assertNull(progress.successPath);
    }
}
