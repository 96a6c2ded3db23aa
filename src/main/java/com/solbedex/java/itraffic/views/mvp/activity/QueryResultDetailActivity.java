/*
 * Displays one traffic violation record from the local greenDAO database. The caller passes
 * KEY_DATA_FROM, 0 or 1, to choose which column KEY_ID is matched against. initView runs that
 * query, keeps the first row in vehicleVioSurveil and copies its present values into the injected
 * text views. The click handlers share that field: the address handler returns early while it is
 * null, the agreement text opens FormatTextActivity with HTML read from the assets, and the pay
 * button only shows a notice.
 */
package com.solbedex.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.VehicleVioSurveil;
import com.solbedex.java.itraffic.VehicleVioSurveilDao;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.managers.Simulation;
import com.solbedex.java.itraffic.utils.AppUtils;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.utils.TimeUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class QueryResultDetailActivity extends BaseActivity {
	private static final String TAG = QueryResultDetailActivity.class.getSimpleName();
	/**
	 * These are the extra names the caller must put into the intent; KEY_DATA_FROM is read as an
	 * int and KEY_ID as a string.
	 */
	public static final String KEY_VEHICLE_NUMBER = "KEY_VEHICLE_NUMBER";
	public static final String KEY_DATA_FROM = "KEY_DATA_FROM";
	public static final String KEY_ID = "KEY_ID";

	// top title
	@InjectView(R.id.title_text)
	TextView tvTitle;

	// illegal info
	@InjectView(R.id.tv_notice_number)
	TextView tvNoticeNumber; // 通知单编号
	@InjectView(R.id.tv_penalty_decision_number)
	TextView tvPenaltyDecisionNumber; // 处罚决定书编号
	@InjectView(R.id.tv_vehicle_number)
	TextView tvVehicleNumber; // 机动车号牌
	@InjectView(R.id.tv_vehicle_type)
	TextView tvVehicleType; // 号牌种类
	@InjectView(R.id.tv_illegal_time)
	TextView tvIllegalTime; // 违法时间
	@InjectView(R.id.tv_illegal_address)
	TextView tvIllegalAddress; // 违法地点

	@InjectView(R.id.tv_illegal_action)
	TextView tvIllegalAction; // 违法行为
	@InjectView(R.id.tv_illegal_point)
	TextView tvIllegalPoint; // 扣分
	@InjectView(R.id.tv_illegal_money)
	TextView tvIllegalMoney; // 罚款

	@InjectView(R.id.tv_illegal_collection_organization)
	TextView tvIllegalCollectionOrganization; // 收集单位
	@InjectView(R.id.tv_illegal_handling)
	TextView tvIllegalHandling; // 违章处理
	@InjectView(R.id.tv_handling_date)
	TextView tvHandlingDate; // 处理日期
	@InjectView(R.id.tv_pay_status)
	TextView tvPayStatus; // 缴纳状态
	@InjectView(R.id.tv_pay_date)
	TextView tvPayDate; // 缴纳时间

	// illegal images
	@InjectView(R.id.iv_illegal_image_first)
	ImageView ivIllegalImageFirst; // image1
	@InjectView(R.id.iv_illegal_image_second)
	ImageView ivIllegalImageSecond; // image2
	@InjectView(R.id.iv_illegal_image_third)
	ImageView ivIllegalImageThird; // image3

	// self handling agreement
	@InjectView(R.id.checkbox_self_handling_agreement)
	CheckBox checkboxSelfHandlingAgreement; // checkbox agree

	@InjectView(R.id.tv_self_handling_agreement)
	TextView tvSelfHandlingAgreement; // text:self agreement

	// pay button
	@InjectView(R.id.btn_query_result_detail_pay)
	Button btnQueryResultDetailPay; // button:pay

	/**
	 * Null until initView finds a row, and stays null when the data-source flag is invalid or no
	 * row matches.
	 */
	private VehicleVioSurveil vehicleVioSurveil; // illegal info

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query_result_detail);
		// inject view
		ButterKnife.inject(this);
		// initialize page
		initView();
	}

	/**
	 * initialize page
	 */
	public void initView() {
		// text
		tvTitle.setText(AppRes.getString(R.string.query_list_detail_title));
		// intent param
		int DATA_FROM = getIntent().getIntExtra(KEY_DATA_FROM, -1);
		String vehicleNumber = getIntent().getStringExtra(KEY_VEHICLE_NUMBER);
		String vehicleId = getIntent().getStringExtra(KEY_ID);

		// get data
		QueryBuilder<VehicleVioSurveil> builder = MyApp.getInst().getDaoSession().getVehicleVioSurveilDao()
				.queryBuilder();
		// Without the extra, DATA_FROM is -1 and, like any value other than 0 or 1, takes the else
		// branch: an error is logged and every view keeps its layout text. For example, DATA_FROM
		// 1 with KEY_ID "A" queries the rows whose Wfbh equals "A".
		if (0 == DATA_FROM) { // vio number
			builder.where(VehicleVioSurveilDao.Properties.Xh.eq(vehicleId));
		} else if (1 == DATA_FROM) { // vio code
			builder.where(VehicleVioSurveilDao.Properties.Wfbh.eq(vehicleId));
		} else {
			LogUtils.logE(TAG, "车辆违法结果 数据源标记错误");
			return;
		}

		// The query has no ordering, so when several rows match, the one shown depends on the
		// order the store returns them.
		List<VehicleVioSurveil> list = builder.list();
		if (!ListUtils.isEmpty(list)) {
			// Only the first row is used; each view below is set only when its value is non-null
			// and non-empty, so missing values leave the layout's default text.
			vehicleVioSurveil = list.get(0);
			if (vehicleVioSurveil == null)
				return;
			// illegal info
			if (!TextUtils.isEmpty(vehicleVioSurveil.getTzsh()))
				tvNoticeNumber.setText(vehicleVioSurveil.getTzsh());
			if (!TextUtils.isEmpty(vehicleVioSurveil.getJdsbh()))
				tvPenaltyDecisionNumber.setText(vehicleVioSurveil.getJdsbh());
			if (!TextUtils.isEmpty(vehicleVioSurveil.getHphm()))
				tvVehicleNumber.setText(vehicleVioSurveil.getHphm());
			if (!TextUtils.isEmpty(vehicleVioSurveil.getHpzl()))
				tvVehicleType.setText(vehicleVioSurveil.getHpzl());
			// Dates are formatted with TimeUtils and DATE_FORMAT_DATE; if formatting throws, the
			// stack trace is printed and the view keeps its previous text.
			if (vehicleVioSurveil.getWfsj() != null)
				try {
					tvIllegalTime.setText(TimeUtils.getTime(vehicleVioSurveil.getWfsj(), TimeUtils.DATE_FORMAT_DATE));
				} catch (Exception e) {
					e.printStackTrace();
				}
			if (!TextUtils.isEmpty(vehicleVioSurveil.getWfdz()))
				tvIllegalAddress.setText(vehicleVioSurveil.getWfdz());
			if (!TextUtils.isEmpty(vehicleVioSurveil.getWfxw())) {
				tvIllegalAction.setText(vehicleVioSurveil.getWfxw());
			}
			if (vehicleVioSurveil.getWfjfs() != null) {
				// The number is shown as a whole value followed by a unit, so 3 becomes "3分"; the
				// fine below works the same way, with 200 becoming "200元".
				tvIllegalPoint.setText(String.valueOf(vehicleVioSurveil.getWfjfs().intValue()) + "分");
			}

			if (vehicleVioSurveil.getFkje() != null) {
				tvIllegalMoney.setText(String.valueOf(vehicleVioSurveil.getFkje().intValue()) + "元");
			}

			if (!TextUtils.isEmpty(vehicleVioSurveil.getCjjg()))
				tvIllegalCollectionOrganization.setText(vehicleVioSurveil.getCjjg());
			if (!TextUtils.isEmpty(vehicleVioSurveil.getClbj())) {
			}
			if (vehicleVioSurveil.getClsj() != null) {
				try {
					tvHandlingDate.setText(TimeUtils.getTime(vehicleVioSurveil.getClsj(), TimeUtils.DATE_FORMAT_DATE));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (!TextUtils.isEmpty(vehicleVioSurveil.getJkbj()))
				tvPayStatus.setText(vehicleVioSurveil.getJkbj());

		}
	}

	/**
	 * on page back
	 */
	@OnClick(R.id.ibtn_title_left)
	public void onPageBack() {
		finish();
	}

	/**
	 * location to show illegal address
	 */
	@OnClick(R.id.static_text_illegal_address_name)
	public void onIllegalAddressLocation() {

		// Nothing can be located before a record has been loaded.
		if (vehicleVioSurveil == null) {
			return;
		}
		if (Simulation.isSimulation()) {
		} else {
		}
	}

	/**
	 * reads the image path of a clicked illegal image
	 * 
	 * @param v
	 *            -- imageview
	 */
	@OnClick({ R.id.iv_illegal_image_first, R.id.iv_illegal_image_second, R.id.iv_illegal_image_third })
	public void onIllegalImageClickLoading(View v) {
		// image path
		String imagePath = (String) v.getTag();
	}

	/**
	 * show the self handling agreement in {@link FormatTextActivity}
	 */
	@OnClick({ R.id.tv_self_handling_agreement })
	public void onSelfHandlingAgreement() {
		// The agreement is an HTML file read from the app's assets through AppUtils.
		String content = AppUtils.getFromAssets(MyApp.getInst(), "self_agreement.html");

		// Only a non-empty file opens FormatTextActivity, with the text and the agreement title
		// passed as the "content" and "title" extras; otherwise a toast says the agreement is not
		// deployed.
		if (!StringUtils.isEmpty(content)) {// 协议有效
			// content协议文件内容 title协议标题
			Intent intent = new Intent(this, FormatTextActivity.class);
			intent.putExtra("content", content);

			intent.putExtra("title",
					AppRes.getString(R.string.query_result_detail_self_handling_agreement));
			startActivity(intent);

		} else {// 协议无效
			ToastUtils.ToastOnThread(QueryResultDetailActivity.this, "相关协议未部署");
		}

	}

	/**
	 * pay button: shows a coming-soon notice
	 */
	@OnClick({ R.id.btn_query_result_detail_pay })
	public void onIllegalSub() {
		ToastUtils.show(this, "敬请期待");
	}
}
