/*
 * Groups a user's Vehicle list with one DriverLicense; UserQueryUserInfoRespond carries this as
 * its result.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import com.solbedex.java.itraffic.DriverLicense;
import com.solbedex.java.itraffic.Vehicle;

import java.util.List;

public class UserBindInfo {
    private List<Vehicle> vehicles;
    private DriverLicense driverLicense;

    public DriverLicense getDriverLicense() {
        return driverLicense;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    public void setDriverLicense(DriverLicense driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    @Override
    public String toString() {
        // Embeds the list's and the license's own toString output, or null for either one when it
        // is unset.
        return "UserBindInfo{" +
                "vehicles=" + vehicles +
                ", driverLicense=" + driverLicense +
                '}';
    }
}
