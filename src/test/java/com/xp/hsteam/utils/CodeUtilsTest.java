package com.xp.hsteam.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image captcha that LoginActivity and RegisterActivity check before sending a request. */
@RunWith(RobolectricTestRunner.class)
public class CodeUtilsTest {

    /** The check as both activities write it. */
    private static boolean accepted(String input) {
        return CodeUtils.getInstance().getCode().equalsIgnoreCase(input);
    }

    @Test
    public void drawnCodeMatchesIgnoringCaseAndWrongOnesAreRefused() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 240, 90);
        Bitmap bitmap = CodeUtils.getInstance().createBitmap(view);
        assertEquals(240, bitmap.getWidth());
        assertEquals(90, bitmap.getHeight());

        String code = CodeUtils.getInstance().getCode();
        assertEquals(4, code.length());
        assertTrue(accepted(code.toUpperCase()));
        assertTrue(accepted(code.toLowerCase()));

        char last = code.charAt(3);
        assertFalse(accepted(code.substring(0, 3) + (last == '2' ? '3' : '2')));
        assertFalse(accepted(code.substring(0, 3)));
        assertFalse(accepted(""));

        // Tapping the image draws a new code; the old one no longer passes.
        CodeUtils.getInstance().createBitmap(view);
        assertFalse(accepted(code));
    }
}
