/*
 * Stores and reads VehicleVioSurveil rows in the local database, keyed by their hphm value. Before
 * inserting a new batch, dbInsert uses dbDelete to remove all rows for the hphm of the list's
 * first element. The dbQuery overloads filter by hphm alone or by hphm plus sjly and jkbj, or
 * collect results per vehicle into a map. dbDelete goes to the underlying database with a raw
 * where clause rather than through the DAO's entity methods.
 */
package com.solbedex.java.itraffic.views.mvp.model.impl;

import android.text.TextUtils;

import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.VehicleVioSurveil;
import com.solbedex.java.itraffic.VehicleVioSurveilDao;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.views.mvp.model.IVehicleVioSurveilModel;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆违法记录相关操作实现
 */
public class VehicleVioSurveilModel implements IVehicleVioSurveilModel {

    private static final String TAG = "VehicleVioSurveilModel";

    @Override
    public void dbDelete(String hphm) {
        // A null or empty hphm deletes nothing.
        if (!TextUtils.isEmpty(hphm)) {
            AbstractDao abstractDao = MyApp.getInst().getDaoSession().getVehicleVioSurveilDao();
            // Takes the hphm column name from the DAO properties so the clause follows the
            // generated schema, and hphm is passed as a bound argument rather than concatenated
            // into the clause.
            String columnName = VehicleVioSurveilDao.Properties.Hphm.columnName;
            String whereClause = columnName + "=?";
            // The returned count is the number of rows removed, and it is only logged.
            int columnCount = abstractDao.getDatabase().delete(abstractDao.getTablename(), whereClause, new String[]{hphm});
            LogUtils.logV(TAG, "dbDelete '" + columnName + "' columnCount: " + hphm + ", " + columnCount);
        }
    }

    @Override
    public void dbDeleteAll() {
        AbstractDao abstractDao = MyApp.getInst().getDaoSession().getVehicleVioSurveilDao();
        abstractDao.deleteAll();

    }

    @Override
    public void dbInsert(List<VehicleVioSurveil> vehicleVioSurveilList) {
        if (!ListUtils.isEmpty(vehicleVioSurveilList)) {
            // Only the first element's hphm is cleared, so the list should hold records for a
            // single hphm. Records in the list with other hphm values are added without their old
            // rows being removed.
            dbDelete(vehicleVioSurveilList.get(0).getHphm());
            AbstractDao abstractDao = MyApp.getInst().getDaoSession().getVehicleVioSurveilDao();
            abstractDao.insertInTx(vehicleVioSurveilList);
        }
    }

    @Override
    public List<VehicleVioSurveil> dbQuery(String hphm) {
        QueryBuilder<VehicleVioSurveil> builder = MyApp.getInst().getDaoSession().getVehicleVioSurveilDao().queryBuilder();
        builder.where(VehicleVioSurveilDao.Properties.Hphm.eq(hphm));
        List<VehicleVioSurveil> vehicleVioSurveilList = builder.list();
        return vehicleVioSurveilList;
    }

    @Override
    public List<VehicleVioSurveil> dbQuery(String hphm, int sjly, String jkbj) {
        QueryBuilder<VehicleVioSurveil> builder = MyApp.getInst().getDaoSession().getVehicleVioSurveilDao().queryBuilder();
        // All three conditions are joined with AND, and sjly is boxed so it can be compared with
        // the integer column.
        builder.where(VehicleVioSurveilDao.Properties.Hphm.eq(hphm), VehicleVioSurveilDao.Properties.Sjly.eq(Integer.valueOf(sjly)),
                VehicleVioSurveilDao.Properties.Jkbj.eq(jkbj));
        List<VehicleVioSurveil> vehicleVioSurveilList = builder.list();
        return vehicleVioSurveilList;
    }

    @Override
    public Map<String, List<VehicleVioSurveil>> dbQuery(List<Vehicle> vehicleList) {
        Map<String, List<VehicleVioSurveil>> vioSurveilMap = new HashMap<>();
        List<String> hphmList = new ArrayList<>();
        if (!ListUtils.isEmpty(vehicleList)) {
            for (Vehicle vehicle : vehicleList) {
                // Keys come from getHphmWithFzjg, not getHphm, so both the queries and the map
                // keys use that combined value; vehicles where it is empty are skipped.
                if (!TextUtils.isEmpty(vehicle.getHphmWithFzjg())) {
                    hphmList.add(vehicle.getHphmWithFzjg());
                }
            }
            if (!ListUtils.isEmpty(hphmList)) {
                for (String hphm : hphmList) {
                    List<VehicleVioSurveil> vehicleVioSurveilList = dbQuery(hphm);
                    // An hphm with no stored records gets no entry, so a missing key means no
                    // records, and a null or empty vehicle list yields an empty map.
                    if (!ListUtils.isEmpty(vehicleVioSurveilList)) {
                        vioSurveilMap.put(hphm, vehicleVioSurveilList);
                    }
                }
            }
        }
        return vioSurveilMap;
    }
}
