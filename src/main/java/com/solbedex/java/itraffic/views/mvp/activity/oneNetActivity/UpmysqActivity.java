/*
 * Builds a form that submits either a consultation or an appeal, chosen by the "style" extra (0 or
 * anything else). onCreate binds the views, reads the user id from preferences, and calls getData
 * to prefill name, ID number, phone, plate and two remote images. Tapping an image slot records
 * which slot was tapped in phototype and opens a camera-or-album dialog. Each source's result
 * passes through the crop screen and comes back to onActivityResult, which stores the cropped
 * file. Submit checks three text fields, then UploadMessage sends text parts plus one optional
 * file to NetWorks.Upzixun or Upsuqiu, depending on style.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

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
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.HttpUserBean;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.beans.hptype;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.imageutil.GetFilePath;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;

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
 * State is shared across callbacks through fields. phototype routes crop results, style picks the
 * endpoint and the file-part name, and munprices accumulates the chosen postage.
 */
public class UpmysqActivity extends BaseActivity {
	@InjectView(R.id.tv_jdczt)
	TextView tv_cartype;

	/**
	 * Set to "02" or "01" by the vehicle-type picker buttons in onCreate.
	 */
	private  String cartype="02";//01大车，02小车
	@InjectView(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
	TextView tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn;//取消
	@InjectView(R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small)
	TextView tv_add_vehicle_select_vehicle_number_type_detail_type_small;//小车
	@InjectView(R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large)
	TextView tv_add_vehicle_select_vehicle_number_type_detail_type_large;//大车
	@InjectView(R.id.danwei_jdczt)
	RelativeLayout danwei_jdczt;//车辆类型
	@InjectView(R.id.layout_select_vehicle_number_type)
	LinearLayout layout_select_vehicle_number_type;//车辆类型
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
	EditText tv_name;//申请人姓名
	@InjectView(R.id.tv_hpzl)
	TextView tv_postcard;//身份证号
	@InjectView(R.id.tv_zwpp)
	EditText tv_phone;//电话
	@InjectView(R.id.tv_jdcsyr)
	TextView tv_carno;//车牌号
	@InjectView(R.id.car_zjg)
	TextView car_zjg;//总金额
	@InjectView(R.id.car_yjf)
	TextView car_yjf;//快递费
	@InjectView(R.id.edit_1)
	EditText tv_address;//咨询或诉求内容
	@InjectView(R.id.xszbxd)
	RelativeLayout xszbxd;
	@InjectView(R.id.layout_yjf)
	RelativeLayout layout_yjf;//快递费
	@InjectView(R.id.layout_txztype)
	RelativeLayout layout_txztype;//行政处罚类别

	@InjectView(R.id.xszimg)
	ImageView xszimg;//前图片
	@InjectView(R.id.bxdimg)
	ImageView bxdimg;//后图片

	private String userid;//id
	/**
	 * sfzm and sffm keep the two image URLs returned by getData. The same URLs are loaded into zm
	 * and fm.
	 */
	private String sffm;
	private String sfzm;

	private PersonalChooseBtnDialog dialog;//选择图片的提示框
	/**
	 * Static, so the latest camera file name is shared by every instance of this activity.
	 */
	public static String localTempImgFileName;
	private final int TAKE_PICTURE = 1;//提起照相意图
	private final int CALL_ALBUM = 2;//提起相册意图
	private final int CROP_RESULT_CODE = 3;//编辑图片的返回
	/**
	 * Camera output path, set in callCamera. It is read back after TAKE_PICTURE returns, because a
	 * capture with EXTRA_OUTPUT does not report the file path in its result.
	 */
	String path;
	private CustomProgress progressDialog;
	private File xszfile=null;
	private File bxdfile=null;


	/**
	 * Stays null unless xszfile was set. A null part is passed to NetWorks as is.
	 */
	private MultipartBody.Part file01=null;
	private MultipartBody.Part file02=null;
	/**
	 * Set just before setDialog opens, so a crop result that arrives later knows which slot it
	 * belongs to.
	 */
	private int phototype=0;//0前，1后
	private String paytype="00";//行政处罚类型
	private String prices="0";//快递价格
	private String gbprices="0";
	/**
	 * Running postage total. Each tap on layout_yjf resets it to moprices, which stays 0 in this
	 * class.
	 */
	private int munprices=0;//总价格
	private int moprices=0;
	private int style=0;//0我要咨询.1我要诉求
	/**
	 * Sends every text field as a part with no media type. The same trimmed content text goes
	 * under both questionContent and appealContent, so either endpoint finds it.
	 */
	private void UploadMessage(){
		Map<String, RequestBody> params = new HashMap<>();
		// String.valueOf turns a null userid into the text "null" rather than throwing.
		params.put("applyUserId", RequestBody.create(null, String.valueOf(userid)));//用户id
		params.put("applyUserName", RequestBody.create(null, String.valueOf(tv_name.getText().toString())));//申请人名称

		params.put("mobile", RequestBody.create(null, String.valueOf(tv_phone.getText())));//手机
		params.put("idCardNum", RequestBody.create(null, String.valueOf(tv_postcard.getText())));//身份证号
		params.put("vehicleNum", RequestBody.create(null, String.valueOf(tv_carno.getText())));//车牌号
		params.put("questionContent", RequestBody.create(null, String.valueOf(tv_address.getText().toString().trim())));//问题
		params.put("appealContent", RequestBody.create(null, String.valueOf(tv_address.getText().toString().trim())));//诉求
		RequestBody requestFile01 = null;
		// The file part comes from xszfile, the image cropped for the xszimg slot. Its form name
		// is questionFile for style 0 and appealFile otherwise.
		if(xszfile != null) {
			requestFile01 = RequestBody.create(MediaType.parse("multipart/form-data"), xszfile);
			if (style==0){
				file01 = MultipartBody.Part.createFormData("questionFile", xszfile.getName(), requestFile01);
			}else {
				file01 = MultipartBody.Part.createFormData("appealFile", xszfile.getName(), requestFile01);
			}

		}
		// Every callback below hides the progress dialog, so it must be shown before the request
		// starts.
		progressDialogShow();//显示进度条
		if (style==0){
			// Style 0 submits a consultation.
			NetWorks.Upzixun(params,file01, new Subscriber<JsonObject>() {
				@Override
				public void onCompleted() {
					progressDialogHide();//隐藏进度条
				}

				@Override
				public void onError(Throwable e) {
					progressDialogHide();//隐藏进度条
					ToastUtil.show(UpmysqActivity.this,"提交失败");
				}

				@Override
				public void onNext(JsonObject jsonObject) {
					progressDialogHide();//隐藏进度条
					JSONObject obj= null;
					try {
						obj = new JSONObject(jsonObject.toString());
						// "1" is the only success code. For any other code, the server's "error"
						// text is shown. A missing key makes getString throw JSONException, which
						// is only printed, so the user sees nothing.
						if (obj.getString("code").equals("1")){
							if (style==0){
								Intent intent=new Intent(UpmysqActivity.this,SuListActivity.class);
								// CLEAR_TOP: if the list screen is already in the task, the
								// screens above it are closed instead of stacking a new copy.
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								intent.putExtra("style",1);
								startActivity(intent);
							}else{
								Intent intent=new Intent(UpmysqActivity.this,SqListActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
							}
							// This form closes after a successful submit, so Back does not return
							// to it.
							UpmysqActivity.this.finish();
						}else{
							ToastUtil.show(UpmysqActivity.this,obj.getString("error"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		}else{
			// Any non-zero style submits an appeal. On success it shows a toast and closes,
			// returning to the previous screen.
			NetWorks.Upsuqiu(params,file01, new Subscriber<JsonObject>() {
				@Override
				public void onCompleted() {
					progressDialogHide();//隐藏进度条
				}

				@Override
				public void onError(Throwable e) {
					progressDialogHide();//隐藏进度条
					ToastUtil.show(UpmysqActivity.this,"提交失败");
				}

				@Override
				public void onNext(JsonObject jsonObject) {
					progressDialogHide();//隐藏进度条
					JSONObject obj= null;
					try {
						obj = new JSONObject(jsonObject.toString());
						if (obj.getString("code").equals("1")){
							ToastUtil.show(UpmysqActivity.this,"提交成功");
							UpmysqActivity.this.finish();
						}else{
							ToastUtil.show(UpmysqActivity.this,obj.getString("error"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	/**
	 * Relies on the caller having shown the progress dialog, as onCreate does, because each
	 * callback hides it.
	 */
	private void getData(){
		NetWorks.getUserBean(userid, new Subscriber<HttpUserBean>() {
			@Override
			public void onCompleted() {
				progressDialogHide();//隐藏进度条
			}
			@Override
			public void onError(Throwable e) {
				progressDialogHide();//隐藏进度条
			}
			@Override
			public void onNext(HttpUserBean bean) {
				progressDialogHide();
				// On code "1", the form is filled from the user info. On any other code, only the
				// server's error text is shown.
				if (bean.getCode().equals("1")){
					tv_name.setText(bean.getUserInof().getRealname());
					tv_postcard.setText(bean.getUserInof().getSfzh());
					tv_phone.setText(bean.getUserInof().getPhone());
					tv_carno.setText(bean.getUserInof().getCphm());
					sfzm=bean.getUserInof().getScanurlz();
					sffm=bean.getUserInof().getScanurlf();
					// ImageLoader fetches both URLs asynchronously into zm and fm.
					ImageLoader.getInstance().displayImage(bean.getUserInof().getScanurlz(),zm );
					ImageLoader.getInstance().displayImage(bean.getUserInof().getScanurlf(), fm);

				}else{
					ToastUtil.show(UpmysqActivity.this,bean.getError());
				}
			}
		});
	}
	/**
	 * Created empty in onCreate and passed unchanged as the "demolist" extra to the postage
	 * picker.
	 */
	private List<hptype> list;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.upmysq);
		ButterKnife.inject(UpmysqActivity.this);
		list=new ArrayList<>();
		// The user id is stored under the preference key "username".
		userid=PreferencesUtils.getString(UpmysqActivity.this,"username");
		Intent intent=getIntent();
		// A missing extra gives 0, which means consultation.
		style=intent.getIntExtra("style",0);

		registerText.setVisibility(View.VISIBLE);
		registerText.setText("提交");
		if (style==0){
			tvTitle.setText("我要咨询");
		}else{
			tvTitle.setText("我要诉求");
		}


		registerText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only name, phone and content are required. ID number, plate and the image may be
				// empty when UploadMessage runs.
				if (!tv_name.getText().toString().trim().equals("") && !tv_phone.getText().toString().trim().equals("")
						&&!tv_address.getText().toString().trim().equals("")){
					UploadMessage();
				}else{
					ToastUtil.show(UpmysqActivity.this,"请完整填写信息");
				}

			}
		});
		// The vehicle-type overlay stays visible until one of its three buttons hides it.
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


		// Shown before getData because every getData callback dismisses it.
		progressDialogShow();
		getData();
		xszimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				phototype=0;
				setDialog();
			}
		});
		bxdimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				phototype=1;
				setDialog();
			}
		});
		layout_txztype.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 1000 with style 11. The picked item comes back in onActivityResult,
				// where it sets car_xingzheng and paytype.
				startActivityForResult(new Intent(UpmysqActivity.this, SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",11),1000);
			}
		});
		layout_yjf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Resetting before the pick makes a new choice replace the old total rather than
				// add to it. Example: picking 8 and then 10 shows 10, not 18.
				munprices=moprices;
				startActivityForResult(new Intent(UpmysqActivity.this, SelectActicity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("style",12).putExtra("demolist", (Serializable) list),1001);
			}
		});
	}
	/**
	 * Reached through the click handler that the injector attaches to ibtn_title_left.
	 */
	@OnClick(R.id.ibtn_title_left)
	public void onPageBack(){
		finish();
	}


	// 调用相机拍照 并且获取图片
	public void callCamera() {
		// Acp asks at runtime for storage and camera access. Capture starts only in onGranted.
		Acp.getInstance(UpmysqActivity.this).request(//权限申请 6.0以上
				new AcpOptions.Builder()
						.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
								Manifest.permission.CAMERA
						).build(),
				new AcpListener() {
					@Override
					public void onGranted() {
						if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
							android.text.format.DateFormat df = new android.text.format.DateFormat();
							// The name is a timestamp to the second, so two shots within one
							// second reuse the same file name.
							localTempImgFileName = df.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
							path = MyApp.DIR_IMAGE_CAMERA + "/files/" + localTempImgFileName;
							File file = new File(path);
							File file_camera = file.getParentFile();
							// Creates the folder before the camera app tries to write into it.
							if (file_camera == null || !file_camera.exists()) {
								file.getParentFile().mkdirs();
							}
							Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							//Nougat行为识别
							Uri imageUri=null;

							int currentapiVersion = android.os.Build.VERSION.SDK_INT;
							Log.e("currentapiVersion","currentapiVersion====>"+currentapiVersion);

							if (currentapiVersion < 24) {
								imageUri = Uri.fromFile(file);
							} else {
								// The app's FileProvider (a MediaStore row naming its own _data file is refused from Android 10 on)
								imageUri = FileProvider.getUriForFile(UpmysqActivity.this, "com.solbedex.java.hechangtong.TTFileProvider", file);
								// Lets the camera app write into the content URI that this app
								// owns.
								i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
							}

							i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//这里Uri代表创建的文件，指定为文件的Content类型
							startActivityForResult(i, TAKE_PICTURE);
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
	 * Tries ACTION_GET_CONTENT first. If no app handles it, it falls back to ACTION_PICK on the
	 * media store.
	 */
	public void callAlbum() {
		try {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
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
	/**
	 * The crop screen reports back under CROP_RESULT_CODE, with the cropped file path in its
	 * result.
	 */
	private void startCropImageActivity(String imagePath) {
		ClipImageActivity.startActivity(UpmysqActivity.this, imagePath, CROP_RESULT_CODE);//截图code
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results chain through these checks: a camera or album result starts cropping, and the
		// crop result stores the file. The checks are independent, and the switch below matches
		// only codes 1000 and 1001.
		String uri = "";
		if (resultCode == RESULT_OK && TAKE_PICTURE == requestCode) {//拍照
			// Uses the saved path, because a camera result may carry no data Intent.
			uri = path;
			startCropImageActivity(uri);
		}
		if (resultCode == RESULT_OK && CALL_ALBUM == requestCode) {//相册
			GetFilePath getFilePath = new GetFilePath(this);
			// Resolves the picked album item to a file path, which the crop screen needs.
			uri = getFilePath.handleImageOnKitKat(data);
			startCropImageActivity(uri);
		}
		if (RESULT_OK == resultCode && CROP_RESULT_CODE == requestCode) {//截图
			// The crop screen returns the cropped file's path under "crop_image".
			uri = data.getStringExtra("crop_image");
			Bitmap bitmap = BitmapFactory.decodeFile(uri);
			// With phototype 0 the crop fills xszfile, which UploadMessage sends. Otherwise it
			// fills bxdfile.
			if (phototype==0){
				xszfile = new File(uri);
				xszimg.setImageBitmap(bitmap);
			}else {
				bxdfile = new File(uri);
				bxdimg.setImageBitmap(bitmap);
			}
		}
		// The data check keeps a result without an Intent from reaching getSerializableExtra.
		if (resultCode == RESULT_OK && data != null){//返回意图回调
			switch (requestCode) {
				case 1000:
					hptype h2 = (hptype) data.getSerializableExtra("content");
					car_xingzheng.setText(h2.getText());
					paytype = h2.getValue();
					break;
				case 1001:
					hptype h1 = (hptype) data.getSerializableExtra("content");
					car_yjf.setText(h1.getText());
					prices=h1.getValue();
					// The picked value must be an integer string. Example: "12" adds 12 to
					// munprices and shows "12元". A non-numeric value makes parseInt throw
					// NumberFormatException.
					munprices+=Integer.parseInt(prices);
					car_zjg.setText(munprices+"元");
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Creates a new dialog on each call. The field holds the latest one so its listeners can
	 * dismiss it.
	 */
	public void setDialog(){//选择拍照，相册的提示框
		dialog = new PersonalChooseBtnDialog(UpmysqActivity.this,R.style.personal_dialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnTakePhotoListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callCamera();
				dialog.dismiss();
			}
		});
		dialog.setOnChooseFromAlbumListener(new View.OnClickListener() {//相册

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
		// Anchors the dialog to the bottom of the screen and applies the slide animation style.
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.personal_dialog_animation);
		dialog.show();
	}
	@Override
	public void progressDialogShow() {
		// Replaces the stored dialog on each call. Hiding must follow a show, because
		// progressDialogHide dereferences this field.
		progressDialog = CustomProgress.show(UpmysqActivity.this, "", true, null);
	}

	@Override
	public void progressDialogHide() {
		progressDialog.dismiss();
	}
}
