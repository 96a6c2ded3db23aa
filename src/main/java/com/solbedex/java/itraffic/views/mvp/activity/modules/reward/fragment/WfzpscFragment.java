/*
 * Shows a pull-to-refresh list of records loaded for the stored username, and lets the user report
 * each record either as not driven away (status 0, which needs two camera photos) or as driven
 * away (status 8, after a confirmation). Adapter button callbacks go through submitAppSecendRec to
 * a dialog and then to upLoadPicture, which posts a multipart request and reloads the list on
 * success. Photos return through onActivityResult: callCamera stores the target file in the shared
 * field path, and currentSelectImgIndex says which of the two slots to fill. After a load started
 * with the flag set, the bind-info check runs and may offer the bind screen.
 */
package com.solbedex.java.itraffic.views.mvp.activity.modules.reward.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.acp.Acp;
import com.solbedex.java.itraffic.acp.AcpListener;
import com.solbedex.java.itraffic.acp.AcpOptions;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.network.ApiFactory;
import com.solbedex.java.itraffic.network.NetUtil;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.ImagePreviewActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.http.NetWorks;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomProgress;
import com.solbedex.java.itraffic.views.mvp.activity.customdialog.CommonDialog;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.activity.fragments.BaseFragment;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.BindAccountActivity;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.adapter.HandClapBreakAdapter;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HandClapRecord;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpReqGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespGetBindInfo;
import com.solbedex.java.itraffic.views.mvp.activity.modules.reward.bean.HttpRespMyHandClapRecords;
import com.solbedex.java.itraffic.views.mvp.activity.onlinestudy.http.ReadImgToBinary2;
import com.google.gson.JsonObject;

import java.io.File;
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

import rx.Observer;
import rx.Subscriber;

/**
 * The adapter calls wslOnclick and yslOnclick with a row position that indexes extraData.
 */
public class WfzpscFragment extends BaseFragment implements HandClapBreakAdapter.TwoWftcBtnClickListener {
    HandClapBreakAdapter adapter;
    @InjectView(R.id.lv_records)
    ListView mLvRecord;

    @InjectView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @InjectView(R.id.empty_rl)
    RelativeLayout empty_rl;

    /**
     * Starts as the empty list handed to the adapter in initView; later loads pass extraData to
     * the adapter instead.
     */
    List<HandClapRecord> records;
    /**
     * Replaced by each successful load and read by both click callbacks, so a click position
     * refers to the list from the last non-empty load.
     */
    List<HandClapRecord> extraData;
    private Activity activity;
    private CustomProgress progressDialog;

    private ImageView accident_photo_img_01;
    private ImageView accident_photo_img_02;
    private String photo_path1;
    private String photo_path2;
    /**
     * 1 or 2 names the photo slot the next camera result fills; onActivityResult sets it to -1
     * after a result, and values other than 1 and 2 fill no slot.
     */
    private int currentSelectImgIndex;
    private ProgressDialog dialogprogress;
    /**
     * Reset to null at the start of each upload and only rebuilt for status 0, so a status 8
     * upload sends both parts as null.
     */
    private MultipartBody.Part file01 = null;
    private MultipartBody.Part file02 = null;
    /**
     * Used as the request code for both the camera and the preview launches.
     */
    private final int TAKE_PICTURE = 1;


