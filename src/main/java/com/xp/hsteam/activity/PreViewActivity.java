/*
 * Shows a single image full screen with zoom support. launch passes the image URL as an intent
 * extra, onCreate loads it into a PhotoView with Glide, and a tap closes the screen.
 */
package com.xp.hsteam.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.xp.hsteam.R;

public class PreViewActivity extends AppCompatActivity {
    /**
     * 打开预览界面
     */
    public static void launch(Context context, String url) {
        // The URL travels under the "url" extra, the same key onCreate reads.
        Intent intent = new Intent(context, PreViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_view);
        PhotoView photoView = findViewById(R.id.photo_view);

        String url = getIntent().getStringExtra("url");
        // An empty or absent URL ends the activity.
        if (TextUtils.isEmpty(url)) {
            finish();
        }
        Glide.with(this).load(url).into(photoView);
        // Tapping the image closes the preview.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
