/*
 * Declares local vehicle storage: list all, look up by plate number, insert one or many, update,
 * delete by id and clear everything.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import com.solbedex.java.itraffic.Vehicle;

import java.util.List;

public interface IVehicleModel {

    List<Vehicle> queryList();

    Vehicle query(String plateNumber);

    void insert(Vehicle vehicle);

    void insert(List<Vehicle> vehicles);

    void update(Vehicle vehicle);

    void delete(Long id);

    void removeAll();
}
