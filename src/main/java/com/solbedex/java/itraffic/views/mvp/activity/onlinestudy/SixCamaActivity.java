/*
 * Runs a countdown, then takes one photo with the device camera and saves it to external storage
 * before returning RESULT_OK. onCreate binds views, prepares the preview surface and starts a
 * ten-second CountDownTimer whose ticks lower the number on screen. When the timer ends, a worker
 * thread opens the first front camera, or else a back camera, starts the preview, waits two
 * seconds and takes the picture; myPicCallback rotates and saves the image and releases the
 * camera. releaseCamera and the capture step in autoFocus share the activity's lock.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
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
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public class SixCamaActivity extends BaseActivity {

	@InjectView(R.id.title_text)
	TextView topHeadTitile;

	@InjectView(R.id.mynum)
	TextView mynum;

	private CountDownTimer timer;

	private Camera myCamera;
	private SurfaceView mySurfaceView;
	private SurfaceHolder myHolder;

	private CustomProgress progressDialog;

	private Camera.AutoFocusCallback myAutoFocus = new Camera.AutoFocusCallback() {

		@Override
		public void onAutoFocus(boolean arg0, Camera arg1) {

		}
	};

	private Camera.PictureCallback myPicCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			Bitmap bitmap = byteToBitmap(data);

			Matrix matrix = new Matrix();
			// preRotate(270) turns the image a quarter turn and swaps its sides, so a 640x480
			// capture is saved as 480x640.
			matrix.preRotate(270);

			Bitmap bm2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), matrix, true);

			File filegetfile = new File(getDir(), "sixpic.jpg");
			try {
				FileOutputStream fos = new FileOutputStream(filegetfile);
				// Writes PNG data; the quality value 100 has no effect on a lossless format.
				bm2.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.close();
			} catch (Exception e) {
				Toast.makeText(SixCamaActivity.this, "验证失败", Toast.LENGTH_SHORT)
						.show();
				e.printStackTrace();
				myCamera.stopPreview();
				myCamera.release();
				myCamera = null;
				SixCamaActivity.this.finish();
				return;
			}
			Toast.makeText(SixCamaActivity.this, "身份验证完毕",
					Toast.LENGTH_SHORT).show();
			myCamera.stopPreview();
			myCamera.release();
			myCamera = null;
			SixCamaActivity.this.setResult(RESULT_OK);
			SixCamaActivity.this.finish();
		}
	};

	/**
	 * Runs on the worker thread started in onFinish. It waits 2 s, asks for a 640x480 picture size and
	 * calls takePicture right after autoFocus, without waiting for the focus callback.
	 */
	private void autoFocus() {
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		// releaseCamera takes the same lock, so a release from the UI thread waits until
		// takePicture has been called, and the null check catches a release made during the sleep.
		synchronized (this) {
			if (myCamera == null) {
				return;
			}
			Camera.Parameters parameters = myCamera.getParameters();
			// 设置照片的大小
			parameters.setPictureSize(640, 480);
			try {
				myCamera.setParameters(parameters);
			} catch (RuntimeException e) {
				// A camera that does not list 640x480 refuses it and keeps its own picture size.
				e.printStackTrace();
			}
			myCamera.autoFocus(myAutoFocus);
			myCamera.takePicture(null, null, myPicCallback);
		}
	}

	private synchronized void releaseCamera() {
		if (myCamera != null) {
			myCamera.stopPreview();
			myCamera.release();
			myCamera = null;
		}
	}

	public static Bitmap byteToBitmap(byte[] imgByte) {
		InputStream input = null;
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		input = new ByteArrayInputStream(imgByte);
		// Decodes with default options, so the bitmap keeps the full captured size; the value is
		// whatever decodeStream produced, which is null for bytes it cannot decode.
		SoftReference softRef = new SoftReference(BitmapFactory.decodeStream(
				input, null, options));
		bitmap = (Bitmap) softRef.get();

		try {
			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	private boolean checkCameraHardware(Context context) {
		if (context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA)) {
			// 说明存在摄像头
			return true;
		} else {
			// 不存在摄像头
			return false;
		}

	}

	private File getDir() {
		// Returns the external storage root; when that directory does not exist, mkdirs is
		// attempted and the same path is returned either way.
		File sdDir = Environment.getExternalStorageDirectory();// 获取根目录
		boolean sdCardExist = sdDir.exists(); // 判断sd卡上的根目录是否存在

		if (sdCardExist) {
			return sdDir;
		} else {
			// sdcard不存在
			sdDir.mkdirs();
			return sdDir;
		}
	}

	private void initCamera() {
		// Capture only proceeds when camera hardware is reported and openFacingFrontCamera managed
		// to open and preview a camera.
		if (checkCameraHardware(getApplicationContext())) {
			if (openFacingFrontCamera()) {
				autoFocus();
			}
		}
	}

	private void initSurface() {
		// 设置surfaceView不维护自己的缓冲区
		mySurfaceView = (SurfaceView) findViewById(R.id.camera_surfaceview);
		// Places the preview surface above the activity window so the window does not hide the
		// camera image.
		mySurfaceView.setZOrderOnTop(true);
		myHolder = mySurfaceView.getHolder();// 绑定SurfaceView，取得SurfaceHolder对象
		// PUSH_BUFFERS is the type camera preview needs on older platform versions; newer versions
		// ignore the call.
		myHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	private void initView() {
		topHeadTitile.setText("身份验证");
	}

	private boolean openFacingFrontCamera() {
		int cameraCount = 0;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		// 得到摄像头的个数
		cameraCount = Camera.getNumberOfCameras();
		// The first front camera found is opened into myCamera.
		for (int camIdx = 0; camIdx < cameraCount; camIdx++) {

			Camera.getCameraInfo(camIdx, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				// 打开的是前置摄像头
				try {
					// Camera.open throws a RuntimeException when the camera is busy or access is
					// refused; that ends the method with false rather than trying a back camera.
					myCamera = Camera.open(camIdx);
					break;
				} catch (RuntimeException e) {
					e.printStackTrace();
					return false;
				}
			}
		}

		if (myCamera == null) {// 如果没有前置摄像头，打开后置
			cameraCount = Camera.getNumberOfCameras();
			for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
				Camera.getCameraInfo(camIdx, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					// 打开的是后置摄像头
					try {
						myCamera = Camera.open(camIdx);
						break;
					} catch (RuntimeException e) {
						return false;
					}
				}
			}
		}
		try {
			// Needs the holder from initSurface, so initSurface must have run first; on failure
			// the opened camera is released and false is returned.
			myCamera.setPreviewDisplay(myHolder);
		} catch (IOException e) {
			e.printStackTrace();
			myCamera.stopPreview();
			myCamera.release();
			myCamera = null;
			return false;
		}
		// Rotates only the on-screen preview; the saved picture is rotated separately in
		// myPicCallback.
		myCamera.setDisplayOrientation(90);// 预览画面旋转90度
		myCamera.startPreview();
		return true;
	}

	@OnClick(R.id.ibtn_title_left)
	public void goBack(View v) {
		// Cancels the countdown so onFinish does not start the camera thread after the activity is
		// closed, and releases a camera already opened.
		timer.cancel();
		releaseCamera();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testcama);
		ButterKnife.inject(this);
		initView();
		initSurface();
		timer = new CountDownTimer(10000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
				// Reads the value shown in mynum, so the count starts from whatever the layout
				// displays; each tick lowers it by one, for example 10 becomes 9.
				int curr_time = Integer.parseInt(mynum.getText().toString()) - 1;
				mynum.setText(curr_time + "");
			}

			@Override
			public void onFinish() {
				// The timer was created on the UI thread, so onFinish runs there; the camera work
				// goes to a new thread to keep the two-second wait off it.
				mynum.setVisibility(View.GONE);
				Toast.makeText(SixCamaActivity.this, "开始验证",
						Toast.LENGTH_SHORT).show();
				new Thread(new Runnable() {
					@Override
					public void run() {
						initCamera();
					}
				}).start();
			}
		};
		timer.start();
	}

	@Override
	public void progressDialogHide() {
		progressDialog.dismiss();
	}

	@Override
	public void progressDialogShow() {
		progressDialog = CustomProgress.show(this, "", true, null);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The Back key cancels the timer and releases the camera like the title-bar button does,
		// then finishes and returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			timer.cancel();
			releaseCamera();
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
