/*
 * Serves the city table from the local database through static caches shared by all instances, and
 * keeps a visit history of city codes in preferences. getCitys loads the list once, and the code,
 * fzjg and province maps are each built from that list on first use. Each getter signals an empty
 * result by throwing NullPointerException, which the rx wrappers forward as onError. The history
 * is a JSON array of Long codes stored by setHistoryCity and resolved back to cities through the
 * code map.
 */
package com.solbedex.java.itraffic.views.mvp.model.impl;

import com.alibaba.fastjson.JSON;
import com.solbedex.java.itraffic.City;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.MapUtils;
import com.solbedex.java.itraffic.utils.PreferencesUtils;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.model.ICityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class CityModel implements ICityModel {
    //城市列表
    private static List<City> sCityList;
    //城市 Map
    private static Map<Long, City> sCode2CityMap; //Map<城市编码,城市>
    //Map<省份编码,城市列表>
    private static Map<Long, List<City>> sProvinceCode2CityListMap;
    //城市MAP
    private static Map<String, City> sFzjgCityMap;

    /**
     * Queries the whole City table only while the cached list is empty. Once a non-empty list is
     * loaded it is kept and never refreshed here. An empty table triggers a fresh query on every
     * call and then the exception.
     */
    @Override
    public List<City> getCitys() throws NullPointerException {
        if (ListUtils.isEmpty(sCityList)) {
            sCityList = MyApp.getInst()
                    .getDaoSession()
                    .getCityDao()
                    .queryBuilder()
                    .list();
        }
        if (ListUtils.isEmpty(sCityList)) {
            throw new NullPointerException();
        }

        return sCityList;
    }

    public Map<Long, City> getCode2CityMap() throws NullPointerException{
        if (MapUtils.isEmpty(sCode2CityMap)) {
            // The map is assigned before getCitys runs. If getCitys throws, an empty map remains
            // and the next call rebuilds it.
            sCode2CityMap = new HashMap<>();
            List<City> cityList = getCitys();
            for (City city : cityList) {
                // Cities with a null code are skipped. When two cities share a code, the later one
                // in the list replaces the earlier.
                if(city.getCode() != null){
                    sCode2CityMap.put(city.getCode(), city);
                }
            }
        }

        if (MapUtils.isEmpty(sCode2CityMap)) {
            throw new NullPointerException();
        }
        return sCode2CityMap;
    }

    @Override
    public Map<String, City> getFzjg2CityMap() throws NullPointerException {
        if (MapUtils.isEmpty(sFzjgCityMap)) {
            sFzjgCityMap = new HashMap<>();
            List<City> cityList = getCitys();
            for (City city : cityList) {
                // Cities whose fzjg fails the StringUtils.isEmpty check are skipped. A duplicate
                // fzjg keeps the later city.
                if(!StringUtils.isEmpty(city.getFzjg())){
                    sFzjgCityMap.put(city.getFzjg(), city);
                }
            }
        }

        if (MapUtils.isEmpty(sFzjgCityMap)) {
            throw new NullPointerException();
        }
        return sFzjgCityMap;
    }

    /**
     * 获取历史访问城市
     */
    @Override
    public List<City> getHistoryCity() {
        List<City> result = new ArrayList<>();
        try {
            String history = PreferencesUtils.getString(MyApp.getInst(), "app_history_city", "");
            if (!StringUtils.isEmpty(history)) {
                result = new ArrayList<>();
                List<Long> codes = JSON.parseArray(history, Long.class);
                Map<Long, City> code2CityMap = getCode2CityMap(); //Map<城市编码,城市>
                // List order is kept, codes missing from the map are dropped, and repeated codes
                // give repeated entries. Example: stored [1,2], with only city 1 known, yields a
                // list holding city 1.
                for (Long code : codes) {
                    City city = code2CityMap.get(code);
                    if (city != null) {
                        result.add(city);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new ArrayList<>();
        }

        return result;
    }

    @Override
    public Map<Long, List<City>> getProvince2CityMap() throws NullPointerException {
        if (MapUtils.isEmpty(sProvinceCode2CityListMap)) {
            sProvinceCode2CityListMap = new HashMap<>();
            List<City> cityList = getCitys();
            for (City city : cityList) {
                // Example: cities A (province 1), B (province 2) and C (province 1) give {1: [A,
                // C], 2: [B]}, in list order.
                if (city.getProvinceCode() != null) {
                    List<City> cities = sProvinceCode2CityListMap.get(city.getProvinceCode());
                    if (cities == null) {
                        cities = new ArrayList<>();
                        sProvinceCode2CityListMap.put(city.getProvinceCode(), cities);
                    }
                    cities.add(city);
                }
            }
        }

        if (MapUtils.isEmpty(sProvinceCode2CityListMap)) {
            throw new NullPointerException();
        }
        return sProvinceCode2CityListMap;
    }

    @Override
    public Observable<List<City>> rxGetCitys() {
        // The work is deferred until subscription and runs on the subscribing thread each time.
        // Success emits one value and then completes; NullPointerException becomes onError. The
        // other rx methods follow this pattern.
        Observable<List<City>> tObservable = Observable.create(new Observable.OnSubscribe<List<City>>() {
            @Override
            public void call(Subscriber<? super List<City>> subscriber) {
                try {
                    List<City> cities = getCitys();
                    subscriber.onNext(cities);
                    subscriber.onCompleted();
                } catch (NullPointerException tE) {
                    subscriber.onError(tE);
                }
            }
        });
        return tObservable;
    }

    @Override
    public Observable<Map<Long, City>> rxGetCode2CityMap() {
        Observable<Map<Long, City>> tObservable = Observable.create(new Observable.OnSubscribe<Map<Long, City>>() {
            @Override
            public void call(Subscriber<? super Map<Long, City>> subscriber) {
                try {
                    Map<Long, City> result = getCode2CityMap();
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (NullPointerException tE) {
                    subscriber.onError(tE);
                }
            }
        });
        return tObservable;
    }

    @Override
    public Observable<Map<String, City>> rxGetFzjg2CityMap() {
        Observable<Map<String, City>> tObservable = Observable.create(new Observable.OnSubscribe<Map<String, City>>() {
            @Override
            public void call(Subscriber<? super Map<String, City>> subscriber) {
                try {
                    Map<String, City> result = getFzjg2CityMap();
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (NullPointerException tE) {
                    subscriber.onError(tE);
                }
            }
        });
        return tObservable;
    }

    @Override
    public Observable<List<City>> rxGetHistoryCity() {
        // Never calls onError, because getHistoryCity catches exceptions itself and returns a
        // list.
        Observable<List<City>> tObservable = Observable.create(new Observable.OnSubscribe<List<City>>() {
            @Override
            public void call(Subscriber<? super List<City>> subscriber) {
                List<City> result = getHistoryCity();
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });
        return tObservable;
    }

    @Override
    public Observable<Map<Long, List<City>>> rxGetProvince2CityMap() {
        Observable<Map<Long, List<City>>> tObservable = Observable.create(new Observable.OnSubscribe<Map<Long, List<City>>>() {
            @Override
            public void call(Subscriber<? super Map<Long, List<City>>> subscriber) {
                try {
                    Map<Long, List<City>> result = getProvince2CityMap();
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (NullPointerException tE) {
                    subscriber.onError(tE);
                }
            }
        });
        return tObservable;
    }

    /**
     * 设置新的历史访问城市
     */
    @Override
    public void setHistoryCity(List<Long> historys) {
        try {
            // If serialization fails, the stored history is reset to an empty string.
            String history = JSON.toJSONString(historys);
            PreferencesUtils.putString(MyApp.getInst(), "app_history_city", history);
        } catch (Exception e) {
            e.printStackTrace();
            PreferencesUtils.putString(MyApp.getInst(), "app_history_city", "");
        }
    }


}
