/*
 * Lets the user pick the manfen or shenyan row after their bound driving licence has been checked.
 * On each resume it reads the licence number and archive number from preferences. When both are
 * present it queries the licence record through the API and keeps the first result in resultBean.
 * A tap on either row then shows a bind prompt, or it maps licence class and accumulated points to
 * a confirm dialog that may carry an intent to the matching course screen. checkDriverLicense must
 * run before driverLicenseDetailQuery, because it fills jszh and dabh, which the request body
 * reads.
 */
package com.solbedex.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.views.mvp.activity.SaveDriverLicenseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.solbedex.java.itraffic.views.mvp.activity.bookingcar.widget.CustomDialog;
import com.solbedex.java.itraffic.views.mvp.activity.dialog.ProgressDialog;
import com.solbedex.java.itraffic.views.mvp.model.body.DriverLicenseBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.respond.DriverLicenseRespond;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 在线教育类型的选择
 */
public class SelectActivity extends BaseActivity {
    @InjectView(R.id.shenyan)
    LinearLayout shenyan;

    @InjectView(R.id.xianshangtwo)
    LinearLayout manfesthree;

    @InjectView(R.id.xianshangone)
    LinearLayout manfesix;

    @InjectView(R.id.manfen)
    LinearLayout manfen;
    @InjectView(R.id.title_text)
    TextView topHeadTitile;
    private String userid;

    private ProgressDialog dialogprogress;

    /**
     * Overwritten by every checkDriverLicense call and read by driverLicenseDetailQuery for the
     * request body.
     */
    String jszh,dabh;

    /**
     * Stays null until a query returns status SUCCESS; while it is null, both decide methods show
     * a toast and return early.
     */
    DriverLicenseRespond.ResultBean resultBean;

    /**
     * Measured once in initView; showBindLicenseDialog sizes its dialog to dm.widthPixels, so
     * initView must have run first.
     */
    DisplayMetrics dm;

