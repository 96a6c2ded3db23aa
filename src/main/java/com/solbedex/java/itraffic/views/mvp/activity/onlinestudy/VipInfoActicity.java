package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.Manifest;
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.acp.Acp;
import com.solbedex.java.itraffic.acp.AcpListener;
import com.solbedex.java.itraffic.acp.AcpOptions;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.CustomProgressActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.clip.ClipImageActivity;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.PersonalChooseBtnDialog;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.ReadImgToBinary2;
import com.solbedex.java.itraffic.views.mvp.imageutil.GetFilePath;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 免费升级VIP: the application form. The owner's name, plate (province key, plate type by colour,
 * number), ID number, address, phone, the driving licence (has one or not, where it was issued,
 * licence and file number) and photos of both sides of the ID card are posted to appUserModify;
 * the server then reviews the application (queryUserLevel answers "2" while it does).
 */
public class VipInfoActicity extends CustomProgressActivity {

    /**
     * Bound by the injector in this package, so they stay package-visible.
     */
    ImageView shenzheng;//身份证正面
    ImageView shenfan;//身份证反面
    RadioButton youjiahzao;//有驾照
    RadioButton wujiaozhao;//无驾照
    RadioButton bendi;//本地驾照
    RadioButton bensheng;//本省驾照
    RadioButton shengwai;//省外驾照
    EditText et_add_vehicle_num;//车牌号
    EditText et_add_vehicle_engine_num;//身份证号
    EditText address;
    EditText phone;
    EditText jiashizhenghao;//驾驶证号
    EditText danganbianhao;//档案编号
    TextView topHeadTitile;
    View layout_select_vehicle_number_type;//号牌种类选择层
    View layoutSelectBelongKeyDetail;//归属地选择层
    LinearLayout isjiazhao;//驾照信息，有驾照时显示
    TextView tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn;
    TextView tv_add_vehicle_belong_key;//归属地关键字
    View layout_add_vehicle_type;//号牌种类一行
    TextView tv_add_vehicle_num_type;//号牌种类，代码在tag中
    TextView lanpai;
    TextView huangpai;
    TextView baipai;
    TextView heipai;
    TextView lvpai;
    EditText realName;

    private final int TAKE_PICTURE = 1;
    private final int CALL_ALBUM = 2;
    private final int CROP_RESULT_CODE = 3;

