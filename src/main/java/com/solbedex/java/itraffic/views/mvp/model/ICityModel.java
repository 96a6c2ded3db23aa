/*
 * Declares city lookups as a list and as maps keyed by code, by fzjg string and by province code.
 * Each lookup exists as a blocking call that declares NullPointerException and as an rx Observable
 * form, plus a history list.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import com.solbedex.java.itraffic.City;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ICityModel {

    List<City> getCitys() throws NullPointerException;

    Observable<List<City>> rxGetCitys();

    Observable<Map<Long, City>> rxGetCode2CityMap();

    Map<String, City> getFzjg2CityMap() throws NullPointerException;

    Observable<Map<String, City>> rxGetFzjg2CityMap();

    Map<Long, List<City>> getProvince2CityMap() throws NullPointerException;

    Observable<Map<Long, List<City>>> rxGetProvince2CityMap();

    List<City> getHistoryCity();

    Observable<List<City>> rxGetHistoryCity();

    /**
     * Takes city codes, while getHistoryCity and rxGetHistoryCity hand back City objects.
     */
    void setHistoryCity(List<Long> cityCodes);
}
