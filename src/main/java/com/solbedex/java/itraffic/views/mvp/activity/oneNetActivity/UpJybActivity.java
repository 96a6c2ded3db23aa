/*
 * Screen for submitting an application for the business passed in as the 'bean' extra. It fills
 * the applicant's details from the user-info request and loads fee options. The user picks vehicle
 * size, payment method and postage, can attach two cropped photos, and the whole form is posted as
 * one multipart request. A photo goes through the camera or album, then the crop screen, then
 * onActivityResult, which stores the file in the slot that phototype selects; path and phototype
 * survive recreation through the saved state. The price fields munprices, moprices, prices and
 * gbprices are shared by the fee request, the postage picker result and the upload, so the order
 * of their updates matters.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpPayList;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpUserBean;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hptype;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.payprice;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.yuyue;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.imageutil.GetFilePath;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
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
 * Overrides BaseActivity's progress-dialog hooks with a CustomProgress; the injected view fields
 * are package-private so the generated injector can assign them.
 */
public class UpJybActivity extends BaseActivity {

    @InjectView(R.id.tv_jdczt)
    TextView tv_cartype;

    @InjectView(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
    TextView tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn;

    @InjectView(R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small)
    TextView tv_add_vehicle_select_vehicle_number_type_detail_type_small;

    @InjectView(R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large)
    TextView tv_add_vehicle_select_vehicle_number_type_detail_type_large;

    @InjectView(R.id.danwei_jdczt)
    RelativeLayout danwei_jdczt;

    @InjectView(R.id.layout_select_vehicle_number_type)
    LinearLayout layout_select_vehicle_number_type;

    @InjectView(R.id.title_right_btn)
    TextView registerText;
    @InjectView(R.id.car_xingzheng)
    TextView car_xingzheng;
    @InjectView(R.id.car_gbf)
    TextView car_gbf;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.zm)
    ImageView zm;
    @InjectView(R.id.fm)
    ImageView fm;
    @InjectView(R.id.dw_hphm)
    EditText tv_name;
    @InjectView(R.id.tv_hpzl)
    TextView tv_postcard;
    @InjectView(R.id.tv_zwpp)
    EditText tv_phone;
    @InjectView(R.id.tv_jdcsyr)
    TextView tv_carno;
    @InjectView(R.id.car_zjg)
    TextView car_zjg;
    @InjectView(R.id.car_yjf)
    TextView car_yjf;
    @InjectView(R.id.edit_1)
    EditText tv_address;
    @InjectView(R.id.xszbxd)
    RelativeLayout xszbxd;
    @InjectView(R.id.layout_yjf)
    RelativeLayout layout_yjf;
    @InjectView(R.id.layout_txztype)
    RelativeLayout layout_txztype;
    @InjectView(R.id.xszimg)
    ImageView xszimg;
    @InjectView(R.id.bxdimg)
    ImageView bxdimg;

    /**
     * Sent as vehicleType; the size picker always rewrites it together with the tv_cartype label.
     */
    private String cartype = "02";//01是大型车  02是小型车
    private List<hptype> list;
    private String userid;
    private String sfzm;
    private String sffm;
    private yuyue bean;
    /**
     * Codes 1 to 3 drive the photo flow, while the two selector screens use 1000 and 1001, so
     * onActivityResult can tell all five results apart.
     */
    private final int TAKE_PICTURE = 1;
    private final int CALL_ALBUM = 2;
    private final int CROP_RESULT_CODE = 3;
    private File xszfile = null;
    private File bxdfile = null;
    /**
     * Built in UploadMessage only when the matching photo file exists; because they are fields, a
     * part built for one submission is still there for the next.
     */
    private MultipartBody.Part file01 = null;
    private MultipartBody.Part file02 = null;
    /**
     * Selects the image slot a cropped photo fills: 0 means xszimg and xszfile, 1 means bxdimg and
     * bxdfile. The image taps set it before the chooser opens.
     */
    private int phototype = 0;
    /**
     * Payment choice returned by the selector opened with request 1000; the value "01" sends a
     * successful submission to PayActivity.
     */
    private String paytype = "00";
    /**
     * Chosen postage as an integer string. It starts at "0" so the cancel branch in
     * onActivityResult can parse it before any postage has been picked.
     */
    private String prices = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the layout is built so that a camera or crop result arriving after the
        // activity was recreated still finds the photo path and the slot to fill.
        if (savedInstanceState != null) {
            path = savedInstanceState.getString("path");
            phototype = savedInstanceState.getInt("phototype", phototype);
        }
        setContentView(R.layout.jybupload);
        ButterKnife.inject(this);


