/*
 * Drives a permit application form. onCreate binds the views and requests the server's
 * air-pollution warning flag; initView, which attaches every listener, runs only from that
 * request's callbacks. Picker results come back through onActivityResult, which copies text into
 * labels and codes into fields such as days and shdd, resetting dependent labels to "请选择".
 * Vehicles and routes arrive through the static lists chepas and lines instead, and onResume reads
 * them. A photo tap stores a slot number in phototype, which then picks the File and ImageView
 * that a camera, album or crop result fills. Submit checks placeholders and required photos before
 * posting through NetWorks.commitTXZ_cq.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.acp.Acp;
import com.solbedex.java.itraffic.acp.AcpListener;
import com.solbedex.java.itraffic.acp.AcpOptions;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.clip.ClipImageActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.WxPay.Util;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hptype;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.txztypes;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.zidian;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.imageutil.GetFilePath;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Members used here but not declared here come from the BaseActivity hierarchy: showLoading,
 * hideLoading, appContext, and the path field shared between callCamera and the camera result.
 * progressDialogShow and progressDialogHide override its hooks.
 */
public class TXZCQActicity extends BaseActivity {
    /**
     * Photo slot for the next camera, album or crop result. initView's image listeners set it from
     * 1 to 11 (1 yyzzphooto, 5 xszimg, 11 txzsqsimg and so on), and the result handlers branch on
     * it. While it is still 0, a result fills no slot. It keeps its value after a result, so only
     * another tap changes the slot.
     */
    private int phototype = 0;
    /**
     * Each id here must match the injector's pairing. The fields stay package-private so the
     * generated injector in this package can assign them.
     */
    @InjectView(R.id.txt_lable2)
    TextView txt_lable2;
    @InjectView(R.id.edit_content)
    EditText edit_name;//联系人
    @InjectView(R.id.edit_content1)
    EditText edit_phone;//电话
    @InjectView(R.id.edit_content2)
    EditText edit_postcard;//身份证号
    @InjectView(R.id.edit_content3)
    EditText edit_mdd;//目的地
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    @InjectView(R.id.layout_txztype)
    RelativeLayout layout_txztype;
    @InjectView(R.id.car_xingzheng)
    TextView car_xingzheng;
    @InjectView(R.id.lab_txzyxtime)
    TextView lab_txzyxtime;

    @InjectView(R.id.layout_hpzl)
    RelativeLayout layout_hpzl;
    @InjectView(R.id.lab_hpzl)
    TextView lab_hpzl;
    /**
     * These RelativeLayout groups, together with the wxp and morewxp ImageViews, are what
     * showYcTxzView and case 1001 of onActivityResult switch between VISIBLE and GONE for each
     * role and permit type. Submit checks the photo files, not which groups are visible.
     */
    @InjectView(R.id.yyzz)
    RelativeLayout yyzz;
    @InjectView(R.id.wfcl)
    RelativeLayout wfcl;
    @InjectView(R.id.ztqyzm)
    RelativeLayout ztqyzm;
    @InjectView(R.id.pxzm)
    RelativeLayout pxzm;
    @InjectView(R.id.xszjsz)
    RelativeLayout xszjsz;
    @InjectView(R.id.wxpyy)
    RelativeLayout wxpyy;
    @InjectView(R.id.wxp)
    ImageView wxp;
    @InjectView(R.id.morexszjsz)
    RelativeLayout morexszjsz;
    @InjectView(R.id.morewxpyy)
    RelativeLayout morewxpyy;
    @InjectView(R.id.morewxp)
    ImageView morewxp;


    @InjectView(R.id.layout_starttime)
    RelativeLayout layout_starttime;
    @InjectView(R.id.lab_starttime)
    TextView lab_starttime;
    @InjectView(R.id.lab_endtime)
    TextView lab_endtime;

    @InjectView(R.id.layout_type)
    RelativeLayout layout_type;
    @InjectView(R.id.peo_type)
    TextView peo_type;
    @InjectView(R.id.mypostcard)
    RelativeLayout mypostcard;

    @InjectView(R.id.layout_hphm)
    RelativeLayout layout_hphm;
    @InjectView(R.id.lab_hphm)
    TextView lab_hphm;
    @InjectView(R.id.layout_hwmc)
    RelativeLayout layout_hwmc;
    @InjectView(R.id.lab_hwmc)
    TextView lab_hwmc;
    @InjectView(R.id.layout_xslx)
    RelativeLayout layout_xslx;
    @InjectView(R.id.lab_xslx)
    TextView lab_xslx;

    /**
     * Photo tap targets. The image a result puts here is only a preview; submit reads the matching
     * File fields, not these views.
     */
    @InjectView(R.id.yyzzphooto)
    ImageView yyzzphooto;
    @InjectView(R.id.wfclphoto)
    ImageView wfclphoto;
    @InjectView(R.id.qyztphoto)
    ImageView qyztphoto;
    @InjectView(R.id.pxzmphoto)
    ImageView pxzmphoto;
    @InjectView(R.id.xszimg)
    ImageView xszimg;
    @InjectView(R.id.jszimg)
    ImageView jszimg;
    @InjectView(R.id.morexszimg)
    ImageView morexszimg;
    @InjectView(R.id.morejszimg)
    ImageView morejszimg;

    @InjectView(R.id.txzsqs)
    RelativeLayout txzsqs;
    @InjectView(R.id.layout_txzyxsj)
    RelativeLayout layout_txzyxsj;
    @InjectView(R.id.txzsqsimg)
    ImageView txzsqsimg;

    @InjectView(R.id.layout_qy)
    RelativeLayout layout_qy;
    @InjectView(R.id.car_qy)
    TextView car_qy;

    @InjectView(R.id.socialCreditCode)
    RelativeLayout socialCreditCode;
    @InjectView(R.id.edit_txt_socialCreditCode)
    EditText edit_socialCreditCode;

    /**
     * Read in onCreate from the preferences key "username" and sent at submit as applyUserId.
     */
    String userid;
    private String passportname;

    /**
     * Date the picker opens on. initView sets today and each pick overwrites it; v_month is
     * zero-based, as both Calendar.MONTH and DatePicker use.
     */
    private int v_year;
    private int v_month;
    private int v_day;

