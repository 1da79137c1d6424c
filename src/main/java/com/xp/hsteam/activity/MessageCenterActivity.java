/*
 * Shows a single message passed in by intent: the "title" extra becomes the common title and the
 * "content" extra fills the text view.
 */
package com.xp.hsteam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xp.hsteam.R;
import com.xp.hsteam.annotation.UserCommonTitle;
import com.xp.hsteam.base.BaseActivity;

@UserCommonTitle(title = "消息中心")
public class MessageCenterActivity extends BaseActivity {

    @BindView(R.id.content_tv)
    TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        setCommentTitle(title);

        String content = intent.getStringExtra("content");
        if (!TextUtils.isEmpty(content)) {
            // Each "<-->" marker becomes a line break; empty or absent content leaves the view's
            // layout text in place.
            content = content.replace("<-->", "\n");
            textView.setText(content);
        }
    }
}
