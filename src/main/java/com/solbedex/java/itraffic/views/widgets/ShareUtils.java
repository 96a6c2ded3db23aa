/*
 * Opens the one-key share panel with a fixed title and text, then fills in per-platform parameters
 * through a content callback just before each share is sent. The constructor's context decodes the
 * launcher icon and shows the panel; the Tag field is stored but not read here.
 */
package com.solbedex.java.itraffic.views.widgets;

import android.content.Context;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;

public class ShareUtils {
	private Context context;
	private String  Tag;

	public ShareUtils(Context context, String Tag) {
		this.context = context;
		this.Tag = Tag;
	}
	/**
	 * 分享
	 * 
	 */
	public void share() {

		// A fresh OnekeyShare is built on each call, so no settings carry over between shares.
		final OnekeyShare oks = new OnekeyShare();
		oks.disableSSOWhenAuthorize();

		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// title标题，微信、QQ和QQ空间等平台使用
		oks.setTitle(AppRes.getString(R.string.share_title2));
		// 分享内容
		oks.setText(AppRes.getString(R.string.share_content));
		
		// 构造分享内容回调
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

			// Runs once for the platform the user picked; platforms not named below keep only the
			// title and text set above.
			@Override
			public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

				// 判断是否是微信或朋友圈
				if ("Wechat".equals(platform.getName()) || "WechatMoments".equals(platform.getName())) {
					//微信和朋友圈初始化分享参数
					paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
					paramsToShare.setTitle(AppRes.getString(R.string.share_title2));
					paramsToShare.setText(AppRes.getString(R.string.share_content));
					// Wechat and WechatMoments use share_host as the page URL, while QQ uses
					// share_url as the URL and share_host as the title link.
					paramsToShare.setUrl(AppRes.getString(R.string.share_host));
					// The launcher icon is decoded from resources again on every share in each
					// branch, not cached.
					paramsToShare.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
					paramsToShare.setImageUrl(AppRes.getString(R.string.share_image_url));
				} else if ("SinaWeibo".equals(platform.getName())) {// 判断是否是新浪微博
					paramsToShare.setTitle(AppRes.getString(R.string.share_title2));
					paramsToShare.setText(AppRes.getString(R.string.share_content));
					paramsToShare.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
				} else if ("QQ".equals(platform.getName())) {// 判断是否是qq

					paramsToShare.setTitle(AppRes.getString(R.string.share_title2));
					paramsToShare.setTitleUrl(AppRes.getString(R.string.share_host));
					paramsToShare.setText(AppRes.getString(R.string.share_content));
					paramsToShare.setUrl(AppRes.getString(R.string.share_url));
					paramsToShare.setImageData(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
					paramsToShare.setImageUrl(AppRes.getString(R.string.share_image_url));
				}
			}
		});

		// 启动分享GUI
		oks.show(context);
	
	}
}