    CommonDialog yslDialog;
    /**
     * Set by the click callbacks; true makes the success dialog say the request was cancelled
     * instead of submitted.
     */
    private boolean isYsl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wfkf, container, false);
        // Injection must run before initView, because initView uses the injected list and refresh
        // layout.
        ButterKnife.inject(this, rootView);
        initView();
        loadData(true);
        return rootView;
    }

    /**
     * 申请已驶离，确定
     */
    private void showYslDialog(final int type, final HandClapRecord handClapRecord) {
        // Confirmation for status 8; confirming uploads without photos.
        yslDialog = new CommonDialog(activity, "确定违停车辆已驶离", "已驶离", "确定", "取消");
        yslDialog.setOnDiaLogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void dialogNegativeListener(View dialogView, DialogInterface dialog, int width) {
                ToastUtils.show(activity, "取消");
            }

            @Override
            public void dialogPositiveListener(View dialogView, int width) {
                // With type 8 upLoadPicture builds no file parts, so the photo paths are not read.
                upLoadPicture(type, handClapRecord);
                yslDialog.dissmissDialog();
            }
        });
        yslDialog.showDialog();
    }

    /**
     * 上传拍照
     */
    private void showPhotoDialog(final int type, final HandClapRecord handClapRecord) {
        // The dialog inflates the two-photo layout; if it exposes no view, the method returns
        // before any listener is attached.
        final CommonDialog commonDialog = new CommonDialog(activity, R.layout.layout_take_photo, "请录入两张违法拍照", "确定", "取消");
        View v = commonDialog.getDialogView();
        if (null == v) {
            return;
        }
        accident_photo_img_01 = (ImageView) v.findViewById(R.id.accident_photo_img_01);
        accident_photo_img_02 = (ImageView) v.findViewById(R.id.accident_photo_img_02);
        commonDialog.setOnDiaLogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void dialogNegativeListener(View dialogView, DialogInterface dialog, int width) {
            }

            @Override
            public void dialogPositiveListener(View dialogView, int width) {
                // Both photos are required; on a missing one the dialog stays open and nothing is
                // uploaded.
                if (TextUtils.isEmpty(photo_path1) || TextUtils.isEmpty(photo_path2)) {//有一张没拍
                    ToastUtil.show(activity, "请拍照上传2张图片");
                    return;
                }
                upLoadPicture(type, handClapRecord);
                commonDialog.dissmissDialog();
            }
        });
        commonDialog.showDialog();
        //照片一
        accident_photo_img_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A filled slot opens its preview; an empty slot records which slot to fill and
                // starts the camera.
                if (!TextUtils.isEmpty(photo_path1)) {
                    callPreviewImage(photo_path1);
                } else {
                    currentSelectImgIndex = 1;
                    callCamera();
                }
            }
        });
        //照片二
        accident_photo_img_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(photo_path2)) {
                    callPreviewImage(photo_path2);
                } else {
                    currentSelectImgIndex = 2;
                    callCamera();
                }
            }
        });
    }

    /**
     * Full path of the last camera target file, read by onActivityResult once the camera returns.
     */
    public String path;
    public static String localTempImgFileName;//相机保存的文件名

    //拍照
    public void callCamera() {
        // Asks for storage and camera permission first; the capture only starts in onGranted, and
        // only when external storage is mounted.
        Acp.getInstance(activity).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        if (!Environment.getExternalStorageState().equals(
                                Environment.MEDIA_MOUNTED)) {
                            ToastUtil.show(activity, "sdcard尚未准备好");
                            return;
                        }
                        DateFormat df = new DateFormat();
                        // The file name comes from the current time in yyyyMMdd_HHmmss form plus
                        // .jpg.
                        localTempImgFileName = df.format("yyyyMMdd_HHmmss",
                                Calendar.getInstance(Locale.CHINA)).toString()
                                + ".jpg";

                        path = MyApp.DIR_IMAGE_CAMERA + "/files/" + localTempImgFileName;
                        File file = new File(path);
                        // Creates the target folder so the camera app can write the file into it.
                        if (file.getParentFile() == null || !file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }

                        int currentapiVersion = Build.VERSION.SDK_INT;
                        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        //启动Camera相机
                        Uri uri = null;
                        Log.e("currentapiVersion", "currentapiVersion====>" + currentapiVersion);
                        // Below API 24 a plain file Uri is passed; from API 24 a FileProvider
                        // content Uri is used, and its authority must match a provider the app
                        // declares or getUriForFile throws.
                        if (currentapiVersion < 24) {
                            //安卓7.0以下版本
                            uri = Uri.fromFile(file);
                        } else {
                            //android7.0及以上不能直接使用 Uri.fromFile; the camera writes through the app's FileProvider
                            uri = FileProvider.getUriForFile(activity, "com.solbedex.java.hechangtong.TTFileProvider", file);
                        }

                        // With EXTRA_OUTPUT the camera writes the image to that file, so the
                        // result reads the photo from path rather than from the returned intent.
                        i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(i, TAKE_PICTURE);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show(activity, permissions.toString() + "权限拒绝");
                    }
                });
    }

    /**
     * 预览图片
     *
     * @param url
     */
    public void callPreviewImage(String url) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("imgUrl", url);
        intent.putExtras(new Bundle());
        // Launched with TAKE_PICTURE as well; since the slot index is -1 after a capture has been
        // handled, a returning preview fills no slot.
        startActivityForResult(intent, TAKE_PICTURE);
    }


    /**
     * 查询是否已经绑定微信公众号
     */

    void checkWechatInfo() {
        // Queries the bind info for the stored username; errors and completion are ignored.
        HttpReqGetBindInfo req = new HttpReqGetBindInfo();
        req.setApplicationId("YOUR_APPLICATION_ID");
        String username = PreferencesUtils.getString(activity, "username");
        req.setUserName(username);
        NetUtil.getInstance().request(ApiFactory.getRewardApi().getBoundInfo(req), new Observer<HttpRespGetBindInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HttpRespGetBindInfo entity) {
                // The bind prompt is shown only when the status is "success" and the result
                // carries an empty WX open id.
                if ("success".equals(entity.getStatus())) {
                    if (TextUtils.isEmpty(entity.getResult().getWxOpenId())) {
                        showBindDialog();
                    }
                }
            }
        });
    }

    /**
     * This progress dialog belongs to uploads and is separate from progressDialog. The upload's
     * onNext and onError dismiss it.
     */
    public void initDialog() {
        // Shown before each upload; the upload's onNext and onError dismiss it.
        dialogprogress = new ProgressDialog(activity, R.style.personal_dialog);
        dialogprogress.setTextView("正在加载");
        dialogprogress.getWindow().setGravity(Gravity.CENTER);
        dialogprogress.show();
        dialogprogress.setCanceledOnTouchOutside(false);
    }

    void initView() {
        activity = getActivity();
        records = new ArrayList<>();
        // The list gets an empty view inflated from a layout, separate from empty_rl, which
        // loadData toggles itself.
        mLvRecord.setEmptyView(getLayoutInflater().inflate(R.layout.activity_wftc_ten_list_item, null, false));
        adapter = new HandClapBreakAdapter(activity, records);
        mLvRecord.setAdapter(adapter);


        // Pulling to refresh reloads the list and repeats the bind check.
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }
        });
    }


    void loadData(final boolean isNeedCheckWechat) {
        String username = PreferencesUtils.getString(activity, "username");

        // Each call creates a new CustomProgress and stores it in progressDialog, so
        // progressDialogHide dismisses only the most recent one.
        progressDialogShow();
        NetWorks.getWtWaitDoList(username, new Subscriber<HttpRespMyHandClapRecords>() {
            @Override
            public void onCompleted() {
                // Runs only when the request completes, not when it fails, so a failed load skips
                // the bind check.
                if (isNeedCheckWechat) {
                    checkWechatInfo();
                }
            }

            @Override
            public void onError(Throwable e) {
                refresh_layout.setRefreshing(false);
                progressDialogHide();
                ToastUtils.show(activity, "加载失败,请稍后重试");
            }

            @Override
            public void onNext(HttpRespMyHandClapRecords entity) {
                refresh_layout.setRefreshing(false);
                progressDialogHide();
                // Code "1" means success; any other code only toasts the server message and leaves
                // the list as it was.
                if (entity.getCode().equals("1")) {
                    if (extraData == null) {
                        extraData = new ArrayList<>();
                    }
                    // clear() empties the list from the previous load before the field points to
                    // the new data list, which may be null.
                    extraData.clear();
                    extraData = entity.getDataList();
                    // A null or empty result hides both the list and the refresh layout and shows
                    // empty_rl; otherwise the list is shown and the adapter gets the new data with
                    // this fragment as its click listener.
                    if (extraData == null || extraData.size() == 0) {
                        empty_rl.setVisibility(View.VISIBLE);
                        mLvRecord.setVisibility(View.GONE);
                        refresh_layout.setVisibility(View.GONE);
                    } else {
                        mLvRecord.setVisibility(View.VISIBLE);
                        refresh_layout.setVisibility(View.VISIBLE);
                        empty_rl.setVisibility(View.GONE);
                        adapter.setData(extraData, WfzpscFragment.this);
                    }

                } else {
                    Toast.makeText(activity, entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void progressDialogHide() {
        // Dismisses the dialog stored by the last progressDialogShow call.
        progressDialog.dismiss();
    }

    public void progressDialogShow() {
        progressDialog = CustomProgress.show(activity, "", true, null);
    }

    /**
     * Taking the bind option opens BindAccountActivity and finishes the host activity; cancelling
     * only closes the dialog.
     */
    void showBindDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface bindDialog, int which) {
                bindDialog.dismiss();
            }
        });
        dialog.setPositiveButton("去绑定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface bindDialog, int which) {
                startActivity(new Intent(activity, BindAccountActivity.class));
                bindDialog.dismiss();
                activity.finish();
            }
        });
        dialog.setTitle("提示");
        dialog.setMessage("绑定微信有机会获得红包奖励，是否绑定？");
        dialog.create().show();
    }

    /**
     * 申请上报
     *
     * @param status 状态值  0：未驶离  8：已驶离
     */
    void upLoadPicture(int status, HandClapRecord handClapRecord) {
        // Sends the record id, the status and the address as text parts, plus two photo parts for
        // status 0.
        initDialog();
        RequestBody appInfoId = null;
        RequestBody desc = null;
        RequestBody address = null;
        //封装参数信息
        Map<String, Object> map = new HashMap<>();
        map.put("appInfoId", handClapRecord.getId_());
        map.put("status", status);
        map.put("address", handClapRecord.getAddress());
        file01 = null;
        file02 = null;
        // Only status 0 attaches photos; showPhotoDialog has already checked that both paths are
        // non-empty.
        if (status == 0) {
            File file = new File(photo_path1);
            File file2 = new File(photo_path2);
            RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            file01 = MultipartBody.Part.createFormData("file1", file.getName(), mFile);
            RequestBody mFile2 = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
            file02 = MultipartBody.Part.createFormData("file2", file2.getName(), mFile2);
        }
        // Text parts are created with a null media type, so they carry only their string value,
        // for example "8" for the status.
        appInfoId = RequestBody.create(null, String.valueOf(handClapRecord.getId_()));
        desc = RequestBody.create(null, String.valueOf(status));
        address = RequestBody.create(null, String.valueOf(handClapRecord.getAddress()));
        NetWorks.submitAppSecendRec(appInfoId, desc, address, file01, file02, new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {
                progressDialogHide();
            }

            @Override
            public void onError(Throwable e) {
                dialogprogress.dismiss();
                ToastUtils.show(activity, "提交失败,请稍后重试");
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                // On success a non-cancelable dialog is shown, and its button reloads the list
                // with the bind check.
                dialogprogress.dismiss();
                if (jsonObject != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(jsonObject.toString());
                        // A missing "code" or "error" key makes getString throw JSONException,
                        // which is only printed, so no message is shown.
                        if (jsonObj.getString("code").equals("1")) {
                            String msg = "已提交成功！";
                            if (isYsl) {
                                msg = "已成功取消!";
                            }
                            android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(activity);
                            dialog.setTitle("提示").setMessage(msg).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    loadData(true);
                                }
                            }).setCancelable(false).create().show();
                        } else {
                            ToastUtils.show(activity, "提交失败," + jsonObj.getString("error"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled capture leaves the slot empty and keeps the slot
        // index.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TAKE_PICTURE) {
                if (currentSelectImgIndex != -1) {
                    if (currentSelectImgIndex == 1) {
                        Glide.with(activity)
                                .load(path)
                                .into(accident_photo_img_01);
                        // Storing the path is what lets the photo dialog's confirm button accept
                        // this slot.
                        photo_path1 = path;
                    } else if (currentSelectImgIndex == 2) {
                        ReadImgToBinary2.getimage(path);
                        Glide.with(activity)
                                .load(path)
                                .into(accident_photo_img_02);
                        photo_path2 = path;
                    }
                    // Reset so a later result, such as a returning preview, cannot overwrite a
                    // slot.
                    currentSelectImgIndex = -1;
                }
            }
        }
    }

    /**
     * 申请上报
     *
     * @param type 申请上报 状态值  0：未驶离  8：已驶离
     */
    private void submitAppSecendRec(int type, HandClapRecord handClapRecord) {
        // Clearing both paths makes each new photo dialog start with two empty slots.
        photo_path1 = "";
        photo_path2 = "";
        if (type == 0) {//申请上报
            showPhotoDialog(type, handClapRecord);
        } else {
            showYslDialog(type, handClapRecord);
        }

    }

    @Override
    public void wslOnclick(int position) {
        LLog.d("w驶离-------------->" + position);
        isYsl = false;
        submitAppSecendRec(0, extraData.get(position));

    }

    @Override
    public void yslOnclick(int position) {
        LLog.d("已驶离-------------->" + position);
        isYsl = true;
        // Status 8: the vehicle has left; confirmed without photos.
        submitAppSecendRec(8, extraData.get(position));
    }
}
