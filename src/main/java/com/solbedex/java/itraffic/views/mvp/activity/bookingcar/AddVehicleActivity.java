/*
 * Lets the user enter a vehicle's belong key and plate number, plate type, engine number and other
 * details, check them and send an add-vehicle request. onCreate binds the views, creates
 * AddVehiclePresenter, registers this activity as its view and hands it the page mode and the
 * "key" extra. The IAddVehicleView methods here fill the form, show messages and progress, and
 * finish or navigate. Progress and navigation requests go through a Handler so they run on the
 * main thread. City and car type come back from picker activities through onActivityResult. Belong
 * key and plate type are chosen in overlays inside this layout that are shown and hidden by
 * visibility.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.VehicleBrand;
import com.solbedex.java.itraffic.VehicleNumberType;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.MyData;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.QueryResultParentActivity;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.Constants;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectCarTypeActivity;
import com.solbedex.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.solbedex.java.itraffic.views.mvp.activity.selectcity.SelectCity2Activity;
import com.solbedex.java.itraffic.views.mvp.presenter.AddVehiclePresenter;
import com.solbedex.java.itraffic.views.mvp.view.IAddVehicleView;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;
import com.solbedex.java.itraffic.views.widgets.ProgressHUD;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class AddVehicleActivity extends BaseActivity implements IAddVehicleView
{
	/**
	 * Simple class name used as the log tag for LogUtils.
	 */
	private static final String TAG = AddVehicleActivity.class.getSimpleName();
	
	/**
	 * These request codes tell the two picker results apart in onActivityResult, so they must stay
	 * distinct.
	 */
	private static final int REQUESTCODE_SELECT_CITY = 100;		//请求码-选择城市
	private static final int REQUESTCODE_SELECT_CAR_TYPE = 101;	//请求码-选择车辆类型
	
	/**
	 * What codes handled by handler below. showProgress, hideProgress and gotoQueryResult post
	 * these codes instead of acting directly.
	 */
	private static final int MSG_GOTO_RESULT_SHOW = 1000;//转到显示查询结果
    private static final int MSG_PROGRESS_SHOW = 1001;	//进度条显示
    private static final int MSG_PROGRESS_HIDE = 1002;	//进度条隐藏
    private static final int MSG_TOAST = 1003;			//显示Toast
	
	@InjectView(R.id.ibtn_title_right)	ImageButton ibtnTitleRight;
	@InjectView(R.id.title_text)		TextView tvTitle;
	
	@InjectView(R.id.layout_add_vehicle_type)	View layoutAddCarType;
	@InjectView(R.id.btn_add_vehicle_query)		Button btnAddVehicleQuery;					//查 询
	
	@InjectView(R.id.add_vehicle_belong)			View layoutAddVehicleBelong;						//选择归属地布局
	@InjectView(R.id.tv_add_vehicle_belong_key)		TextView tvAddVehicleBelongKey;						//归属地关键字
	@InjectView(R.id.tv_add_vehicle_city)			TextView tvAddVehicleCity;							//城市名称
	@InjectView(R.id.tv_add_vehicle_type)			TextView tvAddVehicleType;							//车辆类型
	@InjectView(R.id.et_add_vehicle_vin_number)		EditText etAddVehicleVinNumber;						//车架号
	@InjectView(R.id.et_add_vehicle_remarks)		EditText etAddVehicleRemarks;						//备 注
	@InjectView(R.id.et_add_vehicle_num)			EditText etAddVehicleNum;							//车牌号
	@InjectView(R.id.iv_add_vehicle_belong_key_icon)ImageView ivAddVehicleBelongKeyIcon;				//归属地图标
	@InjectView(R.id.et_add_vehicle_engine_num)		EditText etAddVehicleEngineNum;						//必传 发动机号
	@InjectView(R.id.tv_add_vehicle_num_type)		TextView tvAddVehicleNumType;						//必传 车牌类型：大车小车
	@InjectView(R.id.tvAddvehicle_annual_expiration_information)	TextView tvAddvehicleAnnualExpirationInformation;//年检到期信息
	@InjectView(R.id.layout_annual_expiration)		View layoutAnnualExpiration;								//年检到期布局 默认设置为隐藏\n如果有年检到期消息再显示
	
	@InjectView(R.id.tv_sync_tip)	TextView tvSyncTip;//提示信息
	@InjectView(R.id.tv_sync_tip2)	TextView tvSyncTip2;
	@InjectView(R.id.layout_sync)	RelativeLayout layoutSync;									//点击同步布局
	@InjectView(R.id.layout_select_vehicle_number_type)	View layoutSelectVehicleNumberType;	//选择车牌类型
	@InjectView(R.id.layout_add_car_engine_help_tip)	View layoutAddCarEngineHelpTip;		//发动机帮助提示
	@InjectView(R.id.layout_select_belong_key_detail)	View layoutSelectBelongKeyDetail;	//选择归属地详细
	
	/**
	 * Created in onCreate. Bind state, page mode, the current vehicle and deletion all go through
	 * it, so it must exist before any view callback runs.
	 */
	private AddVehiclePresenter mAddVehiclePresenter = null;//control层
	/**
	 * Set by progressDialogShow and dismissed by progressDialogHide, so a hide expects a preceding
	 * show.
	 */
	private CustomProgress progressDialog;
	private Vehicle vehicle;
	
	//当前界面mode：1-查询模式；其他（0）绑定模式（默认）
	private static final String KEY_PAGE_MODE_OBJ = "KEY_PAGE_MODE";
	
	/**
	 * setContentView must come before ButterKnife.inject, because every bound view is required and
	 * looked up in that content. setView runs before initPageMode and initDate, so the presenter
	 * already holds this view when they run.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_car);
		ButterKnife.inject(this);
		
		mAddVehiclePresenter = new AddVehiclePresenter();
		mAddVehiclePresenter.setView(this);

		// A missing extra defaults to 0, the bind mode. Any other value is logged as query mode.
		int pageMode = getIntent().getIntExtra(KEY_PAGE_MODE_OBJ, 0);
		LogUtils.logI(TAG,"AddVehicleActivity:" + ((pageMode == 0) ? "bind vehicle mode" : "query vehicle illegal mode"));
		mAddVehiclePresenter.initPageMode(pageMode);
		
		// The "key" extra may be null and is handed unchanged to initDate.
		String vehicleNumberWithLocal = getIntent().getStringExtra("key");
		mAddVehiclePresenter.initDate(vehicleNumberWithLocal);
	}
	@Override
	/** 显示调用 */
	public void initDataShow(Vehicle vehicle, VehicleBrand carBrand, VehicleNumberType carNumberType)
	{
        // Each vehicle field is copied only when non-empty, so the defaults from
        // setViewDefaultValue survive where a value is missing.
        if(vehicle != null)
        {
            if (!TextUtils.isEmpty(vehicle.getCity())) tvAddVehicleCity.setText(vehicle.getCity());
            if (!TextUtils.isEmpty(vehicle.getFzjg())) tvAddVehicleBelongKey.setText(vehicle.getFzjg());
            if (!TextUtils.isEmpty(vehicle.getHphm())) etAddVehicleNum.setText(vehicle.getHphm());
            if (!TextUtils.isEmpty(vehicle.getFdjh())) {
            	String fdjh = vehicle.getFdjh();
            	// Only the last six characters of the engine number are shown. For example,
            	// "ABC1234567" (length 10) gives substring(4, 10) = "234567"; six or fewer
            	// characters are shown whole.
            	if(fdjh.length() > 6)
            		fdjh = fdjh.substring((fdjh.length()-6), fdjh.length());
            	etAddVehicleEngineNum.setText(fdjh);
            }
            if (!TextUtils.isEmpty(vehicle.getVehicleRemark())) etAddVehicleRemarks.setText(vehicle.getVehicleRemark());

            
            // The layout is hidden first and shown only when yxqz is present, so a vehicle without
            // it clears an earlier display.
            layoutAnnualExpiration.setVisibility(View.GONE);
            if(vehicle.getYxqz() != null)
            {
            	layoutAnnualExpiration.setVisibility(View.VISIBLE);
                String yxqz = TimeUtils.getTime(vehicle.getYxqz().longValue(), TimeUtils.DATE_FORMAT_DATE);
                
                tvAddvehicleAnnualExpirationInformation.setText(yxqz);
            }
        }

        // The brand id goes into the view's tag, which getVehicleBrand later returns. The name is
        // only for display.
        if(carBrand != null && !TextUtils.isEmpty(carBrand.getName()))
        {
            tvAddVehicleType.setText(carBrand.getName());
            tvAddVehicleType.setTag(carBrand.getBrandId());
        }
        
        if(carNumberType != null && carNumberType != null && !TextUtils.isEmpty(carNumberType.getInfo()))
        {
        	// The code kept in the tag is what getVehicleType returns and what onCarQuery sends as
        	// the plate type.
        	tvAddVehicleNumType.setText(carNumberType.getInfo());
        	tvAddVehicleNumType.setTag(carNumberType.getCode());
        }
	}
	/** 初始化view */
	@Override
	public void initView(Vehicle vehicle)
	{
		// Watches the plate input. When the first character is a letter different from the one
		// cached in the view's tag, it caches that letter upper-cased and asks the presenter to
		// autocomplete for the belong key plus that letter. For example, typing "B" with no tag
		// cached stores "B" and queries key + "B". A leading digit sends no query.
		etAddVehicleNum.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count){}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after){}
			@Override
			public void afterTextChanged(Editable s)
			{
				String cacheToStringT = (String) etAddVehicleNum.getTag();
				
				String currentToStringT = etAddVehicleNum.getText().toString().trim();
				if(currentToStringT.length() > 0)
				{
					// Only the first character is tested, so the regex on this one character
					// accepts exactly an ASCII letter.
					currentToStringT = currentToStringT.substring(0,1);
					//判断第一位是不是字母
					if(currentToStringT.matches("^[a-zA-Z]*") && (!StringUtils.isEquals(currentToStringT, cacheToStringT)))
					{
						//转大写
						currentToStringT = currentToStringT.toUpperCase();
						etAddVehicleNum.setTag(currentToStringT);
						
						//拿城市列表
						mAddVehiclePresenter.addVehicleCityAutocomplete(tvAddVehicleBelongKey.getText().toString() + currentToStringT);
					}
				}
			}
		});
		// Any change to the belong key reruns checkVehicleBind, including the default set in
		// setViewDefaultValue and a pick in onCarBelongClick.
		tvAddVehicleBelongKey.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count){}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after){}
			@Override
			public void afterTextChanged(Editable s)
			{
				//判断是否在用户绑定的车辆中
				checkVehicleBind();
			}
		});
		
		// The listeners above are added before setViewDefaultValue runs below, so setting the
		// default belong key already triggers checkVehicleBind.
		tvTitle.setText(AppRes.getString(R.string.addvehicle_title_bind));
		
		// The delete button appears only when initView receives a non-null vehicle.
		if(vehicle != null)
		{
			ibtnTitleRight.setVisibility(View.VISIBLE);
			ibtnTitleRight.setImageDrawable(AppRes.getDrawable(R.drawable.public_actionbar_delete));
		}
		else
		{
			ibtnTitleRight.setVisibility(View.GONE);
		}
		
		//初始化填写车辆信息
		setViewDefaultValue();
	}
	//判断车辆是否已经绑定过了
	private void checkVehicleBind()
	{
		// Runs only for a logged-in user. It passes the belong key and the upper-cased plate
		// number to the presenter. On a match it toasts a message chosen by page mode (1 is query,
		// otherwise save) and closes the page.
		if(MyData.getInst().isLogin())
		{
			String vehicleNo = tvAddVehicleBelongKey.getText().toString().trim();

			String vin = etAddVehicleNum.getText().toString().trim().toUpperCase();
			
			boolean isAlreadyExist = mAddVehiclePresenter.isVehicleAlreadyBind(vehicleNo, vin);
			if(isAlreadyExist)
			{
				int pageMode = mAddVehiclePresenter.getPageMode();
				ToastParamError(AppRes.getString((pageMode == 1)?R.string.toast_addvehicle_already_bind_query:R.string.toast_addvehicle_already_bind_save));
				finishActivity();
			}
		}
	}
	/**设置view中的默认值*/
	private void setViewDefaultValue()
	{
		//设置默认值 小车，鲁
		tvAddVehicleNumType.setText("\u5c0f\u578b\u6c7d\u8f66");
		// The tag "02" is the plate-type code that getVehicleType returns and onCarQuery sends. It
		// also selects the small-style branch when chosen from the plate-type overlay.
		tvAddVehicleNumType.setTag("02");
		tvAddVehicleBelongKey.setText("\u9c81");
	}
	
	@Override
	public void ToastParamError(String msg)
	{
		// Shows validation errors and server messages as a short toast.
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void finishActivity()
	{
		finish();
	}
	
	/** 退出前提示未保存的数据 */
	@Override
	public void finishActivityCheckNotSaveData()
	{
		// The default message warns of unsaved data. When the presenter reports a failed query, it
		// switches to the info-error text. Only the positive button finishes; the negative one
		// leaves the page open.
		String msg = AppRes.getString(R.string.addvehicle_dialog_vehicle_not_save_msg);
		if(mAddVehiclePresenter.isQueryFailed())
			msg = AppRes.getString(R.string.addvehicle_dialog_vehicle_info_error);
		DialogFactory.positiveNegativeDialogShow(this, AppRes.getString(R.string.dialog_title), msg, new DialogFactory.OnPositiveNegativeListener()
		{
			@Override
			public void onNegative(){}
			@Override
			public void onPositive()
			{
				finishActivity();
			}
		});
	}
	
	/** 跳转至QueryResultActivity */
	@Override
	public void gotoQueryResult()
	{
        // Posting to handler makes the navigation run on the main thread, whichever thread calls
        // this.
        handler.obtainMessage(MSG_GOTO_RESULT_SHOW).sendToTarget();
	}
	
	@Override
	public void showProgress()
	{
		// No obj is attached, so the handler shows the progress HUD with empty text.
		handler.obtainMessage(MSG_PROGRESS_SHOW).sendToTarget();
	}
	
	@Override
	public void hideProgress()
	{
		handler.obtainMessage(MSG_PROGRESS_HIDE).sendToTarget();
	}
	
    /**
     * Built with the no-argument constructor while the activity is constructed, so it is tied to
     * the main thread's looper and every case below runs there.
     */
    Handler handler = new Handler() 
    {

        @Override
        public void handleMessage(Message msg) 
        {
            switch (msg.what) 
            {
                case MSG_GOTO_RESULT_SHOW:
                    //跳转至QueryResultActivity
                	Vehicle vehicle = mAddVehiclePresenter.getmVehicle();
                	if(vehicle != null)
                	{
                		
	                    Intent queryResult = new Intent(AddVehicleActivity.this, QueryResultParentActivity.class);
	                    // The vehicle is handed over through QueryResultParentActivity's static
	                    // cache as well as the extras below.
	                    QueryResultParentActivity.setCacheCurrentQueryVehicle(vehicle);
	                    
	                    queryResult.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);	//避免重复创建
	                    queryResult.putExtra("hphmWithFzjg", vehicle.getHphmWithFzjg());
	                    queryResult.putExtra("hpzl", vehicle.getHpzl());
	                    queryResult.putExtra("fdjh", vehicle.getFdjh());
	                    // getCityCode returns the city view's tag, which stays null until a city
	                    // with both a name and a code has been set.
	                    queryResult.putExtra("cityCode", getCityCode());
	                    startActivity(queryResult);
	                    // This page closes right after starting the result page.
	                    finishActivity();
                	}
                	else
                	{
                		LogUtils.logE(TAG, "vehicle materia is null. not goto result show.");
                	}
                	break;
                case MSG_PROGRESS_SHOW:
                	Object strProgressTip = msg.obj;
                	// A String obj becomes the HUD text. Anything else, including null, shows
                	// empty text.
                	if(strProgressTip != null && strProgressTip instanceof String)
                	{
        				ProgressHUD.show(AddVehicleActivity.this, (String) strProgressTip, false);
                	}
                	else
                	{
        				ProgressHUD.show(AddVehicleActivity.this,"", false);
                	}
                	break;
                case MSG_PROGRESS_HIDE:
                	ProgressHUD.progressHide();
                	break;
                // Shows obj through ToastUtils only when it is a String; other values are ignored.
                case MSG_TOAST:
                	Object strToast = msg.obj;
                	if(strToast != null && strToast instanceof String)
                	{
                		ToastUtils.show(AddVehicleActivity.this,(String) strToast);
                	}
                	break;
            }
        }

    };

	@Override
	public void vehicleSyncSuccessCallback()
	{
		// RESULT_OK tells the starting activity the vehicle was added before this page closes.
		setResult(RESULT_OK);
		finish();
	}
	@Override
	public void vehicleSyncFailedCallback()
	{
		
	}
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Any result code other than RESULT_OK, such as a cancelled picker, leaves the form
		// unchanged.
		if (RESULT_OK == resultCode)
		{
			switch (requestCode)
			{
				case REQUESTCODE_SELECT_CITY:
				{
					if(data != null)
					{
						// These keys must match the extras the city picker sets. addVehicleCity
						// ignores the pair unless both values are non-empty.
						String cityName = data.getStringExtra("KEY_CITY_NAME");
						String cityCode = data.getStringExtra("KEY_CITY_CODE");
						
						addVehicleCity(cityName, cityCode);
					}
					break;
				}
				case REQUESTCODE_SELECT_CAR_TYPE:
				{
					if(data != null)
					{
						String carTypeName = data.getStringExtra("KEY_CAR_TYPE_NAME");
						String carTypeCode = data.getStringExtra("KEY_CAR_TYPE_CODE");
						// Both name and code are needed. The name is shown, and the code becomes
						// the tag that getVehicleBrand returns.
						if(!TextUtils.isEmpty(carTypeName) && !TextUtils.isEmpty(carTypeCode))
						{
							tvAddVehicleType.setText(carTypeName);
							tvAddVehicleType.setTag(carTypeCode);
						}
					}
					break;
				}
			}
		}
	}
	
	@OnClick(value = {R.id.ibtn_title_left})
	public void onPageBack()
	{
		// The back arrow takes the same confirmation path as the hardware back key in onKeyDown.
		finishActivityCheckNotSaveData();
	}
	
	/** 删除车辆 */
	@OnClick(R.id.ibtn_title_right)
	public void onTitleRightBtn()
	{
		DialogFactory.positiveNegativeDialogShow(this, AppRes.getString(R.string.addvehicle_dialog_title),
				AppRes.getString(R.string.addvehicle_dialog_vehicle_delete_confirm), new DialogFactory.OnPositiveNegativeListener()
		{
			@Override
			public void onNegative(){}
			@Override
			public void onPositive()
			{
				// Deletion is requested from the presenter only after the positive button.
				mAddVehiclePresenter.vehicleDelete();
			}
		});
	}
