/*
 * Checks a server for a newer app version, downloads the offered apk with the OkHttp wrapper and
 * then opens the installer on it. getUpDataInfo posts the current version name. It shows a toast
 * when there is no update, when the status is not SUCCESS or when the response is null; otherwise
 * it picks a dialog by the force flag, and accepting the update calls downFile. downFile builds a
 * fresh progress dialog for each call, and the download callbacks update it, close it and finish
 * from it. A successful download starts the installer and then ends the app's own process.
 */
package service;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.okhttp.OkHttpUtils;
import com.solbedex.java.itraffic.okhttp.callback.FileCallBack;
import com.solbedex.java.itraffic.utils.AppUtils;
import com.solbedex.java.itraffic.utils.ToastUtils;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.map.ToastUtil;
import com.solbedex.java.itraffic.views.mvp.model.body.AppUpdateBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.AppUpdateRespond;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;

import java.io.File;

import okhttp3.Call;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BanBenUpInfoConfig {
    private Context context;
    /**
     * Replaced by downFile on every call, so it refers to the latest download's dialog.
     */
    private ProgressDialog progressDialog;

    public BanBenUpInfoConfig(Context context){
        this.context=context;
    }
    /**
     * Shows a non-cancelable progress dialog and downloads the url to updata.apk in the external
     * files directory through a FileCallBack; an empty or null url closes the dialog again without
     * making any request.
     */
    private void downFile(final String url){
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(AppRes.getString(R.string.splash_is_download));
        progressDialog.setMessage(AppRes.getString(R.string.splash_wait));
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false);
        progressDialog.show();
        if (!TextUtils.isEmpty(url)) {
            OkHttpUtils.get()
                    .url(url)
                    .build()
                    .execute(new FileCallBack(context.getExternalFilesDir(null).getAbsolutePath(), "updata.apk") {
                        @Override
                        public void inProgress(float Progress) {
                            // Progress arrives as a fraction, so 0.456 sets 45; the dialog closes
                            // when the fraction times 100 is exactly 100, as at 1.0.
                            progressDialog.setProgress((int) (100*Progress));
                            if (100*Progress==100){
                                progressDialog.dismiss();
                            }

                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            // On error the dialog is closed, the call is cancelled and a long
                            // toast is shown.
                            progressDialog.dismiss();
                            call.cancel();
                            ToastUtils.show(context, "下载失败，尝试重新下载！", Toast.LENGTH_LONG);
                        }

                        @Override
                        public void onResponse(File File) {
                            // Launches the installer on the received file with a read grant and
                            // NEW_TASK, since the context need not be an activity. It then kills
                            // this app's process, so nothing after this callback runs in the app.
                            progressDialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(apkUri(File), "application/vnd.android.package-archive");
                            context.startActivity(intent);
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });
        } else {
            progressDialog.dismiss();
        }
    }
    /**
     * Opens the installer on a previously downloaded updata.apk without downloading anything; the
     * Uri type follows the OS version through apkUri.
     */
    void update(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri(new File(context.getExternalFilesDir(null).getAbsolutePath(), "updata.apk")), "application/vnd.android.package-archive");
        context.startActivity(intent);

    }
    // A file:// Uri handed to the installer throws FileUriExposedException on Android N and later,
    // so the apk goes through the app's FileProvider there, as in APPUpInfoConfig.
    private Uri apkUri(File file){
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, "com.solbedex.java.hechangtong.TTFileProvider", file);
        }
        return Uri.fromFile(file);
    }
    /**
     * Stored so the dialog callbacks read it when a button is pressed; a later response overwrites
     * it before that.
     */
    private AppUpdateRespond.ResultBean resultBean;

    /**
     * Builds the request with the version name stripped of -debug or -release and trimmed. The
     * call runs on the io scheduler and onNext runs on the main thread, where the toasts and
     * dialogs are shown.
     */
    public void getUpDataInfo(){
        AppUpdateBody appUpdateBody=new AppUpdateBody();
        appUpdateBody.setAppid(1);
        appUpdateBody.setAppname("");
        appUpdateBody.setForcesign(0);
        appUpdateBody.setUpdateurl("");
        appUpdateBody.setUpdateinfo("");
        appUpdateBody.setIndexno(0);
        appUpdateBody.setMainno(0);
        appUpdateBody.setMinorno(0);
        appUpdateBody.setReviseno(0);
        appUpdateBody.setVersion(AppUtils.getAppVersionName(context).replace("-debug","").replace("-release","").trim());
        ApiFactory.getITrafficApi().getAppUpdate(appUpdateBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppUpdateRespond>() {
            @Override
            public void onCompleted() {

            }

            // Request failures produce no message; only onNext gives the user feedback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppUpdateRespond appUpdateRespond) {
                Log.e("APPUpInfoConfig", String.valueOf(appUpdateRespond));
                if(appUpdateRespond!=null){
                    if(appUpdateRespond.getStatus().equals("SUCCESS")){
                        String s = appUpdateRespond.getReason();
                        Log.i("版本更新返回值：",String.valueOf(s));
                        if (s!=null) {
                            switch (s) {
                                // Reason "0" means no update and shows a short toast; reason "1"
                                // with a non-null result opens a dialog; any other reason ends
                                // silently.
                                case "0":
                                    Toast.makeText(context, R.string.settings_update_status_no, Toast.LENGTH_SHORT).show();
                                    break;
                                case "1":
                                    resultBean=appUpdateRespond.getResult();
                                    if(resultBean!=null){
                                        // Force flag 0 allows cancelling; 1 leaves only the update
                                        // button on a non-cancelable dialog; other values show
                                        // nothing.
                                        switch (resultBean.getForcesign()){
                                            case 0:
                                                DialogFactory.positiveNegativeDialogShow(context, AppRes.getString(R.string.dialog_new), "更新", "取消", resultBean.getUpdateinfo(), new DialogFactory.OnPositiveNegativeListener() {
                                                    @Override
                                                    public void onPositive() {
                                                        downFile(resultBean.getUpdateurl());
                                                    }

                                                    @Override
                                                    public void onNegative() {

                                                    }
                                                });
                                                break;
                                            case 1:
                                                new AlertDialog.Builder(context)
                                                        .setTitle("有新版本")
                                                        .setMessage(resultBean.getUpdateinfo())
                                                        .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                                // downFile builds the progress dialog itself, so
                                                                // both force-flag paths lead to the same download.
                                                                downFile(resultBean.getUpdateurl());
                                                            }
                                                        })
                                                        .setCancelable(false)
                                                        .show();
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    break;

                            }
                        }
                    }else {
                        // A status other than SUCCESS gets its own short message, distinct from
                        // the null-response case below.
                        ToastUtil.show(context,"未检测到最新版本");
                    }
                }else{
                    ToastUtil.show(context,"系统异常，请稍后再试");
                }
            }
        });
    }
    /**
     * Reports whether Wi-Fi is connected; missing Wi-Fi info gives false.
     */
    public boolean isWifiConnected() {
        ConnectivityManager conMan = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean wifi = wifiInfo != null && wifiInfo.isConnected();

        if (wifi) {
            return true;
        } else {
            return false;
        }
    }

}
