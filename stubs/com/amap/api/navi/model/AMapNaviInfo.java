// Stand-in for AMap navigation (com.amap.api.navi), which no registry serves.
package com.amap.api.navi.model;

/** The state of a running navigation. Only a parameter type of AMapNaviListener here; no navigation engine makes one. */
public class AMapNaviInfo {
}