    /**
     * 0 means no validity has been chosen yet, and it blocks both the start-date picker and
     * submit. Case 1001 sets 1 for non-temporary types, and case 1005 sets the picker's value.
     */
    int days = 0;//通行证有效期
    /**
     * Rebuilt in onResume from lines as values each followed by a comma: values "3" and "7" give
     * "3,7,". It is sent unchanged as lineId.
     */
    private String lines_ids = "";//申请的路线编码
    /**
     * Rebuilt in onResume from chepas as one "a@b@c," group per entry, built from getJsr_name,
     * getJsz_name and getJscx_name. It is sent as driverData.
     */
    private String driverInfo = "";

    /**
     * Request codes 1 to 3 for camera, album and crop. They cannot collide with the picker codes
     * 1000 to 1005, which onActivityResult handles in its switch.
     */
    private final int TAKE_PICTURE = 0x000001;
    private final int CALL_ALBUM = 0x000002;
    private final int CROP_RESULT_CODE = 0x000003;

    /**
     * Chosen image per slot. A result sets it, only a later result for the same slot replaces it,
     * and submit turns it into a part when it is non-null.
     */
    private File yyzzfile = null;//营业执照
    private File wfclfile = null;//无违反处理证明
    private File qyztfile = null;//企业主体证明
    private File pxzmfile = null;//培训证明
    private File xszfile = null;//行驶证
    private File jszfile = null;//驾驶证
    private File morexszfile = null;//行驶证
    private File morejszfile = null;//驾驶证
    private File wxpyyz = null;//危化品条例
    private File morewxpyyz = null;//危化品条例2
    private File txzsqsfile = null;//通行证证明

    /**
     * Multipart parts built at submit from the files above. A part is assigned only when its file
     * is set, so once built it keeps its last value across submit attempts.
     */
    private MultipartBody.Part file01 = null;
    private MultipartBody.Part file02 = null;
    private MultipartBody.Part file03 = null;
    private MultipartBody.Part file04 = null;
    private MultipartBody.Part file05 = null;
    private MultipartBody.Part file06 = null;
    private MultipartBody.Part file07 = null;
    private MultipartBody.Part file08 = null;
    private MultipartBody.Part file09 = null;
    private MultipartBody.Part file10 = null;
    private MultipartBody.Part file11 = null;

    /**
     * Role code. It is "0" until a role is picked, then "01" when picker 1000 returns "个人" and
     * "02" otherwise. Submit rejects "0", and "01" selects the ID-card check and the personal
     * photo rules.
     */
    private String applyRole = "0";
    private String vehicleType = "";
    /**
     * Permit type code sent as passportId. It is taken from the picker in case 1001, or set to
     * "14" by showYcTxzView.
     */
    private String passportId = "";
    private String goodsId = "";
    /**
     * Department code. onCreate sets "01" and case 1004 replaces it. It goes to the route picker
     * as auditDept, and submit requires it to be non-empty.
     */
    private String shdd = "";//审核大队编码
    /**
     * Set only when the warning response carries "1". It is forwarded to both SelectTypeActicity
     * pickers and checked in case 1001.
     */
    private boolean isAirPollutionWarning = false;//是否大气污染预警

