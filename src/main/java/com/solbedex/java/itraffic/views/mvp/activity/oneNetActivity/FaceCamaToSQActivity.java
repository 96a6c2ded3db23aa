/*
 * Runs a countdown, then opens a camera on a worker thread, waits, focuses and takes one picture.
 * The picture is rotated, JPEG-encoded and sent as base64 for a face check. A pass with type "1"
 * leads to a login request that opens a web page; a pass with any other type opens UpmysqActivity.
 * myCamera is shared by the worker thread, camera callbacks and the back handlers; autoFocus and
 * releaseCamera guard it with the activity's lock. Each exit path cancels the timer or releases
 * the camera before finishing.
 */
package com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.okhttp.OkHttpUtils;
import com.solbedex.java.itraffic.okhttp.builder.PostFormBuilder;
import com.solbedex.java.itraffic.okhttp.callback.StringCallback;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.modules.webview.WebActivity;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * @Description: 人脸识别
 */
public class FaceCamaToSQActivity extends BaseActivity{
	@InjectView(R.id.title_text)
	TextView topHeadTitile;
	@InjectView(R.id.mynum)
	TextView mynum;
	/**
	 * Read from the launching Intent's "type" extra: "1" sends a passed check to getUrl, and any
	 * other value, null included, sends it to UpmysqActivity.
	 */
	private String type;
	private SurfaceView mySurfaceView;
	private SurfaceHolder myHolder;
	/**
	 * Set by openFacingFrontCamera on the worker thread and nulled whenever it is released, so a
	 * null value means no open camera.
	 */
	private Camera myCamera;
	private CountDownTimer timer;
	private String userid;
	private CustomProgress progressDialog;
	/**
	 * The focus result is ignored, so a picture is taken whether or not focus succeeded; only the
	 * JPEG callback is passed.
	 */
	private Camera.AutoFocusCallback myAutoFocus = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			//拍照
			camera.takePicture(null,null,myPicCallback);
		}
	};
	// 对焦后拍照
	private Camera.PictureCallback myPicCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			@SuppressWarnings("deprecation")
			Bitmap bitmap = byteToBitmap(data);
			//Matrix用于图片转变，如伸缩、平移
			//创建一个矩阵对象
			Matrix matrix = new Matrix();
			// setDisplayOrientation turns only the preview, so the captured picture is turned
			// here; with a 640x480 capture the result is 480x640.
			matrix.preRotate(270);
			//对图片进行旋转
			Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			try {
				//将bitmap转为base64向后台发送http请求
				//将原始图片输出流实例化
				ByteArrayOutputStream baos=new ByteArrayOutputStream();
				//字节类型输出流，Bitmap.CompressFormat指定存放的图片格式，100表示图片质量为最高，baos为输出流
				bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, baos);
				//将接在一起的字节刷出，实现同步缓冲功能
				baos.flush();
				//关闭ByteArrayOutputStream
				baos.close();
				//获得字节数组
				byte[] imageBytes=baos.toByteArray();
				//将字节数组编码为base64字串
				String saveBit64=Base64.encodeToString(imageBytes, Base64.DEFAULT).replace("\n","");

				Toast.makeText(FaceCamaToSQActivity.this, "正在进行人脸识别", Toast.LENGTH_SHORT).show();
				// The camera is released before the network call, so the later releaseCamera calls
				// from back handling find null and do nothing.
				myCamera.stopPreview(); //强制停止预览，调用后要重新启动startPreview
				myCamera.release();  //释放相机
				myCamera = null;
				LLog.d("base64编码-------->"+saveBit64);
				getFace(saveBit64);
			} catch (Exception e) {
				// A failure in compression or encoding ends the screen without any network call.
				Toast.makeText(FaceCamaToSQActivity.this, "验证失败", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
				myCamera.stopPreview(); //强制停止预览，调用后要重新启动startPreview
				myCamera.release();  //释放相机
				myCamera = null;
				finish();
			}
		}
	};

	/**
	 * Runs on the worker thread, so the 2-second sleep gives the preview time to start without
	 * blocking the UI.
	 */
	private void autoFocus() {
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		synchronized (this) {
			// goBack or the back key may have released the camera during the sleep; both use this
			// same lock, so the check and the calls below see a consistent myCamera.
			if (myCamera == null) {
				return;
			}
			Camera.Parameters myParam = myCamera.getParameters();
			myParam.setPictureSize(640,480);
			try {
				myCamera.setParameters(myParam);
			} catch (RuntimeException e) {
				// A camera that does not list 640x480 refuses it and keeps its own picture size.
				e.printStackTrace();
			}
			// Starts the chain autoFocus, then myAutoFocus, then takePicture, then myPicCallback.
			myCamera.autoFocus(myAutoFocus);
		}
	}


	/**
	 * 把字节数组转为bitmap图片
	 * @param data
	 * @return
	 */
	public static Bitmap byteToBitmap(byte[] data){
		// Default options decode the JPEG at full size.
		BitmapFactory.Options bitmapOptions= new BitmapFactory.Options();
		InputStream inputStream =new ByteArrayInputStream(data);
		//将照片数据封装成软引用,将其转为Bitmap实例
		SoftReference<Bitmap> sfbitmap=new SoftReference<Bitmap>(BitmapFactory.decodeStream(inputStream, null, bitmapOptions));
		//获得bitmap实例
		Bitmap bitmap=sfbitmap.get();
		//关闭输入流
		try {
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Checked before any Camera call, and false stops initCamera from opening anything.
	 */
	private boolean checkCameraHardware(Context context) {
		if (context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA)){
			return true;
		} else {
			return false;
		}
	}
	private File getDir() {
		File sdDir =Environment.getExternalStorageDirectory();
		if(sdDir.exists()){
			return sdDir;
		} else{
			sdDir.mkdirs();
			return sdDir;
		}
	}
	/**
	 * Shows the progress dialog and sends userid with the single-line base64 picture. Success
	 * needs both rtn == 0 and pair_verify_result == 0: {"rtn":0,"pair_verify_result":0} continues,
	 * rtn 0 with pair_verify_result 1 asks for a retry, and a nonzero rtn shows the server
	 * message. Every outcome but a passed check with type "1" finishes the activity.
	 */
	@SuppressWarnings("deprecation")
	private void getFace(String saveBit64){
		progressDialogShow();
		NetWorks.FaceTo(userid,saveBit64, new Subscriber<JsonObject>() {
			@Override
			public void onCompleted() {
				progressDialogHide();
			}
			@Override
			public void onError(Throwable e) {
				progressDialogHide();
				Toast.makeText(FaceCamaToSQActivity.this, "验证失败,请重新验证", Toast.LENGTH_SHORT).show();
				FaceCamaToSQActivity.this.finish();
			}
			@Override
			public void onNext(JsonObject jsonObject) {
				progressDialogHide();
				String jsonObject_message="";
				try {
					JSONObject jsonObject2 = new JSONObject(jsonObject.toString());
					LLog.d("人脸识别返回数据------------->"+jsonObject2.toString());
					// Read first so that, if rtn or pair_verify_result is missing, the catch below
					// can still show the server message.
					jsonObject_message = jsonObject2.getString("message");
					int jsonObject_rtn = jsonObject2.getInt("rtn");
					int jsonObject_pair_verify_result = jsonObject2.getInt("pair_verify_result");
					if (jsonObject_rtn == 0){
						if(jsonObject_pair_verify_result == 0){
							if("1".equals(type)){
								// This activity stays open here; getUrl decides whether it
								// finishes.
								getUrl();
							}else{
								Intent upmysqIntent = new Intent(FaceCamaToSQActivity.this, UpmysqActivity.class);
								upmysqIntent.putExtra("style",1);
								startActivity(upmysqIntent);
								FaceCamaToSQActivity.this.finish();
							}
						}else {
							Toast.makeText(FaceCamaToSQActivity.this, "验证失败,请重新验证", Toast.LENGTH_SHORT).show();
							FaceCamaToSQActivity.this.finish();
						}
					}else {
						Toast.makeText(FaceCamaToSQActivity.this, "验证失败,错误:" +jsonObject_message, Toast.LENGTH_SHORT).show();
						FaceCamaToSQActivity.this.finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(FaceCamaToSQActivity.this, "验证失败,错误:" +jsonObject_message, Toast.LENGTH_SHORT).show();
					FaceCamaToSQActivity.this.finish();
				}
			}
		});
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.testcama);
		ButterKnife.inject(this);
		initView();
		initSurface();
		// Five seconds with one-second ticks; each tick decrements the integer parsed from mynum,
		// so the layout must start mynum with digits.
		timer = new CountDownTimer(5000,1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				int num = Integer.parseInt(mynum.getText().toString());
				mynum.setText(num-1+"");
			}
			@Override
			public void onFinish() {
				mynum.setVisibility(View.GONE);
				Toast.makeText(FaceCamaToSQActivity.this, "开始进行人脸识别，请不要乱动", Toast.LENGTH_SHORT).show();
				// The camera is opened off the UI thread because autoFocus sleeps for two seconds.
				Thread openThread = new Thread(new Runnable() {
					@Override
					public void run() {
						//自动聚焦
						initCamera();
					}
				});
				openThread.start();
			}
		};
		timer.start();
	}
	//实例化控件
	private void initView(){
		// The launching Intent must carry extras, or getExtras returns null here.
		type = this.getIntent().getExtras().getString("type");
		topHeadTitile.setText("人脸识别");
		// The stored "username" serves as the user id for the face check; getUrl reads the same
		// key.
		userid = PreferencesUtils.getString(this, "username");
	}
	private void initSurface(){
		mySurfaceView = (SurfaceView)findViewById(R.id.camera_surfaceview);
		// Places the preview surface above the activity window.
		mySurfaceView.setZOrderOnTop(true);
		myHolder = mySurfaceView.getHolder();
		myHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}


	//自动聚焦并且拍照
	private void initCamera() {
		// Short-circuits, so autoFocus runs only after a camera opened and its preview started.
		if (checkCameraHardware(this.getApplicationContext()) && openFacingFrontCamera()) {
			autoFocus();
		}
	}

	// 打开摄像头，优先前置，没有则用后置
	private boolean openFacingFrontCamera() {
		int cameraCount = 0;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		cameraCount = Camera.getNumberOfCameras();
		for(int camIndex = 0; camIndex < cameraCount; camIndex++){
			Camera.getCameraInfo(camIndex, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				try {
					myCamera = Camera.open(camIndex);
					break;
				} catch (RuntimeException e) {
					e.printStackTrace();
					return false;
				}
			}
		}
		if (myCamera == null){
			cameraCount = Camera.getNumberOfCameras();
			for(int camIndex = 0; camIndex < cameraCount; camIndex++){
				Camera.getCameraInfo(camIndex, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					try {
						myCamera = Camera.open(camIndex);
						break;
					} catch (RuntimeException e) {
						return false;
					}

				}
			}
		}
		try {
			// The preview surface must be attached before startPreview; on failure the camera is
			// released and false skips autoFocus.
			myCamera.setPreviewDisplay(myHolder);
		} catch (IOException e) {
			e.printStackTrace();
			myCamera.stopPreview(); //强制停止预览，调用后要重新启动startPreview
			myCamera.release();
			myCamera = null;
			return false;
		}
		/* 设置成垂直 必须要加的 */
		myCamera.setDisplayOrientation(90);
		myCamera.startPreview();
		return true;
	}
	@OnClick(R.id.ibtn_title_left)
	public void goBack(View view) {
		// Cancelling first keeps onFinish from opening a camera after the screen has closed.
		timer.cancel();
		releaseCamera();
		this.finish();
	}

	/**
	 * Uses the same lock as autoFocus, so a release cannot interleave with the parameter and focus
	 * calls.
	 */
	private synchronized void releaseCamera() {
		if (myCamera != null) {
			myCamera.stopPreview();
			myCamera.release();
			myCamera = null;
		}
	}
	/**
	 * 返回键：取消倒计时并关闭页面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is handled here instead of in super so the timer is cancelled and the camera
		// released before finishing.
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			timer.cancel();
			releaseCamera();
			finish();
			return false;
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}
	/**
	 * Posts the stored user name with 600000 ms (ten minutes) connect, read and write timeouts. A
	 * response with code "1" opens finalUrl in WebActivity and finishes. Any other code shows the
	 * "error" field and keeps the screen open. A transport error shows the exception text and also
	 * keeps it open.
	 */
	void getUrl(){
		progressDialogShow();
		String userName = PreferencesUtils.getString(FaceCamaToSQActivity.this,"username");
		PostFormBuilder post = OkHttpUtils.post();
		post.url("http://service.example:18082/dataservice/api/xfxf/xfxfLogin.do");
		post.addParams("userId",userName);
		post.build().connTimeOut(600000).readTimeOut(600000).writeTimeOut(600000)
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e) {
						progressDialogHide();
						Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
					}
					@Override
					public void onResponse(String response) {
						progressDialogHide();
						LLog.d("----------------------onResponse---------------------------");
						// A null response hides the dialog and does nothing else.
						if(response !=null){
							LLog.d("---------------"+response);
							try {
								JSONObject jb = new JSONObject(response);
								String code = jb.getString("code");
								if("1".equals(code)){
									String finalUrl = jb.getString("finalUrl");
									WebActivity.start(FaceCamaToSQActivity.this,finalUrl,"学法减分");
									FaceCamaToSQActivity.this.finish();
								}else{
									ToastUtils.show(FaceCamaToSQActivity.this,jb.getString("error"));
									return;
								}
							} catch (JSONException e) {
								e.printStackTrace();
								Toast.makeText(FaceCamaToSQActivity.this, "验证失败,请重新验证", Toast.LENGTH_SHORT).show();
								FaceCamaToSQActivity.this.finish();
							}
						}
					}
				});
	}

	@Override
	public void progressDialogShow() {
		// Each call replaces the field, so progressDialogHide dismisses only the most recently
		// shown dialog.
		progressDialog = CustomProgress.show(this, "", true, null);
	}

	@Override
	public void progressDialogHide() {
		// Needs a prior progressDialogShow; the field is null until then.
		progressDialog.dismiss();
	}
}