    private void initView() {
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        topHeadTitile.setText("预约类型");
        manfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows share this gate: with no stored licence numbers the bind prompt
                // appears instead of a course decision.
                if(checkDriverLicense()) {
                    decideManfenType(resultBean);
                }else{
                    showBindLicenseDialog();
                }
            }
        });
        shenyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkDriverLicense()) {
                    decideShenyanType(resultBean);
                }else{
                    showBindLicenseDialog();
                }
            }
        });
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack(View view){
        finish();
    }

    boolean checkDriverLicense(){
        // Literal "null" text is stripped, so a preference saved as the string "null" becomes ""
        // and makes the check return false.
        jszh = PreferencesUtils.getString(this,"driving_sfzmhm","").replace("null","");
        dabh = PreferencesUtils.getString(this, "driving_dabh", "").replace("null","");
        return !TextUtils.isEmpty(jszh) && !TextUtils.isEmpty(dabh);
    }
    /**
     * 根据驾驶证情况先判断是否需要接受教育 再跳转到相应界面
     */
    public void decideManfenType(DriverLicenseRespond.ResultBean resultBean) {
        if(resultBean == null) {
            Toast.makeText(getApplicationContext(),"无法获取您的驾照类型",Toast.LENGTH_LONG).show();
            return;
        }
        String message = "";
        Intent intent = null;
        String classType = resultBean.getZjcx();
        int ljjf = resultBean.getLjjf();
        // The A/B test comes first, so a class string containing both A and C letters is handled
        // as A/B. Example: "B2" with 12 points opens ManfenSixActivity with studytype "1", while
        // "B2" with 8 gets only a message and no intent.
        if (classType.contains("A") || classType.contains("B")) {
            if (ljjf <= 0) {
                message = String.format(Locale.CHINA,"驾照类型：%s,已扣%d分\n无需报名学习",classType,ljjf);
            } else if (ljjf < 12) {
                message = String.format(Locale.CHINA,"驾照类型：%s,已扣%d分\n未满12分,无需学习",classType,ljjf);
            } else {
                intent = new Intent(SelectActivity.this, ManfenSixActivity.class);
                intent.putExtra("studytype","1");
                message = String.format(Locale.CHINA,"驾照类型：%s,已扣%d分\n报名6天线下学习?",classType,ljjf);
            }
        } else if (classType.contains("C") || classType.contains("D") || classType.contains("E") ||
                classType.contains("F") || classType.contains("M") || classType.contains("N") ||
                classType.contains("P")) {
            // Example: "C1" with 24 or more opens ManfenSixActivity; "C1" with 15 falls to the
            // next branch and opens HelpActivity with types "threedays"; "C1" with 6 gets a
            // message and no intent.
            if (ljjf >= 24) {
                intent = new Intent(SelectActivity.this, ManfenSixActivity.class);
                intent.putExtra("studytype","1");
                message = String.format(Locale.CHINA,"驾照类型：%s,已扣%d分\n报名6天线下学习?",
                        classType, ljjf);
            } else if (12 <= ljjf) {
                intent = new Intent(SelectActivity.this, HelpActivity.class);
                intent.putExtra("types","threedays");
                message = String.format(Locale.CHINA,"驾照类型：%s,已扣%d分\n报名3天线上+3天线下学习?",
                        classType,ljjf);
            } else {
                message = String.format(Locale.CHINA,"驾照类型：%s,已扣%d分\n无需报名学习",classType,ljjf);
            }
        } else {
            // Execution continues past this toast, so showConfirmDialog still runs with the empty
            // message and shows its fallback text.
            Toast.makeText(getApplicationContext(),"无法获取您的驾照类型", Toast.LENGTH_LONG).show();
        }
        showConfirmDialog(message,intent);
    }

    /**
     * 选择在线审验，需要再次判断分数
     */
    public void decideShenyanType(DriverLicenseRespond.ResultBean resultBean) {
        if(resultBean == null) {
            Toast.makeText(getApplicationContext(),"无法获取您的驾照类型",Toast.LENGTH_LONG).show();
            return;
        }
        String message = "";
        Intent intent = null;
        String classType = resultBean.getZjcx();
        int ljjf = resultBean.getLjjf();
        if (classType.contains("A") || classType.contains("B")) {
            if (ljjf <= 0) {
                message = String.format(Locale.CHINA,"驾照类型：%s,已扣%d分\n无需报名学习",classType,ljjf);
            } else if (ljjf <= 9) {
                intent = new Intent(SelectActivity.this, HelpActivity.class);
                intent.putExtra("types","threeours");
                message = String.format(Locale.CHINA,"驾照类型：%s,已扣%d分\n报名3小时在线审验学习?",classType,ljjf);
            } else {
                message = String.format(Locale.CHINA,"驾照类型：%s,扣分%d\n已扣满9分,无法预约在线审验学习",classType,ljjf);
            }
        } else if (classType.contains("C") || classType.contains("D") || classType.contains("E") ||
                classType.contains("F") || classType.contains("M") || classType.contains("N") ||
                classType.contains("P")) {
            // Classes C to P never get an intent here; 12 or more points only produces a message
            // steering the user to the other study type.
            message = ljjf >= 12 ? String.format(Locale.CHINA,"驾照类型：%s,已扣%d分\n请选择满分学习",classType,ljjf)
                    : String.format(Locale.CHINA,"驾照类型：%s,已扣%d分\n无需报名学习",classType,ljjf);
        } else {
            Toast.makeText(getApplicationContext(),"无法获取您的驾照类型", Toast.LENGTH_LONG).show();
        }
        showConfirmDialog(message,intent);
    }

    public void driverLicenseDetailQuery(){

        DriverLicenseBody driverLicenseDetailBody = new DriverLicenseBody();
        driverLicenseDetailBody.setSfzmhm(jszh);
        driverLicenseDetailBody.setDabh(dabh);
        initDialog();

        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // dismiss and Toast calls inside them are UI-thread calls. If no item arrives within ten
        // minutes, timeout raises an error that goes to onError.
        ApiFactory.getITrafficApi6to1().driverLicenseQuery(driverLicenseDetailBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(10L, TimeUnit.MINUTES)
                .subscribe(new Observer<DriverLicenseRespond>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable error) {
                        // An error only closes the loading dialog; resultBean keeps whatever it
                        // held before.
                        dialogprogress.dismiss();
                    }

                    @Override
                    public void onNext(DriverLicenseRespond respond) {
                        dialogprogress.dismiss();
                        if (respond.getStatus().equals("SUCCESS")) {
                            // Only the first record of the result list is used.
                            resultBean = respond.getResult().get(0);
                        } else {
                            Toast.makeText(getApplicationContext(),"无法获取您的驾照信息",Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    public void initDialog(){
        // A new dialog is built and shown for every query; onNext or onError dismisses it, and
        // touching outside cannot close it.
        dialogprogress = new ProgressDialog(this,R.style.personal_dialog);
        dialogprogress.setCanceledOnTouchOutside(false);
        dialogprogress.setTextView("正在加载");
        dialogprogress.getWindow().setGravity(Gravity.CENTER);
        dialogprogress.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_yuyue);
        ButterKnife.inject(this);
        userid = PreferencesUtils.getString(this, "username");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume rather than only in onCreate, licence numbers stored
        // while the screen was paused are queried on return. Without both numbers no request is
        // sent and resultBean is left as it was.
        if(!checkDriverLicense()) return;
        driverLicenseDetailQuery();
    }

    /**
     * 未绑定驾照的提示弹窗
     */
    void showBindLicenseDialog(){

        final CustomDialog dialog = new CustomDialog(this, dm.widthPixels);
        dialog.setlinecolor();
        dialog.setTitle("温馨提示");
        dialog.setDetial("您还未绑定驾照");
        dialog.setContentboolean(true);
        dialog.setLeftText("去绑定");
        dialog.setRightText("取消");

        dialog.setRightOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the licence binding screen; when the user comes back, onResume queries
                // again if both numbers are now stored.
                Intent intent = new Intent(v.getContext(), SaveDriverLicenseActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 确定跳转的提示弹窗
     */
    void showConfirmDialog(String message,final Intent intent){
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final CustomDialog dialog = new CustomDialog(this, dm.widthPixels);
        dialog.setlinecolor();
        dialog.setTitle("温馨提示");
        // An empty message, as left by the unknown-class branch, is replaced by a fixed error
        // text.
        dialog.setDetial(TextUtils.isEmpty(message) ? "获取驾照信息出错" : message);
        dialog.setContentboolean(true);
        dialog.setLeftText("确定");
        dialog.setRightText("取消");

        dialog.setRightOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no intent the confirm button only closes the dialog; with an intent it
                // starts the chosen course screen.
                if(intent != null) {
                    startActivity(intent);
                }else {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

}
