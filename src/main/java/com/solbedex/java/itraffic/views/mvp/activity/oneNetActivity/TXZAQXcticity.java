/*
 * Shows and submits an application form for a pass. The user picks an applicant type, pass type,
 * plate kind, goods, district, validity and start date, plus plates and lines, attaches photos,
 * and the form is posted as one multipart request. onCreate injects the views and asks the server
 * for an air-pollution flag; only a parseable reply to that request runs initView, which installs
 * the ID-number filter and every click handler. Each list picker returns through onActivityResult
 * under a request code from 1000 to 1005, filling labels and the fields the submit handler checks.
 * Photos share one path: a thumbnail click stores its slot in phototype, setDialog offers camera
 * or album, and the result is saved to that slot's File. Plates and lines come back through the
 * static chepas and lines lists, which onResume renders.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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
 * Uses members inherited from BaseActivity, among them showLoading, hideLoading, appContext and
 * the path string used for camera captures. It overrides the base class's progressDialogShow and
 * progressDialogHide.
 */
public class TXZAQXcticity extends BaseActivity {
    @InjectView(R.id.txt_lable2)
    TextView txt_lable2;
    /**
     * edit_name and edit_phone supply handler and mobile in the submit request. A value that is
     * blank after trimming blocks submission.
     */
    @InjectView(R.id.edit_content)
    EditText edit_name;
    @InjectView(R.id.edit_content1)
    EditText edit_phone;
    /**
     * edit_postcard and edit_content_company share one row, and only one of them is visible at a
     * time, chosen by the applicant type in onActivityResult. txt_lable2's text tells the submit
     * handler which of the two to read.
     */
    @InjectView(R.id.edit_content2)
    EditText edit_postcard;
    @InjectView(R.id.edit_content31)
    EditText edit_content_company;
    /**
     * Sent as destination; it must be non-blank after trimming.
     */
    @InjectView(R.id.edit_content3)
    EditText edit_mdd;


    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;

    /**
     * Pass-type row. car_xingzheng shows the chosen pass name. The photo checks and goods rules
     * search that text for 危化品通行证, 货车通行证 and 临时通行证 with contains.
     */
    @InjectView(R.id.layout_txztype)
    RelativeLayout layout_txztype;
    @InjectView(R.id.car_xingzheng)
    TextView car_xingzheng;
    @InjectView(R.id.lab_txzyxtime)
    TextView lab_txzyxtime;


    /**
     * lab_hpzl shows the plate kind to the user. The code sent to the server is kept separately in
     * vehicleType.
     */
    @InjectView(R.id.layout_hpzl)
    RelativeLayout layout_hpzl;
    @InjectView(R.id.lab_hpzl)
    TextView lab_hpzl;


    /**
     * These photo rows, together with txzsqs, are shown or hidden by the pass-type and goods
     * choices in onActivityResult. Hiding a row does not clear a file already chosen for it.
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

    /**
     * Rows for a second vehicle. Their visibility is recomputed on every onResume.
     */
    @InjectView(R.id.morexszjsz)
    RelativeLayout morexszjsz;
    @InjectView(R.id.morewxpyy)
    RelativeLayout morewxpyy;
    @InjectView(R.id.morewxp)
    ImageView morewxp;

    /**
     * lab_endtime is filled by the server from the start date and days. Its text 请选择开始时间 counts as
     * missing at submit.
     */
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


    /**
     * Made visible when 个人 is picked as applicant type. Nothing in this class hides it again.
     */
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
     * Created anew by each progressDialogShow; progressDialogHide dismisses whichever one was
     * created last.
     */
    private CustomProgress progressDialog;

    /**
     * Thumbnails for photo slots 1 to 11, in this order: yyzzphooto, wfclphoto, qyztphoto,
     * pxzmphoto, xszimg, jszimg, morexszimg and morejszimg. Slots 9 and 10 are wxp and morewxp,
     * declared above, and slot 11 is txzsqsimg.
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


    /**
     * District row. car_qy shows the chosen name, while shdd keeps the value that is sent as
     * auditDept.
     */
    @InjectView(R.id.layout_qy)
    RelativeLayout layout_qy;
    @InjectView(R.id.car_qy)
    TextView car_qy;


    /**
     * The photo-source dialog most recently built by setDialog. Its listeners dismiss it through
     * this field.
     */
    private PersonalChooseBtnDialog dialog;
    /**
     * Which photo slot the next camera, album or crop result belongs to. It is 0 until a thumbnail
     * is clicked, then 1 to 11. Because only one value is kept, a result always goes to the slot
     * clicked most recently. With 0, every branch skips the photo.
     */
    private int phototype=0;
    /**
     * Request codes for photo results. They differ from the picker codes 1000 to 1005, so
     * onActivityResult can tell the two kinds apart by value alone.
     */
    private final int TAKE_PICTURE = 1;
    private final int CALL_ALBUM = 2;
    private final int CROP_RESULT_CODE = 3;
    /**
     * One File per slot, null until an image is chosen; a later pick for the same slot replaces
     * it. Slots: yyzzfile 1, wfclfile 2, qyztfile 3, pxzmfile 4, xszfile 5, jszfile 6, morexszfile
     * 7, morejszfile 8, wxpyyz 9, morewxpyyz 10, txzsqsfile 11.
     */
    private File yyzzfile=null;
    private File wfclfile=null;
    private File qyztfile=null;
    private File pxzmfile=null;
    private File xszfile=null;
    private File jszfile=null;
    private File morexszfile=null;
    private File morejszfile=null;
    private File wxpyyz=null;
    private File morewxpyyz=null;
    private File txzsqsfile=null;

