/*
 * Holds one entry of the list inside RoadAccidentsRespondResult, with the same five fields as
 * RoadAccidentDetail. It has no toString, so printing it gives the default Object text.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

/**
 * RoadAccidentInfo:事故多发路段信息
 */

public class RoadAccidentInfo {
    private int id;
    private String ranking;
    private String roadName;
    /**
     * Primitive long, so an unset value reads as 0 rather than null.
     */
    private long collectionTime;
    private String districtName;

    public long getCollectionTime() {
        return collectionTime;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getId() {
        return id;
    }

    public String getRanking() {
        return ranking;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
