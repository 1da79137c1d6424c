/*
 * Base activity that registers every screen with EventBus for its lifetime and routes received
 * Message events to dispatchMessage, which subclasses override. When the concrete class carries
 * UserCommonTitle, setContentView nests the screen's layout inside a shared layout with a centered
 * title and a back button; otherwise the layout is set directly. It also hands the global toast
 * helper the current activity and offers a transparent status bar.
 */
package com.xp.hsteam.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.xp.hsteam.R;
import com.xp.hsteam.annotation.UserCommonTitle;
import com.xp.hsteam.utils.ToastGlobal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus registration needs at least one @Subscribe method; onReceive below provides it,
        // so subclasses without their own subscribers can still register.
        EventBus.getDefault().register(this);
        ToastGlobal.getInstance().init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called again on resume with this activity, so the helper is given whichever activity
        // last came to the front.
        ToastGlobal.getInstance().init(this);
    }

    @Override
    public void setContentView(int layoutResID) {

        if(hasUserCommonTitle()) {
            super.setContentView(R.layout.base_content_with_title_layout);
            FrameLayout view_container = findViewById(R.id.view_container);
            getLayoutInflater().inflate(layoutResID, view_container, true);
            TextView textView = findViewById(R.id.center_title);
            // An empty title(), the default, leaves whatever title text the shared layout defines.
            if (!TextUtils.isEmpty(this.getTitleFromAnnotation())) {
                textView.setText(getTitleFromAnnotation());
            }

            findViewById(R.id.activity_back_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }else{
            super.setContentView(layoutResID);
        }
    }



    /**
     * Has no effect on activities without UserCommonTitle, since only they get the shared title
     * layout.
     */
    protected void setCommentTitle(String title) {
        if (hasUserCommonTitle()){
            TextView textView = findViewById(R.id.center_title);
            textView.setText(title);
        }
    }

    private boolean hasUserCommonTitle(){
        // getClass() is the runtime subclass and UserCommonTitle is not @Inherited, so the
        // annotation must sit on the concrete activity, not on a parent class.
        UserCommonTitle annotation = this.getClass().getAnnotation(UserCommonTitle.class);
        return annotation!=null;
    }

    /**
     * Only called after hasUserCommonTitle returned true; otherwise annotation would be null here.
     */
    private String getTitleFromAnnotation(){
        UserCommonTitle annotation = this.getClass().getAnnotation(UserCommonTitle.class);
        return annotation.title();
    }



    public void dispatchMessage(Message message){

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(Message message) {
        dispatchMessage(message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    /**
     * 设置透明电量条
     */
    public void makeStatusBarTransparent() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { //19以上版本状态栏透明
            return;
        } else {
            Window window = getWindow();
            // On 5.0 and later the translucent flag is replaced by having the window draw the bar
            // background in transparent, with layout flags that let content extend under the
            // status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 5.0及以上
                window.clearFlags(WindowManager.LayoutParams
                        .FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams
                        .FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                View decorView = window.getDecorView();
                int option = decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                //4.4 全透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }
}
