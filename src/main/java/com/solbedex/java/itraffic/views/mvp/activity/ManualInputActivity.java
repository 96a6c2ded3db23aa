/*
 * Lets the user type an address, or tap a row of the list, and hands that address back to the
 * starting activity. It returns it as the "address" extra with RESULT_OK and then finishes.
 * onCreate injects the views, then initView prefills the input from the extras and installs a
 * watcher that swaps the search and delete icons as the text changes. initData then adds a footer
 * and the row-tap handler. The prefill, the watcher and onDelete all show the search icon for
 * empty input and the delete icon otherwise.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.adapter.ManualInputAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class ManualInputActivity extends BaseActivity {
    @InjectView(R.id.iv_manual_input_back) ImageView ivManualInputBack;
    @InjectView(R.id.et_manual_input) EditText etManualInput;
    @InjectView(R.id.iv_manual_input_search) ImageView ivManualInputSearch;
    @InjectView(R.id.iv_manual_input_delete) ImageView ivManualInputDelete;
    @InjectView(R.id.confirm) TextView confirm;
    @InjectView(R.id.listview) ListView listview;

    private ManualInputAdapter manualInputAdapter;
    private int count;
    private String address;
    private String city = "北京";
    private String nowAddress = "";
    private String name;
    private static String TAG = ManualInputActivity.class.getSimpleName();
    /**
     * Extras replace the default city and the empty nowAddress.
     */
    private void initView() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null){
            city = bundle.getString("city");
            nowAddress = bundle.getString("address");
        }
        // The watcher is added only after this prefill, so setText here does not fire it. That is
        // why the icons are switched by hand first.
        if (!"".equals(nowAddress)){
            ivManualInputSearch.setVisibility(View.GONE);
            ivManualInputDelete.setVisibility(View.VISIBLE);
            etManualInput.setText(nowAddress);
        }
        etManualInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Assumes non-empty text, then reverts for empty text: clearing to length 0 shows
                // search and hides delete again. For non-empty text, a null city (extras passed
                // without a city) shows a long toast asking the user to check the network
                // connection, on every edit.
                ivManualInputSearch.setVisibility(View.GONE);
                ivManualInputDelete.setVisibility(View.VISIBLE);
                if (sequence.length() <= 0) {
                    ivManualInputSearch.setVisibility(View.VISIBLE);
                    ivManualInputDelete.setVisibility(View.GONE);
                } else if (city == null) {
                    Toast.makeText(getApplicationContext(), "请检查网络是否连接", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void initData() {
        // The footer is inflated with no parent and added to the list. As a footer it always sits
        // after all data rows, which the click handler below depends on.
        View footer = LayoutInflater.from(this).inflate(R.layout.activity_manual_input_listview_footer, null);
        listview.addFooterView(footer);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 最后一项是页脚，不处理
                if (i != adapterView.getCount() - 1) {
                    // Example: with three address rows plus the footer, getCount() is 4, so taps
                    // at positions 0 to 2 reach here and position 3 is skipped. The row's name
                    // text is trimmed and returned the same way onConfirm returns typed input.
                    TextView item = (TextView) view.findViewById(R.id.tv_manual_input_item_name);
                    Bundle bundle = new Bundle();
                    bundle.putString("address", item.getText().toString().trim());
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @OnClick(R.id.iv_manual_input_back) public void onBack() {
        finish();
    }

    /**
     * setText("") also fires the watcher's empty-text branch, which sets the same icon states as
     * the two lines after it.
     */
    @OnClick(R.id.iv_manual_input_delete) public void onDelete() {
        etManualInput.setText("");
        ivManualInputSearch.setVisibility(View.VISIBLE);
        ivManualInputDelete.setVisibility(View.GONE);
    }

    @OnClick(R.id.confirm) public void onConfirm() {
        // This is a local variable, separate from the address field. Input made only of spaces
        // trims to empty, so it gets the toast asking for an accident address instead of being
        // returned.
        String address = etManualInput.getText().toString().trim();
        if (address.equals("")) {
            Toast.makeText(this, "请输入事故地址", Toast.LENGTH_LONG).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("address", address);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection needs the layout to be set first, and both init methods read the injected
        // fields.
        setContentView(R.layout.activity_manual_input);
        ButterKnife.inject(this);
        initView();
        initData();
    }
}
