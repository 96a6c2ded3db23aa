// Stand-in for AMap navigation's route-guidance types (com.autonavi.tbt), which no registry serves.
package com.autonavi.tbt;

/** A traffic facility ahead. Only a parameter type of AMapNaviListener here; no navigation engine makes one. */
public class TrafficFacilityInfo {
}
