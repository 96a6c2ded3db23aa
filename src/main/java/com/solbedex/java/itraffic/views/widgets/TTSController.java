/*
 * Singleton that receives navigation events and turns some of them into spoken prompts. Incoming
 * text is appended to a FIFO queue, and a Handler hands the head of the queue to
 * RouteNaviActivity.speak one item at a time while isPlaying is false. The speech synthesizer is
 * created in the constructor, and init() must then be called to set its voice parameters.
 * stopSpeaking and destroy both empty the queue; only stopSpeaking resets isPlaying so that queued
 * text can start again.
 */
package com.solbedex.java.itraffic.views.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.solbedex.java.itraffic.views.mvp.activity.RouteNaviActivity;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;

import java.util.LinkedList;

public class TTSController implements AMapNaviListener {

	// 单例类
	public static TTSController ttsManager = null;

	/**
	 * appId
	 */
	private final String appId = "YOUR_IFLYTEK_APP_ID";

	/**
	 * 语音合成
	 */
	private SpeechSynthesizer mTts;

	/**
	 * 上下文Context
	 */
	private Context mContext;

	/**
	 * 合成状态
	 */
	private boolean isPlaying = false;

	/**
	 * 待合成数据列表
	 */
	private LinkedList<String> wordList = new LinkedList<String>();

	/**
	 * Handler message: take the next queued text and speak it.
	 */
	private final int TTS_PLAY = 1;

	/**
	 * Handler message: start playback only if nothing is currently playing.
	 */
	private final int CHECK_TTS_PLAY = 2;

	/**
	 * 申明控制器
	 * @param context
     */
	private TTSController(Context context) {
		// The application context is kept, so the singleton does not hold on to the Activity that
		// created it.
		this.mContext = context.getApplicationContext();
		// The utility must be registered with the app id before createSynthesizer runs, so this
		// line has to come first.
		SpeechUtility.createUtility(mContext, "appid=" + appId);

		if (null == mTts) {
			this.createSynthesizer();
		}
	}

