/*
 * Runs the app once outside a device. main starts the StandInServer and prints its base URL, then
 * has JUnit run the nested Host class under Robolectric. Host builds LoginActivity, draws its
 * window into a PNG and prints the texts that are visible on screen. main then turns JUnit's
 * Result into the process exit status.
 */
package com.xp.hsteam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xp.hsteam.activity.account.LoginActivity;
import com.xp.hsteam.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here, where Robolectric is its host (no test: README's start command runs it).
 * Starts the API server stand-in, runs App and the launcher activity pointed at it, saves a
 * screenshot under target/ and prints the texts on screen, then ends.
 */
public class StartApp {

    public static void main(String[] args) {
        // The server is started in main, before JUnit runs Host, so it is already up when the
        // activity is built inside the Robolectric run.
        System.out.println("server stand-in: " + StandInServer.start().baseUrl());
        // runClasses runs Host under its own RunWith runner, and any failures are collected into
        // the Result rather than thrown here.
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when every test in Host passed and 1 otherwise; System.exit
        // also ends the JVM while other threads are still alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes Robolectric really render views, so decor.draw produces real
     * pixels for the screenshot.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {
        @Test
        public void start() throws Exception {
            Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Runs the main-looper tasks posted during setup, so the drawn frame reflects them.
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // A relative path, resolved against the working directory; the target directory must
            // already exist or FileOutputStream throws.
            File file = new File("target/start-screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The quality value 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + activity.getClass().getName() + ", screenshot: " + file.getAbsolutePath());
            printTexts(decor);
        }

        /**
         * Walks the tree depth-first in child order and prints each shown TextView, EditText and
         * Button included, while recursing into groups and skipping other views.
         */
        private static void printTexts(View view) {
            if (view instanceof TextView && view.isShown()) {
                TextView text = (TextView) view;
                // A field with empty text prints its hint instead, and nothing is printed when
                // both are empty.
                CharSequence shown = TextUtils.isEmpty(text.getText()) ? text.getHint() : text.getText();
                if (!TextUtils.isEmpty(shown)) {
                    System.out.println("  " + shown);
                }
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