    /**
     * Upload parts built in the submit handler from the File with the same slot number, file01
     * from yyzzfile through file11 from txzsqsfile. The required-photo checks test these parts,
     * not the Files. A null part is passed to commitTXZ as it is.
     */
    private MultipartBody.Part file01=null;
    private MultipartBody.Part file02=null;
    private MultipartBody.Part file03=null;
    private MultipartBody.Part file04=null;
    private MultipartBody.Part file05=null;
    private MultipartBody.Part file06=null;
    private MultipartBody.Part file07=null;
    private MultipartBody.Part file08=null;
    private MultipartBody.Part file09=null;
    private MultipartBody.Part file10=null;
    private MultipartBody.Part file11=null;

    /**
     * passportId and goodsId are filled by the pass-type and goods pickers and sent unchanged.
     * shdd is set by the district picker and sent as auditDept; while it is empty, submission is
     * blocked.
     */
    private String passportId="";
    private String goodsId="";
    private String shdd="";

    /**
     * Read from preferences under the key username in onCreate and sent as applyUserId.
     */
    String userid;
    /**
     * The identity number taken at submit: edit_postcard's text when txt_lable2 mentions 身份证, and
     * edit_content_company's text otherwise.
     */
    String edit_postcard_str;
    /**
     * "0" until an applicant type is picked, and "0" blocks submission. Case 1000 sets "01" for 个人
     * and "02" for any other type. The photo rules and goods bans compare against "01".
     */
    private String applyRole="0";
    /**
     * Plate-kind value from the 1002 picker; while it is empty, submission is blocked. It is also
     * passed to AddCPActivity as cp_type.
     */
    private String vehicleType="";
    private String passportname;

