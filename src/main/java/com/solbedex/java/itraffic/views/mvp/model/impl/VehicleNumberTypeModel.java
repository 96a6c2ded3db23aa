/*
 * Reads number-type rows from the local database: get returns the whole table, and queryInfo maps
 * a code to the info text of the first row with that code.
 */
package com.solbedex.java.itraffic.views.mvp.model.impl;

import com.solbedex.java.itraffic.VehicleNumberType;
import com.solbedex.java.itraffic.VehicleNumberTypeDao;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleNumberTypeModel;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 号牌种类相关操作实现
 */
public class VehicleNumberTypeModel implements IVehicleNumberTypeModel {
    @Override
    public List<VehicleNumberType> get() {
        // No filter is applied, so every stored row is returned.
        QueryBuilder<VehicleNumberType> queryBuilder = MyApp.getInst().getDaoSession().getVehicleNumberTypeDao().queryBuilder();
        List<VehicleNumberType> vehicleNumberTypeList = queryBuilder.list();
        return vehicleNumberTypeList;
    }

    @Override
    public String queryInfo(String code) {
        String vehicleNumberType = null;
        QueryBuilder<VehicleNumberType> builder = MyApp.getInst().getDaoSession().getVehicleNumberTypeDao().queryBuilder();
        builder.where(VehicleNumberTypeDao.Properties.Code.eq(code));
        List<VehicleNumberType> vehicleNumberTypeList = builder.list();
        // Returns null when no row has the given code; if several rows do, the first row's info is
        // used.
        if (!ListUtils.isEmpty(vehicleNumberTypeList)) {
            vehicleNumberTypeList.get(0).getInfo();
            vehicleNumberType = vehicleNumberTypeList.get(0).getInfo();
        }
        return vehicleNumberType;
    }
}
