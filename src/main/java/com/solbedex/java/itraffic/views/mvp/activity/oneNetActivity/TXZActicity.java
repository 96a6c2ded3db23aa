package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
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
import com.bumptech.glide.RequestBuilder;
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
 * Pass application form. onCreate does not wire up any clicks. initView attaches all listeners,
 * including submit, only after the air-warning reply reports no warning. Each upload slot links an
 * ImageView, a File field and a multipart part through its phototype number.
 */
public class TXZActicity extends BaseActivity {
    private PersonalChooseBtnDialog dialog;
    /**
     * Selects the upload slot that the next camera, album or crop result fills: 1 yyzz, 2 wfcl, 3
     * qyzt, 4 pxzm, 5 xsz, 6 jsz, 7 morexsz, 8 morejsz, 9 wxp, 10 morewxp, 11 txzsqs. It must be
     * set before setDialog opens the chooser.
     */
    private int phototype = 0;
    /**
     * Pass validity in days. Zero means no usable validity has been chosen yet, and that blocks
     * both the start-date picker and submission. Choosing a temporary pass sets it back to 0 until
     * a validity is picked through request 1005.
     */
    int days = 0;
    //上传全部
    private MultipartBody.Part file01 = null;
    /**
     * file01 above and file02 to file11 are built only at submit, from the matching File fields.
     * Nothing sets them back to null, so a part built during an earlier submit attempt still
     * counts in the upload checks.
     */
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
     * "0" until an applicant type is picked, then "01" for 个人 and "02" for any other choice. The
     * upload rules and the hazardous-goods refusal test for "01".
     */
    private String applyRole = "0";
    /**
     * Plate-type value from request 1002. Submission is blocked while it is empty.
     */
    private String vehicleType = "";
    /**
     * From request 1001. It is sent on submit but not checked there.
     */
    private String passportId = "";
    /**
     * From request 1003. It is sent on submit but not checked there.
     */
    private String goodsId = "";
    /**
     * Audit-department value from request 1004. Submission is blocked while it is empty.
     */
    private String shdd = "";

