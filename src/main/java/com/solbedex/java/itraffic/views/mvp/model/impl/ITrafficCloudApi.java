/*
 * Retrofit 1 interface served by ApiFactory.getiTrafficCloudApi. Both methods POST an
 * IllegalVehicleRequestBody to paths under that endpoint and return RxJava Observables, of
 * IllegalVehicleHistryRespond and IllegalVehicleRespond respectively.
 */
package com.solbedex.java.itraffic.views.mvp.model.impl;

import com.solbedex.java.itraffic.views.mvp.model.body.IllegalVehicleRequestBody;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalVehicleHistryRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.IllegalVehicleRespond;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface ITrafficCloudApi {

    //车辆违章查询历史查询
    @POST("/police/online/queryIllegalVehicleHistry")
    Observable<IllegalVehicleHistryRespond> queryIllegalVehicleHistry(@Body IllegalVehicleRequestBody requestBody);

    //车辆违章查询历史详情查询
    @POST("/police/online/queryIllegalVehicleHistryInfo")
    Observable<IllegalVehicleRespond> queryIllegalVehicleHistryInfo(@Body IllegalVehicleRequestBody requestBody);

    
}