    /**
     * The characters the ID-number filter accepts, one per entry: the ten digits and x in both
     * cases.
     */
    String[] IDCARD = new String[]{"1","2","3","4","5","6","7","8","9","0","x","X"};
    /**
     * Fetches the air-pollution flag and only then builds the form. On a network error or an
     * unparseable reply, a toast appears and initView never runs, so only the back button works.
     */
    private void getAirWarningInfo(){
        showLoading();
        NetWorks.getAirWarningInfo(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtil.show(TXZAQXcticity.this,"网络异常,请联系工作人员");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                try {
                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    // getString throws JSONException when the key is absent, which also lands in
                    // the catch and skips initView. A value of "1" shows a notice that does not
                    // close the screen and sets isAirPollutionWarning. That flag later narrows the
                    // temporary passes and goods allowed.
                    if (jsonObject1.getString("airPollutionWarning").equals("1")) {
                        showDialog("大气污染响应期间，仅允许运送果蔬鲜活、酒水副食、冷藏冷冻品、医疗用品和快递的车辆申请货车临时通行证。",false);
                        isAirPollutionWarning = true;
                    }
                    initView();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.show(TXZAQXcticity.this,"网络异常,请联系工作人员");
                }
            }});
    }
    /**
     * The end date comes from the server, based on the chosen start date and days. Until it
     * arrives, and on error or bad JSON, lab_endtime shows 请选择开始时间.
     */
    private void getLastTime(String startTime){
        lab_endtime.setText("请选择开始时间");
        // days is read when the request is made, so the end date follows the duration chosen at
        // that moment. The start-date picker only calls this when days is non-zero.
        NetWorks.getLastTime(startTime, days, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonObject stringJsonObjectHashMap) {
                try {
                    JSONObject jsonObject = new JSONObject(stringJsonObjectHashMap.toString());
                    // A reply without endDate throws here, and the label keeps the placeholder
                    // that the submit check rejects.
                    String endTime = jsonObject.getString("endDate");
                    lab_endtime.setText(endTime);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }});
    }
    /**
     * Pass duration in days; 0 means unknown and blocks both the start-date picker and submission.
     * Case 1001 sets it from the pass type's effecttime ("30" gives 30 and the label 30天), or to 0
     * for a 临时通行 type. Case 1005 sets it from the chosen validity item.
     */
    int days=0;


    /**
     * Installs the ID filter, seeds the date picker with today and attaches every click handler.
     * It runs once, from the air-warning reply.
     */
    private void initView(){

        final List<String> list = Arrays.asList(IDCARD);//可以接受的字符
        // Returning "" drops the whole inserted chunk; returning null keeps it unchanged. Any
        // character outside IDCARD rejects the chunk. x or X is accepted only when the field
        // already holds at least 17 characters, so it can only be the last of 18. Typing x after
        // 10 digits is dropped; after 17 digits it is kept. The test reads the current text
        // length, not the insertion point.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned lengthBefore, int lengthAfter, int lengthAfter2) {
                for (int i = 0; i < source.toString().length(); i++) {
                    if (!list.contains(String.valueOf(source.charAt(i)))) {
                        return "";
                    }
                    if((edit_postcard.getText().toString().length()<17)&&("x".equals(String.valueOf(source.charAt(i)))|| "X".equals(String.valueOf(source.charAt(i))))  ){
                        return "";
                    }
                }

                return null;
            }
        };
        // LengthFilter(18) is listed first, so input is cut to 18 characters before the character
        // check sees it.
        edit_postcard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), filter});
        // v_year, v_month and v_day start at today and later hold the last picked date, so the
        // picker reopens on it. v_month is 0-based, like Calendar.MONTH and DatePicker.
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        v_year = cal.get(Calendar.YEAR);
        v_month = cal.get(Calendar.MONTH);
        v_day  = cal.get(Calendar.DAY_OF_MONTH);

        topHeadTitile.setText("区县通行证");
        registerText.setText("提交");
        registerText.setVisibility(View.VISIBLE);
        // The pass-type list opens only once peo_type no longer reads 请选择, that is, after an
        // applicant type is chosen. The reply arrives under request code 1001.
        layout_txztype.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                if(peo_type.getText().equals("请选择")){
                    ToastUtil.show(TXZAQXcticity.this,"请先选择申请类型");
                }else{
                    startActivityForResult(new Intent(TXZAQXcticity.this,SelectTypeActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",1), 1001);

                }
            }
        });

        // Each picker uses startActivityForResult with its own request code (1000 applicant type,
        // 1002 plate kind, 1003 goods, 1004 district, 1005 validity) and a style extra.
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an instance of the picker that is
        // already in the task.
        layout_hpzl.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(TXZAQXcticity.this,SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",2), 1002);
            }
        });

        layout_type.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(TXZAQXcticity.this,SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",1), 1000);
            }
        });

        // Goods need a pass type first because the goods result handler reads car_xingzheng to
        // decide warnings, refusals and extra photo rows.
        layout_hwmc.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(!car_xingzheng.getText().toString().equals("请选择")){
                    startActivityForResult(new Intent(TXZAQXcticity.this,SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",3), 1003);
                }else{
                    ToastUtil.show(TXZAQXcticity.this,"请先选择通行证类型");
                }
            }
        });

        layout_qy.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(TXZAQXcticity.this,SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",4), 1004);
            }
        });


        layout_txzyxsj.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(TXZAQXcticity.this,SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",10), 1005);
            }
        });


        // Lines are chosen without a request code. The chosen lines come back through the static
        // lines list, which onResume renders into lab_xslx.
        layout_xslx.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                Intent intent =new Intent(TXZAQXcticity.this,SelectLinesActicity.class);
                startActivity(intent);

            }
        });


        // Plates require both the plate kind and the applicant type, and both are handed to
        // AddCPActivity. Chosen plates return through chepas and are shown by onResume.
        layout_hphm.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(lab_hpzl.getText().equals("请选择")){
                    ToastUtil.show(TXZAQXcticity.this,"请先选择号牌种类");
                }else{
                    if(peo_type.getText().equals("请选择")){
                        ToastUtil.show(TXZAQXcticity.this,"请先选择申请类型");
                    }else{
                        Intent intent =new Intent(TXZAQXcticity.this,AddCPActivity.class);
                        intent.putExtra("type",peo_type.getText());
                        intent.putExtra("cp_type",vehicleType);
                        startActivity(intent);
                    }
                }

            }
        });

        // The start date needs a known duration, so with days at 0 this stops with a toast.
        layout_starttime.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if(days==0){
                    ToastUtil.show(TXZAQXcticity.this,"请先选择通行证类型");
                }else{
                    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            // DatePicker months are 0-based, hence the +1. Nothing is zero-padded,
                            // so month index 2 and day 5 give text ending in -3-5. This exact text
                            // is sent as beginDate and passed to the end-date request.
                            lab_starttime.setText(String.format("%d-%d-%d"   , year, monthOfYear+1 , dayOfMonth));
                            // The raw 0-based month is kept so the next dialog opens on the same
                            // date.
                            v_year = year;
                            v_month = monthOfYear;
                            v_day = dayOfMonth;
                            getLastTime(lab_starttime.getText().toString());



                        }
                    };

                    //第三个参数：初始年
                    //第四个参数：初始月
                    //第五个参数：初始日
                    DatePickerDialog dialog = new DatePickerDialog(
                            TXZAQXcticity.this, listener,v_year,v_month,v_day);
                    dialog.show();
                }


            }
        });

        // Each thumbnail records its slot in phototype before opening the source dialog. The
        // result handlers use that number to pick the File and the view.
        yyzzphooto.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                phototype=1;
                setDialog();
            }
        });


        wfclphoto.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                phototype=2;
                setDialog();
            }
        });

        qyztphoto.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                phototype=3;
                setDialog();
            }
        });


        pxzmphoto.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                phototype=4;
                setDialog();
            }
        });

        xszimg.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                phototype=5;
                setDialog();
            }
        });

        jszimg.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                phototype=6;
                setDialog();
            }
        });


        morexszimg.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                phototype=7;
                setDialog();
            }
        });


        morejszimg.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                phototype=8;
                setDialog();
            }
        });


        wxp.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                phototype=9;
                setDialog();
            }
        });

        morewxp.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                phototype=10;
                setDialog();
            }
        });

        txzsqsimg.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                phototype=11;
                setDialog();
            }
        });


        // Submit runs its checks in order and returns with a toast at the first failure: identity
        // number, completeness, required photos by pass type and role, extra photos for a second
        // plate, then the 危化品 ban for individuals. Only after all of them pass is the request
        // sent.
        registerText.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The label text decides which input is read. 身份证 means the personal number, which
                // must be exactly 18 characters; otherwise edit_content_company is read with no
                // length check.
                if(txt_lable2.getText().toString().contains("身份证")){

                    edit_postcard_str = edit_postcard.getText().toString();
                    if(edit_postcard.getText().toString().length()!=18){
                        ToastUtil.show(TXZAQXcticity.this,"身份证格式错误");
                        return;
                    }
                }else{
                    edit_postcard_str = edit_content_company.getText().toString();
                }

                // Any placeholder or empty value blocks the request: applyRole "0", no pass type,
                // or days 0. Likewise a blank name, phone, destination or identity number. Also a
                // start date, goods or lines text still containing 请选择, no plate kind, no
                // district, or an end date not yet returned.
                if(applyRole.equals("0")||car_xingzheng.getText().toString().equals("请选择")||days==0||edit_name.getText().toString().trim().equals("")||edit_phone.getText().toString().trim().equals("")||lab_starttime.getText().toString().contains("请选择")||lab_hwmc.getText().toString().contains("请选择")||edit_mdd.getText().toString().trim().equals("")||lab_xslx.getText().toString().contains("请选择")||vehicleType.equals("")||shdd.equals("")||lab_endtime.getText().equals("请选择开始时间")||edit_postcard_str.trim().equals("")){
                    ToastUtil.show(TXZAQXcticity.this,"信息填写不完整,请仔细检查！");
                    return;
                }
                // Text fields go as multipart parts with a null media type, each produced by
                // String.valueOf. When onResume has filled lab_hphm and lab_xslx, they send the
                // comma-joined text built there, trailing comma included.
                Map<String, RequestBody> params = new HashMap<>();
                params.put("applyUserId", RequestBody.create(null, String.valueOf(userid)));
                params.put("applyRole", RequestBody.create(null, String.valueOf(applyRole)));
                params.put("passportName", RequestBody.create(null, String.valueOf(car_xingzheng.getText())));
                params.put("effectTime", RequestBody.create(null, String.valueOf(days)));
                params.put("auditDept", RequestBody.create(null, String.valueOf(shdd)));
                params.put("handler", RequestBody.create(null, String.valueOf(edit_name.getText())));
                params.put("mobile", RequestBody.create(null, String.valueOf(edit_phone.getText())));
                params.put("idCardNum", RequestBody.create(null, String.valueOf(edit_postcard_str)));

                params.put("beginDate", RequestBody.create(null, String.valueOf(lab_starttime.getText())));
                params.put("toDate", RequestBody.create(null, String.valueOf(lab_endtime.getText())));
                params.put("goodsName", RequestBody.create(null, String.valueOf(lab_hwmc.getText())));
                params.put("destination", RequestBody.create(null, String.valueOf(edit_mdd.getText())));
                params.put("vehicleType", RequestBody.create(null, String.valueOf(vehicleType)));
                params.put("vehicleNum", RequestBody.create(null, String.valueOf(lab_hphm.getText())));
                params.put("lineName", RequestBody.create(null, String.valueOf(lab_xslx.getText())));

                params.put("passportId", RequestBody.create(null, String.valueOf(passportId)));
                params.put("goodsId", RequestBody.create(null, String.valueOf(goodsId)));


                // A part is made only for a slot that has a File. The form-data name tells the
                // server which document it is, and the file's own name is sent as the filename.
                if(yyzzfile!=null){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), yyzzfile);
                    file01 = MultipartBody.Part.createFormData("businessLicenseFile", yyzzfile.getName(), requestBody);
                }
                if(wfclfile!=null){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), wfclfile);
                    file02 = MultipartBody.Part.createFormData("illegalDealProveFile", wfclfile.getName(), requestBody);
                }
                if(qyztfile!=null){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), qyztfile);
                    file03 = MultipartBody.Part.createFormData("qualificationProofFile", qyztfile.getName(), requestBody);
                }
                if(pxzmfile!=null){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), pxzmfile);
                    file04 = MultipartBody.Part.createFormData("trainingCertificateFile", pxzmfile.getName(), requestBody);
                }
                if(xszfile!=null){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), xszfile);
                    file05 = MultipartBody.Part.createFormData("travelLicenseFile", xszfile.getName(), requestBody);
                }
                if(jszfile!=null){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), jszfile);
                    file06 = MultipartBody.Part.createFormData("drivingLicenseFile", jszfile.getName(), requestBody);
                }

                if(morexszfile!=null){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), morexszfile);
                    file07 = MultipartBody.Part.createFormData("travelLicenseFile2", morexszfile.getName(), requestBody);
                }
                if(morejszfile!=null){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), morejszfile);
                    file08 = MultipartBody.Part.createFormData("drivingLicenseFile2", morejszfile.getName(), requestBody);
                }

                if(wxpyyz!=null){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), wxpyyz);
                    file09 = MultipartBody.Part.createFormData("goodsscortCardFile", wxpyyz.getName(), requestBody);
                }
                if(morewxpyyz!=null){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), morewxpyyz);
                    file10 = MultipartBody.Part.createFormData("goodsscortCardFile2", morewxpyyz.getName(), requestBody);
                }
                if(txzsqsfile!=null){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), txzsqsfile);
                    file11 = MultipartBody.Part.createFormData("passportApplicationFile", txzsqsfile.getName(), requestBody);
                }


                // Required photos depend on the pass name, checked in this order. 危化品通行证:
                // individuals need slots 5, 6 and 9; others need 1, 2 and 11. 货车通行证: individuals
                // need 5 and 6; others need 1, 2 and 11, plus 3 and 4 when the goods name contains
                // 建筑垃圾 or 建筑施工材料. 临时通行证: 5 and 6 for everyone. Any other pass name needs no photos
                // here.
                if(car_xingzheng.getText().toString().contains("危化品通行证")){
                    if(applyRole.equals("01")){
                        if(file05==null||file06==null||file09==null){
                            ToastUtil.show(TXZAQXcticity.this,"请上传相对应的照片！");
                            return;
                        }
                    }else{
                        if(file01==null||file11==null||file02==null){
                            ToastUtil.show(TXZAQXcticity.this,"请上传相对应的照片！");
                            return;
                        }
                    }
                }else if(car_xingzheng.getText().toString().contains("货车通行证")){
                    if(applyRole.equals("01")){
                        if(file05==null||file06==null){
                            ToastUtil.show(TXZAQXcticity.this,"请上传相对应的照片！");
                            return;
                        }
                    }else{
                        if(!lab_hwmc.getText().toString().contains("建筑垃圾")&&!lab_hwmc.getText().toString().contains("建筑施工材料")){
                            if(file01==null||file02==null||file11==null){
                                ToastUtil.show(TXZAQXcticity.this,"请上传相对应的照片！");
                                return;
                            }
                        }else{
                            if(file01==null||file02==null||file03==null||file11==null||file04==null){
                                ToastUtil.show(TXZAQXcticity.this,"请上传相对应的照片！");
                                return;
                            }
                        }

                    }
                }else if(car_xingzheng.getText().toString().contains("临时通行证")){
                    if(file05==null||file06==null){
                        ToastUtil.show(TXZAQXcticity.this,"请上传相对应的照片！");
                        return;
                    }
                }

                // With more than one plate, individuals also need the second-vehicle photos. That
                // means slots 7, 8 and 10 for a 危化品通行证 pass, and 7 and 8 for a 货车通行证 pass.
                // Organisations and other pass names need nothing extra.
                if(chepas.size()>1){
                    if(car_xingzheng.getText().toString().contains("危化品通行证")){
                        if(applyRole.equals("01")){
                            if(file07==null||file08==null||file10==null){
                                ToastUtil.show(TXZAQXcticity.this,"请上传相对应的照片！");
                                return;
                            }
                        }

                    }else if(car_xingzheng.getText().toString().contains("货车通行证")){
                        if(applyRole.equals("01")){
                            if(file07==null||file08==null){
                                ToastUtil.show(TXZAQXcticity.this,"请上传相对应的照片！");
                                return;
                            }
                        }
                    }

                }

                // Individuals are refused any goods whose name contains 危化品, whatever the pass
                // type.
                if(applyRole.equals("01")) {
                    if (lab_hwmc.getText().toString().contains("危化品")) {
                        ToastUtil.show(TXZAQXcticity.this, "对不起,个人不允许申请危化品");
                        return;
                    }
                }
                // onNext hides the progress dialog before parsing, so the result toast or error
                // dialog appears with the progress dialog already gone. onError hides it without
                // showing any message.
                progressDialogShow();
                NetWorks.commitTXZ(params,file01,file02,file03,file04,
                        file05,file06,file07,file08,file09,file10,file11,
                        new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        progressDialogHide();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialogHide();
                    }

                    @Override
                    public void onNext(JsonObject stringJsonObjectHashMap) {
                        progressDialogHide();
                        try {
                            JSONObject jsonObject = new JSONObject(stringJsonObjectHashMap.toString());
                            // code "1" means the application was accepted: the shared lists are
                            // emptied and the screen closes. Any other code shows the server's
                            // error text with a choice to stay or close. A reply missing code or
                            // error lands in the catch.
                            if(jsonObject.getString("code").equals("1")){
                                // The next application starts without this one's plates and lines.
                                chepas.clear();
                                lines.clear();
                                ToastUtil.show(TXZAQXcticity.this,"提交申请成功");
                                finish();
                            }else{
                                showNormalDialog(jsonObject.getString("error"));
                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.show(TXZAQXcticity.this,"网络异常,请联系工作人员");
                        }
                    }
                });

            }
        });

    }
    /**
     * Set only by the air-warning reply. While it is true, case 1001 and case 1003 turn away some
     * temporary-pass choices with a dialog that closes the screen.
     */
    private boolean isAirPollutionWarning = false;
    /**
     * 确定 only closes the dialog, so the user can correct the form. 关闭 also finishes the activity,
     * discarding the input.
     */
    private void showNormalDialog(String data){
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(TXZAQXcticity.this);
        normalDialog.setTitle("提醒");
        normalDialog.setMessage(data);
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
        // 显示
        normalDialog.show();
    }

    /**
     * Starts ClipImageActivity with CROP_RESULT_CODE. onActivityResult reads the reply from the
     * crop_image extra and stores it in the current phototype slot.
     */
    private void startCropImageActivity(String imagePath) {
        ClipImageActivity.startActivity(this, imagePath, CROP_RESULT_CODE);
    }

    /**
     * Static, so the latest capture name is shared by every instance; it is rebuilt on each camera
     * call.
     */
    public static String localTempImgFileName;
    /**
     * Tries ACTION_GET_CONTENT for any image first and falls back to ACTION_PICK on the external
     * image store when no app handles it. If both fail, nothing is started. The chosen image
     * returns under CALL_ALBUM.
     */
    public void callAlbum() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, CALL_ALBUM);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, CALL_ALBUM);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
    }

    public void callCamera() {

        // Storage-write and camera permissions are requested together. onGranted starts the
        // capture, and onDenied shows the list of permissions it receives.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                .setPermissions(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA").build(), new AcpListener() {
            @Override
            public void onGranted() {
                if(Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    DateFormat df = new DateFormat();
                    // The file name comes from the current time, down to the second, with a
                    // 24-hour hour field.
                    localTempImgFileName = df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    // path is the inherited field that onActivityResult reads back for
                    // TAKE_PICTURE. It must be set before the camera starts and must stay
                    // unchanged until the result arrives, because the camera app writes the image
                    // to this file.
                    path = MyApp.DIR_IMAGE_CAMERA + "/files/" + localTempImgFileName;
                    File file = new File(path);
                    // mkdirs creates the files directory and any missing parents, so the camera
                    // app has a place to write.
                    if(file.getParentFile() == null || !file.getParentFile().exists()){
                        file.getParentFile().mkdirs();
                    }

                    int currentapiVersion = Build.VERSION.SDK_INT;
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri cameraUri;
                    Log.e("currentapiVersion","currentapiVersion====>"+currentapiVersion);
                    if (currentapiVersion < 24) {//7.0以下的文件地址转换
                        cameraUri = Uri.fromFile(file);
                    } else { //7.0及以上通过 content:// URI 传递文件地址
                        // The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
                        cameraUri = FileProvider.getUriForFile(TXZAQXcticity.this, "com.solbedex.java.hechangtong.TTFileProvider", file);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    // EXTRA_OUTPUT makes the camera save the full image at that URI. The returned
                    // intent may then carry no data, and the TAKE_PICTURE branch does not read it.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    startActivityForResult(intent, TAKE_PICTURE);

                }else {
                    appContext.showHanderMessage("sdcard尚未准备好");
                }

            }
            @Override
            public void onDenied(List<String> permissions) {
                appContext.showHanderMessage(permissions.toString()+"权限拒绝");
            }
        });

    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view) {
        finish();
    }
    /**
     * Handles two families of results in one pass. First a switch over picker codes 1000 to 1005,
     * which runs only with RESULT_OK and a non-null intent. Then the photo codes, which check
     * RESULT_OK themselves. A cancelled result changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent paramIntent) {
        super.onActivityResult(requestCode, resultCode, paramIntent);
        if(resultCode==RESULT_OK){
            if(paramIntent!=null){
                hptype hpTypeitem;
                switch (requestCode){
                    // Applicant type: 个人 shows edit_postcard with the 身份证号 label and sets
                    // applyRole "01". Any other text shows edit_content_company and sets "02". The
                    // pass-type and goods labels are reset to 请选择, so both must be picked again
                    // under the new role.
                    case 1000:
                        hpTypeitem = (hptype) paramIntent.getSerializableExtra("content");
                        peo_type.setText(hpTypeitem.getText());

                        if(hpTypeitem.getText().equals("个人")){
                            edit_postcard.setVisibility(View.VISIBLE);

                            edit_content_company.setVisibility(View.GONE);
                            txt_lable2.setText("身份证号");
                            mypostcard.setVisibility(View.VISIBLE);
                            applyRole="01";


                        }
                        else{
                            txt_lable2.setText("统一社会信用代码");
                            edit_content_company.setVisibility(View.VISIBLE);
                            edit_postcard.setVisibility(View.GONE);
                            txt_lable2.setText("统一社会信用代码");
                            edit_content_company.setHint("请输入统一社会信用代码");
                            applyRole="02";
                        }
                        car_xingzheng.setText("请选择");
                        lab_hwmc.setText("请选择");

                        break;
                    // Pass type: both dates are reset because the end date depends on the
                    // duration, then the name and id are stored. A name containing 临时通行 leaves
                    // days at 0, so a validity must be chosen through layout_txzyxsj. Any other
                    // type takes its effecttime, which must be a whole number or parseInt throws.
                    case 1001:
                        txztypes hpType = (txztypes) paramIntent.getSerializableExtra("content");

                        lab_starttime.setText("请选择");
                        lab_endtime.setText("请选择开始时间");

                        car_xingzheng.setText(hpType.getPassportname());
                        passportId = hpType.getId();
                        if(hpType.getPassportname().contains("临时通行")){
                            lab_txzyxtime.setText("请选择");
                            days=0;
                        }else{
                            lab_txzyxtime.setText(hpType.getEffecttime()+"天");
                            days= Integer.parseInt(hpType.getEffecttime());
                        }
                        // For these two pass ids the validity row stops taking clicks and the
                        // photo rows are fixed. Individuals see only xszjsz among them.
                        // Organisations see txzsqs, yyzz and wfcl, with the rest hidden. The goods
                        // label is reset as well.
                        if("3717000000000501".equals(hpType.getId())||"000000000281".equals(hpType.getId())){
                            layout_txzyxsj.setClickable(false);
                            if(applyRole.equals("01")){

                                yyzz.setVisibility(View.GONE);
                                wfcl.setVisibility(View.GONE);
                                ztqyzm.setVisibility(View.GONE);
                                pxzm.setVisibility(View.GONE);
                                xszjsz.setVisibility(View.VISIBLE);
                                wxp.setVisibility(View.GONE);
                                morexszjsz.setVisibility(View.GONE);

                                morewxpyy.setVisibility(View.GONE);
                                txzsqs.setVisibility(View.GONE);

                            }else{
                                txzsqs.setVisibility(View.VISIBLE);
                                yyzz.setVisibility(View.VISIBLE);
                                wfcl.setVisibility(View.VISIBLE);
                                ztqyzm.setVisibility(View.GONE);
                                pxzm.setVisibility(View.GONE);
                                xszjsz.setVisibility(View.GONE);
                                wxp.setVisibility(View.GONE);
                                morexszjsz.setVisibility(View.GONE);
                                morewxpyy.setVisibility(View.GONE);
                            }
                            wxpyy.setVisibility(View.GONE);
                            lab_hwmc.setText("请选择");
                        }else if("3717000000000421".equals(hpType.getId())||"3717000000000481".equals(hpType.getId())
                                ||"3717000000000521".equals(hpType.getId())){
                            // For this second group of ids the validity row takes clicks again.
                            // xszjsz is shown for everyone and yyzz only for organisations; the
                            // other rows listed are hidden.
                            layout_txzyxsj.setClickable(true);
                            if(applyRole.equals("01")){
                                yyzz.setVisibility(View.GONE);
                            }else{
                                yyzz.setVisibility(View.VISIBLE);
                            }

                            txzsqs.setVisibility(View.GONE);
                            wfcl.setVisibility(View.GONE);
                            ztqyzm.setVisibility(View.GONE);
                            pxzm.setVisibility(View.GONE);
                            xszjsz.setVisibility(View.VISIBLE);
                            wxp.setVisibility(View.GONE);
                            morexszjsz.setVisibility(View.GONE);
                            morewxpyy.setVisibility(View.GONE);


                            wxpyy.setVisibility(View.GONE);
                            lab_hwmc.setText("请选择");




                        }else{
                            // Only during an air-pollution warning: a temporary pass whose name
                            // lacks 果蔬 opens a dialog that closes the screen on OK. Pass types
                            // outside the listed ids leave the photo rows as the previous choice
                            // set them.
                            if(isAirPollutionWarning&&hpType.getPassportname().contains("临时通行")&&!hpType.getPassportname() .contains("果蔬")){
                                showDialog("大气污染二级响应期间,除运输果蔬、鲜活、和海鲜外,停止办理临时进城通行证",true);
                                passportname=hpType.getPassportname();
                            }


                            lab_hwmc.setText("请选择");
                        }

                        break;
                    case 1002:
                        hpTypeitem = (hptype) paramIntent.getSerializableExtra("content");
                        lab_hpzl.setText(hpTypeitem.getText());
                        vehicleType = hpTypeitem.getValue();
                        break;
                    // Goods: stores the name and id. During a warning, a temporary pass accepts
                    // only goods ids 1, 2, 11, 14, 19 and 23; others get a closing dialog. For
                    // 危化品通行证 and 货车通行证, goods naming 建筑垃圾, 混凝土 or 建筑施工材料 are refused to
                    // individuals, who get their label reset. For organisations those goods reveal
                    // the ztqyzm and pxzm rows.
                    case 1003:
                        hpTypeitem = (hptype) paramIntent.getSerializableExtra("content");
                        lab_hwmc.setText(hpTypeitem.getText());
                        goodsId=hpTypeitem.getValue();
                        if(isAirPollutionWarning){
                            if(car_xingzheng.getText().toString().contains("临时")){
                                List<String> listId = Arrays.asList("1", "2", "11","14","19","23");
                                boolean isContain = listId.contains(goodsId);
                                if(!isContain){
                                    showDialog("大气污染响应期间，仅允许运送果蔬鲜活、酒水副食、冷藏冷冻品、医疗用品和快递的车辆申请货车临时通行证。",true);
                                }
                            }}
                            if(car_xingzheng.getText().toString().contains("危化品通行证")){
                                if(lab_hwmc.getText().toString().contains("建筑垃圾")||lab_hwmc.getText().toString().contains("混凝土")||lab_hwmc.getText().toString().contains("建筑施工材料")){
                                    if(applyRole.equals("01")){
                                        ToastUtil.show(TXZAQXcticity.this,"个人不允许申请");
                                        lab_hwmc.setText("请选择");
                                        // Returning here skips the photo branches below, none of
                                        // which match request code 1003.
                                        return;
                                    }else{
                                        ztqyzm.setVisibility(View.VISIBLE);
                                        pxzm.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                            if(car_xingzheng.getText().toString().contains("货车通行证")){
                                if(lab_hwmc.getText().toString().contains("建筑垃圾")||lab_hwmc.getText().toString().contains("混凝土")||lab_hwmc.getText().toString().contains("建筑施工材料")){
                                    if(applyRole.equals("01")){
                                        ToastUtil.show(TXZAQXcticity.this,"个人不允许申请");
                                        lab_hwmc.setText("请选择");
                                        return;
                                    }else{
                                        ztqyzm.setVisibility(View.VISIBLE);
                                        pxzm.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        break;
                    case 1004:
                        hpTypeitem = (hptype) paramIntent.getSerializableExtra("content");
                        car_qy.setText(hpTypeitem.getText());
                        shdd = hpTypeitem.getValue();
                        // When the district name contains 交警大队, its first two characters go into
                        // the shared Util.shddstr; otherwise that field becomes empty. Such a name
                        // has at least four characters, so substring(0,2) stays in range.
                        Util.shddstr = car_qy.getText().toString().contains("交警大队")?car_qy.getText().toString().substring(0,2):"";
                        break;
                    // Validity: the chosen days replace the pass type's default, so both dates are
                    // reset and must be picked again. The item value must parse as an integer.
                    case 1005:
                        hpTypeitem = (hptype) paramIntent.getSerializableExtra("content");
                        lab_starttime.setText("请选择");
                        lab_endtime.setText("请选择开始时间");
                        lab_txzyxtime.setText(hpTypeitem.getText());

                        days = Integer.parseInt(hpTypeitem.getValue());
                        break;
                }

            }
        }
        // Camera result: the image is at the inherited path set in callCamera. It is stored in the
        // File for the current slot and shown through Glide; a phototype outside 1 to 11 drops it.
        if(resultCode == RESULT_OK && requestCode == TAKE_PICTURE){
            if(phototype==1){
                yyzzfile = new File(path);
                Glide.with(this).load(this.path).into(yyzzphooto);
            }else if(phototype==2){
                wfclfile = new File(path);
                Glide.with(this).load(path).into(wfclphoto);
            }else if(phototype==3){
                qyztfile = new File(path);
                Glide.with(this).load(path).into(qyztphoto);
            }else if(phototype==4){
                pxzmfile = new File(path);
                Glide.with(this).load(path).into(pxzmphoto);
            }else if(phototype==5){
                xszfile = new File(path);
                Glide.with(this).load(path).into(xszimg);
            }else if(phototype==6){
                jszfile = new File(path);
                Glide.with(this).load(path).into(jszimg);
            }else if(phototype==7){
                morexszfile = new File(path);
                Glide.with(this).load(path).into(morexszimg);
            }else if(phototype==8){
                morejszfile = new File(path);
                Glide.with(this).load(path).into(morejszimg);
            }else if(phototype==9){
                wxpyyz = new File(path);
                Glide.with(this).load(path).into(wxp);
            }else if(phototype==10){
                morewxpyyz = new File(path);
                Glide.with(this).load(path).into(morewxp);
            }else if(phototype==11){
                txzsqsfile = new File(path);
                Glide.with(this).load(path).into(txzsqsimg);
            }

        }else if(resultCode == RESULT_OK && requestCode == CALL_ALBUM){
            // GetFilePath turns the returned intent into a file path; the same slot mapping then
            // applies.
            GetFilePath picPath = new GetFilePath(TXZAQXcticity.this);
            String imagePath = picPath.handleImageOnKitKat(paramIntent);
            if(phototype==1){
                yyzzfile = new File(imagePath);
                Glide.with(this).load(imagePath).into(yyzzphooto);
            }else if(phototype==2){
                wfclfile = new File(imagePath);
                Glide.with(this).load(imagePath).into(wfclphoto);
            }else if(phototype==3){
                qyztfile = new File(imagePath);
                Glide.with(this).load(imagePath).into(qyztphoto);
            }else if(phototype==4){
                pxzmfile = new File(imagePath);
                Glide.with(this).load(imagePath).into(pxzmphoto);
            }else if(phototype==5){
                xszfile = new File(imagePath);
                Glide.with(this).load(imagePath).into(xszimg);
            }else if(phototype==6){
                jszfile = new File(imagePath);
                Glide.with(this).load(imagePath).into(jszimg);
            }else if(phototype==7){
                morexszfile = new File(imagePath);
                Glide.with(this).load(imagePath).into(morexszimg);
            }else if(phototype==8){
                morejszfile = new File(imagePath);
                Glide.with(this).load(imagePath).into(morejszimg);
            }else if(phototype==9){
                wxpyyz = new File(imagePath);
                Glide.with(this).load(imagePath).into(wxp);
            }else if(phototype==10){
                morewxpyyz = new File(imagePath);
                Glide.with(this).load(imagePath).into(morewxp);
            }else if(phototype==11){
                txzsqsfile = new File(imagePath);
                Glide.with(this).load(imagePath).into(txzsqsimg);
            }
        }else if(resultCode == RESULT_OK && requestCode == CROP_RESULT_CODE){
            // The cropped image path comes in the crop_image extra. It is decoded to a Bitmap once
            // and set on the slot's view directly rather than through Glide.
            String cropImagePath = paramIntent.getStringExtra("crop_image");

            Bitmap bt = BitmapFactory.decodeFile(cropImagePath);

            if(phototype==1){
                yyzzfile = new File(cropImagePath);
                yyzzphooto.setImageBitmap(bt);
            }else if(phototype==2){
                wfclfile = new File(cropImagePath);
                wfclphoto.setImageBitmap(bt);
            }else if(phototype==3){
                qyztfile = new File(cropImagePath);
                qyztphoto.setImageBitmap(bt);
            }else if(phototype==4){
                pxzmfile = new File(cropImagePath);
                pxzmphoto.setImageBitmap(bt);
            }else if(phototype==5){
                xszfile = new File(cropImagePath);
                xszimg.setImageBitmap(bt);
            }else if(phototype==6){
                jszfile = new File(cropImagePath);
                jszimg.setImageBitmap(bt);
            }else if(phototype==7){
                morexszfile = new File(cropImagePath);
                morexszimg.setImageBitmap(bt);
            }else if(phototype==8){
                morejszfile = new File(cropImagePath);
                morejszimg.setImageBitmap(bt);
            }else if(phototype==9){
                wxpyyz = new File(cropImagePath);
                wxp.setImageBitmap(bt);
            }else if(phototype==10){
                morewxpyyz = new File(cropImagePath);
                morewxp.setImageBitmap(bt);
            }else if(phototype==11){
                txzsqsfile = new File(cropImagePath);
                txzsqsimg.setImageBitmap(bt);
            }
        }
    }
    /**
     * Static lists shared across screens (AddCPActivity and SelectLinesActicity fill them). This
     * activity reads them in onResume and on submit, and empties them after a successful submit.
     */
    public static List<hptype> lines =new ArrayList<hptype>();
    public static ArrayList<zidian> chepas =new ArrayList<zidian>();


    private int v_year ;  //  这个为 年
    private int v_month ; //  这个为 月
    private int v_day ;  //  这个为 日
    /**
     * Order matters here: the layout must be set before ButterKnife.inject, and inject must run
     * before any field is used. The ID-number input is the default until an applicant type is
     * chosen. The form's handlers arrive later, from getAirWarningInfo.
     */
    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.txzmain);
        ButterKnife.inject(this);
        userid = PreferencesUtils.getString(getApplicationContext(), "username");

        edit_postcard.setVisibility(View.VISIBLE);
        edit_content_company.setVisibility(View.GONE);
        txt_lable2.setText("身份证号");
        getAirWarningInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each return to the screen, so edits made in AddCPActivity show up. The label
        // is cleared first, so an emptied chepas shows the hint. Each plate's display text is then
        // appended with a comma; two plates A and B give A,B,.
        lab_hphm.setText("");
        lab_hphm.setHint("请选择");
        if(chepas.size()!=0){
            String hphms = "";
            for (int i=0;i<chepas.size();i++){
                hphms+=chepas.get(i).getDisplay()+",";
            }

            lab_hphm.setText(hphms);
        }
        // Lines are joined the same way. When lines is empty, lab_xslx keeps its current text.
        if(lines.size()!=0){
            String temp ="";
            for (int i=0;i<lines.size();i++){
                temp+=lines.get(i).getText()+",";
            }
            lab_xslx.setText(temp);
        }
        // Rear-unit rows follow the plate count for individuals with a hazardous or freight pass.
        boolean more = chepas.size() > 1 && applyRole.equals("01");
        String pass = car_xingzheng.getText().toString();
        morexszjsz.setVisibility(more && (pass.contains("危化品通行证") || pass.contains("货车通行证")) ? View.VISIBLE : View.GONE);
        morewxpyy.setVisibility(more && pass.contains("危化品通行证") ? View.VISIBLE : View.GONE);

    }


    @Override
    public void progressDialogHide() {
        // Dismisses the dialog created by the most recent progressDialogShow.
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {

        // Each call shows a new CustomProgress with an empty message and replaces the reference,
        // so only the newest one can be hidden.
        progressDialog =  CustomProgress.show(this, "", true, null);
    }

    /**
     * Builds a new dialog for every thumbnail click. The camera and album choices start their flow
     * and then dismiss it; cancel only dismisses. It sits at the bottom of the screen and ignores
     * touches outside it.
     */
    public void setDialog() {
        dialog = new PersonalChooseBtnDialog(this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnTakePhotoListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //拍照
                callCamera();
                dialog.dismiss();
            }
        });
        dialog.setOnChooseFromAlbumListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // 从相册选择
                callAlbum();

                dialog.dismiss();
            }
        });
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消
                dialog.dismiss();
            }
        });

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.personal_dialog_animation);

        dialog.show();
    }

    /**
     * A notice the user cannot cancel, with one OK button. With isfinish true, OK closes the
     * activity, which is how refusals during a warning end the flow; with false, OK only closes
     * the dialog.
     */
    private void showDialog(String str,boolean isfinish) {
        AlertDialog d = new AlertDialog.Builder(this).create();
        d.setTitle("提示");
        d.setMessage(str);
        d.setButton(AlertDialog.BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if(isfinish) {
                finish();
            }
        });
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        d.show();
    }
}
