/*
 * Screen offering the two online courses. It sets the title and hides one of the two buttons
 * according to the "types" intent extra. A tap on either button opens StartActicity with a "style"
 * extra of "0" or "1". The activity then finishes, so Back from the course skips this screen.
 * onCreate must inflate the layout and inject the views before initView touches them.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

/**
 * 线上学习
 */
public class OnlineMainActicity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView topHeadTitile ;

    @InjectView(R.id.manfen)
    Button manfen;

    @InjectView(R.id.shenyan)
    Button shenyan;

    private String userid;
    private String istype = "0";

    private String types;

    private CustomProgress progressDialog;

    /**
     * Needs the injected views, so it runs from onCreate after ButterKnife.inject; called earlier,
     * the view fields would still be null.
     */
    private void initView() {
        topHeadTitile.setText("交通安全教育");
        types = getIntent().getStringExtra("types");
        // "threedays" keeps only manfen and "threeours" only shenyan. HelpActivity is also started
        // without "types" (from the 在线学习 entries), and then both courses stay offered.
        if ("threedays".equals(types))
            shenyan.setVisibility(View.GONE);
        else if ("threeours".equals(types)) manfen.setVisibility(View.GONE);
        manfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is set before it goes into the intent, so istype always holds the last
                // chosen course: "0" for the manfen button here and "1" for shenyan below.
                istype = "0";
                Intent intent = new Intent(OnlineMainActicity.this, StartActicity.class);
                intent.putExtra("style", istype);
                startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack, so
                // returning from StartActicity goes to whatever launched this one.
                finish();
            }
        });
        shenyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                istype = "1";
                Intent intent = new Intent(OnlineMainActicity.this, StartActicity.class);
                intent.putExtra("style", istype);
                startActivity(intent);
                finish();

            }
        });
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view){
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onlinemain);
        // inject must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.inject(this);
        userid = PreferencesUtils.getString(this, "username");
        initView();
    }


    @Override
    public void progressDialogHide() {
        // Valid only after progressDialogShow has run at least once; before that progressDialog is
        // null and dismiss would throw.
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
