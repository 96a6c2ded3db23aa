/*
 * Declares storage of a driver licence record: read it, insert one, or clear all.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import com.solbedex.java.itraffic.DriverLicense;

public interface IDriverLicenseModel {
    DriverLicense get();

    void insert(DriverLicense driverLicense);

    void removeAll();
}
