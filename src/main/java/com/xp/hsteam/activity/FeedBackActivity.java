/*
 * Shows a single text box for user feedback. The submit button posts the trimmed text as the
 * detail field to the feedback endpoint and closes the screen once the reply reports code 200. The
 * back image just closes the screen.
 */
package com.xp.hsteam.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xp.hsteam.app.Config;
import com.xp.hsteam.R;
import com.xp.hsteam.utils.OkHttpUtils;
import com.xp.hsteam.utils.T;

import java.util.HashMap;
import java.util.Map;

public class FeedBackActivity extends AppCompatActivity {
    @BindView(R.id.setting_info_et_1)
    EditText settingInfoEt1;

    String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The light status bar flag only exists from API 23, so older devices keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_feed_back);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.activity_back_img, R.id.feed_back_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_back_img:
                finish();
                break;
            case R.id.feed_back_bt:
                // Text shorter than six characters after trimming is rejected with a toast and no
                // request is sent. For example, "  hi there " trims to 8 characters and is
                // submitted, while "  abc " trims to 3 and is not.
                if (settingInfoEt1.getText().toString().trim().length() < 6) {

                    T.showShort(this,"反馈内容太少");

                    return;

                }
                feedback();
                break;

        }

    }
    private void feedback() {

        Map<String, String> map = new HashMap<>();

        map.put("detail", settingInfoEt1.getText().toString().trim());


        OkHttpUtils.getInstance().dopostToken(Config.base_url + "/api/user/feedback/submit", map, new OkHttpUtils.MyOkListiner() {

            @Override
            public void onSuccess(String Json) {

                Log.i("feedback-----", Config.base_url + "/api/user/feedback/submit" + "json" + Json);

                // Success is judged by a plain substring match on the raw reply. It only matches
                // when the reply contains exactly "code":200 with no space after the colon.
                if (Json.contains("\"code\":200")) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            T.showShort(getApplicationContext(),"反馈成功！");
                        }
                    });

                    finish();

                } else {
                    T.showShort(getApplicationContext(), "反馈失败！");
                }



            }

            @Override
            public void onError(String msg) {
                T.showShort(getApplicationContext(), "反馈失败！");
            }

        });


    }
}
