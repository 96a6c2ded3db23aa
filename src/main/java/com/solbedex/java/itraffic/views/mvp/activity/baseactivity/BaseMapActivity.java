package com.solbedex.java.itraffic.views.mvp.activity.baseactivity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * A screen around one AMap MapView, which follows the screen's life as the map requires.
 */
public class BaseMapActivity extends CustomProgressActivity {

    protected MapView mapView;
    protected AMap aMap;

    /**
     * The layout's map, created with the screen's saved state.
     */
    protected void initMap(int mapViewId, Bundle savedInstanceState) {
        mapView = (MapView) findViewById(mapViewId);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
    }

    /**
     * The blue dot at the user's position and the button back to it; the listener gets each fix.
     */
    protected void showMyLocation(AMap.OnMyLocationChangeListener listener) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setOnMyLocationChangeListener(listener);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
