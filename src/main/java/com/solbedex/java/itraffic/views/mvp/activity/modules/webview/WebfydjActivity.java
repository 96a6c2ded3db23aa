/*
 * Shows a web page passed in the launch intent and adds saving, uploading and sharing around it.
 * onCreate reads the extras, injects the views and configures the WebView, whose page and chrome
 * clients report back through onPageStarted, onProgressChanged and onPageFinished to drive the
 * progress bar. Long-pressing an image runs saveImage on a worker thread: webData2bitmap decodes
 * the Base64 payload, save2Album writes a JPEG to DCIM and, back on the UI thread, uploadImage
 * asks whether to post it with the stored username. The share icon opens a OnekeyShare dialog
 * built from the extras, falling back to the page title and a default image.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.webview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.customdialog.CommonDialog;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.activity.oneNetActivity.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.presenter.FourthMainTabPresenter;
import com.solbedex.java.itraffic.views.mvp.view.IFourthPageView;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * web页面
 */

public class WebfydjActivity extends BaseActivity implements CustomWebClient.WebClientListener, CustomWebChromeClient.WebChromeClientListener, IFourthPageView {

    /**
     * Extra keys written by the start methods; onCreate reads url and title by the literal strings
     * "url" and "title", so these two values must stay as they are.
     */
    public static final String KEY_IMAGE = "imageUrl";
    public static final String KEY_SUMMARY = "summary";
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";

    /**
     * Upload prompt, rebuilt on each uploadImage call and dismissed from its positive button after
     * the request is sent.
     */
    CommonDialog customDialog;

