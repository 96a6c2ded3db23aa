/*
 * Shows a payment walk-through as a sequence of screens, each a RelativeLayout paired with an
 * ImageView, and switches between them on button taps and the back key. From the choice screen the
 * user enters the yinlianzhifu path (four steps) or the gongshangyinhang path (two steps);
 * reaching the last step of either starts a thread that finishes the activity after two seconds.
 * Each switch hides the current layout, releases its image, decodes the next picture through
 * readBitMap and shows the next layout. The static mCurImageView and mCurGrawable record the
 * current step; onKeyDown steps back from it and onResume reloads an image that onStop released.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class TestPaymentActivity extends BaseActivity
{
	/**
	 * The RelativeLayout of each pair is what is shown or hidden; its ImageView carries the step's
	 * picture and is the one whose bitmap is loaded and released.
	 */
	@InjectView(R.id.relative_jiaofeixuanze)
	RelativeLayout relative_jiaofeixuanze;
	@InjectView(R.id.jiaofeixuanze_img_jiaofeixuanze)
	ImageView jiafeixuanze_img_jiaofeixuanze;

	@InjectView(R.id.relative_yinlianzhifu_step1)
	RelativeLayout relative_yinlianzhifu_step1;
	@InjectView(R.id.yinlianzhifu_step1_img)
	ImageView yinlianzhifu_step1_img;

	@InjectView(R.id.relative_yinlianzhifu_step2)
	RelativeLayout relative_yinlianzhifu_step2;
	@InjectView(R.id.yinlianzhifu_step2_img)
	ImageView yinlianzhifu_step2_img;

	@InjectView(R.id.relative_yinlianzhifu_step3)
	RelativeLayout relative_yinlianzhifu_step3;
	@InjectView(R.id.yinlianzhifu_step3_img)
	ImageView yinlianzhifu_step3_img;
	
	@InjectView(R.id.relative_yinlianzhifu_step4)
	RelativeLayout relative_yinlianzhifu_step4;
	@InjectView(R.id.yinlianzhifu_step4_img)
	ImageView yinlianzhifu_step4_img;
	
	
	@InjectView(R.id.relative_gongshangyinhang_step1)
	RelativeLayout relative_gongshangyinhang_step1;
	@InjectView(R.id.gongshangyinhang_step1_img)
	ImageView gongshangyinhang_step1_img;


	@InjectView(R.id.relative_gongshangyinhang_step2)
	RelativeLayout relative_gongshangyinhang_step2;
	@InjectView(R.id.gongshangyinhang_step2_img)
	ImageView gongshangyinhang_step2_img;

	/**
	 * Static, so shared by every instance of this activity and kept after one is destroyed.
	 * onKeyDown compares it by identity with the injected ImageView fields to decide which step is
	 * showing.
	 */
	static ImageView mCurImageView;
	/**
	 * Drawable resource id of the picture for mCurImageView; each move to a new screen sets both
	 * together, so onResume can decode the right picture again.
	 */
	static int mCurGrawable;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_testpayment);
		// Must follow setContentView, because the injector's required lookups fail on ids the
		// content view lacks; the view fields are usable only after this call.
		ButterKnife.inject(this);
		jiafeixuanze_img_jiaofeixuanze.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.testpayment_jiaofeixuanze));
		mCurImageView = jiafeixuanze_img_jiaofeixuanze;
		mCurGrawable = R.drawable.testpayment_jiaofeixuanze;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// A null drawable means the current picture was released while the activity was hidden,
		// which onStop does for the choice image; only then is it decoded again. Example: stop on
		// the choice screen, resume, and testpayment_jiaofeixuanze is read back into it.
		if(mCurImageView.getDrawable()==null)
			mCurImageView.setImageBitmap(readBitMap(TestPaymentActivity.this, mCurGrawable));
	}

	@OnClick(R.id.jiaofeixuanze_button_fanhui)
	public void onJiaofeixuanze_button_fanhui()
	{
		relative_jiaofeixuanze.setVisibility(View.GONE);
		// Every transition releases the outgoing image this way: setCallback(null) drops the
		// drawable's reference back to its view, then image and background are cleared so the view
		// no longer holds the bitmap. The null check covers an image already released, for example
		// by onStop.
		Drawable drawable = jiafeixuanze_img_jiaofeixuanze.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		jiafeixuanze_img_jiaofeixuanze.setImageDrawable(null);
		jiafeixuanze_img_jiaofeixuanze.setBackgroundDrawable(null);
		finish();
	}

	@OnClick(R.id.jiaofeixuanze_button_gongshangyinhang)
	public void onJiaofeixuanze_button_gongshagnyinhang()
	{
		relative_jiaofeixuanze.setVisibility(View.GONE);
		Drawable drawable = jiafeixuanze_img_jiaofeixuanze.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		jiafeixuanze_img_jiaofeixuanze.setImageDrawable(null);
		jiafeixuanze_img_jiaofeixuanze.setBackgroundDrawable(null);
		// The next picture is decoded only after the previous one is released; then its layout is
		// shown and the current step recorded, the same order in every move.
		gongshangyinhang_step1_img.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.gongshangyinhang_step1_img));
		relative_gongshangyinhang_step1.setVisibility(View.VISIBLE);
		// Both statics change together: onKeyDown matches on the view and onResume decodes the id,
		// so updating only one would reload a picture into the wrong screen.
		mCurImageView = gongshangyinhang_step1_img;
		mCurGrawable=R.drawable.gongshangyinhang_step1_img;
	}

	@OnClick(R.id.jiaofeixuanze_button_yinlianzhifu)
	public void onJiaofeixuanze_button_yinlianzhifu()
	{
		relative_jiaofeixuanze.setVisibility(View.GONE);
		Drawable drawable = jiafeixuanze_img_jiaofeixuanze.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		jiafeixuanze_img_jiaofeixuanze.setImageDrawable(null);
		jiafeixuanze_img_jiaofeixuanze.setBackgroundDrawable(null);
		yinlianzhifu_step1_img.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step1_img));
		relative_yinlianzhifu_step1.setVisibility(View.VISIBLE);
		mCurImageView = yinlianzhifu_step1_img;
		mCurGrawable=R.drawable.yinlianzhifu_step1_img;
	}

	@OnClick(R.id.yinlianzhifu_step1_button_zhifu)
	public void yinlianzhifu_step1_button_zhifu()
	{
		// The yinlianzhifu path moves forward step1, step2, step3, step4; each fanhui handler and
		// back-key branch undoes one of these moves.
		relative_yinlianzhifu_step1.setVisibility(View.GONE);
		Drawable drawable = yinlianzhifu_step1_img.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		yinlianzhifu_step1_img.setImageDrawable(null);
		yinlianzhifu_step1_img.setBackgroundDrawable(null);
		yinlianzhifu_step2_img.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step2_img));
		relative_yinlianzhifu_step2.setVisibility(View.VISIBLE);
		mCurImageView = yinlianzhifu_step2_img;
		mCurGrawable = R.drawable.yinlianzhifu_step2_img;
	}

	@OnClick(R.id.yinlianzhifu_step1_button_fanhui)
	public void yinlianzhifu_step1_button_fanhui()
	{
		relative_yinlianzhifu_step1.setVisibility(View.GONE);
		Drawable drawable = yinlianzhifu_step1_img.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		yinlianzhifu_step1_img.setImageDrawable(null);
		yinlianzhifu_step1_img.setBackgroundDrawable(null);
		// Going back from the first step of either path reopens the choice screen and decodes its
		// picture again, since it was released on leaving.
		jiafeixuanze_img_jiaofeixuanze.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.testpayment_jiaofeixuanze));
		relative_jiaofeixuanze.setVisibility(View.VISIBLE);
		mCurImageView = jiafeixuanze_img_jiaofeixuanze;
		mCurGrawable = R.drawable.testpayment_jiaofeixuanze;
	}

	@OnClick(R.id.yinlianzhifu_step2_button_zhifu)
	public void yinlianzhifu_step2_button_zhifu()
	{
		relative_yinlianzhifu_step2.setVisibility(View.GONE);
		Drawable drawable = yinlianzhifu_step2_img.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		yinlianzhifu_step2_img.setImageDrawable(null);
		yinlianzhifu_step2_img.setBackgroundDrawable(null);
		yinlianzhifu_step3_img.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step3_img));
		relative_yinlianzhifu_step3.setVisibility(View.VISIBLE);
		mCurImageView = yinlianzhifu_step3_img;
		mCurGrawable = R.drawable.yinlianzhifu_step3_img;
	}

	@OnClick(R.id.yinlianzhifu_step2_button_fanhui)
	public void yinlianzhifu_step2_button_fanhui()
	{
		relative_yinlianzhifu_step2.setVisibility(View.GONE);
		Drawable drawable = yinlianzhifu_step2_img.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		yinlianzhifu_step2_img.setImageDrawable(null);
		yinlianzhifu_step2_img.setBackgroundDrawable(null);
		yinlianzhifu_step1_img.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step1_img));
		relative_yinlianzhifu_step1.setVisibility(View.VISIBLE);
		mCurImageView = yinlianzhifu_step1_img;
		mCurGrawable = R.drawable.yinlianzhifu_step1_img;
	}

	@OnClick(R.id.yinlianzhifu_step3_button_zhifu)
	public void yinlianzhifu_step3_button_zhifu()
	{
		relative_yinlianzhifu_step3.setVisibility(View.GONE);
		Drawable drawable = yinlianzhifu_step3_img.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		yinlianzhifu_step3_img.setImageDrawable(null);
		yinlianzhifu_step3_img.setBackgroundDrawable(null);
		yinlianzhifu_step4_img.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step4_img));
		relative_yinlianzhifu_step4.setVisibility(View.VISIBLE);
		mCurImageView = yinlianzhifu_step4_img;
		mCurGrawable=R.drawable.yinlianzhifu_step4_img;
		// Step 4 ends the yinlianzhifu path: a separate thread waits 2000 ms and then calls
		// finish, so the last picture stays on screen for about two seconds. An interrupt only
		// shortens the wait, because finish still runs after the catch.
		new Thread( new Runnable()
		{
			
			@Override
			public void run()
			{
				try
				{
					Thread.sleep(2000);
				} catch (InterruptedException e)
				{
					e.printStackTrace();
				}
				finish();
			}
		}).start();
		
	}
	
	@OnClick(R.id.yinlianzhifu_step3_button_fanhui)
	public void yinlianzhifu_step3_button_fanhui()
	{
		relative_yinlianzhifu_step3.setVisibility(View.GONE);
		Drawable drawable = yinlianzhifu_step3_img.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		yinlianzhifu_step3_img.setImageDrawable(null);
		yinlianzhifu_step3_img.setBackgroundDrawable(null);
		yinlianzhifu_step2_img.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step2_img));
		relative_yinlianzhifu_step2.setVisibility(View.VISIBLE);
		mCurImageView = yinlianzhifu_step2_img;
		mCurGrawable = R.drawable.yinlianzhifu_step2_img;
	}
	
	@OnClick(R.id.gongshangyinhang_step1_button_fanhui)
	public void gongshangyinhang_step1_button_fanhui()
	{
		relative_gongshangyinhang_step1.setVisibility(View.GONE);
		Drawable drawable = gongshangyinhang_step1_img.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		gongshangyinhang_step1_img.setImageDrawable(null);
		gongshangyinhang_step1_img.setBackgroundDrawable(null);
		jiafeixuanze_img_jiaofeixuanze.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.testpayment_jiaofeixuanze));
		relative_jiaofeixuanze.setVisibility(View.VISIBLE);
		mCurImageView = jiafeixuanze_img_jiaofeixuanze;
		mCurGrawable = R.drawable.testpayment_jiaofeixuanze;
	}

	@OnClick(R.id.gongshangyinhang_step1_button_zhifu)
	public void gongshangyinhang_step1_button_zhifu()
	{

		relative_gongshangyinhang_step1.setVisibility(View.GONE);
		Drawable drawable = gongshangyinhang_step1_img.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		gongshangyinhang_step1_img.setImageDrawable(null);
		gongshangyinhang_step1_img.setBackgroundDrawable(null);
		gongshangyinhang_step2_img.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.gongshangyinhang_step2_img));
		relative_gongshangyinhang_step2.setVisibility(View.VISIBLE);
		mCurImageView = gongshangyinhang_step2_img;
		mCurGrawable = R.drawable.gongshangyinhang_step2_img;
		// Same delayed finish as after yinlianzhifu step 4, here once gongshangyinhang step 2 is
		// showing.
		new Thread( new Runnable()
		{
			
			@Override
			public void run()
			{
				try
				{
					Thread.sleep(2000);
				} catch (InterruptedException e)
				{
					e.printStackTrace();
				}
				finish();
			}
		}).start();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the first event of a back press is handled here; repeats from holding the key have
		// a non-zero repeat count and go to super, as do all other keys.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			// Example: on yinlianzhifu_step3_img one press shows step 2, the next step 1, the next
			// the choice screen, and a fourth finishes.
			if (mCurImageView == jiafeixuanze_img_jiaofeixuanze)
			{
				relative_jiaofeixuanze.setVisibility(View.GONE);
				Drawable drawable = jiafeixuanze_img_jiaofeixuanze.getDrawable();
				if (drawable != null)
					drawable.setCallback(null);
				jiafeixuanze_img_jiaofeixuanze.setImageDrawable(null);
				jiafeixuanze_img_jiaofeixuanze.setBackgroundDrawable(null);
				finish();
			} 
			else if (mCurImageView == yinlianzhifu_step1_img)
			{
				relative_yinlianzhifu_step1.setVisibility(View.GONE);
				Drawable drawable = yinlianzhifu_step1_img.getDrawable();
				if (drawable != null)
					drawable.setCallback(null);
				yinlianzhifu_step1_img.setImageDrawable(null);
				yinlianzhifu_step1_img.setBackgroundDrawable(null);
				jiafeixuanze_img_jiaofeixuanze.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.testpayment_jiaofeixuanze));
				relative_jiaofeixuanze.setVisibility(View.VISIBLE);
				mCurImageView = jiafeixuanze_img_jiaofeixuanze;
				mCurGrawable = R.drawable.testpayment_jiaofeixuanze;
			} 
			else if (mCurImageView == yinlianzhifu_step2_img)
			{
				relative_yinlianzhifu_step2.setVisibility(View.GONE);
				Drawable drawable = yinlianzhifu_step2_img.getDrawable();
				if (drawable != null)
					drawable.setCallback(null);
				yinlianzhifu_step2_img.setImageDrawable(null);
				yinlianzhifu_step2_img.setBackgroundDrawable(null);
				yinlianzhifu_step1_img.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step1_img));
				relative_yinlianzhifu_step1.setVisibility(View.VISIBLE);
				mCurImageView = yinlianzhifu_step1_img;
				mCurGrawable=R.drawable.yinlianzhifu_step1_img;
			} 
			else if (mCurImageView == yinlianzhifu_step3_img)
			{
				relative_yinlianzhifu_step3.setVisibility(View.GONE);
				Drawable drawable = yinlianzhifu_step3_img.getDrawable();
				if (drawable != null)
					drawable.setCallback(null);
				yinlianzhifu_step3_img.setImageDrawable(null);
				yinlianzhifu_step3_img.setBackgroundDrawable(null);
				yinlianzhifu_step2_img.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.yinlianzhifu_step2_img));
				relative_yinlianzhifu_step2.setVisibility(View.VISIBLE);
				mCurImageView = yinlianzhifu_step2_img;
				mCurGrawable=R.drawable.yinlianzhifu_step2_img;
			}
			else if( mCurImageView == gongshangyinhang_step1_img)
			{
				relative_gongshangyinhang_step1.setVisibility(View.GONE);
				Drawable drawable = gongshangyinhang_step1_img.getDrawable();
				if (drawable != null)
					drawable.setCallback(null);
				gongshangyinhang_step1_img.setImageDrawable(null);
				gongshangyinhang_step1_img.setBackgroundDrawable(null);
				jiafeixuanze_img_jiaofeixuanze.setImageBitmap(readBitMap(TestPaymentActivity.this, R.drawable.testpayment_jiaofeixuanze));
				relative_jiaofeixuanze.setVisibility(View.VISIBLE);
				mCurImageView = jiafeixuanze_img_jiaofeixuanze;
				mCurGrawable=R.drawable.testpayment_jiaofeixuanze;
			}
			// Returned for every first back press, including on yinlianzhifu step 4 and
			// gongshangyinhang step 2, where no branch matches and nothing changes until the
			// delayed finish runs; super is not called for these.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	private static Bitmap readBitMap(Context context, int resId)
	{
		// RGB_565 stores 2 bytes per pixel with no alpha instead of ARGB_8888's 4, so a 720 x 1280
		// picture takes 1,843,200 bytes rather than 3,686,400. inPurgeable and inInputShareable
		// let older platforms reclaim the decoded pixels and decode them again from the input.
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		try
		{
			// Decoding the raw resource stream applies no density scaling, so the bitmap keeps the
			// file's pixel size; decodeStream returns null when the data cannot be decoded.
			return BitmapFactory.decodeStream(is, null, opt);
		} finally
		{
			// The stream is closed whether decoding returns or throws; a failure to close is only
			// printed and does not replace the result.
			try
			{
				is.close();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onStop()
	{
		// Only the choice screen's picture is released on stop; step pictures keep their bitmaps,
		// and onResume decodes the choice picture again when it is the current step.
		Drawable drawable = jiafeixuanze_img_jiaofeixuanze.getDrawable();
		if (drawable != null)
			drawable.setCallback(null);
		jiafeixuanze_img_jiaofeixuanze.setImageDrawable(null);
		jiafeixuanze_img_jiaofeixuanze.setBackgroundDrawable(null);
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		// A view holds its context, so the static field would keep this activity reachable after
		// destruction; the context check leaves the field alone when another instance has already
		// set it to that instance's own view.
		if (mCurImageView != null && mCurImageView.getContext() == this)
			mCurImageView = null;
		super.onDestroy();
	}
	
}