//	--车辆类型--
	@OnClick(value = {R.id.tv_add_vehicle_type,R.id.iv_add_vehicle_type_arrow_right})
	public void onSelectCarType()
	{
		Intent i = new Intent(this, SelectCarTypeActivity.class);
		startActivityForResult(i, REQUESTCODE_SELECT_CAR_TYPE);
	}

//	--选择归属地--
	@OnClick(value = {R.id.tv_add_vehicle_belong_key,R.id.iv_add_vehicle_belong_key_icon})
	public void onAddCarBelong()
	{
		// Shows the belong-key overlay. Each belong button or a tap on the overlay hides it again.
		layoutSelectBelongKeyDetail.setVisibility(View.VISIBLE);
	}
	@OnClick({ R.id.widget_belong_01
		, R.id.widget_belong_02
		, R.id.widget_belong_03
		, R.id.widget_belong_04
		, R.id.widget_belong_05
		, R.id.widget_belong_06
		, R.id.widget_belong_07
		, R.id.widget_belong_08
		, R.id.widget_belong_09
		, R.id.widget_belong_10
		, R.id.widget_belong_11
		, R.id.widget_belong_12
		, R.id.widget_belong_13
		, R.id.widget_belong_14
		, R.id.widget_belong_15
		, R.id.widget_belong_16
		, R.id.widget_belong_17
		, R.id.widget_belong_18
		, R.id.widget_belong_19
		, R.id.widget_belong_20
		, R.id.widget_belong_21
		, R.id.widget_belong_22
		, R.id.widget_belong_23
		, R.id.widget_belong_24
		, R.id.widget_belong_25
		, R.id.widget_belong_26
		, R.id.widget_belong_27
		, R.id.widget_belong_28
		, R.id.widget_belong_29
		, R.id.widget_belong_30
		, R.id.widget_belong_31})
	public void onCarBelongClick(Button button)
	{
		// The tapped button's label becomes the belong key, which triggers checkVehicleBind
		// through the watcher added in initView. An empty label keeps the current key, and the
		// overlay closes either way.
		String buttonName = button.getText().toString();
		if(!StringUtils.isEmpty(buttonName))
			tvAddVehicleBelongKey.setText(buttonName);
		layoutSelectBelongKeyDetail.setVisibility(View.GONE);
	}
