// Stand-in for AMap's old location API (com.amap.api.location, LocationManagerProxy era), which no
// registry serves: the served location jars have only the newer API.
package com.amap.api.location;

import android.location.LocationListener;

/** An Android LocationListener that also hears AMap fixes (and AMap location errors). */
public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
