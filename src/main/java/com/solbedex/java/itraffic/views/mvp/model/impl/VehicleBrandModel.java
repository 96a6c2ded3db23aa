/*
 * Looks up vehicle brands in the local database by brand id, either one at a time or for a list of
 * ids, where the list form calls the single lookup once per id.
 */
package com.solbedex.java.itraffic.views.mvp.model.impl;

import android.text.TextUtils;

import com.solbedex.java.itraffic.VehicleBrand;
import com.solbedex.java.itraffic.VehicleBrandDao;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleBrandModel;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆品牌相关操作实现
 */
public class VehicleBrandModel implements IVehicleBrandModel {
    @Override
    public VehicleBrand query(String brandId) {
        VehicleBrand vehicleBrand = null;
        // A null or empty id skips the query and returns null; when several rows match, only the
        // first is returned.
        if (!TextUtils.isEmpty(brandId)) {
            QueryBuilder<VehicleBrand> builder = MyApp.getInst().getDaoSession().getVehicleBrandDao().queryBuilder();
            builder.where(VehicleBrandDao.Properties.BrandId.eq(brandId));
            List<VehicleBrand> vehicleBrandList = builder.list();
            if (!ListUtils.isEmpty(vehicleBrandList)) {
                vehicleBrand = vehicleBrandList.get(0);
            }
        }
        return vehicleBrand;
    }

    @Override
    public Map<String, VehicleBrand> query(List<String> brandIdList) {
        Map<String, VehicleBrand> vehicleBrandMap = new HashMap<>();
        if (!ListUtils.isEmpty(brandIdList)) {
            for (String brandId : brandIdList) {
                // One query runs per id. Ids with no match are left out of the map, a repeated id
                // just overwrites its own entry, and a null or empty list gives an empty map.
                VehicleBrand vehicleBrand = query(brandId);
                if (vehicleBrand != null) {
                    vehicleBrandMap.put(brandId, vehicleBrand);
                }
            }
        }
        return vehicleBrandMap;
    }
}
