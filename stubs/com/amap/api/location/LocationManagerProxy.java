// Stand-in for AMap's old location API (com.amap.api.location.LocationManagerProxy), which no registry
// serves: the served location jars have only the newer API.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A device location service on top of Android's own LocationManager: it asks the system providers
 * for fixes and hands each one on as an {@link AMapLocation}, on the main thread.
 * <p>
 * The place of a fix (city, district, codes, address) is read from the fix's extras under
 * "city", "district", "citycode", "adcode" and "address"; what they lack is asked of Android's
 * Geocoder.
 */
public class LocationManagerProxy {

    /** AMap's mixed provider: network and GPS together. */
    public static final String LBS_PROVIDER = "lbs";

    private static LocationManagerProxy instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<LocationListener> deviceListeners = new ArrayList<LocationListener>();

    private LocationManagerProxy(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The service of the application that context belongs to. */
    public static synchronized LocationManagerProxy getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new LocationManagerProxy(app);
        }
        return instance;
    }

    /**
     * Starts fixes for listener. provider "lbs" uses the network and GPS providers; "network" or
     * "gps" only that one. minTime -1 asks for a single fix; otherwise fixes keep coming at most
     * every minTime ms and minDistance metres apart. When no provider can be used the listener
     * gets one AMapLocation whose exception carries the error.
     */
    public void requestLocationData(String provider, long minTime, float minDistance,
                                    final AMapLocationListener listener) {
        final boolean single = minTime < 0;
        List<String> providers = new ArrayList<String>();
        List<String> available = locationManager == null ? new ArrayList<String>() : locationManager.getAllProviders();
        if (LBS_PROVIDER.equals(provider)) {
            if (available.contains(LocationManager.NETWORK_PROVIDER)) {
                providers.add(LocationManager.NETWORK_PROVIDER);
            }
            if (available.contains(LocationManager.GPS_PROVIDER)) {
                providers.add(LocationManager.GPS_PROVIDER);
            }
        } else if (available.contains(provider)) {
            providers.add(provider);
        }

        LocationListener deviceListener = new LocationListener() {
            private boolean done;

            @Override
            public void onLocationChanged(Location location) {
                if (done) {
                    return;
                }
                if (single) {
                    done = true;
                    removeDeviceListener(this);
                }
                listener.onLocationChanged(toAMapLocation(location));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onProviderEnabled(provider);
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onProviderDisabled(provider);
            }
        };

        int started = 0;
        for (String p : providers) {
            try {
                locationManager.requestLocationUpdates(p, Math.max(0L, minTime), minDistance,
                        deviceListener, Looper.getMainLooper());
                started++;
            } catch (SecurityException e) {
                // No permission for this provider; try the others.
            }
        }
        if (started > 0) {
            synchronized (deviceListeners) {
                deviceListeners.add(deviceListener);
            }
        } else {
            final AMapLocation failed = new AMapLocation(provider);
            failed.setAMapException(new AMapLocException(AMapLocException.ERROR_NO_PROVIDER,
                    "no usable location provider for " + provider));
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(failed);
                }
            });
        }
    }

    /** Stops every request and frees the service; getInstance then makes a new one. */
    public void destroy() {
        List<LocationListener> listeners;
        synchronized (deviceListeners) {
            listeners = new ArrayList<LocationListener>(deviceListeners);
            deviceListeners.clear();
        }
        for (LocationListener l : listeners) {
            locationManager.removeUpdates(l);
        }
        mainHandler.removeCallbacksAndMessages(null);
        synchronized (LocationManagerProxy.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void removeDeviceListener(LocationListener l) {
        synchronized (deviceListeners) {
            deviceListeners.remove(l);
        }
        locationManager.removeUpdates(l);
    }

    private AMapLocation toAMapLocation(Location location) {
        AMapLocation result = new AMapLocation(location);
        Bundle extras = location.getExtras();
        if (extras != null) {
            result.setCity(extras.getString("city"));
            result.setDistrict(extras.getString("district"));
            result.setCityCode(extras.getString("citycode"));
            result.setAdCode(extras.getString("adcode"));
            result.setAddress(extras.getString("address"));
        }
        if (result.getCity() == null || result.getAddress() == null) {
            fillFromGeocoder(result);
        }
        return result;
    }

    /** Reverse-geocodes the fix with Android's Geocoder, where the device has one. */
    private void fillFromGeocoder(AMapLocation location) {
        if (!Geocoder.isPresent()) {
            return;
        }
        List<Address> addresses;
        try {
            addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (Exception e) {
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        Address a = addresses.get(0);
        if (location.getCity() == null) {
            location.setCity(a.getLocality() != null ? a.getLocality() : a.getAdminArea());
        }
        if (location.getDistrict() == null) {
            location.setDistrict(a.getSubLocality());
        }
        if (location.getAddress() == null && a.getMaxAddressLineIndex() >= 0) {
            location.setAddress(a.getAddressLine(0));
        }
        Bundle extras = a.getExtras();
        if (extras != null) {
            if (location.getCityCode() == null) {
                location.setCityCode(extras.getString("citycode"));
            }
            if (location.getAdCode() == null) {
                location.setAdCode(extras.getString("adcode"));
            }
        }
    }
}
