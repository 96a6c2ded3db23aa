/*
 * Shows a user agreement screen with a fixed title and closes it on either the header back button
 * or the device back key. onCreate sets the layout, then bindView looks up the title and button.
 * initView must follow, since it uses both fields and registers this activity as the button's
 * click listener; any click routed to onClick finishes the screen.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class UserServiceAgreementActivity extends BaseActivity implements View.OnClickListener {

    private TextView titileText;
    private ImageButton back;

    public void bindView() {
        titileText = (TextView) findViewById(R.id.title_text);
        back = (ImageButton) findViewById(R.id.ibtn_title_left);
    }

    public void initView() {
        titileText.setText("用户协议");
        back.setOnClickListener(this);
    }

    /**
     * Back closes the screen; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_service_agreement);
        bindView();
        initView();
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
