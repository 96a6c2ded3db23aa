/*
 * Fills in an application form, preloads the applicant's details from the server, and uploads the
 * form with up to three cropped photos as one multipart request. onCreate binds the views, seeds
 * the date picker with today's date, attaches the click handlers and starts getData, which fills
 * name, ID, phone, plate and the two scan images. A photo travels through a chain of steps. A tap
 * on an image records phototype, and setDialog offers camera or album. onActivityResult then sends
 * the chosen file path to the crop screen, and the cropped file is stored in the slot that
 * phototype names. Two picker screens set roadType and the reason text. UploadMessage checks the
 * photos that the current roadType requires before posting.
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

public class UpfyActivity extends BaseActivity {
    @InjectView(R.id.danwei_jdczt)
    RelativeLayout danwei_jdczt;
    @InjectView(R.id.tv_jdczt)
    TextView tv_cartype;
    @InjectView(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
    TextView tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn;
    @InjectView(R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small)
    TextView tv_add_vehicle_select_vehicle_number_type_detail_type_small;
    @InjectView(R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large)
    TextView tv_add_vehicle_select_vehicle_number_type_detail_type_large;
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
    @InjectView(R.id.edit_3)
    EditText tv_wfnl;
    @InjectView(R.id.xsz)
    RelativeLayout xsz;
    @InjectView(R.id.xszimg)
    ImageView xszimg;
    @InjectView(R.id.zmcl1img)
    ImageView zmcl1img;
    @InjectView(R.id.zmcl2img)
    ImageView zmcl2img;
    @InjectView(R.id.danwei_wfsj)
    RelativeLayout danwei_wfsj;
    @InjectView(R.id.zmcl)
    RelativeLayout zmcl;
    @InjectView(R.id.layout_txztype)
    RelativeLayout layout_txztype;
    @InjectView(R.id.car_xingzheng)
    TextView car_xingzheng;
    @InjectView(R.id.layout_type)
    RelativeLayout layout_type;
    @InjectView(R.id.qita)
    RelativeLayout qita;
    @InjectView(R.id.peo_type)
    TextView peo_type;

    /**
     * cartype is sent as vehicleType. It is "02" at start and after the small option, and "01"
     * after the large option. The submit check refuses while the label still reads 请选择, so the
     * user must pick one.
     */
    private String cartype="02";
    private String userid;
    String riqi;
    /**
     * xiaoshi is the time part that picktime builds, for example "9:05".
     */
    String xiaoshi;
    /**
     * houre and minutes start at 0, so the first time picker opens at 0:00. Later pickers reopen
     * at the last chosen time.
     */
    private int houre;
    private int minutes;
    /**
     * The date fields hold the last picked date. v_month is 0-based, as in Calendar, and is shown
     * plus one.
     */
    private int v_year;
    private int v_month;
    private int v_day;

    /**
     * These request codes 1 to 3 are separate from the 1000 and 1001 used by the picker screens,
     * so onActivityResult can tell the results apart.
     */
    private final int TAKE_PICTURE = 1;
    private final int CALL_ALBUM = 2;
    private final int CROP_RESULT_CODE = 3;
    /**
     * Each file stays null until a crop result lands in its slot. UploadMessage attaches only the
     * files that are set.
     */
    private File xszfile = null;
    private File zmcl1file = null;
    private File zmcl2file = null;
    private PersonalChooseBtnDialog dialog;
    private CustomProgress progressDialog;
    /**
     * These hold the scan URLs from getData and stay null until that call succeeds. They are
     * re-sent as scanUrlf and scanUrlz.
     */
    private String sffm;
    private String sfzm;
    /**
     * localTempImgFileName is public and static, and callCamera overwrites it with a timestamped
     * name on each capture.
     */
    public static String localTempImgFileName;
    /**
     * phototype 0, 1 and 2 select xsz, zmcl1 and zmcl2 respectively when the crop result returns.
     */
    private int phototype=0;
    /**
     * typeint is the style passed to the reason picker. It is 7 while roadType is "01" and 8 after
     * a non-matching road choice. The default "01" requires both xsz and zmcl1.
     */
    private int typeint=7;
    private String roadType="01";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fyupload);
        // inject must follow setContentView, because every injected view is looked up in the
        // layout just set.
        ButterKnife.inject(this);
        // userid is read from preferences under "username". It drives getData and is sent as
        // applyUserId.
        userid=PreferencesUtils.getString(this,"username");

        registerText.setVisibility(View.VISIBLE);
        registerText.setText("提交");
        tvTitle.setText("复议申请");


        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        v_year = calendar.get(Calendar.YEAR);
        v_month = calendar.get(Calendar.MONTH);
        v_day = calendar.get(Calendar.DAY_OF_MONTH);
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the time, vehicle type label, address and name are checked here. Photo
                // requirements are checked afterwards in UploadMessage.
                if(tv_wfsj.getText().toString().trim().equals("")||tv_cartype.getText().equals("请选择")||tv_wfdd.getText().toString().trim().equals("")||tv_name.getText().toString().trim().equals("")){
                    ToastUtil.show(UpfyActivity.this,"请完整填写信息");
                }else{
                    UploadMessage();
                }
            }
        });

        //选择车牌号码类型
        danwei_jdczt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the inline type chooser. Every option below hides it again.
                layout_select_vehicle_number_type.setVisibility(View.VISIBLE);
            }
        });

        tv_add_vehicle_select_vehicle_number_type_detail_type_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_vehicle_number_type.setVisibility(View.GONE);
                cartype="02";
                tv_cartype.setText("小型汽车");
            }
        });

        tv_add_vehicle_select_vehicle_number_type_detail_type_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_vehicle_number_type.setVisibility(View.GONE);
                cartype="01";
                tv_cartype.setText("大型汽车");
            }
        });

        tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_vehicle_number_type.setVisibility(View.GONE);
            }
        });

        //选择违法时间
        danwei_wfsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a date stores it and then opens the time picker, so tv_wfsj is written
                // only once both parts are chosen.
                new DatePickerDialog(UpfyActivity.this, new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        v_year=i;
                        v_month=i1;
                        v_day=i2;
                        picktime();
                    }
                },v_year,v_month,v_day).show();
            }
        });


        // The progress dialog is shown before getData. Each of getData's callbacks hides it.
        progressDialogShow();
        getData();

        xszimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phototype must be set before the dialog opens, because the crop result, arriving
                // later, is routed by this value.
                phototype=0;
                setDialog();
            }
        });

        zmcl1img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               phototype=1;
                setDialog();
            }
        });
        zmcl2img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phototype=2;
                setDialog();
            }
        });

        layout_txztype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Style 6 opens the road choice. Its result returns under 1000 and sets roadType.
                startActivityForResult(new Intent(UpfyActivity.this,SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",6),1000);
            }
        });

        layout_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The style passed depends on roadType, so the reason list follows the current
                // road choice. Its result returns under 1001.
                startActivityForResult(new Intent(UpfyActivity.this,SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",typeint),1001);
            }
        });

    }
    /**
     * Every field is sent as a multipart text part with no media type. String.valueOf turns each
     * CharSequence into its text.
     */
    private void UploadMessage(){
        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        params.put("applyUserId", RequestBody
                .create(null, String.valueOf(userid)));
        params.put("userName", RequestBody
                .create(null, String.valueOf(tv_name.getText().toString())));
        params.put("mobile", RequestBody
                .create(null, String.valueOf(tv_phone.getText())));
        params.put("scanUrlz", RequestBody
                .create(null, String.valueOf(sfzm)));
        params.put("scanUrlf", RequestBody
                .create(null, String.valueOf(sffm)));
        params.put("idCardNum", RequestBody
                .create(null, String.valueOf(tv_postcard.getText())));
        params.put("vehicleType", RequestBody
                .create(null, String.valueOf(cartype)));
        params.put("vehicelNum", RequestBody
                .create(null, String.valueOf(tv_carno.getText())));
        params.put("reconsiderReason", RequestBody
                .create(null, String.valueOf( peo_type.getText())));
        params.put("roadType", RequestBody
                .create(null, String.valueOf(roadType)));
        params.put("illegalTime", RequestBody
                .create(null, String.valueOf(tv_wfsj.getText())));
        params.put("illegalAddress", RequestBody
                .create(null, String.valueOf(tv_wfdd.getText())));
        // content joins the reason label and the free text with no separator, so reason "A" with
        // text "B" is sent as "AB".
        params.put("content", RequestBody
                .create(null, String.valueOf(peo_type.getText().toString()+tv_wfnl.getText())));
        // There are three fixed slots, one per photo, all under the part name attachFiles. A slot
        // stays null when its file is unset.
        MultipartBody.Part[] parts = new MultipartBody.Part[3];

        if(xszfile!=null){
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), xszfile);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("attachFiles", xszfile.getName(), requestFile);
            parts[0]=body;
        }
        if(zmcl1file!=null){
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), zmcl1file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("attachFiles", zmcl1file.getName(), requestFile);
            parts[1]=body;
        }
        if(zmcl2file!=null){
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), zmcl2file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("attachFiles", zmcl2file.getName(), requestFile);
            parts[2]=body;
        }
        // Road type "01" needs both xsz and zmcl1, and any other type needs only xsz. zmcl2 is
        // never required. The check returns before the dialog and the network call.
        if(roadType.equals("01")){
            if(xszfile==null||zmcl1file==null){
                ToastUtil.show(UpfyActivity.this,"请完整填写信息");
                return;
            }
        }else{
            if(xszfile==null){
                ToastUtil.show(UpfyActivity.this,"请完整填写信息");
                return;
            }
        }
        progressDialogShow();
        // onNext and onCompleted both hide the dialog. The dialog reference is the one created by
        // the progressDialogShow just above.
        NetWorks.uploadfy(params, parts, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                e.printStackTrace();
                ToastUtil.show(UpfyActivity.this,"提交失败，请稍后重试");
            }

            @Override
            public void onNext(JsonObject s) {
                progressDialogHide();
                try {
                    JSONObject object=new JSONObject(s.toString());
                    // A code of "1" opens MyJiuCuoActivity and closes this screen. Any other code
                    // shows the server's error text. A missing key throws JSONException, which is
                    // caught below.
                    if(object.getString("code").equals("1")) {
                        Intent intent = new Intent(UpfyActivity.this, MyJiuCuoActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        ToastUtil.show(UpfyActivity.this,object.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
    private void getData(){
        // Fills the form from the user record for userid. On error it only shows a toast, so the
        // fields stay empty for manual entry.
        NetWorks.getUserBean(userid, new Subscriber<HttpUserBean>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                progressDialogHide();
                e.printStackTrace();
                ToastUtil.show(UpfyActivity.this,"获取用户信息失败");
            }

            @Override
            public void onNext(HttpUserBean httpUserBean) {
                progressDialogHide();
                if(httpUserBean.getCode().equals("1")){
                    tv_name.setText(httpUserBean.getUserInof().getRealname());
                    tv_postcard.setText(httpUserBean.getUserInof().getSfzh());
                    tv_phone.setText(httpUserBean.getUserInof().getPhone());
                    tv_carno.setText(httpUserBean.getUserInof().getCphm());
                    // The scan URLs are stored as well as displayed, because UploadMessage sends
                    // them back unchanged.
                    sfzm=httpUserBean.getUserInof().getScanurlz();
                    sffm=httpUserBean.getUserInof().getScanurlf();
                    ImageLoader.getInstance().displayImage(httpUserBean.getUserInof().getScanurlz(), zm);
                    ImageLoader.getInstance().displayImage(httpUserBean.getUserInof().getScanurlf(), fm);

                }else{
                    ToastUtil.show(UpfyActivity.this,httpUserBean.getError());
                }
            }
        });
    }
    /**
     * Formats the time with the minute padded to two digits, so 9 and 5 give "9:05". It prefixes
     * the stored date with the month shifted from 0-based, so month index 2, day 7 shows as y-3-7
     * 9:05.
     */
    private void picktime() {
        new TimePickerDialog(UpfyActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                houre=hourOfDay;
                minutes=minute;
                if(minutes<10){
                    xiaoshi=houre+":0"+minutes;
                }else{
                    xiaoshi=houre+":"+minutes;
                }
                tv_wfsj.setText( String.format("%d-%d-%d",v_year,v_month + 1,v_day)+" "+xiaoshi);
            }
        },houre, minutes, true).show();
    }
    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    public void progressDialogShow() {
        // Each call creates a new dialog and replaces the reference. progressDialogHide dismisses
        // only the most recent one.
        progressDialog = CustomProgress.show(this, "", true, null);
    }

    @Override
    public void progressDialogHide() {
        progressDialog.dismiss();
    }
    private void startCropImageActivity(String localFilePath) {
       // The crop screen returns its output path under CROP_RESULT_CODE, as the "crop_image"
       // extra.
       ClipImageActivity.startActivity(this,localFilePath,CROP_RESULT_CODE);
    }
    /**
     * path keeps the camera output file, because the camera writes to EXTRA_OUTPUT and the
     * TAKE_PICTURE result reads the path from here.
     */
    String path;
    /**
     * 用户选择相机取图片
     */
    public void callCamera() {
        // Storage and camera permissions are requested together. The capture starts only in
        // onGranted.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            DateFormat df = new DateFormat();
                            // The file name is the current time in the yyyyMMdd_HHmmss pattern
                            // plus ".jpg", so each capture gets a fresh file.
                            localTempImgFileName = df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

                            path = MyApp.DIR_IMAGE_CAMERA + "/files/" + localTempImgFileName;
                            File imgFile = new File(path);
                            // Creates the target directory first, so the camera app has somewhere
                            // to write.
                            if (imgFile.getParentFile() == null || !imgFile.getParentFile().exists()) {
                                imgFile.getParentFile().mkdirs();
                            }
                            int currentapiVersion = Build.VERSION.SDK_INT;
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri imgUri;
                            Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                            if (currentapiVersion < 24) {
                                imgUri = Uri.fromFile(imgFile);
                            } else {
                                // The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
                                imgUri = FileProvider.getUriForFile(UpfyActivity.this, "com.solbedex.java.hechangtong.TTFileProvider", imgFile);
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }

                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                            startActivityForResult(intent, TAKE_PICTURE);
                        } else {
                            appContext.showHanderMessage("sdcard尚未准备好");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        appContext.showHanderMessage(permissions.toString() + "权限拒绝");
                    }
                });
    }

    /**
     * 用户从图库中选择照片
     */
    public void callAlbum() {
        // Tries ACTION_GET_CONTENT first. If no activity handles it, it falls back to ACTION_PICK
        // on the external images collection, and both return under CALL_ALBUM.
        try {

            Intent intent = new Intent(
                    Intent.ACTION_GET_CONTENT, null);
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
            } catch (Exception exception) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A new dialog is built on each call. Every button dismisses it, and the camera and album
     * buttons start their request before dismissing.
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
        // The window is pinned to the bottom with its own animation, after the dialog is built and
        // before show.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.personal_dialog_animation);
        dialog.show();
    }

    /**
     * Two chains share this method. Camera and album results go to cropping, and the crop result
     * fills the slot chosen by phototype. Picker results under 1000 and 1001 are handled in the
     * switch at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 拍完照片进行回调
         */
        if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE) {
            String takePhotoPath = path;
            startCropImageActivity(takePhotoPath);
        }
        /**
         * 用户从图库选择图片后会返回所选图片的Uri
         */
        if (resultCode == RESULT_OK && requestCode == CALL_ALBUM) {
            String selectPath = null;
            GetFilePath getFilePath = new GetFilePath(this);
            // The returned content Uri is turned into a file path, because the crop screen takes a
            // path rather than a Uri.
            selectPath = getFilePath.handleImageOnKitKat(data);
            startCropImageActivity(selectPath);
        }


        /**
         * 截取照片后作响应的处理
         */
        if (resultCode == RESULT_OK && requestCode == CROP_RESULT_CODE) {
            // This local path shadows the camera path field and holds the cropped file, which
            // becomes the upload file as well as the preview.
            String path = data.getStringExtra("crop_image");
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if(phototype==0){
                xszfile=new File(path);
                xszimg.setImageBitmap(bitmap);
            }else if(phototype==1){
                zmcl1file=new File(path);
                zmcl1img.setImageBitmap(bitmap);
            }else if(phototype==2){
                zmcl2file=new File(path);
                zmcl2img.setImageBitmap(bitmap);
            }
        }
        // This block runs for every successful result with data. The switch acts only on the
        // picker codes 1000 and 1001.
        if(resultCode==RESULT_OK&&data!=null){
            switch (requestCode){
                case 1000:
                    hptype bean =(hptype)data.getSerializableExtra("content");
                    car_xingzheng.setText(bean.getText());
                    // Only this exact label keeps road type "01" and shows the zmcl section. Any
                    // other label switches to "02", reason style 8, and hides the section.
                    if(bean.getText().equals("高速公路复议纠错")){
                        typeint=7;
                        roadType="01";
                        zmcl.setVisibility(View.VISIBLE);
                    }else{
                        typeint=8;
                        roadType="02";
                        zmcl.setVisibility(View.GONE);
                    }
                    break;
                case 1001:
                    hptype bean1 =(hptype)data.getSerializableExtra("content");
                    peo_type.setText(bean1.getText());
                    // The extra qita section appears only when the chosen reason is exactly "其他".
                    if(peo_type.getText().equals("其他")){
                        qita.setVisibility(View.VISIBLE);
                    }else{
                        qita.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
}
