/*
 * Collects a road traffic accident review request and uploads it with up to six cropped photos in
 * one multipart request. onCreate binds the views, seeds both date pickers with today, wires the
 * controls, shows a progress dialog and calls getData, which pre-fills name, ID number, phone,
 * plate and two scan URLs. Tapping a photo slot records it in phototype and opens setDialog; the
 * camera or album result goes to the cropper, and the crop result is stored in that slot. Submit
 * checks the text fields, then UploadMessage builds the parts and demands two of three photos per
 * group.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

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
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpUserBean;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hptype;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.imageutil.GetFilePath;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;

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
 * State is shared through fields between listeners and activity results: phototype picks the slot
 * a crop fills, the v_ fields seed both date pickers, and cartype and yjzitype hold the codes sent
 * on submit.
 */
public class UpfhsqActivity extends BaseActivity {

    @InjectView(R.id.yydz)
    RelativeLayout yydz;
    @InjectView(R.id.dw_yjaddress)
    EditText dw_yjaddress;
    /**
     * Vehicle type code sent as vehicleType; the small option sets "02" and the large one "01",
     * and the submit check rejects the form while tv_cartype still shows its placeholder.
     */
    private String cartype = "02";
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
    @InjectView(R.id.edit_1)
    TextView tv_wfsj;
    @InjectView(R.id.edit_2)
    EditText tv_wfdd;
    @InjectView(R.id.edit_sgsj)
    TextView edit_sgsj;
    @InjectView(R.id.edit_3)
    EditText tv_wfnl;
    @InjectView(R.id.xsz)
    RelativeLayout xsz;
    @InjectView(R.id.xszimg)
    ImageView xszimg;
    @InjectView(R.id.xszimg1)
    ImageView xszimg1;
    @InjectView(R.id.xszimg2)
    ImageView xszimg2;

    @InjectView(R.id.zmcl1img)
    ImageView zmcl1img;
    @InjectView(R.id.zmcl2img)
    ImageView zmcl2img;
    @InjectView(R.id.zmcl3img)
    ImageView zmcl3img;

    @InjectView(R.id.danwei_wfsj)
    RelativeLayout danwei_wfsj;
    @InjectView(R.id.danwei_sgsj)
    RelativeLayout danwei_sgsj;

    @InjectView(R.id.peo_type)
    TextView peo_type;
    @InjectView(R.id.layout_type)
    RelativeLayout layout_type;

    /**
     * Read from preferences in onCreate, then used both by getData and as applyUserId on submit.
     */
    private String userid;
    /**
     * Scan URLs stored by getData and sent back unchanged as scanUrlZ and scanUrlF.
     */
    private String sfzm;
    private String sffm;
    private int v_year;
    private int v_month;
    private int v_day;
    private int houre;
    private int minutes;
    private PersonalChooseBtnDialog dialog;
    /**
     * These request codes share onActivityResult with 1000 for the selector screen, so all four
     * must stay distinct.
     */
    private final int TAKE_PICTURE = 1;//此常量可以是任意整数
    private final int CALL_ALBUM = 2;
    private final int CROP_RESULT_CODE = 3;
    /**
     * Static, so the last generated camera file name is shared by every instance of this activity.
     */
    public static String localTempImgFileName;

    /**
     * Cropped images for the first photo group, filled for phototype 0, 1 and 2 and sent as
     * roadAccidentFile1 to 3; each stays null until a crop lands in its slot.
     */
    private File xszfile = null;
    private File xszfile1 = null;
    private File xszfile2 = null;

    /**
     * Second group, filled for phototype 3, 4 and 5 and sent as roadAccidentCheckFile1 to 3.
     */
    private File zmcl1file = null;//证明材料
    private File zmcl2file = null;
    private File zmcl3file = null;
    /**
     * Slot index 0 to 5 set by the last photo tap; onActivityResult reads it when the crop
     * returns, so it must not change between the tap and the crop.
     */
    private int phototype = 0;