    private PersonalChooseBtnDialog dialog;
    /**
     * 0: the photo being taken is the front of the ID card, 1: the back.
     */
    private int phototype = 0;
    private String scanUrlFront = "";
    private String scanUrlBack = "";
    private String userid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            path = savedInstanceState.getString("path");
            phototype = savedInstanceState.getInt("phototype", phototype);
        }
        setContentView(R.layout.vipinfo);
        ButterKnife.inject(this);
        userid = PreferencesUtils.getString(this, "username");
        initView();
    }

    private void initView() {
        topHeadTitile.setText("升级VIP");
        // 默认：鲁，小型汽车(蓝牌)，有驾照，本地
        tv_add_vehicle_belong_key.setText("\u9c81");
        setPlateType(lanpai);
        youjiahzao.setChecked(true);
        bendi.setChecked(true);
        isjiazhao.setVisibility(View.VISIBLE);
        layout_select_vehicle_number_type.setVisibility(View.GONE);
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);

        // Known values of the logged-in user fill the form; the user may still change them.
        phone.setText(userid);
        fillFromPrefs(realName, "userInfo_realname");
        fillFromPrefs(address, "userInfo_address");
        fillFromPrefs(et_add_vehicle_engine_num, "driving_sfzmhm");
        fillFromPrefs(jiashizhenghao, "driving_sfzmhm");
        fillFromPrefs(danganbianhao, "driving_dabh");

        youjiahzao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isjiazhao.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        layout_add_vehicle_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_vehicle_number_type.setVisibility(View.VISIBLE);
            }
        });
        layout_select_vehicle_number_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_vehicle_number_type.setVisibility(View.GONE);
            }
        });
        tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_vehicle_number_type.setVisibility(View.GONE);
            }
        });
        View.OnClickListener plateTypeClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlateType((TextView) v);
                layout_select_vehicle_number_type.setVisibility(View.GONE);
            }
        };
        lanpai.setOnClickListener(plateTypeClick);
        huangpai.setOnClickListener(plateTypeClick);
        baipai.setOnClickListener(plateTypeClick);
        heipai.setOnClickListener(plateTypeClick);
        lvpai.setOnClickListener(plateTypeClick);
        layoutSelectBelongKeyDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutSelectBelongKeyDetail.setVisibility(View.GONE);
            }
        });
    }

    private void fillFromPrefs(EditText editText, String key) {
        String value = PreferencesUtils.getString(this, key, "");
        if (!StringUtils.isEmpty(value) && !"null".equals(value)) {
            editText.setText(value);
        }
    }

    /**
     * The plate-type code (号牌种类) travels in the tag of each colour option: 蓝牌 "02" 小型汽车,
     * 黄牌 "01" 大型汽车, 白牌 "23" 警用汽车, 黑牌 "06" 外籍汽车, 绿牌 "52" 小型新能源汽车.
     */
    private void setPlateType(TextView option) {
        tv_add_vehicle_num_type.setText(option.getText());
        tv_add_vehicle_num_type.setTag(option.getTag());
    }

    public void goBack(View view) {
        finish();
    }

    //	--选择归属地--
    public void onSelectCarType() {
        layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
    }

    public void onCarBelongClick(Button button) {
        String buttonName = button.getText().toString().trim();
        if (!StringUtils.isEmpty(buttonName)) {
            tv_add_vehicle_belong_key.setText(buttonName);
        }
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    public void cannel() {
        layoutSelectBelongKeyDetail.setVisibility(View.GONE);
    }

    //身份证正面
    public void onClickImgUpload(View view) {
        phototype = 0;
        setDialog();
    }

    //身份证反面
    public void onClickImgUpload2(View view) {
        phototype = 1;
        setDialog();
    }

    /**
     * Checks the form and posts it. The plate is the province key plus the typed number; the
     * licence fields are sent only when the user has a licence.
     */
    public void addVip() {
        String name = realName.getText().toString().trim();
        String plate = et_add_vehicle_num.getText().toString().trim().toUpperCase();
        String idCard = et_add_vehicle_engine_num.getText().toString().trim().toUpperCase();
        String addr = address.getText().toString().trim();
        String tel = phone.getText().toString().trim();
        boolean hasLicence = youjiahzao.isChecked();
        String licenceNo = jiashizhenghao.getText().toString().trim().toUpperCase();
        String fileNo = danganbianhao.getText().toString().trim();

        if (StringUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入真实姓名");
            return;
        }
        if (StringUtils.isEmpty(plate)) {
            ToastUtil.show(this, "请输入车牌号码");
            return;
        }
        plate = tv_add_vehicle_belong_key.getText().toString() + plate;
        if (!StringUtils.isVehicleNO(plate)) {
            ToastUtil.show(this, "车牌号码格式不正确");
            return;
        }
        if (idCard.length() != 18) {
            ToastUtil.show(this, "请输入18位身份证号码");
            return;
        }
        if (StringUtils.isEmpty(addr)) {
            ToastUtil.show(this, "请输入联系地址");
            return;
        }
        if (!StringUtils.isMobileNO(tel)) {
            ToastUtil.show(this, "请输入正确的手机号码");
            return;
        }
        String sfyjsz = hasLicence ? "1" : "0";
        String hfd = "";
        if (hasLicence) {
            if (StringUtils.isEmpty(licenceNo)) {
                ToastUtil.show(this, "请输入驾驶证号");
                return;
            }
            if (fileNo.length() != 12) {
                ToastUtil.show(this, "请输入12位档案编号");
                return;
            }
            // 核发地: 01 本地, 02 本省, 03 省外
            if (bendi.isChecked()) {
                hfd = "01";
            } else if (bensheng.isChecked()) {
                hfd = "02";
            } else {
                hfd = "03";
            }
        } else {
            licenceNo = "";
            fileNo = "";
        }
        if (StringUtils.isEmpty(scanUrlFront) || StringUtils.isEmpty(scanUrlBack)) {
            ToastUtil.show(this, "请上传身份证正反面照片");
            return;
        }

        progressDialogShow();
        NetWorks.add_myvip(userid, tv_add_vehicle_num_type.getTag().toString(), name, plate, idCard, addr, tel,
                sfyjsz, licenceNo, fileNo, hfd, scanUrlFront, scanUrlBack, new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialogHide();
                        ToastUtil.show(VipInfoActicity.this, "提交失败，请稍后重试");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        progressDialogHide();
                        try {
                            JSONObject obj = new JSONObject(jsonObject.toString());
                            if (obj.getString("code").equals("1")) {
                                // The application now waits for review, which is what
                                // queryUserLevel reports as "2" from here on.
                                PreferencesUtils.putString(getApplicationContext(), "isvip", "2");
                                ToastUtil.show(VipInfoActicity.this, "提交成功，请等待审核");
                                finish();
                            } else {
                                ToastUtil.show(VipInfoActicity.this, obj.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Bottom sheet: take a photo, pick one from the album, or cancel.
     */
    private void setDialog() {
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
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.personal_dialog_animation);
        dialog.show();
    }

    private void callAlbum() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
            intent.setType("image/*");
            startActivityForResult(intent, CALL_ALBUM);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, CALL_ALBUM);
        }
    }

    /**
     * The camera writes into MyApp.DIR_IMAGE_CAMERA/files; path keeps the file for the crop step.
     */
    private void callCamera() {
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).build(), new AcpListener() {
            @Override
            public void onGranted() {
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    appContext.showHanderMessage("sdcard尚未准备好");
                    return;
                }
                String fileName = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                path = MyApp.DIR_IMAGE_CAMERA + "/files/" + fileName;
                File file = new File(path);
                if (file.getParentFile() != null && !file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri uri;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (android.os.Build.VERSION.SDK_INT < 24) {
                    uri = Uri.fromFile(file);
                } else {
                    // The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
                    uri = FileProvider.getUriForFile(VipInfoActicity.this, "com.solbedex.java.hechangtong.TTFileProvider", file);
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", path);
        outState.putInt("phototype", phototype);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == TAKE_PICTURE) {
            ClipImageActivity.startActivity(this, path, CROP_RESULT_CODE);
        } else if (requestCode == CALL_ALBUM && data != null) {
            String imagePath = new GetFilePath(this).handleImageOnKitKat(data);
            ClipImageActivity.startActivity(this, imagePath, CROP_RESULT_CODE);
        } else if (requestCode == CROP_RESULT_CODE && data != null) {
            // The cropped photo is shown in its slot and sent as Base64 text.
            String cropPath = data.getStringExtra("crop_image");
            Bitmap bitmap = BitmapFactory.decodeFile(cropPath);
            String base64 = ReadImgToBinary2.imgToBase64(cropPath);
            if (bitmap == null || base64 == null) {
                ToastUtil.show(this, "图片读取失败，请重新选择");
                return;
            }
            if (phototype == 0) {
                shenzheng.setImageBitmap(bitmap);
                scanUrlFront = base64;
            } else {
                shenfan.setImageBitmap(bitmap);
                scanUrlBack = base64;
            }
        }
    }
}
