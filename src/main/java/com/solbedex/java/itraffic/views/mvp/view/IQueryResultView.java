/*
 * The query result list implements this contract. It receives the violation records and ends a
 * pull-to-refresh.
 */
package com.solbedex.java.itraffic.views.mvp.view;

import com.solbedex.java.itraffic.VehicleVioSurveil;

import java.util.List;

public interface IQueryResultView {

    void ToastParamError(String msg);

    void listviewRefreshComplete();

    void initData(List<VehicleVioSurveil> data);

}
