/*
 * Loads VehicleVioSurveil records for one vehicle, first from the local database and then from the
 * remote violateViolation endpoint. The caller sets the vehicle fields and the view through the
 * setters, calls initData to show stored records keyed by hphmWithFzjg, and calls listviewGetData2
 * to refresh them. The refresh sends cityCode, hphm, a shortened fdjh, hpzl and fzjg, then tags
 * and stores each returned record. It rereads the database so the view sees the stored set.
 * isNetWorkRequest keeps a second refresh from starting while one is in flight.
 */
package com.solbedex.java.itraffic.views.mvp.presenter;

import android.text.TextUtils;

import com.solbedex.java.itraffic.R;
import com.solbedex.java.itraffic.VehicleVioSurveil;
import com.solbedex.java.itraffic.errorFiles.ErrCode;
import com.solbedex.java.itraffic.managers.AppRes;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.utils.NetUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.model.body.ViolateViolationBody;
import com.solbedex.java.itraffic.views.mvp.model.impl.ApiFactory;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleModel;
import com.solbedex.java.itraffic.views.mvp.model.impl.VehicleVioSurveilModel;
import com.solbedex.java.itraffic.views.mvp.model.respond.ViolateViolationRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.ViolateViolationRespondChild;
import com.solbedex.java.itraffic.views.mvp.view.IQueryResultView;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryResultPresenter {
    private static final String TAG = "QueryResultPresenter";
    private IQueryResultView iQueryResultView;
    /**
     * Holds the list last read from the database, either by initData or by a successful refresh.
     */
    private List<VehicleVioSurveil> vehicleVioSurveilList;
    /**
     * Set when a request is sent and cleared only in onCompleted or onError, one of which ends
     * every subscribed stream.
     */
    private boolean isNetWorkRequest = false;

    /**
     * Defaults are empty strings, so a refresh sent before the setters run carries empty values
     * rather than null ones.
     */
    private String hphmWithFzjg = "";
    private String hphm = "";
    private String fzjg = "";
    private String hpzl = "";
    private String fdjh = "";
    private String cityCode = "";

    private VehicleModel vehicleModel = new VehicleModel();
    private VehicleVioSurveilModel vehicleVioSurveilModel = new VehicleVioSurveilModel();

    public String getCityCode() {
        return cityCode;
    }

    public String getFdjh() {
        return fdjh;
    }

    public String getFzjg() {
        return fzjg;
    }

    public String getHphm() {
        return hphm;
    }

    public String getHphmWithFzjg() {
        return hphmWithFzjg;
    }

    public String getHpzl() {
        return hpzl;
    }

    public void initData(String hphmWithFzjg)
    {
        // An empty or null key skips both the database read and the view call, leaving the view
        // unchanged.
        if(!TextUtils.isEmpty(hphmWithFzjg))
        {
            vehicleVioSurveilList = vehicleVioSurveilModel.dbQuery(hphmWithFzjg);
            iQueryResultView.initData(vehicleVioSurveilList);
        }
    }

    public  void listviewGetData2()
    {

        // The offline check comes before the busy flag is set, so an offline call never leaves the
        // flag stuck.
        if(!NetUtils.isNetworkAvailiable(MyApp.getInst()))
        {
            iQueryResultView.ToastParamError(AppRes.getString(R.string.network_unavailable));
            return;
        }

        // A call made while a request is pending is dropped, not queued, and
        // listviewRefreshComplete is not called for it.
        if(isNetWorkRequest)
        {
            LogUtils.logI(TAG,"vehicleVioSurveilModel.queryVehicleVioSurveilFromNetwork is running...");
            return;
        }

        isNetWorkRequest = true;
        String fdjhStr = getFdjh();
        // Only the last six characters are sent; for "ABC1234567" substring(4, 10) gives "234567",
        // while values of six or fewer characters and null go through unchanged.
        if(fdjhStr != null && fdjhStr.length() > 6)
        {
            fdjhStr = fdjhStr.substring(fdjhStr.length() - 6, fdjhStr.length());
        }
        // hphmWithFzjg is not sent; it serves only as the database key for reading records back.
        ViolateViolationBody body = new ViolateViolationBody(cityCode,hphm,fdjhStr,hpzl,fzjg);
        ApiFactory.getITrafficApi().violateViolation(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ViolateViolationRespond>() {
                    @Override
                    public void onCompleted() {
                        isNetWorkRequest= false;
                        iQueryResultView.listviewRefreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logW(TAG, "queryViolation: " + ((e != null) ? e.getMessage() : ""));
                        isNetWorkRequest= false;
                        iQueryResultView.listviewRefreshComplete();
                        iQueryResultView.ToastParamError(ErrCode.getErrorTip(""));
                    }

                    @Override
                    public void onNext(ViolateViolationRespond vioRespond) {
                        if(StringUtils.isEquals(vioRespond.getStatus(),"SUCCESS"))
                        {
                            // Error code "302" under a SUCCESS status is handled like a failure:
                            // only the reason text is shown, and nothing is stored or reloaded.
                            if(!"302".equals(vioRespond.getErrorcode()))
                            {
                                ViolateViolationRespondChild result = vioRespond.getResult();
                                if(result != null)
                                {
                                    if(!ListUtils.isEmpty(result.getList()))
                                    {
                                        List<VehicleVioSurveil> materials = result.getList();
                                        for (VehicleVioSurveil v:materials) {
                                            // Each record is tagged with this presenter's fzjg +
                                            // hphm before it is stored; Xh and Wfbh are kept as
                                            // AddVehiclePresenter keeps them.
                                            v.setHphm(fzjg + hphm);
                                            // Example of the fallback: with fzjg "A", hphm "B" and
                                            // an empty Xh, Xh becomes the decimal string of ("AB"
                                            // + wfsj).hashCode(), so a record with the same wfsj
                                            // from a repeated query gets the same Xh.
                                            v.setXh(TextUtils.isEmpty(v.getXh()) ? String.valueOf((fzjg + hphm + v.getWfsj()).hashCode()) : v.getXh());
                                            // Wfbh falls back to Xh, which the line above has
                                            // already made non-empty.
                                            v.setWfbh(TextUtils.isEmpty(v.getWfbh()) ? v.getXh() : v.getWfbh());
                                            v.setSjly(new Integer(0));
                                        }
                                        // Storing happens only for a non-empty list; an empty one
                                        // still leads to the database reread below.
                                        vehicleVioSurveilModel.dbInsert(materials);
                                    }

                                    // The view shows the records as now stored, not those loaded before the query.
                                    vehicleVioSurveilList = vehicleVioSurveilModel.dbQuery(hphmWithFzjg);
                                    iQueryResultView.initData(vehicleVioSurveilList);

                                }
                                else
                                {
                                    LogUtils.logE(TAG,"[queryViolation] json parse respond data is null!");
                                    iQueryResultView.ToastParamError(vioRespond.getReason());
                                }
                            }
                            else
                            {
                                iQueryResultView.ToastParamError(vioRespond.getReason());
                            }
                        }
                        else
                        {
                            // A non-SUCCESS status is turned into a tip by ErrCode.getErrorTip
                            // from the error code; onError uses the same lookup with an empty
                            // code.
                            iQueryResultView.ToastParamError(ErrCode.getErrorTip(vioRespond.getErrorcode()));
                        }


                    }
                });
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setFdjh(String fdjh) {
        this.fdjh = fdjh;
    }

    public void setFzjg(String fzjg) {
        this.fzjg = fzjg;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setHphmWithFzjg(String hphmWithFzjg) {
        this.hphmWithFzjg = hphmWithFzjg;
    }

    public void setHpzl(String hpzl) {
        this.hpzl = hpzl;
    }

    public void setiQueryResultView(IQueryResultView iQueryResultView) {
        this.iQueryResultView = iQueryResultView;
    }


}
