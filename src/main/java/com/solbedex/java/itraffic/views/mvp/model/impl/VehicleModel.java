/*
 * Wraps the vehicle DAO from the application's DAO session with insert, update, delete and query
 * calls. Each call fetches the DAO afresh and acts directly on the database with no caching.
 */
package com.solbedex.java.itraffic.views.mvp.model.impl;

import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.VehicleDao;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleModel;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 车辆相关操作实现
 */
public class VehicleModel implements IVehicleModel {

    private static final String TAG = "VehicleModel";

    @Override
    public void delete(Long id) {
        AbstractDao vehicleDao = MyApp.getInst().getDaoSession().getVehicleDao();
        // Deletes the row whose primary key equals id.
        vehicleDao.deleteByKey(id);
    }

    @Override
    public void insert(Vehicle vehicle) {
        AbstractDao vehicleDao = MyApp.getInst().getDaoSession().getVehicleDao();
        vehicleDao.insert(vehicle);
    }

    @Override
    public void insert(List<Vehicle> vehicleList) {
        // A null or empty list does nothing; otherwise all vehicles are inserted in one
        // transaction.
        if (!ListUtils.isEmpty(vehicleList)) {
            AbstractDao vehicleDao = MyApp.getInst().getDaoSession().getVehicleDao();
            vehicleDao.insertInTx(vehicleList);
        }
    }

    @Override
    public Vehicle query(String hphm) {
        Vehicle vehicle = null;
        QueryBuilder<Vehicle> builder = MyApp.getInst().getDaoSession().getVehicleDao().queryBuilder();
        // Matches the hphm column exactly; when several rows match only the first is returned, and
        // null when none match.
        builder.where(VehicleDao.Properties.Hphm.eq(hphm));
        List<Vehicle> vehicleList = builder.list();
        if (!ListUtils.isEmpty(vehicleList)) {
            vehicle = vehicleList.get(0);
        }
        return vehicle;
    }

    @Override
    public List<Vehicle> queryList() {
        // No filter or explicit order is applied, so every stored vehicle is returned.
        return MyApp.getInst().getDaoSession().getVehicleDao().queryBuilder().list();
    }

    @Override
    public void removeAll() {
        MyApp.getInst().getDaoSession().getVehicleDao().deleteAll();
    }

    @Override
    public void update(Vehicle vehicle) {
        AbstractDao vehicleDao = MyApp.getInst().getDaoSession().getVehicleDao();
        vehicleDao.update(vehicle);
    }
}
