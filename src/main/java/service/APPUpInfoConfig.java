/*
 * Checks a server for a newer app version and, when one is offered, downloads the apk into the
 * app's external files directory and opens the system installer on it. getUpDataInfo posts the
 * current version name through an RxJava call, and its result handler picks a dialog by the force
 * flag; accepting the update calls downFile. downFile streams the response on a new thread and
 * reports percent steps through publishProgress. It then hands control back through down, which
 * calls update and openFile, or through downFailed. The progress dialog and the result bean are
 * fields shared between these steps, and both handlers are bound to the thread that builds the
 * object.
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
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.utils.AppUtils;
import com.solbedex.java.itraffic.utils.HttpClientHelper;
import com.solbedex.java.itraffic.views.mvp.model.body.AppUpdateBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.AppUpdateRespond;
import com.solbedex.java.itraffic.views.widgets.DialogFactory;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class APPUpInfoConfig {
    private Context context;
    /**
     * Created by downFile when it is still null, or beforehand by the forced-update button;
     * downFile reuses whatever instance is already here, so a dialog set up with a title keeps
     * that title.
     */
    private ProgressDialog progressDialog;

    public APPUpInfoConfig(Context context){
        this.context=context;
    }
    /**
     * The no-argument Handler takes the Looper of the constructing thread, so this object must be
     * built on a thread that has one, normally the main thread; work posted from the download
     * thread then runs where the dialog may be touched.
     */
    private Handler handler_prosess = new Handler();
    private Handler handler = new Handler();
    /**
     * Builds a view intent for the downloaded updata.apk. From Android N a content Uri from the
     * FileProvider is used with read and write grants, while older versions get a plain file Uri.
     * FLAG_ACTIVITY_NEW_TASK is set in both branches because the context need not be an activity.
     */
    private void openFile(){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
            Log.d("-->最新apk下载完毕", "Android N及以上版本");
            // setFlags replaces all flags, so it must come before the grant flags are added, or
            // those grants would be lost.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context, "com.solbedex.java.hechangtong.TTFileProvider", new File(context.getExternalFilesDir(null), "updata.apk"));
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            Log.d("-->最新apk下载完毕", "Android N以下版本");
            intent.setDataAndType(Uri.fromFile(new File(context.getExternalFilesDir(null), "updata.apk")), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /**
     * Called on the download thread for each new percent value; the value is posted so that the
     * dialog is changed on the handler's thread.
     */
    private void publishProgress(final int process) {
        handler_prosess.post(new Runnable(){
            @Override
            public void run() {
                progressDialog.setProgress(process);
            }
        });
    }
    /**
     * Success path: runs after the file is written and closed, then dismisses the dialog and
     * launches the installer on the handler's thread.
     */
    void down(){
        handler.post(new Runnable(){
            @Override
            public void run() {
                progressDialog.cancel();
                update();
            }
        });
    }
    /**
     * Failure path: the partial file is deleted on the calling download thread, and only then are
     * the dialog closed and a short toast shown on the handler's thread.
     */
    private void downFailed() {
        new File(context.getExternalFilesDir(null), "updata.apk").delete();
        handler.post(new Runnable(){
            @Override
            public void run() {
                progressDialog.cancel();
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Null is ignored and a close error is only printed, so this can be called on streams that
     * were never opened or are already closed; a second close has no effect under the Closeable
     * contract.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Shows the dialog, then fetches the url with the shared Apache HttpClient on a new thread. It
     * overwrites updata.apk in the external files directory and ends in down on success, or in
     * downFailed on an HTTP or I/O error.
     */
    void downFile(final String url){
        // created here when no dialog was prepared beforehand
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        progressDialog.show();
        new Thread(){
            @Override
            public void run() {
                HttpClient client = HttpClientHelper.getClient();
                HttpGet get = new HttpGet(url);
                HttpResponse response;
                InputStream is = null;
                FileOutputStream fileOutputStream = null;
                try {

                    response = client.execute(get);
                    HttpEntity entity = response.getEntity();
                    // The content length is -1 when the server does not send one.
                    long length = entity.getContentLength();
                    is = entity.getContent();
                    if (is != null) {
                        File file = new File(context.getExternalFilesDir(null),"updata.apk");
                        fileOutputStream = new FileOutputStream(file);
                        byte[] buf = new byte[1024];
                        long total = 0;
                        int ch = -1;
                        // Bytes per percent step; a length of -1 or anything under 100 gives 0,
                        // which turns progress reporting off. Example: 2,000,000 bytes gives
                        // 20,000, so a total of 20,480 yields step 1 and the full file yields 100.
                        long number = length / 100;
                        long countProsess = 0;
                        while ((ch = is.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, ch);
                            total += ch;
                            // progress is only reported when the content length is known
                            if(number > 0 && (total / number)!=countProsess){
                                // Only a change of step is published, so each percent is posted
                                // once rather than once per 1 KB buffer.
                                countProsess = total / number;
                                publishProgress((int)countProsess);
                            }
                        }
                    }
                    fileOutputStream.flush();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    // Reached after the output is flushed and closed, so the installer sees the
                    // complete file.
                    down();
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    closeQuietly(fileOutputStream);
                    downFailed();
                } catch (IOException e) {
                    e.printStackTrace();
                    closeQuietly(fileOutputStream);
                    downFailed();
                } finally {
                    // Runs on every path; closing the output again after an explicit close or
                    // closeQuietly has no effect.
                    closeQuietly(is);
                    closeQuietly(fileOutputStream);
                }
            }

        }.start();
    }
    /**
     * Stored so the dialog callbacks read it when a button is pressed; a later response overwrites
     * it before that.
     */
    private AppUpdateRespond.ResultBean resultBean;

    /**
     * Asks the update API whether a newer version exists. The request runs on the io scheduler and
     * the result is delivered on the Android main thread, so dialogs can be shown from onNext.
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
        // The version name loses any -debug or -release suffix and surrounding spaces, so
        // "2.3.1-debug " becomes "2.3.1".
        appUpdateBody.setVersion(AppUtils.getAppVersionName(context).replace("-debug","").replace("-release","").trim());
        System.out.println("版本号"+AppUtils.getAppVersionName(context).replace("-debug","").replace("-release","").trim());
        ApiFactory.getITrafficApi().getAppUpdate(appUpdateBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AppUpdateRespond>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppUpdateRespond appUpdateRespond) {
                Log.e("APPUpInfoConfig", String.valueOf(appUpdateRespond));
                if(appUpdateRespond!=null){
                    // Only a SUCCESS status with reason "1" leads anywhere; reason "0", other
                    // reasons and other statuses end without any output here.
                    if(appUpdateRespond.getStatus().equals("SUCCESS")){
                        String s = appUpdateRespond.getReason();
                        Log.i("版本更新返回值：",String.valueOf(s));
                        if (s!=null) {
                            switch (s) {
                                case "0":

                                    break;
                                case "1":
                                    resultBean=appUpdateRespond.getResult();
                                    if(resultBean!=null){
                                        // Force flag 0 shows a dismissable dialog with update and
                                        // cancel buttons; 1 shows a non-cancelable dialog whose
                                        // only button starts the download; other values do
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
                                                                // A titled dialog is prepared here and left in the
                                                                // field, so downFile reuses it instead of creating
                                                                // its plain one.
                                                                progressDialog = new ProgressDialog(context);
                                                                progressDialog.setCanceledOnTouchOutside(false);
                                                                progressDialog.setTitle("正在下载");
                                                                progressDialog.setMessage("请稍候...");
                                                                progressDialog.setProgress(1);
                                                                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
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
                    }
                }
            }
        });
    }
    /**
     * Reports whether the Wi-Fi network is connected; a device without Wi-Fi yields null info and
     * so false.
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
    /**
     * Opens the installer on the file already written by downFile.
     */
    void update(){
            openFile();
    }
}