	/**
	 * 初始化语音合成对象
	 */
	private void createSynthesizer() {
		// Initialisation reports asynchronously; on any code other than SUCCESS only a toast is
		// shown and mTts keeps the returned object.
		this.mTts = SpeechSynthesizer.createSynthesizer(mContext, new InitListener() {
			@Override
			public void onInit(int code) {
				if (code != ErrorCode.SUCCESS) {
					Toast.makeText(mContext, "语音合成初始化失败!", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * 控制器单例
	 * @param context
	 * @return
     */
	public static TTSController getInstance(Context context) {
		// Only the first caller's context is used; later calls ignore their argument and return
		// the existing instance.
		if (ttsManager == null) {
			ttsManager = new TTSController(context);
		}
		return ttsManager;
	}

	/**
	 * 初始化参数格式
	 */
	public void init() {
		// Overwrites the synthesizer's voice, speed, volume and pitch parameters; mTts must
		// already exist from the constructor.
		mTts.setParameter("voice_name", "xiaoyan");
		mTts.setParameter("speed", "55");
		mTts.setParameter("volume", "tts_volume");
		mTts.setParameter("pitch", "tts_pitch");
	}

	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo arg0) {

	}

	@Override
	public void OnUpdateTrafficFacility(TrafficFacilityInfo arg0) {

	}

	@Override
	public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

	}

	@Override
	public void hideCross() {

	}

	@Override
	public void hideLaneInfo() {

	}

	@Override
	public void hideModeCross() {

	}

	@Override
	public void notifyParallelRoad(int arg0) {}

	@Override
	public void onArriveDestination() {

	}

	@Override
	public void onArrivedWayPoint(int arg0) {

	}

	/**
	 * Only queued here, with no check message posted, so this prompt is spoken after a later
	 * onGetNavigationText posts one.
	 */
	@Override
	public void onCalculateRouteFailure(int arg0) {
		// 算路失败播报
		if (null != wordList)
			wordList.addLast("路线规划失败");

	}

	@Override
	public void onCalculateRouteSuccess(int[] arg0) {

	}

	@Override
	public void onEndEmulatorNavi() {

	}

	/**
	 * 对前来的语音播报信息进行播报
	 * @param type
	 * @param msg
     */
	@Override
	public void onGetNavigationText(int type, String msg) {
		if (null != wordList)
			wordList.addLast(msg);
		// The check goes through the handler so that playback decisions run on the handler's
		// thread after the text is queued.
		handler.obtainMessage(CHECK_TTS_PLAY).sendToTarget();
	}

	@Override
	public void onGetNavigationText(String arg0) {

	}


	@Override
	public void onGpsOpenStatus(boolean arg0) {

	}

	@Override
	public void onInitNaviFailure() {

	}

	@Override
	public void onInitNaviSuccess() {

	}

	@Override
	public void onLocationChange(AMapNaviLocation arg0) {

	}

	@Override
	public void onNaviInfoUpdate(NaviInfo arg0) {

	}

	@Override
	public void onNaviInfoUpdated(AMapNaviInfo arg0) {

	}

	@Override
	public void onPlayRing(int arg0) {

	}

	@Override
	public void onReCalculateRouteForTrafficJam() {
		// 拥堵重新规划播报
		if (null != wordList)
			wordList.addLast("前方路线拥堵，路线重新规划");

	}

	@Override
	public void onReCalculateRouteForYaw() {
		// 偏航重新规划播报
		if (null != wordList)
			wordList.addLast("路线重新规划");

	}

	@Override
	public void onServiceAreaUpdate(AMapServiceAreaInfo[] arg0) {

	}

	@Override
	public void onStartNavi(int arg0) {

	}

	@Override
	public void onTrafficStatusUpdate() {

	}

	@Override
	public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo arg0) {

	}

	@Override
	public void updateAimlessModeStatistics(AimLessModeStat arg0) {

	}

	@Override
	public void updateCameraInfo(AMapNaviCameraInfo[] arg0) {

	}

	@Override
	public void showCross(AMapNaviCross arg0) {

	}

	@Override
	public void showLaneInfo(AMapLaneInfo[] arg0, byte[] arg1, byte[] arg2) {

	}

	@Override
	public void showModeCross(AMapModelCross arg0) {

	}
	
	/**
	 * Clears pending text, stops current speech and resets isPlaying so the next CHECK_TTS_PLAY
	 * can start playback.
	 */
	public void stopSpeaking() {
		if (null != wordList)
			wordList.clear();
		if(null !=mTts)
			mTts.stopSpeaking();
		isPlaying = false;
	}

	/**
	 * Empties the queue and releases the synthesizer; isPlaying is left as it was.
	 */
	public void destroy() {
		if (null != wordList)
			wordList.clear();
		if(null !=mTts)
			mTts.destroy();
	}

	/**
	 * 触发播放动作的回调函数
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// CHECK_TTS_PLAY posts TTS_PLAY when idle; TTS_PLAY dequeues and speaks one item and
			// marks the controller busy.
			switch (msg.what) {
			case TTS_PLAY:
				synchronized (TTSController.this.mTts) {
					// The isPlaying guard allows only one item to be handed out at a time; an
					// empty queue leaves the state unchanged.
					if (!isPlaying && null != mTts) {
						if (wordList.size() > 0) {
							isPlaying = true;
							// removeFirst keeps queue order, so prompts are spoken in the order
							// they arrived.
							String word = wordList.removeFirst();
							if (null == mTts) {
								createSynthesizer();
							}
							// Actual speech is delegated to the navigation activity; isPlaying
							// stays true until stopSpeaking resets it.
							RouteNaviActivity.speak(word);
						}
					}
				}
				break;
			case CHECK_TTS_PLAY:
				if (!isPlaying) {
					// Posting instead of handling inline lets any other pending messages run
					// first.
					handler.obtainMessage(TTS_PLAY).sendToTarget();
				}
				break;
			default:
				break;
			}
		}
	};
}