    private CustomProgress progressDialog;
    String xiaoshi;
    String riqi;
    /**
     * Result delivery code from the selector screen; "01" shows the address row yydz, any other
     * value hides it.
     */
    String yjzitype = "01";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fhsq);
        ButterKnife.inject(this);
        // If the key is absent this is null, and the upload later sends it as the text "null".
        userid = PreferencesUtils.getString(this, "username");
        registerText.setVisibility(View.VISIBLE);
        registerText.setText("提交");
        tvTitle.setText("道路交通事故复核申请");

        // Today's date becomes the starting value of both date pickers until the user picks one.
        Calendar cal = Calendar.getInstance(Locale.CHINA);

        v_year = cal.get(Calendar.YEAR);
        v_month = cal.get(Calendar.MONTH);
        v_day = cal.get(Calendar.DAY_OF_MONTH);


        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone field is compared without trim while the other text fields are
                // trimmed; the two picker labels are rejected while they still read the
                // placeholder text.
                if (tv_phone.getText().toString().equals("") ||
                        tv_wfsj.getText().toString().trim().equals("") ||
                        edit_sgsj.getText().toString().trim().equals("") ||
                        tv_cartype.getText().equals("请选择") ||
                        tv_name.getText().toString().trim().equals("") ||
                        peo_type.getText().toString().equals("请选择")
                ) {
                    ToastUtil.show(UpfhsqActivity.this, "请完整填写信息");


                } else {
                    // The address is required only when the chosen delivery label is the mailing
                    // one; this compares the label text, not yjzitype.
                    if (peo_type.getText().toString().equals("邮寄") && dw_yjaddress.getText().toString().equals("")) {

                        ToastUtil.show(UpfhsqActivity.this, "请完整填写信息");
                        return;
                    }
                    UploadMessage();
                }

            }
        });
        // Opens the vehicle-type sheet; each of its three buttons closes it again, and only the
        // two type buttons change cartype.
        danwei_jdczt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_vehicle_number_type.setVisibility(View.VISIBLE);


            }
        });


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

        //违法时间
        danwei_wfsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the last date chosen in either picker, since both dialogs
                // read and write the same v_year, v_month and v_day.
                new DatePickerDialog(UpfhsqActivity.this
                        , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from zero and nothing is zero padded, so month index
                        // 2 and day 5 show as year-3-5.
                        tv_wfsj.setText(String.format("%d-%d-%d", year,
                                monthOfYear + 1, dayOfMonth));
                        v_year = year;
                        v_month = monthOfYear;
                        v_day = dayOfMonth;

                    }
                }, v_year, v_month, v_day)
                        .show();

            }
        });
        //事故时间
        danwei_sgsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same shared fields: picking this date also moves where the other picker opens.
                new DatePickerDialog(UpfhsqActivity.this
                        , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        edit_sgsj.setText(String.format("%d-%d-%d", year,
                                monthOfYear + 1, dayOfMonth));
                        v_year = year;
                        v_month = monthOfYear;
                        v_day = dayOfMonth;

                    }
                }, v_year, v_month, v_day)
                        .show();

            }
        });


        // getData's callbacks dismiss this dialog, so it has to be shown before the request
        // starts.
        progressDialogShow();
        getData();
        // Each photo slot only records its index in phototype before opening the same source
        // dialog: xszimg to xszimg2 are 0 to 2, zmcl1img to zmcl3img are 3 to 5.
        xszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 0;
                setDialog();
            }
        });
        xszimg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 1;

                setDialog();
            }
        });

        xszimg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 2;
                setDialog();
            }
        });

        zmcl1img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 3;
                setDialog();
            }
        });
        zmcl2img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 4;

                setDialog();
            }
        });

        zmcl3img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype = 5;
                setDialog();
            }
        });

        layout_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selector returns its choice with request code 1000; onActivityResult reads
                // it from the "content" extra.
                Intent intent = new Intent(UpfhsqActivity.this, SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("style", 9);
                startActivityForResult(intent, 1000);
            }
        });

    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {

        finish();
    }

    /**
     * Builds a 24-hour time and appends it to the date held in the shared v_ fields, writing the
     * result into tv_wfsj.
     */
    private void picktime() {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                houre = hourOfDay;
                minutes = minute;
                // Only the minutes are padded: hour 9 and minute 5 give "9:05", hour 14 and minute
                // 30 give "14:30".
                if (minutes < 10) {
                    xiaoshi = houre + ":0" + minutes;
                } else {
                    xiaoshi = houre + ":" + minutes;
                }
                tv_wfsj.setText(String.format("%d-%d-%d", v_year, v_month + 1, v_day) + " " + xiaoshi);
            }
        }, houre, minutes, true).show();
    }


    private void startCropImageActivity(String imagePath) {
        ClipImageActivity.startActivity(this, imagePath, CROP_RESULT_CODE);
    }


    /**
     * Asks for any image through ACTION_GET_CONTENT; the result comes back as CALL_ALBUM.
     */
    public void callAlbum() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
            // 需要选择的文件全部显示出来
            intent.setType("image/*");
            startActivityForResult(intent, CALL_ALBUM);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // Fallback when no app handles GET_CONTENT: pick straight from external media images,
            // under the same request code.
            try {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, CALL_ALBUM);
            } catch (Exception e2) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Storage and camera permissions are requested first; the capture starts only in onGranted,
     * and onDenied reports the refused permissions.
     */
    public void callCamera() {
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).build(), new AcpListener() {
            @Override
            public void onGranted() {
                // Without mounted external storage the capture is abandoned, because the image
                // file is created there.
                if (!Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    appContext.showHanderMessage("sdcard尚未准备好");
                    return;
                }
                DateFormat format = new DateFormat();
                // The name comes from a timestamp with second precision, so two captures in the
                // same second share one file name.
                localTempImgFileName =
                        format.format("yyyyMMdd_HHmmss",
                                Calendar.getInstance(Locale.CHINA)) + ".jpg";

                // path is stored in a field because onActivityResult needs it to find the captured
                // image; the camera does not return it.
                path = MyApp.DIR_IMAGE_CAMERA + "/files/"
                        + localTempImgFileName;
                File path2 = new File(path);
                // Creates the missing folders so the camera app can write the file.
                if (path2.getParentFile() == null
                        || !path2.getParentFile().exists())
                    path2.getParentFile().mkdirs();
                Uri uri;
                int currentapiVersion = android.os.Build.VERSION.SDK_INT;

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                // Below API 24 a plain file Uri is passed; from 24 on a FileProvider content Uri
                // is used and the camera app gets write permission on it.
                if (currentapiVersion < 24) {
                    // 从文件中创建uri
                    uri = Uri.fromFile(path2);
                } else {
                    //兼容android7.0 使用共享文件的形式
                    // The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
                    uri = FileProvider.getUriForFile(UpfhsqActivity.this, "com.solbedex.java.hechangtong.TTFileProvider", path2);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                startActivityForResult(intent, TAKE_PICTURE);
            }

            @Override
            public void onDenied(List<String> permissions) {

                appContext.showHanderMessage(permissions.toString() + "权限拒绝");
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && TAKE_PICTURE == requestCode) {
            // The capture wrote to path through EXTRA_OUTPUT, so data is not read here and the
            // file goes straight to the cropper.
            startCropImageActivity(path);

        } else if (resultCode == RESULT_OK && CALL_ALBUM == requestCode) {
            GetFilePath impTask = new GetFilePath(this);
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            // GetFilePath turns the returned content Uri into a file path for the cropper.
            String imagePath = impTask.handleImageOnKitKat(data);
            startCropImageActivity(imagePath);
        } else if (resultCode == RESULT_OK && CROP_RESULT_CODE == requestCode) {
            // The cropper returns the cropped file's path in the "crop_image" extra; the file is
            // both decoded for preview and kept for upload.
            String crop_imagePath = data.getStringExtra("crop_image");
            Bitmap bitmap = BitmapFactory.decodeFile(crop_imagePath);
            // phototype selects the slot: after a tap on zmcl2img it is 4, so the crop goes to
            // zmcl2file and is shown in zmcl2img.
            if (phototype == 0) {

                xszfile = new File(crop_imagePath);
                xszimg.setImageBitmap(bitmap);
            } else if (phototype == 1) {
                xszfile1 = new File(crop_imagePath);
                xszimg1.setImageBitmap(bitmap);
            } else if (phototype == 2) {
                xszfile2 = new File(crop_imagePath);
                xszimg2.setImageBitmap(bitmap);
            } else if (phototype == 3) {
                zmcl1file = new File(crop_imagePath);
                zmcl1img.setImageBitmap(bitmap);
            } else if (phototype == 4) {
                zmcl2file = new File(crop_imagePath);
                zmcl2img.setImageBitmap(bitmap);
            } else if (phototype == 5) {
                zmcl3file = new File(crop_imagePath);
                zmcl3img.setImageBitmap(bitmap);
            }


        }
        // Checks data for null before reading the selector's "content" extra.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1000) {
                hptype id = (hptype) data.getSerializableExtra("content");
                peo_type.setText(id.getText());


                // The value drives the address row, while peo_type shows the label used by the
                // submit check.
                yjzitype = id.getValue();
                if (yjzitype.equals("01")) {
                    yydz.setVisibility(View.VISIBLE);
                } else {
                    yydz.setVisibility(View.GONE);
                }


            }
        }
    }

    /**
     * Builds the text parts from the form and fields, turns each chosen photo into a file part,
     * checks both photo groups and only then sends the request.
     */
    private void UploadMessage() {

        Map<String, RequestBody> parameters = new HashMap<>();
        // RequestBody.create with a null media type sends plain text; appending "" turns a null
        // value into the text "null", for example sfzm when getData failed.
        parameters.put("applyUserId", RequestBody.create(null, userid + ""));
        parameters.put("userName", RequestBody.create(null, tv_name.getText().toString() + ""));
        parameters.put("mobile", RequestBody.create(null, tv_phone.getText() + ""));
        parameters.put("scanUrlZ", RequestBody.create(null, sfzm + ""));
        parameters.put("scanUrlF", RequestBody.create(null, sffm + ""));
        parameters.put("idCardNum", RequestBody.create(null, tv_postcard.getText() + ""));
        parameters.put("vehicleType", RequestBody.create(null, cartype + ""));
        parameters.put("vehicleNum", RequestBody.create(null, tv_carno.getText() + ""));
        parameters.put("accidentTime", RequestBody.create(null, tv_wfsj.getText() + ""));
        parameters.put("accidentFileTime", RequestBody.create(null, edit_sgsj.getText() + ""));
        parameters.put("resultGetType", RequestBody.create(null, yjzitype + ""));
        parameters.put("postAddress", RequestBody.create(null, dw_yjaddress.getText() + ""));
        RequestBody requestBody;
        // Only this method assigns the six part fields, and never back to null, so a part built on
        // an earlier tap stays set for the next submit.
        if (xszfile != null) {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), xszfile);
            file = MultipartBody.Part.createFormData("roadAccidentFile1", xszfile.getName(), requestBody);
        }
        if (xszfile1 != null) {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), xszfile1);
            file1 = MultipartBody.Part.createFormData("roadAccidentFile2", xszfile1.getName(), requestBody);
        }
        if (xszfile2 != null) {

            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), xszfile2);
            file2 = MultipartBody.Part.createFormData("roadAccidentFile3", xszfile2.getName(), requestBody);
        }

        if (zmcl1file != null) {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), zmcl1file);
            file3 = MultipartBody.Part.createFormData("roadAccidentCheckFile1", zmcl1file.getName(), requestBody);
        }

        if (zmcl2file != null) {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), zmcl2file);
            file4 = MultipartBody.Part.createFormData("roadAccidentCheckFile2", zmcl2file.getName(), requestBody);
        }

        if (zmcl3file != null) {
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), zmcl3file);
            file5 = MultipartBody.Part.createFormData("roadAccidentCheckFile3", zmcl3file.getName(), requestBody);
        }
        // at least two of the three files of each group are required
        if (file == null && file1 == null || file1 == null && file2 == null || file2 == null && file == null) {
            // Reached when any two of the three parts are null: with only file set, file1 and
            // file2 are both null and submission stops; with file and file2 set, no pair is null
            // and it goes on.
            ToastUtil.show(UpfhsqActivity.this, "请上传道路交通事故认定书");
            return;
        }
        if (file3 == null && file4 == null || file4 == null && file5 == null || file5 == null && file3 == null) {
            ToastUtil.show(UpfhsqActivity.this, "请上传道路交通事故复核申请书");
            return;
        }
        // A new progress dialog is shown for the upload; every callback of the subscriber below
        // hides it.
        progressDialogShow();

        // All six parts are passed in fixed order, so a part that was never filled is passed as
        // null.
        NetWorks.UpFhsq(parameters, file, file1, file2, file3, file4, file5, new Subscriber<JsonObject>() {

            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                ToastUtil.show(UpfhsqActivity.this, "提交失败，请检查网络后重试");
            }

            @Override
            public void onNext(JsonObject s) {
                progressDialogHide();

                try {
                    JSONObject jsonObject = new JSONObject(s.toString());
                    // A code of "1" counts as success and closes the screen; any other code shows
                    // the server's "error" text and keeps the form open.
                    if (jsonObject.getString("code").equals("1")) {

                        finish();
                    } else {
                        ToastUtil.show(UpfhsqActivity.this, jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }

        });
    }


    /**
     * Loads the applicant's details for userid; on code "1" the text fields are filled and the
     * scan URLs are kept for upload and shown as images, otherwise the server's error text is
     * shown.
     */
    private void getData() {

        NetWorks.getUserBean(userid, new Subscriber<HttpUserBean>() {

            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
            }

            @Override
            public void onNext(HttpUserBean s) {
                progressDialogHide();


                if (s.getCode().equals("1")) {
                    tv_name.setText(s.getUserInof().getRealname());
                    tv_postcard.setText(s.getUserInof().getSfzh());
                    tv_phone.setText(s.getUserInof().getPhone());
                    tv_carno.setText(s.getUserInof().getCphm());
                    // These two values feed scanUrlZ and scanUrlF in UploadMessage, so they must
                    // be loaded before submit for the upload to carry them.
                    sfzm = s.getUserInof().getScanurlz();
                    sffm = s.getUserInof().getScanurlf();

                    ImageLoader.getInstance().displayImage(s.getUserInof().getScanurlz(), zm);
                    ImageLoader.getInstance().displayImage(s.getUserInof().getScanurlf(), fm);

                } else {
                    ToastUtil.show(UpfhsqActivity.this, s.getError());
                }
            }

        });
    }

    /**
     * Dismisses the dialog last created by progressDialogShow, so a show has to come before any
     * hide.
     */
    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }

    @Override
    public void progressDialogShow() {
        // Each call creates a new dialog and replaces the field, so only the latest one can be
        // dismissed through it.
        progressDialog = CustomProgress.show(this, "", true, null);
    }


    /**
     * Builds a fresh photo source dialog on each call; taking a photo or choosing from the album
     * dismisses it after starting that flow, and phototype keeps the slot for the result.
     */
    public void setDialog() {
        dialog = new PersonalChooseBtnDialog(this, R.style.personal_dialog);
        dialog.setCanceledOnTouchOutside(false);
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
        // Anchors the dialog at the bottom of the screen and gives it its slide animation.
        Window window = dialog.getWindow();
        //设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.personal_dialog_animation);
        dialog.show();
    }


    /**
     * Multipart parts built by UploadMessage: file to file2 carry the first photo group, file3 to
     * file5 the second, and each stays null until its photo is chosen.
     */
    private MultipartBody.Part file = null;
    private MultipartBody.Part file1 = null;
    private MultipartBody.Part file2 = null;
    private MultipartBody.Part file3 = null;
    private MultipartBody.Part file4 = null;
    private MultipartBody.Part file5 = null;


}
