/*
 * Shows a ranking of up to ten vehicle plates for one violation category, chosen by the
 * "pageLabel" intent extra. onCreate binds the views first, then initPage sets the title and the
 * list of type codes and requests the first type, then initView adjusts the radio buttons. Both
 * the request by type and the request by date and type from the history screen pass a successful
 * result to setData, which writes the month and year header and fills the ten rows, tagging each
 * row with plate and id. Tapping a filled row opens IllegalVehicleDetailActivity. currentDataTime
 * holds the first loaded collection time and is sent to IllegalVehicleHistoryActivity, whose
 * returned month is reloaded for currentIllegalType.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.body.IllegalVehicleRequestBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalVehicle;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalVehicleRespond;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IllegalVehicleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag used by setData and the row click handlers.
     */
    private String tag = IllegalVehicleActivity.class.getSimpleName();

    /**
     * Values expected in the "pageLabel" extra; initPage and initView compare against these two,
     * and any other value makes no request.
     */
    public static final String PAGE_RUN_THE_RED_LIGHT = "PAGE_RUN_THE_RED_LIGHT";
    public static final String PAGE_ILLEGAL_PARK = "PAGE_ILLEGAL_PARK";

    //日期选择的请求码
    private final int REQUEST_CODE_HISTORY = 1000;

    //进度条
    private ProgressDialog progressDialog;

    private ImageButton btnBack;
    //头部显示数据： 违法类型
    private RadioGroup rgIllegalCodes;
    private RadioButton radioButton0;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    //头部显示数据：页面标题（违法车辆排行）
    private TextView textViewTitle;
    //头部显示数据： 查看历史
    private TextView textViewHistory;
    //日期显示：月
    TextView textViewMonth;
    //日期显示：年份
    TextView textViewYear;
    //当前数据的时间
    private long currentDataTime;

    //列表
    private RelativeLayout listLayout01;
    private RelativeLayout listLayout02;
    private RelativeLayout listLayout03;
    private RelativeLayout listLayout04;
    private RelativeLayout listLayout05;
    private RelativeLayout listLayout06;
    private RelativeLayout listLayout07;
    private RelativeLayout listLayout08;
    private RelativeLayout listLayout09;
    private RelativeLayout listLayout10;

    private TextView listTextView01;
    private TextView listTextView02;
    private TextView listTextView03;
    private TextView listTextView04;
    private TextView listTextView05;
    private TextView listTextView06;
    private TextView listTextView07;
    private TextView listTextView08;
    private TextView listTextView09;
    private TextView listTextView10;

    /**
     * Type codes sent to the server for each page; initPage loads the first entry on open, and
     * initView shows the entries as radio button text.
     */
    private final String[] pageIllegalParkTypes = new String[] { "10391&10392" };
    private final String[] pageRunTheRedLightTypes = new String[] { "16251"};

    //当前页面 的 数据类型的列表
    private String[] currentPageTypes;
    //当前页面 的 标题
    private String currentTitle;
    //当前页面的标签
    private String currentPage;

    // 当前展示的 违法类型
    private String currentIllegalType;

    // 十个子项的布局
    private RelativeLayout[] relativeLayouts;

    // 十个子项的文本显示
    private TextView[] textViews;

    /**
     * The call order matters: initPage writes to textViewTitle and initView reads
     * currentPageTypes, so bindView must run before both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illegal_vehicle);

        // May be null or unknown; then currentPageTypes stays null, nothing is requested and the
        // radio buttons keep their layout state.
        currentPage = getIntent().getStringExtra("pageLabel");

        bindView();
        initPage(currentPage);

        initView(currentPage);
    }

    /**
     * 根据页面标签，取出页面的标题，并加载数据类型，默认请求数据为第一个类型的数据
     * @param pageLabel
     */
    private void initPage(String pageLabel) {
        if (StringUtils.isEquals(pageLabel, PAGE_ILLEGAL_PARK)) {

             currentTitle = "违法停车车辆排行";
             currentPageTypes = pageIllegalParkTypes;
             currentIllegalType = currentPageTypes[0];
            // The request runs asynchronously, so its rows fill in only after onCreate has
            // returned.
            requestDataByType(pageIllegalParkTypes[0]);

        } else if (StringUtils.isEquals(pageLabel, PAGE_RUN_THE_RED_LIGHT)) {

             currentTitle = "闯红灯违法车辆排行";
             currentPageTypes = pageRunTheRedLightTypes;
             currentIllegalType = currentPageTypes[0];
            requestDataByType(pageRunTheRedLightTypes[0]);

        }

        // Runs for both pages; with an unknown label currentTitle is still null here.
        textViewTitle.setText(currentTitle);
    }

    /**
     * 通过 类型 日期两种参数来 请求违法车辆排行信息
     * @param date 日期
     * @param illegalType 违法类型
     */
    private void requestByDateAndType(long date, String illegalType) {

        // Offline, the method returns before the progress dialog appears, so no message is shown
        // and the current rows stay as they are.
        if (!NetUtils.isNetworkAvailiable(this)) {
            return;
        }

        //显示进度条
        progressDialogShow();

        // Uses the cloud API, not the one used by requestDataByType; both deliver an
        // IllegalVehicleRespond to setData. The network call runs on the io scheduler and the
        // callbacks run on the main thread, where views can be touched. After 8 seconds with no
        // reply the timeout ends the stream through onError.
        ApiFactory.getiTrafficCloudApi().queryIllegalVehicleHistryInfo(
            new IllegalVehicleRequestBody(illegalType, date))
                        .subscribeOn(Schedulers.io())
                        .timeout(8, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<IllegalVehicleRespond>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {

                //隐藏进度条
                progressDialogHide();

                // getMessage may be null, so String.valueOf turns it into the text "null" for the
                // log.
                Log.e("", String.valueOf(e.getMessage()));
                Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！", Toast
                    .LENGTH_SHORT).show();
            }

            @Override
            public void onNext(IllegalVehicleRespond illegalVehicleRespond) {

                //隐藏进度条
                progressDialogHide();

                // Only the exact status "SUCCESS" leads to setData, and a null result is skipped
                // without a message. Any other status hides the dialog and shows the error toast.
                if (StringUtils.isEquals(illegalVehicleRespond
                        .getStatus(), "SUCCESS")) {

                    if (illegalVehicleRespond != null) {

                        if (illegalVehicleRespond.getResult() != null) {

                            setData(illegalVehicleRespond.getResult().getIllegalVehicleList());
                        }
                    }
                } else  {
                    Toast.makeText(getApplicationContext(), "系统异常,请稍后再试！",
                        Toast.LENGTH_SHORT).show();
                }
            }
          });
    }

    /**
     * 显示数据
     * @param illegalVehicles
     */
    private void setData(List<IllegalVehicle> illegalVehicles) {

        // An empty list changes nothing, so the previous rows and the date header stay on screen.
        if (!ListUtils.isEmpty(illegalVehicles)) {

            //日期显示：取实例 面板显示日期
            IllegalVehicle initVehicle = illegalVehicles.get(0);

            try {

                // Zero means no data has been loaded yet. Only the first non-empty result sets
                // this value, so a later reload from the history screen does not move the time
                // sent back to that screen.
                if (0 == currentDataTime) {

                    currentDataTime = initVehicle.getCollectionTime();
                }

                // The header uses the first vehicle's collection time in the device's default time
                // zone. Calendar.MONTH counts from 0, so a time in March gives 2, shown as "3",
                // next to "/" and the four-digit year.
                final Date date = new Date(initVehicle.getCollectionTime());
                Calendar c = Calendar.getInstance();
                c.setTime(date);

                //日期转字符串
                textViewMonth.setText(c.get(Calendar.MONTH) + 1  + "");
                textViewYear.setText("/" + c.get(Calendar.YEAR));

            } catch (Exception ex) {

                // Any failure while formatting the date is only logged, and the rows below are
                // still filled.
                Log.e(tag, ex.getMessage());
            }

            // Rows are filled in list order and filling stops at ten. Rows of an earlier load are
            // blanked first, so that a shorter list leaves none behind.
            for (int i = 0; i < relativeLayouts.length; i++) {
                textViews[i].setText("");
                relativeLayouts[i].setTag(R.string.view_settag_content, null);
                relativeLayouts[i].setTag(R.string.view_settag_id, null);
            }
            // Example: a list of 14 vehicles fills rows 0 to 9, then the else branch stops the
            // loop. A list of 4 fills rows 0 to 3, and rows 4 to 9 stay blank from the loop above.
            int position = 0;
            for (IllegalVehicle vehicle : illegalVehicles ) {

                if (position < textViews.length && position < relativeLayouts.length ) {

                    textViews[position].setText(vehicle.getVehiclePlate());
                    // These two tags are what the row click listener in bindView reads; a row
                    // without both tags does not open the detail screen.
                    relativeLayouts[position].setTag(R.string.view_settag_content, vehicle.getVehiclePlate());
                    relativeLayouts[position].setTag(R.string.view_settag_id, vehicle.getId());

                    position++;

                } else {

                    break;
                }
            }
        }
    }

    /**
     * 设置 无效的顶部按钮，主要用于违法停车排行界面
     */
    private void setTopRadioBtnInvalid() {

        // Unchecks the first button and turns off clicks on all three buttons. Visibility is left
        // unchanged, so buttons that initView hid stay hidden.
        radioButton0.setChecked(false);
        radioButton0.setClickable(false);

        radioButton1.setClickable(false);

        radioButton2.setClickable(false);
    }

    //初始化控件
    public void bindView() {
        // Looks up every view once. initPage, setData and initView all use these fields, so this
        // method must run first.
        rgIllegalCodes = (RadioGroup) findViewById(R.id.rgIllegalCodes);
        radioButton0 = (RadioButton) findViewById(R.id.radiobutton_0);
        radioButton1 = (RadioButton) findViewById(R.id.radiobutton_1);
        radioButton2 = (RadioButton) findViewById(R.id.radiobutton_2);

        textViewTitle = (TextView) findViewById(R.id.title_text);
        textViewHistory = (TextView) findViewById(R.id.textView_history);

        btnBack = (ImageButton) findViewById(R.id.ibtn_title_left);
        btnBack.setOnClickListener(this);
        textViewHistory.setOnClickListener(this);

        textViewMonth = (TextView) findViewById(R.id.textView_month);
        textViewYear = (TextView) findViewById(R.id.textView_year);

        listLayout01 = (RelativeLayout) findViewById(R.id.list_layout_01);
        listLayout02 = (RelativeLayout) findViewById(R.id.list_layout_02);
        listLayout03 = (RelativeLayout) findViewById(R.id.list_layout_03);
        listLayout04 = (RelativeLayout) findViewById(R.id.list_layout_04);
        listLayout05 = (RelativeLayout) findViewById(R.id.list_layout_05);
        listLayout06 = (RelativeLayout) findViewById(R.id.list_layout_06);
        listLayout07 = (RelativeLayout) findViewById(R.id.list_layout_07);
        listLayout08 = (RelativeLayout) findViewById(R.id.list_layout_08);
        listLayout09 = (RelativeLayout) findViewById(R.id.list_layout_09);
        listLayout10 = (RelativeLayout) findViewById(R.id.list_layout_10);

        // Array order matches row order on screen, and setData fills the rows by index in this
        // order.
        relativeLayouts = new RelativeLayout[10];
        relativeLayouts[0] = listLayout01;
        relativeLayouts[1] = listLayout02;
        relativeLayouts[2] = listLayout03;
        relativeLayouts[3] = listLayout04;
        relativeLayouts[4] = listLayout05;
        relativeLayouts[5] = listLayout06;
        relativeLayouts[6] = listLayout07;
        relativeLayouts[7] = listLayout08;
        relativeLayouts[8] = listLayout09;
        relativeLayouts[9] = listLayout10;

        for (int i = 0; i < relativeLayouts.length; i++) {
            // Each listener reads the plate and id that setData stored in the row's tags. Rows
            // that were never filled, or that were blanked, fall through to the log line.
            relativeLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        String title = (String) v.getTag(R.string.view_settag_content);
                        // The id tag is read back as an Integer, so the cast holds only while
                        // setData stores an Integer there.
                        Integer id = (Integer) v.getTag(R.string.view_settag_id);

                        if (!StringUtils.isEmpty(title) && id != null) {

                            Intent intent = new Intent(getApplicationContext(),
                                IllegalVehicleDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("title", title);
                            // The detail screen reads these as "title" and "id"; it falls back to
                            // id 0 when the key is missing.
                            bundle.putInt("id", id);
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } else {

                            Log.e(tag, "title: " + title + " id: " + id);
                        }

                    } catch (Exception ex) {

                        // Any exception from the casts or from starting the activity is only
                        // logged, and the tap does nothing.
                        Log.e(tag, ex.getMessage());
                    }
                }
            });
        }

        listTextView01 = (TextView) findViewById(R.id.list_textView_01);
        listTextView02 = (TextView) findViewById(R.id.list_textView_02);
        listTextView03 = (TextView) findViewById(R.id.list_textView_03);
        listTextView04 = (TextView) findViewById(R.id.list_textView_04);
        listTextView05 = (TextView) findViewById(R.id.list_textView_05);
        listTextView06 = (TextView) findViewById(R.id.list_textView_06);
        listTextView07 = (TextView) findViewById(R.id.list_textView_07);
        listTextView08 = (TextView) findViewById(R.id.list_textView_08);
        listTextView09 = (TextView) findViewById(R.id.list_textView_09);
        listTextView10 = (TextView) findViewById(R.id.list_textView_10);

        textViews = new TextView[] { listTextView01, listTextView02, listTextView03,
                                    listTextView04, listTextView05, listTextView06,
                                    listTextView07, listTextView08, listTextView09,
                                    listTextView10 } ;

        // Each plate label is kept to one line about 12 ems wide, with longer text cut off by an
        // ellipsis at the end.
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setEms(12);
            textViews[i].setEllipsize(TextUtils.TruncateAt.END);
            textViews[i].setLines(1);
        }
    }

    //返回页面
    public void goBack(View view) {
        finish();
    }

    //初始化控件的显示内容
    public void initView(String  pageLabel ) {

        // Only lists of exactly one or three codes change the buttons. With one code, the raw code
        // string becomes the first button's text and the other two buttons are hidden. Both
        // current pages hold a single code.
        if (currentPageTypes != null ) {

            if (currentPageTypes.length == 1 ) {

                radioButton0.setText(currentPageTypes[0]);

                radioButton1.setVisibility(View.GONE);
                radioButton2.setVisibility(View.GONE);
            }

            if( currentPageTypes.length == 3 ) {

                radioButton0.setText(currentPageTypes[0]);
                radioButton1.setText(currentPageTypes[1]);
                radioButton2.setText(currentPageTypes[2]);
            }
        }

        // The illegal-parking page also makes the buttons unclickable through
        // setTopRadioBtnInvalid.
        if (StringUtils.isEquals(pageLabel, PAGE_ILLEGAL_PARK)) {

            setTopRadioBtnInvalid();
        }
    }

    //顶部 请求响应则刷新数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the history request causes a reload; a cancelled or other result
        // is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CODE_HISTORY:
                        // The history screen returns the chosen time under "time". A missing value
                        // gives 0, which is still sent to the server with the current type.
                        long date = data.getLongExtra("time", 0);

                        requestByDateAndType(date, currentIllegalType);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
    * 通过违章类型 请求服务器
    * @param illegalType 违章类型
    */
    public void requestDataByType(String illegalType) {

        // Same offline behaviour as requestByDateAndType: the method returns silently before any
        // dialog is shown.
        if (!NetUtils.isNetworkAvailiable(this)) {
            return;
        }

        //显示进度条
        progressDialogShow();

        // Same threading and 8-second timeout as requestByDateAndType, but it uses the other API
        // and shows errors through ToastUtil.
        ApiFactory.getITrafficApi().queryIllegalVehicleByIllegalType(illegalType).subscribeOn(Schedulers.io())
                .timeout(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IllegalVehicleRespond>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        //隐藏进度条
                        progressDialogHide();

                        Log.e("异常信息：", "错误信息：" + e.getMessage());

                        ToastUtil.show(IllegalVehicleActivity.this, "系统异常，请稍后重试");
                    }

                    @Override
                    public void onNext(IllegalVehicleRespond illegalVehicleRespond) {

                        //隐藏进度条
                        progressDialogHide();

                        // Only the exact status "SUCCESS" reaches setData, and a null result is
                        // skipped. Any other status shows the error message.
                        if (StringUtils.isEquals(illegalVehicleRespond.getStatus(), "SUCCESS")) {
                            if (illegalVehicleRespond != null) {
                                if (illegalVehicleRespond.getResult() != null) {
                                    setData(illegalVehicleRespond.getResult().getIllegalVehicleList());
                                }
                            }
                        } else {
                            ToastUtil.show(IllegalVehicleActivity.this, "系统异常，请稍后重试");
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The history link opens the months of the current type; the month picked comes back to
        // onActivityResult. The back button closes the screen.
        if (v.getId() == R.id.textView_history) {
            Intent intent = new Intent(this, IllegalVehicleHistoryActivity.class);
            // If nothing has loaded yet, 0 is sent.
            intent.putExtra("time", currentDataTime);
            intent.putExtra("type", currentIllegalType);
            startActivityForResult(intent, REQUEST_CODE_HISTORY);
            return;
        }
        // Only the back button and the history link register this listener, so any other click
        // means back.
        finish();
    }

    @Override
    public void progressDialogShow() {
        // The dialog is built once and reused on each later request. A touch outside it does not
        // cancel it, so it stays until a callback hides it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.personal_dialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setTextView("正在加载");
            progressDialog.getWindow().setGravity(Gravity.CENTER);
        }
        progressDialog.show();
    }

    @Override
    public void progressDialogHide() {
        // Does nothing if no request ever showed a dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
