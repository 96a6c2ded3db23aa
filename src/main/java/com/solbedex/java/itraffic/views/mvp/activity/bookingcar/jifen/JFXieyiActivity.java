/*
 * Shows an explanatory screen from the jifenxieyi layout, sets its title in code, and closes
 * itself when the title bar's left button is clicked.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar.jifen;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class JFXieyiActivity extends BaseActivity {


  @InjectView(R.id.title_text)
  TextView topHeadTitile;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.jifenxieyi);
    ButterKnife.inject(this);
    // Must run after ButterKnife.inject, because topHeadTitile stays null until injection assigns
    // it.
    initView();
  }

  private void initView() {
    topHeadTitile.setText("积分使用说明");
  }

  @OnClick({R.id.ibtn_title_left}) public void goBack(View view) {
    finish();
  }
}