//	--选择归属城市--
	@OnClick(value = {R.id.tv_add_vehicle_city, R.id.iv_select_city_arrow_right})
	public void onAddCarCity()
	{
		Intent i = new Intent(this, SelectCity2Activity.class);
		startActivityForResult(i, REQUESTCODE_SELECT_CITY);
	}
//	--车牌类型--
	@OnClick(value = {R.id.tv_add_vehicle_num_type,R.id.iv_add_vehicle_num_type_arrow_right})
	public void onAddcarNumberType(View view )
	{
		// The view argument is not read; both the label and its arrow just open the plate-type
		// overlay.
		layoutSelectVehicleNumberType.setVisibility(View.VISIBLE);
	}
	@OnClick(R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn)
	public void tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick()
	{
		layoutSelectVehicleNumberType.setVisibility(View.GONE);
	}
	/**
	 * 处理车牌类型点击事件
	 */
	@OnClick({R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small})
	public void tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(TextView tv_type)
	{
		String carNumberType = tv_type.getText().toString();
		// The option's tag holds the plate-type code, and the cast expects the layout to store a
		// String there.
		String carNumberTypeCode = (String) tv_type.getTag();
		
		if(!StringUtils.isEmpty(carNumberType) && !StringUtils.isEmpty(carNumberTypeCode))
		{
			tvAddVehicleNumType.setText(carNumberType);
			tvAddVehicleNumType.setTag(carNumberTypeCode);
			
			//车辆归属地切换
			if(carNumberTypeCode.equals("01")){
				ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_large));
                layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_large));
                tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.color_666666));
                etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.color_666666));
			}
			else if(carNumberTypeCode.equals("02")){
				ivAddVehicleBelongKeyIcon.setImageDrawable(AppRes.getDrawable(R.drawable.add_vehicle_belong_icon_small));
				layoutAddVehicleBelong.setBackground(AppRes.getDrawable(R.drawable.add_vehicle_brand_btn_small));
				tvAddVehicleBelongKey.setTextColor(AppRes.getColor(R.color.white));
				etAddVehicleNum.setHintTextColor(AppRes.getColor(R.color.white));
			}
		}
		else
			LogUtils.logE(TAG, "vehicle number type is null!");
		// The overlay closes even when the text or code is missing and nothing was changed.
		layoutSelectVehicleNumberType.setVisibility(View.GONE);
	}
	/**
	 * Empty on purpose at runtime: the listener only makes this background consume its taps.
	 */
	@OnClick(R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg)
	public void layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick()
	{
	}
	
	@OnClick(R.id.layout_select_vehicle_number_type)
	public void layoutSelectVehicleNumberTypeOnClick()
	{
		// Tapping the plate-type overlay hides it without changing the selection.
		layoutSelectVehicleNumberType.setVisibility(View.GONE);
	}
	/**
	 * Both the detail icon and its background land here and do nothing beyond consuming the tap.
	 */
	@OnClick({R.id.iv_add_vehicle_engine_tip_detail,R.id.layout_add_vehicle_engine_tip_bg})
	public void ivAddVehicleEngineTipDetailOnClick()
	{
		
	}
	@OnClick(R.id.iv_add_vehicle_engine_tip_detail_cancel)
	public void ivAddVehicleEngineTipDetailCancelOnClick()
	{
		layoutAddCarEngineHelpTip.setVisibility(View.GONE);
	}
	@OnClick(R.id.layout_add_car_engine_help_tip)
	public void layoutAddCarEngineHelpTipOnclick()
	{
		layoutAddCarEngineHelpTip.setVisibility(View.GONE);
	}
	
	@OnClick(R.id.iv_engine_tip)
	public void onEngineHelpTip()
	{
		// Shows the engine help overlay. The cancel icon or a tap on the overlay hides it.
		layoutAddCarEngineHelpTip.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.layout_select_belong_key_detail)
	public void layoutSelectBelongKeyDetailOnClick()
	{
		layoutSelectBelongKeyDetail.setVisibility(View.GONE);
	}
	// 车辆查询
	@OnClick(R.id.btn_add_vehicle_query)
	public void onCarQuery()
	{
		// 车辆验证
		String vehicleNO = etAddVehicleNum.getText().toString().trim().toUpperCase();
		
		
		// Validation stops at the first failure, each with its own toast. The checks run in order:
		// empty plate, first character not A to Z, belong key plus plate rejected by isVehicleNO,
		// empty engine number, then an engine number shorter than the
		// add_vehicle_min_vehicle_engine_number_length resource.
		if (StringUtils.isEmpty(vehicleNO))
		{
			ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error_empty));
			return;
		}
		
		// The plate was upper-cased above, so "b123" passes as "B123", while a leading digit as in
		// "1AB" fails here.
		Character firstChar = vehicleNO.charAt(0);
		if(firstChar >= 'A' && firstChar <= 'Z')
		{
		}
		else
		{
			ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error_first_letter));
			return;
		}
		// From here vehicleNO has the belong key in front. That full string is what isVehicleNO
		// checks and what is sent.
		vehicleNO = tvAddVehicleBelongKey.getText().toString() + vehicleNO;
		if(!StringUtils.isVehicleNO(vehicleNO))
		{
			ToastParamError(AppRes.getString(R.string.addvehicle_vehicle_num_format_error));
			return;
		}
		
		
		// The engine number is trimmed but, unlike in getEngineNumber, not upper-cased before it
		// is sent.
		String engineNumber = etAddVehicleEngineNum.getText().toString().trim();
		if (StringUtils.isEmpty(engineNumber))
		{
			ToastParamError(AppRes.getString(R.string.addvehicle_engine_num_format_error_empty));
			return;
		}
		else if(StringUtils.length(engineNumber) < AppRes.getInt(R.integer.add_vehicle_min_vehicle_engine_number_length))
		{
			ToastParamError(AppRes.getString(R.string.addvehicle_engine_num_too_short));
			return;
		}
		
		// The dialog shown here is dismissed in onCompleted or onError.
		progressDialogShow();
		//绑定新增车辆
		Subscriber<JsonObject> subscriber = new Subscriber<JsonObject>()
		{
			@Override
			public void onCompleted()
			{
				progressDialogHide();
			}

			@Override
			public void onError(Throwable e)
			{
				// Any request error, not only a timeout, hides the dialog and shows the
				// request_timeout text.
				progressDialogHide();
				ToastParamError(AppRes.getString(R.string.request_timeout));
			}

			@Override
			public void onNext(JsonObject jsonObject)
			{
				try
				{
					// The Gson JsonObject is re-parsed through its string form as an org.json
					// JSONObject to read code and msg.
					JSONObject jsonObj = new JSONObject(jsonObject.toString());
					
					// getString throws when "code" or "msg" is missing. That lands in the catch,
					// which prints the trace and tells the user the request failed.
					String code = jsonObj.getString("code");
					String msg = jsonObj.getString("msg");
					
					// Only code "1" counts as success, and vehicleSyncSuccessCallback then sets
					// RESULT_OK and finishes. Any other code shows the server's msg and keeps the
					// form.
					if (code.equals("1"))
					{
						vehicleSyncSuccessCallback();
					}
					else
					{
						ToastParamError(msg);
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
					ToastParamError(AppRes.getString(R.string.request_timeout));
				}
			}
		};
		// Sends the user id, the plate-type code from the number-type tag, the full plate with
		// belong key and the engine number, tied to the inherited subscription.
		NetWorks.Addcar(subscription,Constants.UserId,tvAddVehicleNumType.getTag().toString(),vehicleNO,engineNumber,subscriber);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// 按下的如果是BACK，同时没有重复
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			//判断当前页面是否有输入
			finishActivityCheckNotSaveData();
			// Returning true consumes the first back press, so the page stays until the dialog is
			// answered. Repeat events while the key is held go to super.
			return true;
		} else
		{
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public String getVehicleNumber()
	{
		// Joins the belong key and the trimmed, upper-cased plate. For example, key text K and
		// input " ab123 " give K followed by "AB123".
		return tvAddVehicleBelongKey.getText().toString() + etAddVehicleNum.getText().toString().trim().toUpperCase();
	}

	@Override
	public String getVehicleVin()
	{
		// The VIN is returned as typed, without trimming or case change.
		return etAddVehicleVinNumber.getText().toString();
	}

	@Override
	public String getEngineNumber()
	{
		return etAddVehicleEngineNum.getText().toString().trim().toUpperCase();
	}

	@Override
	public String getRemarks()
	{
		return etAddVehicleRemarks.getText().toString();
	}

	@Override
	public String getVehicleBrand()
	{
		// Returns the brand tag, which is null until a type is picked or initDataShow sets one.
		return (String) tvAddVehicleType.getTag();
	}

	@Override
	public String getVehicleType()
	{
		// Returns an empty string instead of null when no plate-type code is set.
		return tvAddVehicleNumType.getTag() == null?"":(String) tvAddVehicleNumType.getTag();
	}

	@Override
	public String getCity()
	{
		return tvAddVehicleCity.getText().toString();
	}

	@Override
	public String getCityCode()
	{
		// Returns null until addVehicleCity has set a city with both a name and a code.
		return (String) tvAddVehicleCity.getTag();
	}

	@Override
	public void addVehicleCity(String cityName, String cityCode)
	{
		// A pair with either value empty is ignored, so the previous city stays.
		if(!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(cityCode))
		{
			tvAddVehicleCity.setText(cityName);
			tvAddVehicleCity.setTag(cityCode);
		}
	}

	@Override
	public void setTvAddVehicleBelongKey()
	{
	}

	@Override
	public Activity getMyActivity()
	{
		return this;
	}
	@Override
	public void progressDialogShow()
	{
		// Keeps the dialog so progressDialogHide dismisses this same instance. A second show
		// replaces the reference.
		progressDialog = CustomProgress.show(AddVehicleActivity.this, "", true, null);
	}
	
	@Override
	public void progressDialogHide()
	{
		// Dismisses the dialog stored by the latest progressDialogShow.
		progressDialog.dismiss();
	}
	@Override
	protected void onResume()
	{
		// Bound vehicles are reloaded on every resume, so checkVehicleBind sees vehicles bound
		// elsewhere, for example after returning from login.
		super.onResume();
		
		//重新拉取已经绑定的车辆，以便在绑定和查询时排除已经绑定的车辆
		mAddVehiclePresenter.reloadBindVehicles();
		
		// Both branches hide the sync banner. Only the logged-out branch underlines tvSyncTip2 by
		// adding UNDERLINE_TEXT_FLAG to its paint flags.
		if(MyData.getInst().isLogin())
		{
			layoutSync.setVisibility(View.GONE);
		}
		else
		{
			layoutSync.setVisibility(View.GONE);
			tvSyncTip2.getPaint().setFlags(tvSyncTip2.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
		}
	}
	
	@OnClick(R.id.iv_sync_close)
	void onSyncTipClose()
	{
		// Hides the sync banner until it is shown again.
		layoutSync.setVisibility(View.GONE);
	}
	@OnClick(R.id.layout_sync)
	void onLayoutSync()
	{
		// Login opens only for a logged-out user, with "MainActivity" as the nextActivity extra.
		// For a logged-in user the tap does nothing.
		if(!MyData.getInst().isLogin())
		{
			Intent loginIntent = new Intent(this, LoginActivity.class);
			loginIntent.putExtra("nextActivity", "MainActivity");
			startActivity(loginIntent);
		}
	}
}
