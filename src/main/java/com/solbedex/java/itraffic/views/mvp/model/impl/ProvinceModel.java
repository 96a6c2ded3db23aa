/*
 * Loads the province table once through the application's DAO session and keeps it in static
 * fields shared by every instance, together with two lookup maps built from it. getProvinces fills
 * and sorts the list on first use. getAbbreviation2ProvinceMap and getCode2ProvinceMap derive
 * their maps from that list, so calling either one also loads the list. Each getter throws
 * NullPointerException when its result is empty. The rx variants wrap the same getters in an
 * Observable that emits one value and completes, or passes that exception to onError.
 */
package com.solbedex.java.itraffic.views.mvp.model.impl;

import com.solbedex.java.itraffic.Province;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.MapUtils;
import com.solbedex.java.itraffic.utils.PinYinUtil;
import com.solbedex.java.itraffic.utils.StringUtils;
import com.solbedex.java.itraffic.views.mvp.model.IProvinceModel;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class ProvinceModel implements IProvinceModel {
    /**
     * Static caches: once non-empty they are reused for the life of the process and nothing here
     * refreshes them, so changes to the province table after the first load are not seen.
     */
    private static Map<Long, Province> sCodeProvinceMap;
    private static List<Province> sList;
    private static Map<String, Province> sStringProvinceMap;

    public ProvinceModel() {
    }

    @Override
    public Map<String, Province> getAbbreviation2ProvinceMap() throws NullPointerException {
        // The map is rebuilt whenever it is empty, not only when it is null. Provinces with an
        // empty abbreviation are skipped, and if two provinces share an abbreviation, the later
        // one in sorted order wins.
        if (MapUtils.isEmpty(sStringProvinceMap)) {
            sStringProvinceMap = new HashMap<>();
            for (Province province : getProvinces()) {
                if (!StringUtils.isEmpty(province.getAbbreviation())) {
                    sStringProvinceMap.put(province.getAbbreviation(), province);
                }
            }
        }
        // An empty map, for example when every abbreviation is blank, is reported as
        // NullPointerException rather than returned.
        if (!MapUtils.isEmpty(sStringProvinceMap)) {
            return sStringProvinceMap;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public Map<Long, Province> getCode2ProvinceMap() throws NullPointerException {
        if (MapUtils.isEmpty(sCodeProvinceMap)) {
            sCodeProvinceMap = new HashMap<>();
            for (Province province : getProvinces()) {
                // Provinces without a code are left out; for duplicate codes, the last one in the
                // sorted list is kept.
                if (province.getCode() != null) {
                    sCodeProvinceMap.put(province.getCode(), province);
                }
            }
        }
        if (!MapUtils.isEmpty(sCodeProvinceMap)) {
            return sCodeProvinceMap;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public List<Province> getProvinces() throws NullPointerException {
        // The query runs when the cached list is null or empty, so an empty table is queried again
        // on every call.
        if (ListUtils.isEmpty(ProvinceModel.sList)) {
            QueryBuilder<Province> queryBuilder = MyApp.getInst().getDaoSession().getProvinceDao().queryBuilder();
            sList = queryBuilder.list();
            for (Province province : sList) {
                if (!StringUtils.isEmpty(province.getName())) {
                    // A name equal to 重庆市 gets the fixed value cqs, and every other non-empty name
                    // gets PinYinUtil.getFirstLetter's result. Provinces with an empty name keep
                    // the namePinyin they already had.
                    province.setNamePinyin("重庆市".equals(province.getName()) ? "cqs"
                            : PinYinUtil.getFirstLetter(province.getName()));
                }
            }
            if (!ListUtils.isEmpty(sList)) {
                // Sorts in place by Province's natural ordering, so the cached list and both maps
                // built from it follow that order.
                Collections.sort(sList);
            }
        }
        if (!ListUtils.isEmpty(sList)) {
            return sList;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public Observable<Map<String, Province>> rxGetAbbreviation2ProvinceMap() {
        return Observable.create(new Observable.OnSubscribe<Map<String, Province>>() {
            @Override
            public void call(Subscriber<? super Map<String, Province>> subscriber) {
                try {
                    // The getter runs on whatever thread subscribes, so on first use the database
                    // query happens there; only NullPointerException is routed to onError.
                    subscriber.onNext(getAbbreviation2ProvinceMap());
                    subscriber.onCompleted();
                } catch (NullPointerException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<Map<Long, Province>> rxGetCode2ProvinceMap() {
        return Observable.create(new Observable.OnSubscribe<Map<Long, Province>>() {
            @Override
            public void call(Subscriber<? super Map<Long, Province>> subscriber) {
                try {
                    subscriber.onNext(getCode2ProvinceMap());
                    subscriber.onCompleted();
                } catch (NullPointerException e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<List<Province>> rxGetProvinces() {
        return Observable.create(new Observable.OnSubscribe<List<Province>>() {
            @Override
            public void call(Subscriber<? super List<Province>> subscriber) {
                try {
                    subscriber.onNext(getProvinces());
                    subscriber.onCompleted();
                } catch (NullPointerException e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