    /**
     * Asks the server for the end date that follows from startDate and days, and shows it in
     * lab_endtime. Until it answers, and on an error or a reply without "endDate", the label
     * shows 请选择开始时间.
     */
    private void getLastTime(String startDate) {
        lab_endtime.setText("请选择开始时间");
        NetWorks.getLastTime(startDate, days, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(JsonObject jsonObjects) {
                try {
                    JSONObject object = new JSONObject(jsonObjects.toString());
                    String endDate = object.getString("endDate");
                    lab_endtime.setText(endDate);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Date the picker opens on. It starts as today and then follows the last picked date. The
     * month is zero-based, as both Calendar and DatePicker use it.
     */
    private int v_year;
    private int v_month;
    private int v_day;

    //初始化
    private void initView() {
        // Runs once, from the air-warning reply. Seeds the picker date with today, sets the title
        // texts and attaches every click handler.
        Calendar now = Calendar.getInstance(Locale.CHINA);
        v_year = now.get(Calendar.YEAR);
        v_month = now.get(Calendar.MONTH);
        v_day = now.get(Calendar.DAY_OF_MONTH);
        topHeadTitile.setText("通行证");
        registerText.setText("提交");
        registerText.setVisibility(View.VISIBLE);
        layout_txztype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The applicant type must come first, because the upload rows shown for result
                // 1001 depend on applyRole.
                if (peo_type.getText().equals("请选择")) {
                    ToastUtil.show(TXZActicity.this, "请先选择申请类型");
                    return;
                }
                // Request codes 1000 to 1005 route each picker's result to its case in
                // onActivityResult.
                startActivityForResult(new Intent(TXZActicity.this, SelectTypeActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style", 1), 1001);
            }
        });
        layout_hpzl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(TXZActicity.this, SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style", 2), 1002);
            }
        });
        layout_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(TXZActicity.this, SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style", 1), 1000);
            }
        });
        layout_hwmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goods can be chosen only after a pass type, because the 1003 handler checks the
                // goods against the pass type.
                if (car_xingzheng.getText().toString().equals("请选择")) {
                    ToastUtil.show(TXZActicity.this, "请先选择通行证类型");
                    return;
                }
                startActivityForResult(new Intent(TXZActicity.this, SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style", 3), 1003);
            }
        });
        layout_qy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(TXZActicity.this, SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style", 4), 1004);
            }
        });
        layout_txzyxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row is clickable only for a temporary pass. The other pass types take their
                // validity from the pass record in result 1001.
                startActivityForResult(new Intent(TXZActicity.this, SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style", 10), 1005);
            }
        });
        layout_xslx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a result code. lab_xslx is refreshed from the static lines list
                // in onResume.
                Intent i = new Intent(TXZActicity.this, SelectLinesActicity.class);
                startActivity(i);
            }
        });
        layout_hphm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (peo_type.getText().equals("请选择")) {
                    ToastUtil.show(TXZActicity.this, "请先选择申请类型");
                    return;
                }
                // Started without a result code. lab_hphm is refreshed from the static chepas list
                // in onResume, and chepas also drives the rear-unit upload checks at submit.
                Intent i = new Intent(TXZActicity.this, AddCPActivity.class);
                i.putExtra("type", peo_type.getText());
                i.putExtra("cp_type", vehicleType);
                startActivity(i);
            }
        });
        layout_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end date cannot be requested without a validity, so the picker stays closed
                // while days is 0.
                if (days == 0) {
                    ToastUtil.show(TXZActicity.this, "请先选择通行证类型");
                    return;
                }
                new DatePickerDialog(TXZActicity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1. Nothing is
                        // zero-padded, so month index 2 with day 5 shows as "<year>-3-5".
                        lab_starttime.setText(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
                        v_year = year;
                        v_month = month;
                        v_day = dayOfMonth;
                        // This label text is what the server receives as the start date, both here
                        // and as beginDate on submit.
                        getLastTime(lab_starttime.getText().toString());
                    }
                }, v_year, v_month, v_day).show();
            }
        });
        yyzzphooto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slot number read back in onActivityResult. The ten handlers below follow the
                // same pattern for slots 2 to 11.
                phototype = 1;
                setDialog();
            }
        });
        wfclphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = 2;
                setDialog();
            }
        });
        qyztphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = 3;
                setDialog();
            }
        });
        pxzmphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = 4;
                setDialog();
            }
        });
        xszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = 5;
                setDialog();
            }
        });
        jszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = 6;
                setDialog();
            }
        });
        morexszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = 7;
                setDialog();
            }
        });
        morejszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = 8;
                setDialog();
            }
        });
        wxp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = 9;
                setDialog();
            }
        });
        morewxp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = 10;
                setDialog();
            }
        });
        txzsqsimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phototype = 11;
                setDialog();
            }
        });
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Required fields and choices. The placeholders "请选择" and "请选择开始时间" count as
                // unset, and days == 0 means no validity.
                if (applyRole.equals("0") || car_xingzheng.getText().toString().equals("请选择")
                        || days == 0 || edit_name.getText().toString().trim().equals("")
                        || edit_phone.getText().toString().trim().equals("") || lab_starttime.getText().toString().contains("请选择")
                        || lab_hwmc.getText().toString().contains("请选择")
                        || edit_mdd.getText().toString().trim().equals("") || lab_xslx.getText().toString().contains("请选择")
                        || vehicleType.equals("") || shdd.equals("") || lab_endtime.getText().equals("请选择开始时间")
                        || edit_postcard.getText().toString().trim().equals("")
                        ) {
                    ToastUtil.show(TXZActicity.this, "信息填写不完整,请仔细检查！");
                    return;
                }
                // Text values travel as multipart parts with no media type. Every key is sent,
                // even when its value is empty.
                Map<String, RequestBody> params = new HashMap<>();
                // userid is the "username" preference read in onCreate. If that preference is
                // missing, String.valueOf sends the text "null".
                params.put("applyUserId", RequestBody.create(null, String.valueOf(userid)));
                params.put("applyRole", RequestBody.create(null, String.valueOf(applyRole)));
                params.put("passportName", RequestBody.create(null, String.valueOf(car_xingzheng.getText())));
                params.put("effectTime", RequestBody.create(null, String.valueOf(days)));
                params.put("auditDept", RequestBody.create(null, String.valueOf(shdd)));
                params.put("handler", RequestBody.create(null, String.valueOf(edit_name.getText())));
                params.put("mobile", RequestBody.create(null, String.valueOf(edit_phone.getText())));
                params.put("idCardNum", RequestBody.create(null, String.valueOf(edit_postcard.getText())));
                params.put("beginDate", RequestBody.create(null, String.valueOf(lab_starttime.getText())));
                params.put("toDate", RequestBody.create(null, String.valueOf(lab_endtime.getText())));
                params.put("goodsName", RequestBody.create(null, String.valueOf(lab_hwmc.getText())));
                params.put("destination", RequestBody.create(null, String.valueOf(edit_mdd.getText())));
                params.put("vehicleType", RequestBody.create(null, String.valueOf(vehicleType)));
                params.put("vehicleNum", RequestBody.create(null, String.valueOf(lab_hphm.getText())));
                params.put("lineName", RequestBody.create(null, String.valueOf(lab_xslx.getText())));
                params.put("passportId", RequestBody.create(null, String.valueOf(passportId)));
                params.put("goodsId", RequestBody.create(null, String.valueOf(goodsId)));
                // Only slots with a picked file get a part. The part names are fixed per slot and
                // must match what the server expects.
                if (yyzzfile != null) {
                    // 为file建立RequestBody实例
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), yyzzfile);

                    file01 = MultipartBody.Part.createFormData("businessLicenseFile", yyzzfile.getName(), requestFile);
                }
                if (wfclfile != null) {
                    // 为file建立RequestBody实例
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), wfclfile);

                    file02 = MultipartBody.Part.createFormData("illegalDealProveFile", wfclfile.getName(), requestFile);
                }
                if (qyztfile != null) {
                    // 为file建立RequestBody实例
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), qyztfile);

                    file03 = MultipartBody.Part.createFormData("qualificationProofFile", qyztfile.getName(), requestFile);
                }
                if (pxzmfile != null) {
                    // 为file建立RequestBody实例
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), pxzmfile);

                    file04 = MultipartBody.Part.createFormData("trainingCertificateFile", pxzmfile.getName(), requestFile);
                }
                if (xszfile != null) {
                    // 为file建立RequestBody实例
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), xszfile);

                    file05 = MultipartBody.Part.createFormData("travelLicenseFile", xszfile.getName(), requestFile);
                }
                if (jszfile != null) {
                    // 为file建立RequestBody实例
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), jszfile);

                    file06 = MultipartBody.Part.createFormData("drivingLicenseFile", jszfile.getName(), requestFile);
                }
                if (morexszfile != null) {
                    // 为file建立RequestBody实例
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), morexszfile);

                    file07 = MultipartBody.Part.createFormData("travelLicenseFile2", morexszfile.getName(), requestFile);
                }
                if (morejszfile != null) {
                    // 为file建立RequestBody实例
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), morejszfile);

                    file08 = MultipartBody.Part.createFormData("drivingLicenseFile2", morejszfile.getName(), requestFile);
                }
                if (wxpyyz != null) {
                    // 为file建立RequestBody实例
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), wxpyyz);

                    file09 = MultipartBody.Part.createFormData("goodsscortCardFile", wxpyyz.getName(), requestFile);
                }
                if (morewxpyyz != null) {
                    // 为file建立RequestBody实例
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), morewxpyyz);

                    file10 = MultipartBody.Part.createFormData("goodsscortCardFile2", morewxpyyz.getName(), requestFile);
                }
                if (txzsqsfile != null) {
                    // 为file建立RequestBody实例
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), txzsqsfile);

                    file11 = MultipartBody.Part.createFormData("passportApplicationFile", txzsqsfile.getName(), requestFile);
                }
                // Required uploads by pass type and role. Hazardous pass: individual needs 05, 06
                // and 09; enterprise needs 01, 02 and 11. Freight pass: individual needs 05 and
                // 06; enterprise needs 01, 02 and 11, plus 03 and 04 when the goods contain 建筑垃圾
                // or 建筑施工材料. Temporary pass: 05 and 06 for either role.
                if (car_xingzheng.getText().toString().contains("危化品通行证")) {
                    if (applyRole.equals("01")) {
                        //主车
                        if (file05 == null
                                || file06 == null
                                || file09 == null) {
                            ToastUtil.show(TXZActicity.this, "请上传相对应的照片！");
                            return;
                        }
                    } else {
                        //企业
                        if (file01 == null
                                || file11 == null
                                || file02 == null) {
                            ToastUtil.show(TXZActicity.this, "请上传相对应的照片！");
                            return;
                        }
                    }

                } else if (car_xingzheng.getText().toString().contains("货车通行证")) {
                    if (applyRole.equals("01")) {
                        //主车
                        if (file05 == null
                                || file06 == null) {
                            ToastUtil.show(TXZActicity.this, "请上传相对应的照片！");
                            return;
                        }
                    } else {
                        if (!lab_hwmc.getText().toString().contains("建筑垃圾") && !lab_hwmc.getText().toString().contains("建筑施工材料")) {
                            //企业
                            if (file01 == null
                                    || file02 == null
                                    || file11 == null
                                    ) {
                                ToastUtil.show(TXZActicity.this, "请上传相对应的照片！");
                                return;
                            }
                        } else {
                            //企业
                            if (file01 == null
                                    || file02 == null
                                    || file03 == null
                                    || file11 == null
                                    || file04 == null
                                    ) {
                                ToastUtil.show(TXZActicity.this, "请上传相对应的照片！");
                                return;
                            }
                        }
                    }
                } else if (car_xingzheng.getText().toString().contains("临时通行证")) {
                    if (file05 == null
                            || file06 == null//主车
                            ) {
                        ToastUtil.show(TXZActicity.this, "请上传相对应的照片！");
                        return;
                    }
                }
                // More than one plate adds the rear-unit uploads: 07 and 08, plus 10 for a
                // hazardous pass. This is enforced only for individuals.
                if (chepas.size() > 1) {
                    if (car_xingzheng.getText().toString().contains("危化品通行证")) {
                        if (applyRole.equals("01")) {
                            //主车
                            if (file07 == null
                                    || file08 == null
                                    || file10 == null) {
                                ToastUtil.show(TXZActicity.this, "请上传相对应的照片！");
                                return;
                            }
                        }
                    } else if (car_xingzheng.getText().toString().contains("货车通行证")) {
                        if (applyRole.equals("01")) {
                            if (file07 == null
                                    || file08 == null
                                    ) {
                                ToastUtil.show(TXZActicity.this, "请上传相对应的照片！");
                                return;
                            }
                        }
                    }
                }
                // This runs after the upload checks, so an individual with hazardous goods and
                // missing photos sees the upload message first.
                if (applyRole.equals("01") && lab_hwmc.getText().toString().contains("危化品")) {
                    ToastUtil.show(TXZActicity.this, "对不起,个人不允许申请危化品");
                    return;
                }
                // Every callback below hides this dialog, and progressDialogHide depends on this
                // call having created it.
                progressDialogShow();
                NetWorks.commitTXZ(params, file01, file02, file03, file04, file05, file06, file07, file08, file09, file10, file11, new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        progressDialogHide();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialogHide();
                        ToastUtil.show(TXZActicity.this, "网络异常,请联系工作人员");
                    }

                    @Override
                    public void onNext(JsonObject jsonObjects) {
                        progressDialogHide();
                        try {
                            JSONObject object = new JSONObject(jsonObjects.toString());
                            // A "code" of "1" means success and closes the form. Any other code
                            // shows the server's "error" text, and the user can then stay or
                            // leave.
                            if (object.getString("code").equals("1")) {
                                chepas.clear();
                                lines.clear();
                                ToastUtil.show(TXZActicity.this, "提交申请成功");
                                finish();
                            } else {
                                showNormalDialog(object.getString("error"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.show(TXZActicity.this, "网络异常,请联系工作人员");
                        }
                    }
                });
            }
        });
    }

    /**
     * "确定" keeps the form open for corrections. "关闭" also closes this activity.
     */
    private void showNormalDialog(String error) {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(TXZActicity.this);
        normalDialog.setTitle("提醒");
        normalDialog.setMessage(error);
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, camera and crop runs all end here with nothing changed.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A camera result may arrive with null data, because the image goes to EXTRA_OUTPUT. The
        // picker switch is skipped, but the photo branches below still run.
        if (data != null) {
            switch (requestCode) {
                case 1000:
                    //申请类型（个人/企业）
                    hptype types = (hptype) data.getSerializableExtra("content");
                    peo_type.setText(types.getText());
                    // Any type other than 个人 is treated as an enterprise.
                    if (types.getText().equals("个人")) {
                        applyRole = "01";
                        mypostcard.setVisibility(View.VISIBLE);
                        txt_lable2.setText("身份证号");
                        edit_postcard.setHint("请输入身份证号");
                    } else {
                        applyRole = "02";
                        txt_lable2.setText("统一社会信用代码");
                        edit_postcard.setHint("请输入统一社会信用代码");
                    }
                    // Pass type and goods are cleared, because their upload rows and goods checks
                    // depend on the role.
                    car_xingzheng.setText("请选择");
                    lab_hwmc.setText("请选择");

                    break;
                case 1001:
                    //证件类型
                    txztypes type = (txztypes) data.getSerializableExtra("content");
                    // The times are cleared because days changes with the pass type, so an old end
                    // date would no longer match.
                    lab_starttime.setText("请选择");
                    lab_endtime.setText("请选择开始时间");
                    car_xingzheng.setText(type.getPassportname());
                    passportId = type.getId();
                    // A temporary pass has no fixed validity. days stays 0 until request 1005
                    // supplies one.
                    if (type.getPassportname().contains("临时通行证")) {
                        lab_txzyxtime.setText("请选择");
                        days = 0;
                    } else {
                        lab_txzyxtime.setText(type.getEffecttime() + "天");
                        // getEffecttime must be a decimal integer string. Anything else throws
                        // NumberFormatException here.
                        days = Integer.parseInt(type.getEffecttime());
                    }
                    //以下是控制 对应的证件的上传数量
                    if (type.getPassportname().contains("危化品通行证")) {
                        // The validity is fixed for this type, so its picker is disabled.
                        layout_txzyxsj.setClickable(false);
                        if (applyRole.equals("01")) {
                            wxpyy.setVisibility(View.VISIBLE);//危化品运输证
                            yyzz.setVisibility(View.GONE);//营业执照
                            wfcl.setVisibility(View.GONE);//违法处理查询证明
                            ztqyzm.setVisibility(View.GONE);//主体企业证明
                            pxzm.setVisibility(View.GONE);//培训证明
                            xszjsz.setVisibility(View.VISIBLE);//需上传行驶证（车头）
                            wxp.setVisibility(View.VISIBLE);//危化品运输证(车头)
                            morexszjsz.setVisibility(View.GONE);//需上传行驶证（车尾）
                            morewxpyy.setVisibility(View.GONE);//危化品运输证(车尾)
                            txzsqs.setVisibility(View.GONE);//通行证申请书
                        } else {
                            wxpyy.setVisibility(View.GONE);//危化品运输证
                            yyzz.setVisibility(View.VISIBLE);//营业执照
                            wfcl.setVisibility(View.VISIBLE);//违法处理查询证明
                            ztqyzm.setVisibility(View.GONE);//主体企业证明
                            pxzm.setVisibility(View.GONE);//培训证明
                            xszjsz.setVisibility(View.GONE);//需上传行驶证（车头）
                            wxp.setVisibility(View.GONE);//危化品运输证(车头)
                            morexszjsz.setVisibility(View.GONE);//需上传行驶证（车尾）
                            morewxpyy.setVisibility(View.GONE);//危化品运输证(车尾)
                            txzsqs.setVisibility(View.VISIBLE);//通行证申请书
                        }
                    } else if (type.getPassportname().contains("货车通行证")) {
                        layout_txzyxsj.setClickable(false);
                        if (applyRole.equals("01")) {
                            yyzz.setVisibility(View.GONE);//营业执照
                            wfcl.setVisibility(View.GONE);//违法处理查询证明
                            ztqyzm.setVisibility(View.GONE);//主体企业证明
                            pxzm.setVisibility(View.GONE);//培训证明
                            xszjsz.setVisibility(View.VISIBLE);//需上传行驶证（车头）
                            wxp.setVisibility(View.GONE);//危化品运输证(车头)
                            morexszjsz.setVisibility(View.GONE);//需上传行驶证（车尾）
                            morewxpyy.setVisibility(View.GONE);//危化品运输证(车尾)
                            txzsqs.setVisibility(View.GONE);//通行证申请书
                            wxpyy.setVisibility(View.GONE);//危化品运输证
                        } else {
                            txzsqs.setVisibility(View.VISIBLE);//通行证申请书
                            yyzz.setVisibility(View.VISIBLE);//营业执照
                            wfcl.setVisibility(View.VISIBLE);//违法处理查询证明
                            ztqyzm.setVisibility(View.GONE);//主体企业证明
                            pxzm.setVisibility(View.GONE);//培训证明
                            xszjsz.setVisibility(View.GONE);//需上传行驶证（车头）
                            wxp.setVisibility(View.GONE);//危化品运输证(车头)
                            morexszjsz.setVisibility(View.GONE);//需上传行驶证（车尾）
                            morewxpyy.setVisibility(View.GONE);//危化品运输证(车尾)
                            wxpyy.setVisibility(View.GONE);//危化品运输证
                        }

                    } else if (type.getPassportname().contains("临时通行证")) {
                        layout_txzyxsj.setClickable(true);
                        txzsqs.setVisibility(View.GONE);
                        yyzz.setVisibility(View.GONE);//营业执照
                        wfcl.setVisibility(View.GONE);//违法处理查询证明
                        ztqyzm.setVisibility(View.GONE);//主体企业证明
                        pxzm.setVisibility(View.GONE);//培训证明
                        xszjsz.setVisibility(View.VISIBLE);//需上传行驶证（车头）
                        wxp.setVisibility(View.GONE);//危化品运输证(车头)
                        morexszjsz.setVisibility(View.GONE);//需上传行驶证（车尾）
                        morewxpyy.setVisibility(View.GONE);//危化品运输证(车尾)
                        wxpyy.setVisibility(View.GONE);//危化品运输证
                    } else {
                        lab_hwmc.setText("请选择");
                    }
                    // Goods are cleared for every pass type, because the goods checks in 1003
                    // depend on the pass type.
                    lab_hwmc.setText("请选择");
                    break;
                case 1002:
                    //号牌种类
                    hptype type2 = (hptype) data.getSerializableExtra("content");
                    lab_hpzl.setText(type2.getText());
                    vehicleType = type2.getValue();
                    break;
                case 1003:
                    //货物名称
                    hptype type3 = (hptype) data.getSerializableExtra("content");
                    lab_hwmc.setText(type3.getText());
                    goodsId = type3.getValue();
                    //以下是限制主要是限制上传危化品的时候不能上传建筑垃圾的照片
                    if (car_xingzheng.getText().toString().contains("危化品通行证")) {
                        if (lab_hwmc.getText().toString().contains("建筑垃圾")
                                || lab_hwmc.getText().toString().contains("混凝土")
                                || lab_hwmc.getText().toString().contains("建筑施工材料")) {
                            if (applyRole.equals("01")) {
                                ToastUtil.show(this, "个人不允许申请");
                                lab_hwmc.setText("请选择");
                                // Returns from onActivityResult. Submission stays blocked because
                                // the goods label is back to 请选择.
                                return;
                            } else {
                                ztqyzm.setVisibility(View.VISIBLE);//主体企业证明
                                pxzm.setVisibility(View.VISIBLE);//培训证明
                            }
                        }
                    }
                    // Under a freight pass, construction goods are also refused for individuals.
                    // Enterprises get the subject-enterprise and training rows here.
                    if (car_xingzheng.getText().toString().contains("货车通行证")) {
                        if (lab_hwmc.getText().toString().contains("建筑垃圾")
                                || lab_hwmc.getText().toString().contains("混凝土")
                                || lab_hwmc.getText().toString().contains("建筑施工材料")) {
                            if (applyRole.equals("01")) {
                                ToastUtil.show(this, "个人不允许申请");
                                lab_hwmc.setText("请选择");
                                return;
                            } else {
                                ztqyzm.setVisibility(View.VISIBLE);//主体企业证明
                                pxzm.setVisibility(View.VISIBLE);//培训证明
                            }
                        }
                    }
                    break;
                case 1004:
                    //区域
                    hptype shaddress = (hptype) data.getSerializableExtra("content");
                    car_qy.setText(shaddress.getText());
                    shdd = shaddress.getValue();
                    // Util.shddstr gets the first two characters of an area name that contains
                    // 交警大队, otherwise an empty string. For example, "AB交警大队" gives "AB". Such a
                    // name always has at least four characters, so substring(0, 2) cannot fail.
                    Util.shddstr = car_qy.getText().toString().contains("交警大队") ? car_qy.getText().toString().substring(0, 2) : "";
                    break;
                case 1005:
                    //通行证有效时间
                    hptype hptype = (hptype) data.getSerializableExtra("content");
                    lab_starttime.setText("请选择");
                    lab_endtime.setText("请选择开始时间");
                    lab_txzyxtime.setText(hptype.getText());
                    // The value must parse as an integer. The times were reset above because days
                    // has changed.
                    days = Integer.parseInt(hptype.getValue());
                    break;
            }
        }
        // path names the file set up in callCamera, which the camera app fills. The slot keeps
        // that file for upload and Glide shows it.
        if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE) {
            RequestBuilder<Drawable> requestBuilder = null;
            if (phototype == 1) {
                yyzzfile = new File(path);
                requestBuilder = Glide.with(TXZActicity.this).load(path);
                requestBuilder.into(yyzzphooto);
            } else if (phototype == 2) {
                wfclfile = new File(path);
                requestBuilder = Glide.with(TXZActicity.this).load(path);
                requestBuilder.into(wfclphoto);
            } else if (phototype == 3) {
                qyztfile = new File(path);
                requestBuilder = Glide.with(TXZActicity.this).load(path);
                requestBuilder.into(qyztphoto);
            } else if (phototype == 4) {
                pxzmfile = new File(path);
                requestBuilder = Glide.with(TXZActicity.this).load(path);
                requestBuilder.into(pxzmphoto);
            } else if (phototype == 5) {
                xszfile = new File(path);
                requestBuilder = Glide.with(TXZActicity.this).load(path);
                requestBuilder.into(xszimg);
            } else if (phototype == 6) {
                jszfile = new File(path);
                requestBuilder = Glide.with(TXZActicity.this).load(path);
                requestBuilder.into(jszimg);
            } else if (phototype == 7) {
                morexszfile = new File(path);
                requestBuilder = Glide.with(TXZActicity.this).load(path);
                requestBuilder.into(morexszimg);
            } else if (phototype == 8) {
                morejszfile = new File(path);
                requestBuilder = Glide.with(TXZActicity.this).load(path);
                requestBuilder.into(morejszimg);
            } else if (phototype == 9) {
                wxpyyz = new File(path);
                requestBuilder = Glide.with(TXZActicity.this).load(path);
                requestBuilder.into(wxp);
            } else if (phototype == 10) {
                morewxpyyz = new File(path);
                requestBuilder = Glide.with(TXZActicity.this).load(path);
                requestBuilder.into(morewxp);
            } else if (phototype == 11) {
                txzsqsfile = new File(path);
                requestBuilder = Glide.with(TXZActicity.this).load(path);
                requestBuilder.into(txzsqsimg);
            }
        }
        if (resultCode == RESULT_OK && requestCode == CALL_ALBUM) {
            // handleImageOnKitKat turns the picked content Uri into a file path, which is used for
            // both upload and display.
            GetFilePath filepath = new GetFilePath(this);
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            String filepath1 = filepath.handleImageOnKitKat(data);
            RequestBuilder<Drawable> requestBuilder = null;
            if (phototype == 1) {
                yyzzfile = new File(filepath1);
                requestBuilder = Glide.with(TXZActicity.this).load(filepath1);
                requestBuilder.into(yyzzphooto);
            } else if (phototype == 2) {
                wfclfile = new File(filepath1);
                requestBuilder = Glide.with(TXZActicity.this).load(filepath1);
                requestBuilder.into(wfclphoto);
            } else if (phototype == 3) {
                qyztfile = new File(filepath1);
                requestBuilder = Glide.with(TXZActicity.this).load(filepath1);
                requestBuilder.into(qyztphoto);
            } else if (phototype == 4) {
                pxzmfile = new File(filepath1);
                requestBuilder = Glide.with(TXZActicity.this).load(filepath1);
                requestBuilder.into(pxzmphoto);
            } else if (phototype == 5) {
                xszfile = new File(filepath1);
                requestBuilder = Glide.with(TXZActicity.this).load(filepath1);
                requestBuilder.into(xszimg);
            } else if (phototype == 6) {
                jszfile = new File(filepath1);
                requestBuilder = Glide.with(TXZActicity.this).load(filepath1);
                requestBuilder.into(jszimg);
            } else if (phototype == 7) {
                morexszfile = new File(filepath1);
                requestBuilder = Glide.with(TXZActicity.this).load(filepath1);
                requestBuilder.into(morexszimg);
            } else if (phototype == 8) {
                morejszfile = new File(filepath1);
                requestBuilder = Glide.with(TXZActicity.this).load(filepath1);
                requestBuilder.into(morejszimg);
            } else if (phototype == 9) {
                wxpyyz = new File(filepath1);
                requestBuilder = Glide.with(TXZActicity.this).load(filepath1);
                requestBuilder.into(wxp);
            } else if (phototype == 10) {
                morewxpyyz = new File(filepath1);
                requestBuilder = Glide.with(TXZActicity.this).load(filepath1);
                requestBuilder.into(morewxp);
            } else if (phototype == 11) {
                txzsqsfile = new File(filepath1);
                requestBuilder = Glide.with(TXZActicity.this).load(filepath1);
                requestBuilder.into(txzsqsimg);
            }
        }
        if (resultCode == RESULT_OK && requestCode == CROP_RESULT_CODE) {
            // The "crop_image" extra holds the cropped file's path. The bitmap is decoded at full
            // size.
            String filename = data.getStringExtra("crop_image");

            Bitmap bit = BitmapFactory.decodeFile(filename);
            if (phototype == 1) {
                yyzzfile = new File(filename);
                yyzzphooto.setImageBitmap(bit);
            } else if (phototype == 2) {
                wfclfile = new File(filename);
                wfclphoto.setImageBitmap(bit);
            } else if (phototype == 3) {
                qyztfile = new File(filename);
                qyztphoto.setImageBitmap(bit);
            } else if (phototype == 4) {
                pxzmfile = new File(filename);
                pxzmphoto.setImageBitmap(bit);
            } else if (phototype == 5) {
                xszfile = new File(filename);
                xszimg.setImageBitmap(bit);
            } else if (phototype == 6) {
                jszfile = new File(filename);
                jszimg.setImageBitmap(bit);
            } else if (phototype == 7) {
                morexszfile = new File(filename);
                morexszimg.setImageBitmap(bit);
            } else if (phototype == 8) {
                morejszfile = new File(filename);
                morejszimg.setImageBitmap(bit);
            } else if (phototype == 9) {
                wxpyyz = new File(filename);
                wxp.setImageBitmap(bit);
            } else if (phototype == 10) {
                morewxpyyz = new File(filename);
                morewxp.setImageBitmap(bit);
            } else if (phototype == 11) {
                txzsqsfile = new File(filename);
                txzsqsimg.setImageBitmap(bit);
            }
        }
    }

    /**
     * Photo request codes. They share onActivityResult with codes 1000 to 1005 and must not
     * collide with them.
     */
    private final int TAKE_PICTURE = 1;
    private final int CALL_ALBUM = 2;
    private final int CROP_RESULT_CODE = 3;

    private void startCropImageActivity(String path) {

        ClipImageActivity.startActivity(this, path, CROP_RESULT_CODE);
    }

    /**
     * Tries ACTION_GET_CONTENT first. If no app handles it, falls back to ACTION_PICK on the media
     * store. Both report back with CALL_ALBUM.
     */
    public void callAlbum() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
            intent.setType("image/*");
            startActivityForResult(intent, CALL_ALBUM);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, CALL_ALBUM);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for storage and camera permission. Once granted, the photo goes to a timestamped .jpg
     * under MyApp.DIR_IMAGE_CAMERA + "/files/", and its location is kept in path for
     * onActivityResult.
     */
    public void callCamera() {
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).build()
                , new AcpListener() {
            @Override
            public void onGranted() {
                String photoSate = Environment.getExternalStorageState();//检查SD是否存在
                if (photoSate.equals(Environment.MEDIA_MOUNTED)) {
                    DateFormat dateFormat = new DateFormat();
                    localTempImgFileName = dateFormat.format(
                            "yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA))
                            + ".jpg";
                    path = MyApp.DIR_IMAGE_CAMERA + "/files/"
                            + localTempImgFileName;
                    File file = new File(path);
                    if (file.getParentFile() == null || !file.getParentFile().exists()) {// 不存在文件夹则进行创建
                        file.getParentFile().mkdirs();
                    }

                    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // 表示要将照相得到的图片存入由output指定的文件中(uri).
                    Uri uri = null;
                    Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                    if (currentapiVersion < 24) {
                        uri = Uri.fromFile(file);
                    } else {
                        // 注意：7.0以上的隐式意图需特殊处理
                        // The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
                        uri = FileProvider.getUriForFile(TXZActicity.this, "com.solbedex.java.hechangtong.TTFileProvider", file);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, TAKE_PICTURE); // 启动相机程序
                } else {
                    appContext.showHanderMessage("sdcard尚未准备好");
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                // The message names the denied permissions.
                appContext.showHanderMessage(permissions.toString() + "权限拒绝");

            }

        });

    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View v) {
        finish();
    }

    String userid;

    @Override
    public void onCreate(Bundle aSavedState) {
        super.onCreate(aSavedState);
        setContentView(R.layout.txzmain);
        ButterKnife.inject(this);
        // Stored login name, sent as applyUserId on submit.
        userid = PreferencesUtils.getString(getApplicationContext(), "username");
        // The form stays inert until this reply calls initView.
        getAirWarningInfo();
    }

    /**
     * Gate for the whole form. An "airPollutionWarning" of "1" shows a notice that cannot be
     * dismissed, and its only button closes the screen. Any other value builds the form.
     */
    private void getAirWarningInfo() {
        showLoading();
        NetWorks.getAirWarningInfo(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtil.show(TXZActicity.this, "网络异常,请联系工作人员");
            }

            @Override
            public void onNext(JsonObject jsonObjects) {
                try {
                    JSONObject object = new JSONObject(jsonObjects.toString());
                    if (object.getString("airPollutionWarning").equals("1")) {
                        AlertDialog dialog = new AlertDialog.Builder(TXZActicity.this).create();
                        dialog.setTitle("提示");
                        // Uses the server's "tipMessage" when it is non-empty, otherwise a fixed
                        // notice.
                        dialog.setMessage(!TextUtils.isEmpty(object.getString("tipMessage")) ? object.getString("tipMessage") : "当前空气污染情况较严重，暂时不允许申请通行证");
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        });
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    } else {
                        initView();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.show(TXZActicity.this, "网络异常,请联系工作人员");
                }
            }
        });
    }

    /**
     * The lists the plate and line screens (AddCPActivity, SelectLinesActicity) fill, which are
     * TXZAQXcticity's. Read in onResume and at submit, emptied after a successful submit.
     */
    public static List<zidian> chepas = TXZAQXcticity.chepas;
    public static List<hptype> lines = TXZAQXcticity.lines;
    public static String localTempImgFileName;
    private CustomProgress progressDialog;
    //申请类型（个人/企业）
    @InjectView(R.id.peo_type)
    TextView peo_type;
    //组织/个人编码
    @InjectView(R.id.txt_lable2)
    TextView txt_lable2;
    //个人身份证号
    @InjectView(R.id.mypostcard)
    RelativeLayout mypostcard;
    //经办人
    @InjectView(R.id.edit_content)
    EditText edit_name;
    //经办人联系号码
    @InjectView(R.id.edit_content1)
    EditText edit_phone;
    //经办人证件号码
    @InjectView(R.id.edit_content2)
    EditText edit_postcard;
    //目的地
    @InjectView(R.id.edit_content3)
    EditText edit_mdd;
    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    //通行证类型:
    @InjectView(R.id.layout_txztype)
    RelativeLayout layout_txztype;
    @InjectView(R.id.car_xingzheng)
    TextView car_xingzheng;

    //通行证有限时间
    @InjectView(R.id.lab_txzyxtime)
    TextView lab_txzyxtime;

    //号牌类型
    @InjectView(R.id.layout_hpzl)
    RelativeLayout layout_hpzl;
    @InjectView(R.id.lab_hpzl)
    TextView lab_hpzl;
    //营业执照
    @InjectView(R.id.yyzz)
    RelativeLayout yyzz;
    //违法处罚证明
    @InjectView(R.id.wfcl)
    RelativeLayout wfcl;
    //主体企业证明
    @InjectView(R.id.ztqyzm)
    RelativeLayout ztqyzm;
    //培训证明
    @InjectView(R.id.pxzm)
    RelativeLayout pxzm;
    //行驶证及驾驶证
    @InjectView(R.id.xszjsz)
    RelativeLayout xszjsz;
    //危化品运输证
    @InjectView(R.id.wxpyy)
    RelativeLayout wxpyy;
    @InjectView(R.id.wxp)
    ImageView wxp;
    //行驶证及驾驶证
    @InjectView(R.id.morexszjsz)
    RelativeLayout morexszjsz;
    //危化品运输证
    @InjectView(R.id.morewxpyy)
    RelativeLayout morewxpyy;
    //危化品运输证
    @InjectView(R.id.morewxp)
    ImageView morewxp;
    //起始时间
    @InjectView(R.id.layout_starttime)
    RelativeLayout layout_starttime;
    @InjectView(R.id.lab_starttime)
    TextView lab_starttime;
    @InjectView(R.id.lab_endtime)
    TextView lab_endtime;
    @InjectView(R.id.layout_type)
    RelativeLayout layout_type;

    //号牌号码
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
    //审核单位
    @InjectView(R.id.layout_qy)
    RelativeLayout layout_qy;
    @InjectView(R.id.car_qy)
    TextView car_qy;
    /**
     * Files picked for each slot. A new pick replaces the old file, and submit turns each one into
     * its multipart part.
     */
    private File yyzzfile = null;
    private File wfclfile = null;
    private File qyztfile = null;
    private File pxzmfile = null;
    private File xszfile = null;
    private File jszfile = null;
    private File morexszfile = null;
    private File morejszfile = null;
    private File wxpyyz = null;
    private File morewxpyyz = null;
    private File txzsqsfile = null;

    /**
     * Builds a new chooser on every call. Neither choice changes phototype, so the result lands in
     * the slot set just before.
     */
    public void setDialog() {
        dialog = new PersonalChooseBtnDialog(this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callCamera();
                dialog.dismiss();
            }
        });
        dialog.setOnChooseFromAlbumListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAlbum();
                dialog.dismiss();
            }
        });
        dialog.setOnNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.personal_dialog_animation);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Entries are joined with a trailing comma, so entries A and B show as "A,B,". An empty
        // list leaves the label unchanged.
        if (chepas.size() != 0) {
            String str = "";
            for (int i = 0; i < chepas.size(); i++) {
                str += chepas.get(i).getDisplay() + ",";
            }
            lab_hphm.setText(str);
        }
        if (lines.size() != 0) {
            String str = "";
            for (int i = 0; i < lines.size(); i++) {
                str += lines.get(i).getText() + ",";
            }
            lab_xslx.setText(str);
        }
        // Rear-unit rows follow the plate count for individuals with a hazardous or freight pass.
        boolean more = chepas.size() > 1 && applyRole.equals("01");
        String pass = car_xingzheng.getText().toString();
        morexszjsz.setVisibility(more && (pass.contains("危化品通行证") || pass.contains("货车通行证")) ? View.VISIBLE : View.GONE);
        morewxpyy.setVisibility(more && pass.contains("危化品通行证") ? View.VISIBLE : View.GONE);
    }

    /**
     * Precondition: progressDialogShow has run. Otherwise progressDialog is null.
     */
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    public void progressDialogShow() {
        // Each call creates a new dialog and overwrites the field, so only the most recent one can
        // be dismissed through it.
        progressDialog = CustomProgress.show(this, "", true, null);
    }
}
