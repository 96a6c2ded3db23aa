/*
 * Wraps the driver-license DAO. get returns the first row of an unordered query, or null when the
 * table is empty; insert adds a row and removeAll clears the table.
 */
package com.solbedex.java.itraffic.views.mvp.model.impl;

import com.solbedex.java.itraffic.DriverLicense;
import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.ListUtils;
import com.solbedex.java.itraffic.views.mvp.model.IDriverLicenseModel;

import java.util.List;

public class DriverLicenseModel implements IDriverLicenseModel {

    private static final String TAG = DriverLicenseModel.class.getSimpleName();

    @Override
    public DriverLicense get() {
        DriverLicense result = null;
        List<DriverLicense> driverLicenses = MyApp.getInst()
                .getDaoSession()
                .getDriverLicenseDao()
                .queryBuilder()
                .list();
        if (!ListUtils.isEmpty(driverLicenses)) {
            // Only the first returned row is exposed, so any further rows stay unreachable through
            // get.
            result = driverLicenses.get(0);
        }
        return result;
    }

    @Override
    public void insert(DriverLicense driverLicense) {
        MyApp.getInst().getDaoSession().getDriverLicenseDao().insert(driverLicense);
    }

    @Override
    public void removeAll() {
        MyApp.getInst().getDaoSession().getDriverLicenseDao().deleteAll();
    }
}
