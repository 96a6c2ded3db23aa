// Stand-in for AMap navigation (com.amap.api.navi), which no registry serves.
package com.amap.api.navi.model;

/** Congestion met while driving without a route. Only a parameter type of AMapNaviListener here; no navigation engine makes one. */
public class AimLessModeCongestionInfo {
}