    @InjectView(R.id.wv_ad)
    WebView webView;
    @InjectView(R.id.progressbar)
    ContentLoadingProgressBar mProgressBar;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.iv_share)
    ImageView ivshare;
    /**
     * Both clients are created in initWebView; onActivityResult and onRequestPermissionsResult
     * pass results on to the chrome client.
     */
    private CustomWebClient customWebClient;
    private CustomWebChromeClient customWebChromeClient;
    private FourthMainTabPresenter fourthMainTabPresenter;
    /**
     * Spinner shown while the upload prompt and request are pending; progressDialogShow replaces
     * it on each call and progressDialogHide checks it for null.
     */
    private CustomProgress progressDialog1;
    /**
     * Multipart part named "codeImg" built when the upload is confirmed; it keeps its earlier
     * value when fytxzFile is null at that moment.
     */
    private MultipartBody.Part file01 = null;
    private File fytxzFile = null;
    /**
     * Copied from the launch extras in onCreate; summary and image are null when the two-argument
     * start was used.
     */
    private String url, title, image, summary;
    /**
     * Passed as the text fields of the upload request: "userId", the stored username.
     */
    Map<String, RequestBody> map = new HashMap<>();
    /**
     * Assigned only in initDialog, so showProgress and progressDissmiss need initDialog to have
     * run first.
     */
    private ProgressDialog progressDialog;

    /**
     * Runs on the worker thread started from the long-press dialog; the media-scan broadcast,
     * toasts and uploadImage are posted to the UI thread. The JPEG is written at quality 100 to
     * the public DCIM folder under picName.
     */
    private void save2Album(final Bitmap bmp, String picName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), picName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Only reached after the write succeeded, so the scanner broadcast and the upload
            // prompt refer to a complete file.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    ToastUtils.show(WebfydjActivity.this, "保存成功");
                    uploadImage(file);
                }
            });

        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(WebfydjActivity.this, "保存失败");
                }
            });
            e.printStackTrace();
        } finally {
            // fos may already be closed or, if opening the file failed, still null; either
            // exception is swallowed by the empty catch.
            try {
                fos.close();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Sets only url and title, so share later falls back to the title as text and the default
     * share image.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebfydjActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Adds summary and image, which share uses as its text and picture.
     */
    public static void start(Context context, String url, String title, String summary, String imageUrl) {
        Intent intent = new Intent(context, WebfydjActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SUMMARY, summary);
        intent.putExtra(KEY_IMAGE, imageUrl);
        context.startActivity(intent);
    }

    /**
     * Inserts the bitmap into the system image store titled "Title" and returns the content URI
     * string from insertImage, which is null when the insert fails.
     */
    public String getImagePah(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return path;
    }

    /**
     * Same insert as getImagePah, with the result parsed into a Uri for the share intent.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    @Override
    public void goToLoginView() {

    }

    /**
     * Creates and immediately shows the centered upload-progress dialog, which touching outside
     * cannot dismiss.
     */
    public void initDialog() {
        progressDialog = new ProgressDialog(this, R.style.personal_dialog);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTextView("正在上传通行证");
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.show();
    }

    /**
     * Requires url to be set, since the page load happens at the end; onCreate reads the extras
     * before calling this.
     */
    @SuppressLint("SetJavaScriptEnabled")
    void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);//启用应用缓存
        // Downloads are not handled in-page; the URL is handed to whatever app views it, and when
        // none exists the ActivityNotFoundException is only printed.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);//设置意图动作为跳转
                intent.addCategory(Intent.CATEGORY_BROWSABLE);//设置意图种类为浏览器
                Uri uri = Uri.parse(url);//设置跳转的网址
                intent.setData(uri);
                try {
                    startActivity(intent);//执行意图
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // File access stays on, but on API 16 and up pages loaded from file URLs may not read
        // other file URLs or other origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
        }
        // Compatibility mode lets a secure page load some insecure subresources such as images
        // instead of blocking all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上开启混合模式加载
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Both clients get this activity as listener, which is how page start, progress and finish
        // reach the progress bar.
        customWebChromeClient = new CustomWebChromeClient(this, this);
        customWebClient = new CustomWebClient(this, this);
        webView.setWebChromeClient(customWebChromeClient);
        webView.setWebViewClient(customWebClient);
        // The clients are attached before loading so the first page's callbacks already reach this
        // activity.
        webView.loadUrl(url);
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning true below consumes the long press only for image hits; any other hit
                // returns false and keeps the WebView's default handling.
                final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 弹出保存图片的对话框
                    new AlertDialog.Builder(WebfydjActivity.this)
                            .setItems(new String[]{"保存图片到本地"},
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            // For image hits getExtra holds the image source
                                            // string, which saveImage expects to contain a
                                            // comma-separated Base64 payload.
                                            final String pic = hitTestResult.getExtra();
                                            switch (which) {
                                                // Saving runs on a new thread so decoding and the
                                                // file write stay off the UI thread.
                                                case 0:
                                                    //保存图片到本地
                                                    new Thread(new Runnable() {

                                                        @Override
                                                        public void run() {
                                                            saveImage(pic);
                                                        }
                                                    }).start();
                                                    break;
                                                case 1:
                                                    Observable.create(new Observable.OnSubscribe<Bitmap>() {

                                                        @Override
                                                        public void call(Subscriber<? super Bitmap> subscriber) {
                                                            Bitmap bitmap = webData2bitmap(pic);
                                                            subscriber.onNext(bitmap);
                                                        }
                                                    }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Bitmap>() {
                                                        @Override
                                                        public void call(Bitmap bitmap) {
                                                            try {
                                                                Intent intent = new Intent(Intent.ACTION_SEND);
                                                                intent.setType("image/*");
                                                                Uri uri = getImageUri(WebfydjActivity.this, bitmap);
                                                                intent.putExtra(Intent.EXTRA_STREAM, uri);
                                                                startActivity(Intent.createChooser(intent, "分享图片"));
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                ToastUtils.show(WebfydjActivity.this, "分享失败");
                                                            }
                                                        }
                                                    }, new Action1<Throwable>() {
                                                        @Override
                                                        public void call(Throwable throwable) {
                                                            throwable.printStackTrace();
                                                            ToastUtils.show(WebfydjActivity.this, "分享失败");
                                                        }
                                                    });
                                                default:
                                                    break;
                                            }

                                        }
                                    }).show();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * customWebChromeClient is set during onCreate, so it exists by the time results arrive.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        customWebChromeClient.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Serves both the system back key and the title bar's left button; it steps back through web
     * history and closes only when no earlier page is left.
     */
    @Override
    @OnClick(R.id.ibtn_title_left)
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Order matters: the layout must be set before inject, inject before tvTitle is used, and url
     * read before initWebView loads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.inject(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        image = getIntent().getStringExtra(KEY_IMAGE);
        summary = getIntent().getStringExtra(KEY_SUMMARY);
        // An empty or missing title falls back to a fixed default title.
        tvTitle.setText(TextUtils.isEmpty(title) ? "菏易行" : title);
        LLog.d("--------url---------" + url);
        initWebView();
        fourthMainTabPresenter = new FourthMainTabPresenter();
        fourthMainTabPresenter.setiFourthPageView(this);
    }

    /**
     * Progress-bar callbacks from the web clients: start shows the bar, each progress step sets
     * its value (0 to 100), finish hides it.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        mProgressBar.hide();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mProgressBar.show();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        mProgressBar.setProgress(newProgress);
    }

    /**
     * The page's own title is ignored; the bar keeps the text set in onCreate.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        customWebChromeClient.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Hides the spinner from progressDialogShow and does nothing before any show because of the
     * null check.
     */
    @Override
    public void progressDialogHide() {
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
    }

    @Override
    public void progressDialogShow() {
        progressDialog1 = CustomProgress.show(this, "", true, null);
        // 显示进度框
    }

    /**
     * Dismisses the initDialog dialog, not the spinner from progressDialogShow.
     */
    @Override
    public void progressDissmiss() {
        progressDialog.dismiss();
    }

    /**
     * The name is a fixed prefix plus the time, for example "SXS_" + yyyyMMddHHmmss + ".jpg". The
     * time has one-second resolution, so two saves in the same second get the same name.
     * If decoding throws, for example when pic has no comma, the exception is printed and the
     * failure toast appears.
     */
    public void saveImage(String pic) {
        try {
            Bitmap bitmap = webData2bitmap(pic);
            // decodeByteArray yields null when the decoded bytes are not an image, which lands in
            // the else branch.
            if (bitmap != null) {
                String path = new SimpleDateFormat("'SXS_'yyyyMMddHHmmss", Locale.getDefault())
                        .format(new Date()) + ".jpg";
                save2Album(bitmap, path);
            } else {
                ToastUtils.show(this, "保存失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(WebfydjActivity.this, "保存失败");
                }
            });
        }
    }

    /**
     * Title falls back from the intent title to the loaded page's title, and text from the summary
     * to that title; with neither extra and a page titled "News", title and text are both "News".
     */
    @OnClick(R.id.iv_share)
    void share() {
        String mtitle;
        if (TextUtils.isEmpty(this.title)) {
            mtitle = webView.getTitle();
        } else {
            mtitle = this.title;
        }
        String content = summary;
        if (TextUtils.isEmpty(this.summary)) {
            content = mtitle;
        }

        // The image is the image extra, or the share_image_url string resource when it is empty.
        OnekeyShare shareDialog = new OnekeyShare();
        shareDialog.disableSSOWhenAuthorize();
        //标题
        shareDialog.setTitle(mtitle);
        //内容
        shareDialog.setText(content);
        //网址
        shareDialog.setUrl(url);
        //图片Url
        shareDialog.setImageUrl(TextUtils.isEmpty(image) ? AppRes.getString(R.string.share_image_url) : image);

        // WeChat targets share as a web page and QQ gets the page URL as title link; those plus
        // Weibo then get the launcher icon as image data, while any other platform returns early
        // with the defaults.
        shareDialog.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams params) {
                // 调整分享图片等信息
                if ("Wechat".equals(platform.getName()) || "WechatMoments".equals(platform.getName())) {
                    // 微信分享“网页链接”：修改分享类型
                    params.setShareType(Platform.SHARE_WEBPAGE);
                } else if ("SinaWeibo".equals(platform.getName())) {
                    // 微博只设置图片
                } else if ("QQ".equals(platform.getName())) {
                    // QQ分享设置标题链接
                    params.setTitleUrl(url);
                } else {
                    // 其他平台不调整
                    return;
                }

                Bitmap imageData = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                params.setImageData(imageData);
            }
        });
        // Result toasts use the application context; cancelling shows nothing.
        shareDialog.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.show(getApplicationContext(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.show(getApplicationContext(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        shareDialog.show(this);
    }

    @Override
    public void showHeadPhoto(String url) {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the initDialog dialog and assumes it was created.
     */
    @Override
    public void showProgress() {
        progressDialog.show();
    }

    /**
     * Called on the UI thread from save2Album. The progress shown here is hidden by the upload
     * callbacks or when the prompt is cancelled.
     */
    public void uploadImage(File file) {
        progressDialogShow();
        // Kept in a field because the positive button reads it later, after this method has
        // returned.
        this.fytxzFile = file;
        customDialog = new CommonDialog(WebfydjActivity.this, "是否将疫情防控个人通行电子凭证二维码上传至菏易行-防疫通行证中，便于向工作人员检查时出示？", "是否上传", "确定", "取消").setOnDiaLogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void dialogNegativeListener(View v, DialogInterface dialog, int which) {
                progressDialogHide();
                ToastUtils.show(WebfydjActivity.this, "取消");
            }

            @Override
            public void dialogPositiveListener(View v, int which) {
                if (WebfydjActivity.this.fytxzFile != null) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), WebfydjActivity.this.fytxzFile);
                    WebfydjActivity.this.file01 = MultipartBody.Part.createFormData("codeImg", WebfydjActivity.this.fytxzFile.getName(), requestBody);
                }
                ToastUtils.show(WebfydjActivity.this, "上传照片");
                // userId is the stored "username" preference; the map is a field, so each upload
                // overwrites the same key.
                map.put("userId", RequestBody.create(null, PreferencesUtils.getString(WebfydjActivity.this, "username")));
                // Any onNext, error or completion hides the spinner; only a response with code "1"
                // shows success and closes the page, other codes leave it open silently.
                NetWorks.authFytxzIcon(map, file01, new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                        progressDialogHide();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialogHide();
                        ToastUtil.show(WebfydjActivity.this, "网络异常,请联系工作人员");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        progressDialogHide();
                        try {
                            JSONObject obj = new JSONObject(jsonObject.toString());
                            LLog.d("返回参数----------------->" + obj.toString());
                            // A response without "code" throws JSONException and gets the
                            // network-error toast.
                            if (obj.getString("code").equals("1")) {
                                ToastUtil.show(WebfydjActivity.this, "上传成功");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.show(WebfydjActivity.this, "网络异常,请联系工作人员");
                        }


                    }
                });
                // The prompt closes as soon as the request is sent, not when the response arrives.
                customDialog.dissmissDialog();
            }
        });
        customDialog.showDialog();
    }

    /**
     * Takes the text between the first and second comma, Base64-decodes it and decodes the bytes
     * as an image; for "header,payload" only "payload" is decoded. A null data throws
     * NullPointerException, and invalid Base64 makes Base64.decode throw IllegalArgumentException.
     */
    public Bitmap webData2bitmap(String data) {
        byte[] encode = data.split(",")[1].getBytes();
        byte[] bytes = Base64.decode(encode, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
