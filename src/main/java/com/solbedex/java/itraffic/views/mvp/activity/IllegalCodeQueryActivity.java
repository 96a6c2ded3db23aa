/*
 * A search form for illegal codes or behaviours. Trimmed input that is not empty opens
 * IllegalCodeListActivity with the text under the "searchString" extra; empty input only shows a
 * toast. The back button and the back key both finish the screen.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class IllegalCodeQueryActivity extends BaseActivity implements View.OnClickListener {
    private TextView title;
    private ImageButton btnBack;
    private EditText etIllegalSearch;
    private Button btnIllegalSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_code_query);
        initView();
    }

    private void initView() {
        title = (TextView) findViewById(R.id.title_text);
        etIllegalSearch = (EditText) findViewById(R.id.et_illegal_search);
        btnIllegalSearch = (Button) findViewById(R.id.btn_illegal_search);
        title.setText("违法代码查询");
        btnBack = (ImageButton) findViewById(R.id.ibtn_title_left);
        btnBack.setOnClickListener(this);
        btnIllegalSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty.
                String searchString = etIllegalSearch.getText().toString().trim();
                if (searchString.length() > 0) {
                    doSearch(searchString);
                } else {
                    Toast.makeText(getApplicationContext(), "请输入违法代码或行为", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The extra key "searchString" must match the key that IllegalCodeListActivity reads in
     * initView. This screen stays open underneath, so a new search can follow.
     */
    public void doSearch(String searchString){
        Intent intent = new Intent(getApplicationContext(), IllegalCodeListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("searchString", searchString);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The screen is finished, and the key event still goes on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
