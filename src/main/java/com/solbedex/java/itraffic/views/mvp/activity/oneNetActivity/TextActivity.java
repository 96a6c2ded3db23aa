/*
 * Shows a fixed text page whose title and body string resource are chosen by the int "style"
 * extra.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class TextActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.text)
    TextView text;
    /**
     * Values 0, 1 and 2 choose road rescue, designated driving or Heze parking; any other value
     * leaves the title and body as the layout defines them.
     */
    int style = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attext);
        ButterKnife.inject(this);

        style = getIntent().getIntExtra("style",0);
        if(style==0){
            tvTitle.setText("道路救援");
            text.setText(R.string.dljy);
        }else if(style==1){
            tvTitle.setText("代驾服务");
            text.setText(R.string.djfw);
        }else if(style==2){
            tvTitle.setText("菏泽停车场");
            text.setText(R.string.hztc);
        }
    }
}
