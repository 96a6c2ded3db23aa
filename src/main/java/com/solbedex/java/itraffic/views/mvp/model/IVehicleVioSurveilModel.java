/*
 * Declares database storage of VehicleVioSurveil records tied to vehicle numbers. The three query
 * overloads narrow from many vehicles to one vehicle to one event at a given time and address.
 * Writes are a batch insert, and removal works per vehicle number or for all rows.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import com.solbedex.java.itraffic.Vehicle;
import com.solbedex.java.itraffic.VehicleVioSurveil;

import java.util.List;
import java.util.Map;

public interface IVehicleVioSurveilModel {
    /**
     * 查询数据库违法和电子眼
     * @return 车牌号:违法车辆电子眼
     */
    Map<String, List<VehicleVioSurveil>> dbQuery(List<Vehicle> vehicles);

    /**
     * 查询数据库该车电子眼
     * @return 该车违法电子眼
     */
    List<VehicleVioSurveil> dbQuery(String vehicleNumber);

    /**
     * 查询数据库该车电子眼
     * @return 该车违法电子眼
     */
    List<VehicleVioSurveil> dbQuery(String vehicleNumber, int commitTime, String illegalAddress);

    /**
     * Takes a list, so a whole batch is written in one call.
     */
    void dbInsert(List<VehicleVioSurveil> vehicleVioSurveils);

    void dbDelete(String vehicleNumber);

    void dbDeleteAll();
}