    /**
     * Characters allowed in edit_postcard; the input filter in initView checks each inserted
     * character against this array.
     */
    String[] IDCARD = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "x", "X"};

    /**
     * Static, so the lists outlive this activity instance. This class adds nothing to them: it
     * only reads them in onResume and clears them after a successful submit.
     */
    public static List<zidian> chepas = new ArrayList<>();
    public static List<hptype> lines = new ArrayList<>();

    /**
     * Bound by the injector through a debounced listener on ibtn_title_left; it finishes without
     * saving anything.
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }

    //获取预警信息
    private void getAirWarningInfo() {
        // initView runs from onNext after the warning response parses, or from onError, so until
        // then no form listener is attached; only the back button works.
        showLoading();
        // The loading indicator from showLoading stays up until onCompleted or onError hides it.
        NetWorks.getAirWarningInfo(new Subscriber<JsonObject>() {

            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                ToastUtil.show(TXZCQActicity.this, "网络异常,请联系工作人员");
                // A failed request still opens the form, with isAirPollutionWarning left false.
                initView();
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    // The Gson JsonObject is re-parsed as org.json in order to use getString,
                    // which throws JSONException if airPollutionWarning is absent. In that case
                    // the catch shows a toast and initView does not run, leaving only the back
                    // button active.
                    JSONObject resultObj = new JSONObject(jsonObject.toString());
                    String airPollutionWarning = resultObj.getString("airPollutionWarning");
                    // Any value other than "1" leaves the flag false. The dialog gets isFinish
                    // false, so its button only closes it and the form stays usable.
                    if (airPollutionWarning.equals("1")) {
                        showDialog("大气污染响应期间，仅允许运送果蔬鲜活、酒水副食、冷藏冷冻品、医疗用品和快递的车辆申请货车临时通行证。", false);
                        isAirPollutionWarning = true;
                    }
                    initView();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.show(TXZCQActicity.this, "网络异常,请联系工作人员");
                }
            }
        });
    }

    //有效期到期时间
    private void getLastTime(String startDate) {
        // The end date comes from the server, given the start date and days. Until it answers,
        // and on error, lab_endtime shows "请选择开始时间" and submit refuses to continue.
        lab_endtime.setText("请选择开始时间");
        // days is read when the request starts, so the end date matches the validity at that
        // moment. Cases 1001, 1004 and 1005 reset both date labels, which forces a new start date
        // and a new request.
        NetWorks.getLastTime(startDate, days, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    JSONObject resultObj = new JSONObject(jsonObject.toString());
                    // endDate is shown as given and later sent as toDate. A response without it
                    // leaves the placeholder, which submit rejects.
                    String endDate = resultObj.getString("endDate");
                    lab_endtime.setText(endDate);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs from the warning callbacks. It fills the date fields with today, sets the header,
     * installs the ID filter and attaches every row, photo and submit listener, so none of these
     * exist until it has run.
     */
    private void initView() {
        final List<String> idCardList = Arrays.asList(IDCARD);
        InputFilter idCardFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the whole insertion and null keeps it, so pasting "12a" is
                // refused entirely because 'a' is not listed. The x/X check counts the field's
                // whole current text: with 16 characters typed an x is refused, and from 17 on it
                // is accepted.
                for (int i = 0; i < source.toString().length(); i++) {
                    if (!idCardList.contains(String.valueOf(source.charAt(i)))) {
                        return "";
                    }
                    //身份证不足17位时不能输入x
                    if (edit_postcard.getText().toString().length() < 17 && ("x".equals(String.valueOf(source.charAt(i))) || "X".equals(String.valueOf(source.charAt(i))))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // Filters run in array order. LengthFilter first trims any insertion that would go past 18
        // characters, and then idCardFilter sees what remains.
        edit_postcard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), idCardFilter});
        /***
         * 获取日历，以及当前年月日
         * **/
        Calendar c = Calendar.getInstance(Locale.CHINA);
        // Today's date seeds the picker. v_month is zero-based, so it is passed to
        // DatePickerDialog unchanged.
        v_year = c.get(Calendar.YEAR);
        v_month = c.get(Calendar.MONTH);
        v_day = c.get(Calendar.DAY_OF_MONTH);


        /***
         * 设置头部布局组件
         */

        topHeadTitile.setText("城区/郊城通行证");
        // The header's right button becomes the submit control; its listener is attached at the
        // end of this method.
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("提交");


        /***
         * 通行证类型
         */
        layout_txztype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A type can only be chosen after the role and department, because the department
                // text picks the path. A name containing "郃城" skips the picker, fixes the type to
                // "货车临时" with days 0 (so a validity must still be picked) and lays out its
                // documents. Any other name opens SelectTypeActicity for result 1001, passing the
                // warning flag.
                if (peo_type.getText().equals("请选择")) {
                    ToastUtil.show(TXZCQActicity.this, "请先选择申请类型");
                    return;
                }
                if (car_qy.getText().equals("请选择")) {
                    ToastUtil.show(TXZCQActicity.this, "请先选择审核大队");
                    return;
                }
                if (car_qy.getText().toString().contains("郃城")) {
                    car_xingzheng.setText("货车临时");
                    lab_txzyxtime.setText("请选择");
                    days = 0;
                    showYcTxzView();
                } else {
                    Intent intent = new Intent(TXZCQActicity.this, SelectTypeActicity.class);
                    intent.putExtra("style", 1);
                    intent.putExtra("type", "cq");
                    intent.putExtra("isAirPollutionWarning", isAirPollutionWarning);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(intent, 1001);
                }

            }
        });

        /***
         * 号牌种类
         */
        layout_hpzl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SelectActicity serves several rows, told apart by style: 1 for role (result
                // 1000), 2 for plate type (1002), 3 for goods (1003) and 10 for validity (1005).
                Intent intent = new Intent(TXZCQActicity.this, SelectActicity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("style", 2);
                startActivityForResult(intent, 1002);
            }
        });

        layout_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择类型
                Intent intent = new Intent(TXZCQActicity.this, SelectActicity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("style", 1);
                startActivityForResult(intent, 1000);
            }
        });

        layout_hwmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods need a type first, because every type result resets lab_hwmc to "请选择".
                if (car_xingzheng.getText().toString().equals("请选择")) {
                    ToastUtil.show(TXZCQActicity.this, "请先选择通行证类型");
                    return;
                }
                Intent intent = new Intent(TXZCQActicity.this, SelectActicity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("style", 3);
                startActivityForResult(intent, 1003);
            }
        });

        layout_qy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //大队信息
                if (peo_type.getText().equals("请选择")) {
                    ToastUtil.show(TXZCQActicity.this, "请先选择申请类型");
                    return;
                }
                // Department picker: SelectTypeActicity with style 4 and type "cq". Its result is
                // case 1004, which may also set the permit type.
                Intent intent = new Intent(TXZCQActicity.this, SelectTypeActicity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("style", 4);
                intent.putExtra("type", "cq");
                intent.putExtra("isAirPollutionWarning", isAirPollutionWarning);
                startActivityForResult(intent, 1004);
            }
        });
        layout_txzyxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通行证有效时间
                Intent intent = new Intent(TXZCQActicity.this, SelectActicity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("style", 10);
                intent.putExtra("is_cq", true);
                startActivityForResult(intent, 1005);
            }
        });

        layout_xslx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a request code, so nothing arrives in onActivityResult. lab_xslx
                // and lines_ids change only when onResume reads the static lines list.
                Intent intent = new Intent(TXZCQActicity.this, com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.SelectLinesCQActicity.class);
                intent.putExtra("auditDept", shdd);
                startActivity(intent);
            }

        });
        layout_hphm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加车牌
                if (lab_hpzl.getText().equals("请选择")) {
                    ToastUtil.show(TXZCQActicity.this, "请先选择号牌种类");
                    return;
                }
                if (peo_type.getText().equals("请选择")) {
                    ToastUtil.show(TXZCQActicity.this, "请先选择申请类型");
                    return;
                }
                // Needs the plate type and role first. The role label goes as "type" and
                // vehicleType as "cp_type". It is started without a request code, so lab_hphm and
                // driverInfo are refreshed only by onResume from chepas.
                Intent intent = new Intent(TXZCQActicity.this, AddCQCPActivity.class);
                intent.putExtra("type", peo_type.getText());
                intent.putExtra("cp_type", vehicleType);
                startActivity(intent);
            }

        });

        layout_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // days 0 means no validity yet, and the end date cannot be computed without one.
                if (days == 0) {
                    ToastUtil.show(TXZCQActicity.this, "请先选择通行证类型");
                    return;
                }
                DatePickerDialog.OnDateSetListener datelistener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // month is zero-based, hence the +1. The string is unpadded; parsing it
                        // with yyyy-MM-dd and formatting it again pads month 3 and day 5 to 03 and
                        // 05.
                        String time = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            date = sdf.parse(time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        lab_starttime.setText(sdf.format(date));
                        // Stored so the picker reopens on the last chosen date.
                        v_year = year;
                        v_month = month;
                        v_day = dayOfMonth;

                        //开始时间改变计算有效期
                        getLastTime(lab_starttime.getText().toString());
                    }
                };

                DatePickerDialog dialogtime = new DatePickerDialog(TXZCQActicity.this, datelistener, v_year, v_month, v_day);
                dialogtime.show();
            }
        });


        //点击图片事件
        yyzzphooto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot numbers here must match the branches in onActivityResult; the dialog's
                // camera or album button then starts the request that fills the slot.
                phototype = 1;
                setDialog();
            }
        });
        wfclphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 2;
                setDialog();
            }
        });
        qyztphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 3;
                setDialog();
            }
        });
        pxzmphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 4;
                setDialog();
            }
        });
        xszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 5;
                setDialog();
            }
        });
        jszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 6;
                setDialog();
            }
        });
        morexszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 7;
                setDialog();
            }
        });
        morejszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 8;
                setDialog();
            }
        });
        wxp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 9;
                setDialog();
            }
        });
        morewxp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 10;
                setDialog();
            }
        });
        txzsqsimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 11;
                setDialog();
            }
        });


        //点击提交按钮
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "01" needs an 18-character ID number. Any other role, including the unpicked
                // "0", needs a non-empty credit code, so with no role picked and that box empty,
                // the credit-code toast appears before the general one.
                if (TextUtils.equals("01", applyRole)) {
                    if (edit_postcard.getText().toString().length() != 18) {
                        ToastUtil.show(TXZCQActicity.this, "身份证格式错误");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(edit_socialCreditCode.getText().toString())) {
                        ToastUtil.show(TXZCQActicity.this, "统一社会信用代码不能为空");
                        return;
                    }
                }
                // Placeholder text marks unfilled rows. Labels containing "请选择" fail, and
                // lab_endtime still equal to "请选择开始时间" means the end-date reply has not arrived.
                if (applyRole.equals("0") || car_xingzheng.getText().toString().equals("请选择") || days == 0 || edit_name.getText().toString().trim().equals("") || edit_phone.getText().toString().trim().equals("") || lab_starttime.getText().toString().contains("请选择") ||
                        lab_hwmc.getText().toString().contains("请选择") || edit_mdd.getText().toString().trim().equals("") || lab_xslx.getText().toString().contains("请选择")
                        || vehicleType.equals("") || shdd.equals("") || lab_endtime.getText().equals("请选择开始时间")) {
                    ToastUtil.show(TXZCQActicity.this, "信息填写不完整,请仔细检查！");
                    return;
                }
                // Text fields travel as RequestBody parts created with a null media type, so
                // OkHttp sends them as UTF-8 text without a Content-Type. The map keys are the
                // form field names.
                Map<String, RequestBody> uploadfile_map = new HashMap<String, RequestBody>();
                uploadfile_map.put("driverData", RequestBody.create(null, String.valueOf(driverInfo)));//驾驶人信息
                uploadfile_map.put("applyUserId", RequestBody.create(null, String.valueOf(userid)));
                uploadfile_map.put("applyRole", RequestBody.create(null, String.valueOf(applyRole)));//usertype
                uploadfile_map.put("passportId", RequestBody.create(null, String.valueOf(passportId)));
                uploadfile_map.put("passportName", RequestBody.create(null, String.valueOf(car_xingzheng.getText())));
                uploadfile_map.put("effectTime", RequestBody.create(null, String.valueOf(days)));
                uploadfile_map.put("auditDept", RequestBody.create(null, String.valueOf(shdd)));
                uploadfile_map.put("handler", RequestBody.create(null, String.valueOf(edit_name.getText())));
                uploadfile_map.put("mobile", RequestBody.create(null, String.valueOf(edit_phone.getText())));
                // source and txzlx are fixed values sent on every submit.
                uploadfile_map.put("source", RequestBody.create(null, "1"));
                uploadfile_map.put("idCardNum", RequestBody.create(null, String.valueOf(edit_postcard.getText())));//usercode
                // socialCreditCode is sent only for "02", while idCardNum is sent for every role,
                // whether filled or not.
                if ("02".equals(applyRole)) {
                    uploadfile_map.put("socialCreditCode", RequestBody.create(null, String.valueOf(edit_socialCreditCode.getText())));
                }
                uploadfile_map.put("beginDate", RequestBody.create(null, String.valueOf(lab_starttime.getText())));
                uploadfile_map.put("toDate", RequestBody.create(null, String.valueOf(lab_endtime.getText())));//效用时间
                uploadfile_map.put("goodsId", RequestBody.create(null, String.valueOf(goodsId)));//商品id
                uploadfile_map.put("goodsName", RequestBody.create(null, String.valueOf(lab_hwmc.getText())));//商品名称
                uploadfile_map.put("destination", RequestBody.create(null, String.valueOf(edit_mdd.getText())));//目的地
                uploadfile_map.put("vehicleType", RequestBody.create(null, String.valueOf(vehicleType))); //车辆类型编码
                uploadfile_map.put("vehicleNum", RequestBody.create(null, String.valueOf(lab_hphm.getText())));
                uploadfile_map.put("lineName", RequestBody.create(null, String.valueOf(lab_xslx.getText())));
                uploadfile_map.put("lineId", RequestBody.create(null, String.valueOf(lines_ids)));
                uploadfile_map.put("txzlx", RequestBody.create(null, "2"));


                /*********上传图片*********/

                if (yyzzfile != null) {

                    // Each chosen file becomes a part under its server field name with media type
                    // multipart/form-data; the part's filename is the file's own name.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), yyzzfile);
                    file01 = MultipartBody.Part.createFormData("businessLicenseFile", yyzzfile.getName(), requestFile);//营业执照
                }
                if (wfclfile != null) {

                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), wfclfile);
                    file02 = MultipartBody.Part.createFormData("illegalDealProveFile", wfclfile.getName(), requestFile);
                }
                if (qyztfile != null) {

                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), qyztfile);
                    file03 = MultipartBody.Part.createFormData("qualificationProofFile", qyztfile.getName(), requestFile);
                }
                if (pxzmfile != null) {

                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), pxzmfile);
                    file04 = MultipartBody.Part.createFormData("trainingCertificateFile", pxzmfile.getName(), requestFile);
                }
                if (xszfile != null) {

                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), xszfile);
                    file05 = MultipartBody.Part.createFormData("travelLicenseFile", xszfile.getName(), requestFile);
                }
                if (jszfile != null) {

                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), jszfile);
                    file06 = MultipartBody.Part.createFormData("drivingLicenseFile", jszfile.getName(), requestFile);
                }

                if (morexszfile != null) {

                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), morexszfile);
                    file07 = MultipartBody.Part.createFormData("travelLicenseFile2", morexszfile.getName(), requestFile);
                }
                if (morejszfile != null) {

                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), morejszfile);
                    file08 = MultipartBody.Part.createFormData("drivingLicenseFile2", morejszfile.getName(), requestFile);
                }
                if (wxpyyz != null) {

                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), wxpyyz);
                    file09 = MultipartBody.Part.createFormData("goodsscortCardFile", wxpyyz.getName(), requestFile);
                }
                if (morewxpyyz != null) {

                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), morewxpyyz);
                    file10 = MultipartBody.Part.createFormData("goodsscortCardFile", morewxpyyz.getName(), requestFile);
                }
                if (txzsqsfile != null) {

                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), txzsqsfile);
                    file11 = MultipartBody.Part.createFormData("passportApplicationFile", txzsqsfile.getName(), requestFile);
                }


                // The type label decides which photo slots are required. "危化品" is tested before
                // "货车", so a name containing both follows the first rules. A company "危化品" permit
                // needs slots 1, 11, 5, 6, 10 and 4, and a personal one needs 5, 6 and 9. "货车"
                // needs 5 and 6, plus 1 for companies, and "建设工程" adds 1, 11 and 4 for companies.
                // A name that matches none skips the photo check.
                if (car_xingzheng.getText().toString().contains("危化品")) {

                    if (applyRole.equals("01")) {//个人
                        if (file05 == null || file06 == null || file09 == null) {
                            ToastUtil.show(TXZCQActicity.this, "请上传相对应的照片！");
                            return;
                        }
                    } else {//企业
                        if (file01 == null || file11 == null || file05 == null || file06 == null || file10 == null || file04 == null) {
                            ToastUtil.show(TXZCQActicity.this, "请上传相对应的照片！");
                            return;
                        }
                    }
                } else if (car_xingzheng.getText().toString().contains("货车")) {
                    if (applyRole.equals("01")) {//个人
                        if (file05 == null || file06 == null) {
                            ToastUtil.show(TXZCQActicity.this, "请上传相对应的照片！");
                            return;
                        }
                    } else {//企业
                        if (file01 == null || file05 == null || file06 == null) {
                            ToastUtil.show(TXZCQActicity.this, "请上传相对应的照片！");
                            return;
                        }
                    }
                } else if (car_xingzheng.getText().toString().contains("建设工程")) {

                    if (applyRole.equals("01")) {//个人
                        if (file05 == null || file06 == null) {
                            ToastUtil.show(TXZCQActicity.this, "请上传相对应的照片！");
                            return;
                        }
                    } else {//企业
                        if (file01 == null || file05 == null || file06 == null || file11 == null || file04 == null) {
                            ToastUtil.show(TXZCQActicity.this, "请上传相对应的照片！");
                            return;
                        }
                    }
                }

                // Checked only after the photos, so a personal applicant with missing photos sees
                // the photo toast first. lab_hwmc is the goods label from case 1003.
                if (applyRole.equals("01") && lab_hwmc.getText().toString().contains("危化品")) {
                    ToastUtil.show(TXZCQActicity.this, "对不起,个人不允许申请危化品");
                    return;
                }


                // progressDialogShow stores the dialog that each callback path below dismisses
                // through progressDialogHide.
                progressDialogShow();

                NetWorks.commitTXZ_cq(uploadfile_map, file01, file02, file03, file04, file05, file06, file07, file08, file09, file10, file11, new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        // Hidden here and again in onNext and onError, so the indicator closes
                        // however the request ends.
                        progressDialogHide();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        progressDialogHide();
                        ToastUtil.show(TXZCQActicity.this, "网络异常,请联系工作人员");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        progressDialogHide();
                        try {
                            JSONObject jsonObjects = new JSONObject(jsonObject.toString());
                            String code = jsonObjects.getString("code");
                            // "1" means accepted: the static vehicle and route lists are cleared
                            // so the next form starts empty, and then the form closes. Any other
                            // code shows the server's "error" text in a dialog whose 关闭 button
                            // also closes the form.
                            if (code.equals("1")) {
                                ToastUtil.show(TXZCQActicity.this, "提交申请成功");
                                if(lines!=null)
                                lines.clear();
                                if(chepas!=null)
                                chepas.clear();
                                finish();
                            } else {
                                showNormalDialog(jsonObjects.getString("error"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.show(TXZCQActicity.this, "网络异常,请联系工作人员");
                        }
                    }
                });

            }
        });


    }

    /**
     * Non-cancellable notice: back and outside taps do not close it, only its button does.
     * isFinish true makes that button close the activity, which case 1001 uses to end the form
     * during a warning.
     */
    private void showDialog(String message, final boolean isFinish) {
        AlertDialog alertDialog1 = new AlertDialog.Builder(this).create();
        alertDialog1.setTitle("提示");
        alertDialog1.setMessage(message);
        alertDialog1.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isFinish) finish();
                    }
                });
        alertDialog1.setCancelable(false);
        alertDialog1.setCanceledOnTouchOutside(false);
        alertDialog1.show();
    }

    //提交失败提示
    private void showNormalDialog(String s) {
        // The positive button only dismisses the dialog; the negative button dismisses it and
        // finishes, discarding the form.
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("提醒");
        normalDialog.setMessage(s);
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        finish();
                    }
                });
        normalDialog.show();
    }

    //郃城审核大队时设置证件显示
    private void showYcTxzView() {
        // Used whenever the department name contains "郃城". passportId is fixed to "14", and only
        // the document groups for the role stay visible: xszjsz for "01", and yyzz plus xszjsz
        // otherwise. It leaves days alone; both callers set it to 0 themselves.
        passportId = "14";
        if (applyRole.equals("01")) {
            yyzz.setVisibility(View.GONE);
            wfcl.setVisibility(View.GONE);
            ztqyzm.setVisibility(View.GONE);
            pxzm.setVisibility(View.GONE);
            xszjsz.setVisibility(View.VISIBLE);
            wxp.setVisibility(View.GONE);
            morexszjsz.setVisibility(View.GONE);
            morewxpyy.setVisibility(View.GONE);
            txzsqs.setVisibility(View.GONE);
            wxpyy.setVisibility(View.GONE);
        } else {
            txzsqs.setVisibility(View.GONE);
            yyzz.setVisibility(View.VISIBLE);
            wfcl.setVisibility(View.GONE);
            ztqyzm.setVisibility(View.GONE);
            pxzm.setVisibility(View.GONE);
            xszjsz.setVisibility(View.VISIBLE);
            wxp.setVisibility(View.GONE);
            morexszjsz.setVisibility(View.GONE);
            morewxpyy.setVisibility(View.GONE);
            txzsqs.setVisibility(View.GONE);
            wxpyy.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Picker results need RESULT_OK and a data Intent. The camera result is handled separately
        // below, because a capture written to EXTRA_OUTPUT may come back with no data.
        if (resultCode == RESULT_OK && data != null) {

            switch (requestCode) {
                case 1000:
                    // Only the role, document and goods labels change. Resetting car_xingzheng to
                    // "请选择" forces a new type to be picked, since submit rejects that text.
                    hptype getqx = (hptype) data.getSerializableExtra("content");
                    peo_type.setText(getqx.getText());
                    // Matching is on the label text: exactly "个人" gives "01", and anything else
                    // gives "02". txt_lable2 and the hint change only in the personal branch.
                    if (getqx.getText().equals("个人")) {

                        mypostcard.setVisibility(View.VISIBLE);
                        txt_lable2.setText("身份证号");
                        edit_postcard.setHint("请输入身份证号");
                        applyRole = "01";
                        car_xingzheng.setText("请选择");
                        lab_hwmc.setText("请选择");
                        socialCreditCode.setVisibility(View.GONE);

                    } else {
                        mypostcard.setVisibility(View.GONE);
                        socialCreditCode.setVisibility(View.VISIBLE);
                        applyRole = "02";
                        car_xingzheng.setText("请选择");
                        lab_hwmc.setText("请选择");
                    }
                    break;
                case 1001:
                    txztypes gettxz = (txztypes) data.getSerializableExtra("content");
                    // A new type invalidates both dates, since the end date depends on days.
                    lab_starttime.setText("请选择");
                    lab_endtime.setText("请选择开始时间");
                    car_xingzheng.setText(gettxz.getTxzname());
                    passportId = gettxz.getTxztype();
                    // Names containing "临时" need a validity from picker 1005 (days 0); all others
                    // are fixed at one day.
                    if (gettxz.getTxzname().contains("临时")) { //货车临时通行证
                        lab_txzyxtime.setText("请选择");
                        days = 0;
                    } else {
                        lab_txzyxtime.setText("1天");
                        days = 1;
                    }
                    // The type name picks the document groups. The order 危化品, 货车, 建设工程 matters
                    // because the first match wins.
                    if (gettxz.getTxzname().contains("危化品")) {
                        if (applyRole.equals("01")) {//个人
                            wxpyy.setVisibility(View.VISIBLE);
                            xszjsz.setVisibility(View.VISIBLE);
                            wxp.setVisibility(View.VISIBLE);
                            yyzz.setVisibility(View.GONE);
                            wfcl.setVisibility(View.GONE);
                            ztqyzm.setVisibility(View.GONE);
                            pxzm.setVisibility(View.GONE);
                            morexszjsz.setVisibility(View.GONE);
                            morewxpyy.setVisibility(View.GONE);
                            txzsqs.setVisibility(View.GONE);
                        } else {//企业
                            txzsqs.setVisibility(View.VISIBLE);
                            yyzz.setVisibility(View.VISIBLE);
                            pxzm.setVisibility(View.VISIBLE);
                            xszjsz.setVisibility(View.VISIBLE);
                            morewxpyy.setVisibility(View.VISIBLE);
                            wfcl.setVisibility(View.GONE);
                            ztqyzm.setVisibility(View.GONE);
                            wxp.setVisibility(View.GONE);
                            morexszjsz.setVisibility(View.GONE);
                            wxpyy.setVisibility(View.GONE);
                        }
                        lab_hwmc.setText("请选择");

                    } else if (gettxz.getTxzname().contains("货车")) {
                        if (applyRole.equals("01")) {//个人
                            yyzz.setVisibility(View.GONE);
                            wfcl.setVisibility(View.GONE);
                            ztqyzm.setVisibility(View.GONE);
                            pxzm.setVisibility(View.GONE);
                            xszjsz.setVisibility(View.VISIBLE);
                            wxp.setVisibility(View.GONE);
                            morexszjsz.setVisibility(View.GONE);
                            morewxpyy.setVisibility(View.GONE);
                            txzsqs.setVisibility(View.GONE);
                            wxpyy.setVisibility(View.GONE);
                        } else {//企业
                            txzsqs.setVisibility(View.GONE);
                            yyzz.setVisibility(View.VISIBLE);
                            wfcl.setVisibility(View.GONE);
                            ztqyzm.setVisibility(View.GONE);
                            pxzm.setVisibility(View.GONE);
                            xszjsz.setVisibility(View.VISIBLE);
                            wxp.setVisibility(View.GONE);
                            morexszjsz.setVisibility(View.GONE);
                            morewxpyy.setVisibility(View.GONE);
                            txzsqs.setVisibility(View.GONE);
                            wxpyy.setVisibility(View.GONE);
                        }
                        lab_hwmc.setText("请选择");

                    } else if (gettxz.getTxzname().contains("建设工程")) {
                        if (applyRole.equals("01")) {
                            yyzz.setVisibility(View.GONE);
                            wfcl.setVisibility(View.GONE);
                            ztqyzm.setVisibility(View.GONE);
                            pxzm.setVisibility(View.GONE);
                            xszjsz.setVisibility(View.VISIBLE);
                            wxp.setVisibility(View.GONE);
                            morexszjsz.setVisibility(View.GONE);
                            morewxpyy.setVisibility(View.GONE);
                            txzsqs.setVisibility(View.GONE);
                            wxpyy.setVisibility(View.GONE);
                        } else {
                            txzsqs.setVisibility(View.VISIBLE);
                            yyzz.setVisibility(View.VISIBLE);
                            wfcl.setVisibility(View.GONE);
                            ztqyzm.setVisibility(View.GONE);
                            pxzm.setVisibility(View.VISIBLE);
                            xszjsz.setVisibility(View.VISIBLE);
                            wxp.setVisibility(View.GONE);
                            morexszjsz.setVisibility(View.GONE);
                            morewxpyy.setVisibility(View.GONE);
                            wxpyy.setVisibility(View.GONE);
                        }
                        lab_hwmc.setText("请选择");
                    } else {
                        // Reached only for names that contain none of the three keywords. During a
                        // warning, a "临时通行证" name without "果蔬" shows a dialog whose button closes
                        // the form.
                        if (isAirPollutionWarning && gettxz.getTxzname().contains("临时通行证") && !gettxz.getTxzname().contains("果蔬")) {
                            showDialog("大气污染二级响应期间,除运输果蔬、鲜活、和海鲜外,停止办理临时进城通行证", true);
                            passportname = gettxz.getTxzname();
                        }

                        lab_hwmc.setText("请选择");
                    }

                    break;
                case 1002:
                    hptype gethpzl = (hptype) data.getSerializableExtra("content");
                    // The label shows the text, and vehicleType keeps the code that is sent at
                    // submit and passed to the plate entry screen.
                    lab_hpzl.setText(gethpzl.getText());
                    vehicleType = gethpzl.getValue();
                    break;
                case 1003:

                    hptype gethwmc = (hptype) data.getSerializableExtra("content");
                    // goodsId carries the code; the label text goes as goodsName.
                    lab_hwmc.setText(gethwmc.getText());
                    goodsId = gethwmc.getValue();//商品id

                    break;
                case 1004:
                    txztypes getbm = (txztypes) data.getSerializableExtra("content");
                    car_qy.setText(getbm.getText());
                    shdd = getbm.getValue();//审核大队编码

                    // substring(0, 2) cannot fail here, because a text containing the
                    // four-character "交警大队" has at least four characters. The static Util.shddstr
                    // gets those first two characters, or "" otherwise.
                    if (car_qy.getText().toString().contains("交警大队")) {
                        Util.shddstr = car_qy.getText().toString().substring(0, 2);
                    } else {
                        Util.shddstr = "";
                    }

                    // A "郃城" department forces the same type as the type row's shortcut and also
                    // clears both dates. Any other department clears the type, so a matching one
                    // must be picked.
                    if (car_qy.getText().toString().contains("郃城")) {
                        car_xingzheng.setText("货车临时");
                        lab_txzyxtime.setText("请选择");
                        days = 0;
                        lab_starttime.setText("请选择");
                        lab_endtime.setText("请选择开始时间");
                        showYcTxzView();
                    } else {
                        //返回种类信息
                        car_xingzheng.setText("请选择");
                        car_xingzheng.setHint("请选择");
                    }
                    break;
                case 1005:
                    hptype gettxzyxsj = (hptype) data.getSerializableExtra("content");
                    lab_starttime.setText("请选择");
                    lab_endtime.setText("请选择开始时间");
                    lab_txzyxtime.setText(gettxzyxsj.getText());
                    // getValue must be a decimal integer string; anything else throws
                    // NumberFormatException here. Both dates are reset above because the end date
                    // depends on days.
                    days = Integer.parseInt(gettxzyxsj.getValue());

                    break;
                default:

                    break;
            }
        }


        // Camera result: the image was written to the inherited path chosen in callCamera, so only
        // phototype and path are needed, not data.
        if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE) {
            if (phototype == 1) {
                yyzzfile = new File(path);
                Glide.with(this).load(path).into(yyzzphooto);
            } else if (phototype == 2) {
                wfclfile = new File(path);
                Glide.with(this).load(path).into(wfclphoto);
            } else if (phototype == 3) {
                qyztfile = new File(path);
                Glide.with(this).load(path).into(qyztphoto);
            } else if (phototype == 4) {
                pxzmfile = new File(path);
                Glide.with(this).load(path).into(pxzmphoto);
            } else if (phototype == 5) {
                xszfile = new File(path);
                Glide.with(this).load(path).into(xszimg);
            } else if (phototype == 6) {
                jszfile = new File(path);
                Glide.with(this).load(path).into(jszimg);
            } else if (phototype == 7) {
                morexszfile = new File(path);
                Glide.with(this).load(path).into(morexszimg);
            } else if (phototype == 8) {
                morejszfile = new File(path);
                Glide.with(this).load(path).into(morejszimg);
            } else if (phototype == 9) {
                wxpyyz = new File(path);
                Glide.with(this).load(path).into(wxp);
            } else if (phototype == 10) {
                morewxpyyz = new File(path);
                Glide.with(this).load(path).into(morewxp);
            } else if (phototype == 11) {
                txzsqsfile = new File(path);
                Glide.with(this).load(path).into(txzsqsimg);
            }


        }
        // GetFilePath turns the returned content into a file path, which is used both for the File
        // and for the Glide preview.
        if (resultCode == RESULT_OK && requestCode == CALL_ALBUM) {
            GetFilePath ss = new GetFilePath(this);
            String imagePaths = null;
            int currentapiVersion = Build.VERSION.SDK_INT;
            imagePaths = ss.handleImageOnKitKat(data);

            if (phototype == 1) {
                yyzzfile = new File(imagePaths);
                Glide.with(this).load(imagePaths).into(yyzzphooto);
            } else if (phototype == 2) {
                wfclfile = new File(imagePaths);
                Glide.with(this).load(imagePaths).into(wfclphoto);
            } else if (phototype == 3) {
                qyztfile = new File(imagePaths);
                Glide.with(this).load(imagePaths).into(qyztphoto);
            } else if (phototype == 4) {
                pxzmfile = new File(imagePaths);
                Glide.with(this).load(imagePaths).into(pxzmphoto);
            } else if (phototype == 5) {
                xszfile = new File(imagePaths);
                Glide.with(this).load(imagePaths).into(xszimg);
            } else if (phototype == 6) {
                jszfile = new File(imagePaths);
                Glide.with(this).load(imagePaths).into(jszimg);
            } else if (phototype == 7) {
                morexszfile = new File(imagePaths);
                Glide.with(this).load(imagePaths).into(morexszimg);
            } else if (phototype == 8) {
                morejszfile = new File(imagePaths);
                Glide.with(this).load(imagePaths).into(morejszimg);
            } else if (phototype == 9) {
                wxpyyz = new File(imagePaths);
                Glide.with(this).load(imagePaths).into(wxp);
            } else if (phototype == 10) {
                morewxpyyz = new File(imagePaths);
                Glide.with(this).load(imagePaths).into(morewxp);
            } else if (phototype == 11) {
                txzsqsfile = new File(imagePaths);
                Glide.with(this).load(imagePaths).into(txzsqsimg);
            }


        }
        if (resultCode == RESULT_OK && requestCode == CROP_RESULT_CODE) {
            // The crop screen returns a file path in "crop_image", and the preview bitmap is
            // decoded from it.
            String imgPath = data.getStringExtra("crop_image");
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
            if (phototype == 1) {
                yyzzfile = new File(imgPath);
                yyzzphooto.setImageBitmap(bitmap);
            } else if (phototype == 2) {
                wfclfile = new File(imgPath);
                wfclphoto.setImageBitmap(bitmap);
            } else if (phototype == 3) {
                qyztfile = new File(imgPath);
                qyztphoto.setImageBitmap(bitmap);
            } else if (phototype == 4) {
                pxzmfile = new File(imgPath);
                pxzmphoto.setImageBitmap(bitmap);
            } else if (phototype == 5) {
                xszfile = new File(imgPath);
                xszimg.setImageBitmap(bitmap);
            } else if (phototype == 6) {
                jszfile = new File(imgPath);
                jszimg.setImageBitmap(bitmap);
            } else if (phototype == 7) {
                morexszfile = new File(imgPath);
                morexszimg.setImageBitmap(bitmap);
            } else if (phototype == 8) {
                morejszfile = new File(imgPath);
                morejszimg.setImageBitmap(bitmap);
            } else if (phototype == 9) {
                wxpyyz = new File(imgPath);
                wxp.setImageBitmap(bitmap);
            } else if (phototype == 10) {
                morewxpyyz = new File(imgPath);
                morewxp.setImageBitmap(bitmap);
            } else if (phototype == 11) {
                txzsqsfile = new File(imgPath);
                txzsqsimg.setImageBitmap(bitmap);
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.inject, since every injected lookup is
        // required and fails on a missing view.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.txzmain_cq);
        ButterKnife.inject(this);
        userid = PreferencesUtils.getString(getApplicationContext(), "username");

        //判断是否为大气污染响应期间
        getAirWarningInfo();
        // The department code starts as "01" until a department is picked in case 1004.
        shdd = "01";
    }

    @Override
    protected void onResume() {
        // Runs after every return from another screen, so the vehicle and route labels are rebuilt
        // from the static lists each time: two vehicles displaying "A" and "B" give "A,B,".
        super.onResume();
        //车牌信息返回
        lab_hphm.setText("");
        lab_hphm.setHint("请选择");
        if (chepas.size() != 0) {
            String hpstr = "";
            for (int i = 0; i < chepas.size(); i++) {
                hpstr += chepas.get(i).getDisplay() + ",";
            }
            lab_hphm.setText(hpstr);

            driverInfo = "";
            for (zidian entity : chepas) {
                driverInfo += entity.getJsr_name() + "@" + entity.getJsz_name() + "@" + entity.getJscx_name() + ",";
            }
            LLog.d("驾驶人信息------------>" + driverInfo);
        }

        //路线信息返回
        lines_ids = "";
        // lines_ids is cleared just before this, so values never accumulate over several resumes.
        if (lines.size() != 0) {
            String apprr = "";
            for (int i = 0; i < lines.size(); i++) {
                apprr += lines.get(i).getText() + ",";
                lines_ids += lines.get(i).getValue() + ",";
            }
            lab_xslx.setText(apprr);
        }
        LLog.d("线路id------------>" + lines_ids);
    }
    /****
     *
     * 拍照功能
     *
     * */
    //图片文件名称
    public static String localTempImgFileName;
    /**
     * The photo-source dialog. setDialog builds a fresh one on each tap and keeps it here for its
     * own listeners.
     */
    private PersonalChooseBtnDialog dialog;

    /**
     * Shows a chooser anchored to the bottom. The camera and album buttons start their requests
     * before dismissing, and the photo slot was already stored in phototype by the tap.
     */
    public void setDialog() {
        dialog = new PersonalChooseBtnDialog(TXZCQActicity.this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //前去拍照，退出dialog
                callCamera();
                dialog.dismiss();
            }
        });
        dialog.setOnChooseFromAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //前去相册，退出dialog
                callAlbum();
                dialog.dismiss();
            }
        });
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.personal_dialog_animation);
        dialog.show();
    }

    private void startCropImageActivity(String imagePath) {
        // Passing CROP_RESULT_CODE routes the cropped image to the crop branch of
        // onActivityResult.
        ClipImageActivity.startActivity(this, imagePath, CROP_RESULT_CODE);
    }


    public void callAlbum() {

        // ACTION_GET_CONTENT for images is tried first. If no app handles it, ACTION_PICK on the
        // external image store is tried, and a second failure is only logged. Both return under
        // CALL_ALBUM.
        try {
            Intent intent = new Intent(
                    Intent.ACTION_GET_CONTENT, null);
            intent.setType("image/*");
            startActivityForResult(intent, CALL_ALBUM);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                startActivityForResult(intent, CALL_ALBUM);
            } catch (Exception ex) {

                e.printStackTrace();
            }
        }
    }

    public void callCamera() {
        // Camera and storage permissions are requested through Acp, and only onGranted builds the
        // output file and starts the capture.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).build(), new AcpListener() {
            @Override
            public void onGranted() {
                // The output file lives on external storage, so capture only proceeds while it is
                // mounted.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    DateFormat dateFormat = new DateFormat();
                    // The file name is the capture time to the second ("HH" is the 24-hour clock).
                    // Two shots in the same second reuse a name.
                    localTempImgFileName = dateFormat.format("yyyyMMdd_HHmmss",
                            Calendar.getInstance(Locale.CHINA))
                            + ".jpg";

                    // path is an inherited field, not a local, because the TAKE_PICTURE branch of
                    // onActivityResult reads it to find the captured image.
                    path = MyApp.DIR_IMAGE_CAMERA + "/files/" + localTempImgFileName;
                    File out = new File(path);
                    //判断文件是否存在，如果文件不存在就创建此文件
                    if (out.getParentFile() == null || !out.getParentFile().exists()) {
                        //可创建多级目录
                        out.getParentFile().mkdirs();
                    }
                    int currentapiVersion = Build.VERSION.SDK_INT;

                    Intent intent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                    Uri uri = null;
                    //兼容Android7.0
                    if (currentapiVersion < 24) {
                        // 从文件中创建uri
                        uri = Uri.fromFile(out);
                    } else {
                        //兼容android7.0 使用共享文件的形式
                        // The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
                        uri = FileProvider.getUriForFile(TXZCQActicity.this, "com.solbedex.java.hechangtong.TTFileProvider", out);
                        // The camera app needs write permission on the content URI to store the
                        // capture there; below API 24, a plain file URI is used instead.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }

                    // With EXTRA_OUTPUT, the capture goes to this file rather than into the result
                    // Intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, TAKE_PICTURE);
                } else {
                    appContext.showHanderMessage("sdcard尚未准备好");
                    return;
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                // List.toString prints the denied permissions in brackets, separated by commas.
                appContext.showHanderMessage(permissions.toString() + "权限拒绝");
            }
        });
    }

    /**
     * Set by progressDialogShow and dismissed by progressDialogHide, so hide depends on show
     * having run first.
     */
    private CustomProgress progressDialog;

    @Override
    public void progressDialogShow() {
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

}
