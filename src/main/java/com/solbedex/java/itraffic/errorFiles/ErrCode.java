/*
 * Maps the three-digit code strings used for request, network, account, vehicle, driving-licence,
 * violation and advertisement errors to short Chinese messages for display. The public constants
 * give each code a name, and the static table mErrorTip pairs the same code strings with their
 * text. getErrorTip is the only reader of that table. The table is filled once by an instance
 * initializer when the class loads, and nothing in the class writes to it afterwards, so lookups
 * always work on a fixed set of keys.
 */
package com.solbedex.java.itraffic.errorFiles;

import android.text.TextUtils;

import com.solbedex.java.itraffic.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ErrCode {

//http请求头和body错误
	public static final String FLAG_ERROR_RROTOCOLID = "001";
	public static final String FLAG_ERROR_SYSEXCEPT = "002";
	public static final String FLAG_ERROR_HEAD = "003";
	public static final String FLAG_ERROR_BODY = "004";

//网络链接错误
	public static final String FLAG_ERROR_NETWORK = "005";
	public static final String FLAG_ERROR_PARSEPROTOCOL = "007";
	/**
	 * 离线数据不存在
	 */
	public static final String FLAG_ERROR_NOTEXISTT = "099";
	public static final String FLAG_ERROR_SIGNATURE_INTERFACE = "008";
	public static final String FLAG_ERROR_SIGNATURE_APP_SERVER = "009";

//返回错误
	public static final String FLAG_NULL_RESPBODY = "006";
	public static final String FLAG_IMPERFECT = "011";
/**
 * 验证码不正确
 */
	public static final String FLAG_ERROR_VERIFYAUTHENCODE="105";
/**
 * 用户注册失败
 */
	public static final String FLAG_ERROR_REGISTERFAILED="106";
	public static final String FLAG_ERROR_OLDPASSWDEQUALSNEWPASSWD="107";
	public static final String FLAG_ERROR_USERNOTEXIST="108";
/**
 * 用户密码重置失败
 */
	public static final String FLAG_ERROR_RETRIEVEPASSWORD="109";
	public static final String FLAG_ERROR_GET_USER_INFO_FAILED="111";

	/**
	 * The table entry for this code is the same text as the default, so when registration worked
	 * but login did not, the user sees only the generic message.
	 */
	public static final String FLAG_ERROR_REGISTER_SUCCESS_LOGIN_FAILED="112";
	/**
	 * 参数为空
	 */
	public static final String FLAG_ERROR_PARAM_NULL = "012";
	/**
	 * 用户token为空
	 */
	public static final String FLAG_ERROR_TOKEN_NULL = "013";
	public static final String FLAG_ERROR_TOKEN_SIGNATURE_INVALID = "014";
	public static final String FLAG_ERROR_TOKEN_OUTDATE = "015";
	public static final String FLAG_ERROR_TOKEN_INVALID = "016";
	public static final String FLAG_ERROR_APPLICATION_ID_NULL = "017";

	/**
	 * This normal code has no entry in mErrorTip, so getErrorTip("000") falls through to
	 * DEFAULT_ERR_STRING instead of returning text of its own.
	 */
	public static final String FLAG_NORMAL = "000";
	/**
	 * 获取验证码失败
	 */
	public static final String FLAG_ERROR_GETAUTHENCODE = "104";
	/**
	 * 手机号已经注册
	 */
	public static final String FLAG_ERROR_USERHASREGISTER = "103";

	public static final String FLAG_ERROR_OLDPASSWD = "102";

/**
 * 机动车异常返回
 */
	public static final String FLAG_NULL_VECHILE_ENGINENUM = "304";
	/**
	 * 绑定手机号码定义
	 */
	//手机号为空
	public static final String FLAG_ERROR_EMPTY_ACCOUNT = "308";
	//车辆发牌机关为空
	public static final String FLAG_ERROR_EMPTY_ISSUING_AUTHORITY = "309";


	/**
	 * 机动车搜索返回值
	 */
	public static final String FLAG_NULL_VEHICLE_PARAM = "301";
	public static final String FLAG_NULL_VEHICLE_VEHICLENUM = "302";
	public static final String FLAG_NULL_VEHICLE_VEHICLETYPE = "303";

	public static final String FLAG_ERROR_VEHICLE_VEHICLETYPE = "305";
	public static final String FLAG_ERROR_VEHICLE_ENGINENUM = "306";
	public static final String FLAG_ERROR_VEHICLE_VEHICLEENUM = "307";
	public static final String FLAG_ERROR_USERNAMEORPASSWD="101";

/**
 * 绑定的车辆过多
 */
	public static final String FLAG_ERROR_TOO_MUCH_VEHICLE= "311";
/**
 * 车辆已被绑定
 */
	public static final String FLAG_ERROR_BIND_DUPLICATION= "312";
	/**
	 * 违章的返回值
	 */
	public static final String FLAG_NULL_VEHICLEVIO_PARAM = "601";
	public static final String FLAG_NULL_VEHICLEVIO_VEHICLENUM = "602";
	public static final String FLAG_NULL_VEHICLEVIO_VEHICLETYPE = "603";
	public static final String FLAG_NULL_VEHICLEVIO_ENGINENUM = "604";



	/**
	 * 驾驶证信息核实不能为空
	 *
	 */
	public static final String FLAG_ERROR_DRIVER_LICENSE_ACCOUNT_NULL = "402";
	public static final String FLAG_ERROR_DRIVER_LICENSE_USERNAME_NULL = "403";
	public static final String FLAG_ERROR_DRIVER_LICENSE_ARCHIVES_NUMBER_NULL = "404";
	public static final String FLAG_ERROR_DRIVER_LICENSE_LICENSE_NUMBER_NULL = "405";
	public static final String FLAG_ERROR_DRIVER_LICENSE_NOT_EXIST = "406";

	/**
	 * 驾驶证信息核实不匹配
	 *
	 */
	public static final String FLAG_ERROR_DRIVER_LICENSE_INFORMATION_MISMATCHING = "407";
	public static final String FLAG_ERROR_VEHICLE_ILLEGAL_EMPTY = "611";
	public static final String FLAG_ERROR_DRIVER_LICENSE_NUMBER_NULL= "610";
	public static final String FLAG_ERROR_ISSUING_AUTHORITY_NULL = "608";
	public static final String FLAG_ERROR_VEHICLE_STATISTICS_NULL="609";
	public static final String FLAG_ERROR_ACCOUNT_EMPTY="408";

/**
 * 广告接口应答错误
 */
	public static final String FLAG_ERROR_ADVERTISEMENT_TYPE="501";
	public static final String FLAG_ERROR_ADVERTISEMENT_PUBLISH_TIME="502";
	public static final String FLAG_ERROR_ADVERTISEMENT_COUNT="503";
	public static final String FLAG_ERROR_SIX_IN_ONE_ENGINE_NULL = "607";
	public static final String FLAG_ERROR_VEHICLEVIO_VEHICLENUM = "605";
	public static final String FLAG_ERROR_VEHICLEVIO_ENGINENUM = "606";
/**
 * 默认错误
 */
	private static final String DEFAULT_ERR_STRING="系统异常";



	/**
	 * 全局错误码表，可以包括 系统配置错误 以及 本地逻辑错误。
	 */
    private static Map<String,String> mErrorTip = new HashMap<String,String>(){
        {
            // Most keys here are literal strings that must stay equal to the constants above. If a
            // constant's value changes without its key here, getErrorTip returns the default for
            // that code. Keys compare as exact strings, so "1" or "01" never matches "001".
            put("001","协议号错误");
			put("002","请求超时");
			put("003","请求协议内容有误，请检查");
			put("004","请求协议内容有误，请检查");
			put("005","网络开小差了，稍后再试");
			put("006","查询结果为空");
			// 002 and 007 share the same text, as do 003 and 004, so the message alone cannot tell
			// these codes apart.
			put("007","请求超时");
			put("008","interface验证签名失败");
			put("009","appServer验证签名失败");
			put("011","不完全成功");
			put("012","参数为空");
			// Codes 013 to 017 are given the same text as DEFAULT_ERR_STRING, so for them a hit in
			// the table and a miss look the same to the user.
			put("013","系统异常");
			put("014","系统异常");
			put("015","系统异常");
			put("016","系统异常");
			put("017","系统异常");
			/**
			 * 这里是表示本地没有这条数据
			 */
			put("099","离线数据不存在");
			put("101","用户名或密码错误");
			put("102","旧密码输入错误");
			put("104","获取验证码失败");
			// 104 is inserted before 103 here, but insertion order has no effect on HashMap
			// lookups.
			put("103","手机号已经注册，请直接登录");
			put("105", "验证码不正确");
			put("106", "用户注册失败");
			put("107", "旧密码与新密码设置一致！");
			put("108", "用户不存在，请注册");
			put("109", "用户密码重置失败！");
			/**
			 * 获取用户信息失败
			 */
			put(FLAG_ERROR_GET_USER_INFO_FAILED,"获取用户信息失败");

			//注册成功，登录失败
			put(FLAG_ERROR_REGISTER_SUCCESS_LOGIN_FAILED,"系统异常");


			put("601", "查询条件为空");
			put("602", "请输入号牌号码");
			put("603", "请输入号牌类型");

			put("604", "请输入发动机号");

			put("605", "号牌类型错误");
			put("606", "发动机号错误");
			put("607", "六合一返回的结果中，发动机号为空");
			put("608", "发证机关为空");
			put("609", "没有符合的车辆信息");
			put("610", "驾驶证号为空");
			put("611", "没有车辆违法记录");

			/**
			 * 请求参数 异常捕获
			 */
			put("301", "机动车查询条件为空");
			put("302", "号牌号码为空");
			put("303", "号牌种类为空");
			put("304", "发动机号为空");
			put("305", "号牌类型错误");
			put("306", "发动机号错误");
			put("307", "该号牌号码的车辆不存在");
			// 308, 402 and 408 share one text, as do 309 and 608, even though each is set by a
			// different check.
			put("308", "用户名为空");
			put("309", "发证机关为空");
			put("311", "绑定的车辆过多");
			put("312", "车辆绑定重复");
			/**
			 * 用户信息核实 接口错误码
			 */
			put("402", "用户名为空");
			put("403", "姓名为空");
			put("404", "档案编号为空");
			put("405", "驾驶证号码为空");
			put("406", "驾驶证不存在");
			put("407", "信息不匹配");
			put("408", "用户名为空");
			/**
			 * 广告接口应答
			 */
			put("501", "查询广告类型未定义");
			put("502", "查询广告发布时间有问题");
			put("503", "查询广告个数不正确");
        }
    };

	/**
	 * Returns the display text for a code. It returns DEFAULT_ERR_STRING when StringUtils.isEmpty
	 * reports the code empty, or when the table has no usable entry for it. For example, "302"
	 * yields the plate-number text, while "000" or "abc" yields the default.
	 */
	public static String getErrorTip(String errCode){
		if(StringUtils.isEmpty(errCode))
			return DEFAULT_ERR_STRING;
		String tip=mErrorTip.get(errCode);
		// TextUtils.isEmpty treats both a missing entry (null) and a zero-length value as absent,
		// so any unknown code gives the default rather than null.
		return TextUtils.isEmpty(tip)?DEFAULT_ERR_STRING:tip;
	}
}
