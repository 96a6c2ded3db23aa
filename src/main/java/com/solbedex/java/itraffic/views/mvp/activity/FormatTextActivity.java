package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * Shows an HTML-formatted body under a title, both passed as the "content" and "title" extras.
 */
public class FormatTextActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tv_format_content)
    TextView tvFormatContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_format_text);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        String title = intent.getStringExtra("title");
        // Both extras are required. A null or empty one closes the screen with a toast, and the
        // return keeps the views untouched after finish.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(title)) {
            ToastUtils.ToastOnThread(this, "no param");
            finish();
            return;
        }
        tvTitle.setText(title);
        // The content is parsed as HTML, so literal < or & must arrive escaped.
        tvFormatContent.setText(Html.fromHtml(content));
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }
}
