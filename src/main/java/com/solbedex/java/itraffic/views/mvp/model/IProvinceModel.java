/*
 * Declares province lookups as a list, by code and by abbreviation. Each lookup exists as a
 * blocking call that declares NullPointerException and as an rx Observable form.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import com.solbedex.java.itraffic.Province;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IProvinceModel {

    List<Province> getProvinces() throws NullPointerException;

    Observable<List<Province>> rxGetProvinces();

    Map<Long, Province> getCode2ProvinceMap() throws NullPointerException;

    Observable<Map<Long, Province>> rxGetCode2ProvinceMap();

    Map<String, Province> getAbbreviation2ProvinceMap() throws NullPointerException;

    Observable<Map<String, Province>> rxGetAbbreviation2ProvinceMap();
}