        list = new ArrayList<>();
        userid = PreferencesUtils.getString(this, "username");

        registerText.setVisibility(View.VISIBLE);
        registerText.setText("提交");

        // The extra must be present, because its business name is read on the next line and its id
        // is used by getpayList.
        bean = (yuyue) getIntent().getSerializableExtra("bean");
        tvTitle.setText(bean.getBusinessName());
        // When the business name contains this phrase the photo section is shown, and the submit
        // handler then requires both photos.
        if (bean.getBusinessName().contains("六年免检标")) {
            xszbxd.setVisibility(View.VISIBLE);
        } else {
            xszbxd.setVisibility(View.GONE);
        }
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Address, name and phone must be non-blank after trimming, and the vehicle type
                // label must have moved off its placeholder; only after that is the photo check
                // applied.
                if (tv_address.getText().toString().trim().equals("") || tv_cartype.getText()
                        .equals("请选择") || tv_name.getText().toString().trim().equals
                        ("") || tv_phone.getText().toString().trim().equals("")) {
                    ToastUtil.show(UpJybActivity.this, "请完整填写信息");
                } else {
                    if (bean.getBusinessName().contains("六年免检标") && (xszfile == null
                            || bxdfile == null)) {
                        ToastUtil.show(UpJybActivity.this, "请上传对应的照片");
                        return;
                    }
                    UploadMessage();
                }
            }
        });
        danwei_jdczt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_vehicle_number_type.setVisibility(View.VISIBLE);
            }
        });
        // Each size choice hides the picker and sets the code and the label together, so the label
        // always matches the vehicleType that is sent.
        tv_add_vehicle_select_vehicle_number_type_detail_type_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_vehicle_number_type.setVisibility(View.GONE);
                cartype = "02";
                tv_cartype.setText("小型汽车");
            }
        });
        tv_add_vehicle_select_vehicle_number_type_detail_type_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_vehicle_number_type.setVisibility(View.GONE);
                cartype = "01";
                tv_cartype.setText("大型汽车");
            }
        });
        tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_vehicle_number_type.setVisibility(View.GONE);
            }
        });
        // One dialog covers both requests, but only the user-info callbacks hide it; the fee
        // request runs alongside and reports failure only with a toast.
        progressDialogShow();
        getData();
        getpayList();
        xszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 0;
                setDialog();
            }
        });
        bxdimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 1;
                setDialog();
            }
        });
        layout_txztype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the payment selector; its result comes back under request code 1000 and
                // sets paytype and the car_xingzheng label.
                startActivityForResult(new Intent(UpJybActivity.this, SelectActicity
                        .class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",
                        11), 1000);
            }
        });
        layout_yjf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the total to the nominal-fee base before the postage picker opens, so the
                // chosen postage is added once rather than on top of an earlier pick. With a base
                // of 15, picking 8 gives 23; reopening and picking 10 then gives 25, not 33.
                munprices = moprices;
                // The list passed here holds the postage options built by getpayList; it is still
                // empty if that request has not returned.
                startActivityForResult(new Intent(UpJybActivity.this, SelectActicity
                        .class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",
                        12).putExtra("demolist", (Serializable) list), 1001);
            }
        });
    }

    private void getData() {
        // Fills the applicant fields and the two ID scan images from the user record for the
        // stored username; a code other than "1" shows the server's error text instead.
        NetWorks.getUserBean(userid, new Subscriber<HttpUserBean>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(UpJybActivity.this, "获取用户信息失败");
            }

            @Override
            public void onNext(HttpUserBean bean) {
                progressDialogHide();
                if (bean.getCode().equals("1")) {
                    tv_name.setText(bean.getUserInof().getRealname());
                    tv_postcard.setText(bean.getUserInof().getSfzh());
                    tv_phone.setText(bean.getUserInof().getPhone());
                    tv_carno.setText(bean.getUserInof().getCphm());

                    // The two scan URLs are kept as strings and sent back unchanged as scanUrlz
                    // and scanUrlf on submit.
                    sfzm = bean.getUserInof().getScanurlz();
                    sffm = bean.getUserInof().getScanurlf();
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(bean.getUserInof().getScanurlz(), zm);
                    com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(bean.getUserInof().getScanurlf(), fm);
                } else {
                    ToastUtil.show(UpJybActivity.this, bean.getError());
                }
            }
        });
    }

    /**
     * munprices is the running total that is shown and sent as totalPrice; moprices holds the
     * nominal-fee sum alone, the base that every postage choice is added to.
     */
    private int munprices = 0;
    private int moprices = 0;

    private void getpayList() {
        // Requests the fees for the business id: postFee entries become the postage options, and
        // nominalFee entries are named in car_gbf and summed.
        NetWorks.getPayList(bean.getId(), new Subscriber<HttpPayList>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(UpJybActivity.this, "获取费用信息失败");
            }

            @Override
            public void onNext(HttpPayList bean) {
                if (bean.getCode().equals("1")) {
                    // Clears the earlier options and the total first, so a repeated response does
                    // not duplicate entries or add the nominal fees twice.
                    list.clear();
                    munprices = 0;
                    for (int i = 0; i < bean.getPostFee().size(); i++) {
                        payprice demo = bean.getPostFee().get(i);
                        hptype bloodpricedetail = new hptype();
                        bloodpricedetail.setText(demo.getFeename());
                        bloodpricedetail.setValue(demo.getFeeprice());
                        list.add(bloodpricedetail);
                    }
                    String gbf = "";
                    for (int i = 0; i < bean.getNominalFee().size(); i++) {
                        payprice demo = bean.getNominalFee().get(i);
                        gbf += demo.getFeename() + " ";
                        // Each feeprice must be an integer string, because Integer.parseInt throws
                        // otherwise; fees of 10 and 5 give a total of 15, shown as "15元".
                        munprices += Integer.parseInt(demo.getFeeprice());
                    }
                    car_gbf.setText(gbf);
                    // The same sum is kept three ways: as the string sent as moninalFee, as the
                    // base for postage, and as the current total.
                    gbprices = munprices + "";
                    moprices = munprices;
                    car_zjg.setText(munprices + "元");
                }
            }
        });
    }

    /**
     * Nominal-fee sum as text; it stays "0" until getpayList succeeds.
     */
    private String gbprices = "0";

    private void UploadMessage() {
        // Every text part is built with no media type. String.valueOf turns a field that is still
        // null, such as the scan URLs after a failed user-info request, into the text "null".
        Map<String, RequestBody> bodys = new HashMap<>();
        bodys.put("applyUserId", RequestBody.create(null, String.valueOf(userid)));
        bodys.put("businessId", RequestBody.create(null, String.valueOf(bean.getId())));
        bodys.put("userName", RequestBody.create(null, String.valueOf(tv_name.getText().toString())));
        bodys.put("mobile", RequestBody.create(null, String.valueOf(tv_phone.getText())));
        bodys.put("scanUrlz", RequestBody.create(null, String.valueOf(sfzm)));
        bodys.put("scanUrlf", RequestBody.create(null, String.valueOf(sffm)));
        bodys.put("address", RequestBody.create(null, String.valueOf(tv_address.getText())));
        bodys.put("idCardNum", RequestBody.create(null, String.valueOf(tv_postcard.getText())));
        bodys.put("vehicleType", RequestBody.create(null, String.valueOf(cartype)));
        bodys.put("vehicleNum", RequestBody.create(null, String.valueOf(tv_carno.getText())));
        bodys.put("payType", RequestBody.create(null, String.valueOf(paytype)));
        bodys.put("postFee", RequestBody.create(null, String.valueOf(prices)));
        bodys.put("moninalFee", RequestBody.create(null, String.valueOf(gbprices)));
        // totalPrice is the nominal fees plus the last postage picked, as kept by getpayList and
        // onActivityResult.
        bodys.put("totalPrice", RequestBody.create(null, String.valueOf(munprices)));
        // A photo part is created only when its file exists, under the form name the server reads.
        // Otherwise the earlier file01 or file02 value is passed, which is null on a first
        // submission.
        if (xszfile != null) {
            RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), xszfile);
            file01 = MultipartBody.Part.createFormData("businessLicenseFile", xszfile.getName(), file);
        }
        if (bxdfile != null) {
            RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), bxdfile);
            file02 = MultipartBody.Part.createFormData("illegalDealProveFile", bxdfile.getName(), file);
        }

        progressDialogShow();
        com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks
                .uploadjyb(bodys,
                        file01,
                        file02,
                        new Subscriber<JsonObject>() {
                            @Override
                            public void onCompleted() {
                                progressDialogHide();
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialogHide();
                                ToastUtil.show(UpJybActivity.this, "提交失败，请稍后重试");
                            }

                            @Override
                            public void onNext(JsonObject respones) {
                                progressDialogHide();
                                try {
                                    // The Gson tree is parsed again as org.json to read its
                                    // fields. A missing "code" throws JSONException, which is only
                                    // logged, so the user gets no message.
                                    JSONObject object = new JSONObject(respones.toString());
                                    String code = object.getString("code");
                                    String ddh = object.optString("orderNum");
                                    if (code.equals("1")) {
                                        // Pay type "01" passes the order number, the address and
                                        // both fee amounts to PayActivity; any other type goes
                                        // straight to the order list. Both paths finish this
                                        // screen.
                                        if (paytype.equals("01")) {
                                            Intent intent = new Intent(UpJybActivity.this,
                                                    PayActivity.class);
                                            intent.putExtra("bassname", bean.getBusinessName());
                                            intent.putExtra("ddh", ddh);
                                            intent.putExtra("address", tv_address.getText()
                                                    .toString().trim());
                                            intent.putExtra("gbf", "" + moprices);
                                            intent.putExtra("yjf", prices);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            Intent intent = new Intent(UpJybActivity.this,
                                                    MyJYBActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    } else {
                                        ToastUtil.show(UpJybActivity.this,
                                                object.getString("error"));
                                    }
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
    }


    /**
     * 打开图片裁剪页面
     *
     * @param path 　待裁剪图片的路径
     */
    private void startCropImageActivity(String path) {
        // The crop screen returns under CROP_RESULT_CODE with the cropped file's path in the
        // "crop_image" extra.
        ClipImageActivity.startActivity(this, path, CROP_RESULT_CODE);
    }

    /**
     * Holds the latest chooser dialog so its button listeners dismiss that instance.
     */
    private PersonalChooseBtnDialog dialog;

    /**
     * 展示选择图片来源的Dialog
     */
    public void setDialog() {
        // A new dialog is created on each tap, and outside touches do not cancel it, so the user
        // must pick a source or press the negative button.
        dialog = new PersonalChooseBtnDialog(UpJybActivity.this, R.style
                .personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // 弹出自定义dialog
        dialog.setOnTakePhotoListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callCamera();
                dialog.dismiss();
            }
        });

        dialog.setOnChooseFromAlbumListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
        window.setGravity(Gravity.BOTTOM);//可以指定弹窗的位置
        window.setWindowAnimations(R.style.personal_dialog_animation);//设置dialog弹出时的动画效果
        dialog.show();
    }

    // 调用相册
    public void callAlbum() {
        try {
            // Tries a content picker first and falls back to the media-store picker only when no
            // app handles it; if both fail, the failure is only logged and no result arrives.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
            intent.setType("image/*");
            startActivityForResult(intent, CALL_ALBUM);
        } catch (android.content.ActivityNotFoundException anf) {
            anf.printStackTrace();
            try {
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images
                        .Media.EXTERNAL_CONTENT_URI);
                i.setDataAndType(MediaStore.Images.Media
                        .EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(i, CALL_ALBUM);
            } catch (Exception e) {
                anf.printStackTrace();
            }
        }
    }


    // 调用摄像头拍摄
    public void callCamera() {
        // The camera is used only after storage and camera permissions are granted; a denial just
        // shows the names of the refused permissions.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The photo is written to external storage, so capture stops with a
                        // message when that storage is not mounted.
                        if (!Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            appContext.showHanderMessage("sdcard尚未准备好");
                            return;
                        }

                        // 依照当前时间生成文件名
                        CharSequence format = DateFormat
                                .format(
                                        "yyyyMMdd_HHmmss",
                                        Calendar.getInstance(Locale.CHINA));
                        // Names are timestamped to the second, so two captures within the same
                        // second reuse one file name.
                        localTempImgFileName = format + ".jpg";
                        // 将文件夹加上文件名
                        path = MyApp.DIR_IMAGE_CAMERA
                                + "/files/" + localTempImgFileName;
                        // path is stored in the field before the camera starts because the capture
                        // result carries no path; onActivityResult crops the file at this path.
                        File f = new File(path);


                        // Creates the parent folder so the camera app can write the file.
                        if (f.getParentFile() == null
                                || !f.getParentFile().exists()) {
                            f.getParentFile().mkdirs();
                        }
                        int currentapiVersion = Build.VERSION.SDK_INT;
                        Uri imageUri = null;
                        Intent captureIntent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                        // Below API 24 a file URI is passed directly. From 24 on, handing a file
                        // URI to another app throws, so a FileProvider content URI with a write
                        // grant is used instead.
                        if (currentapiVersion < 24) {
                            imageUri = Uri.fromFile(f);
                        } else {
                            // The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
                            imageUri = FileProvider.getUriForFile(UpJybActivity.this, "com.solbedex.java.hechangtong.TTFileProvider", f);
                            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }


                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(captureIntent, TAKE_PICTURE);

                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        appContext.showHanderMessage(permissions
                                .toString() + "权限拒绝");
                    }
                });

    }

    // save the captured image name and search path

    public static String localTempImgFileName;

    /**
     * Path of the pending camera photo; it is saved with the instance state so it survives
     * recreation while the camera app is in front.
     */
    String path;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", path);
        outState.putInt("phototype", phototype);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and album results both go on to the crop screen; only the crop result stores a
        // file, in the slot that phototype selects, and shows its bitmap.
        if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE) {
            startCropImageActivity(path);
        } else if (resultCode == RESULT_OK && requestCode == CALL_ALBUM) {
            // This local path shadows the field, so an album pick leaves the stored camera path
            // untouched.
            String path = new GetFilePath(this).handleImageOnKitKat(data);
            startCropImageActivity(path);
        } else if (resultCode == RESULT_OK && requestCode == CROP_RESULT_CODE) {
            String path = data.getStringExtra("crop_image");
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (phototype == 0) {
                xszfile = new File(path);
                xszimg.setImageBitmap(bitmap);
            } else {
                bxdfile = new File(path);
                bxdimg.setImageBitmap(bitmap);
            }
        }


        // A postage pick left without a choice keeps the postage chosen before in the total.
        if (requestCode == 1001 && resultCode != RESULT_OK) {
            munprices = moprices + Integer.parseInt(prices);
        }
        // Request codes 1000 and 1001 cannot match the photo codes above, so this switch handles
        // only the two selectors, each reading the chosen hptype from the "content" extra.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1001: {
                    hptype result = (hptype) data.getSerializableExtra("content");
                    car_yjf.setText(result.getText());
                    prices = result.getValue();
                    // Adds the pick to the base restored before the picker opened: a base of 15
                    // with postage "8" gives 23, shown as "23元".
                    munprices += Integer.parseInt(prices);
                    car_zjg.setText(munprices + "元");
                }
                break;
                case 1000: {
                    hptype result = (hptype) data.getSerializableExtra("content");
                    car_xingzheng.setText(result.getText());
                    // The selector's value becomes paytype, which decides the screen opened after
                    // a successful submit.
                    paytype = result.getValue();

                }
                break;
            }
        }
    }

    /**
     * Called through the generated injector's click listener on the title's left button.
     */
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }


    private CustomProgress progressDialog;

    @Override
    public void progressDialogShow() {
        // Each call replaces the field with a new dialog; progressDialogHide dismisses only the
        // one held last, and it needs a show to have run first because the field starts null.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

}
