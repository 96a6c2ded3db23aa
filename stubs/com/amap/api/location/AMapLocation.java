// Stand-in for AMap's old location API (com.amap.api.location), which no registry serves.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix with its place (city, district, codes, address) and the attempt's outcome. Made by
 * {@link LocationManagerProxy} from the device's own fixes.
 */
public class AMapLocation extends Location {

    private AMapLocException exception = new AMapLocException();
    private String city;
    private String district;
    private String cityCode;
    private String adCode;
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocException getAMapException() {
        return exception;
    }

    void setAMapException(AMapLocException exception) {
        this.exception = exception;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    void setDistrict(String district) {
        this.district = district;
    }

    /** The city's telephone area code, e.g. "0530". */
    public String getCityCode() {
        return cityCode;
    }

    void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /** The administrative division code of the district, e.g. "371702". */
    public String getAdCode() {
        return adCode;
    }

    void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }
}
