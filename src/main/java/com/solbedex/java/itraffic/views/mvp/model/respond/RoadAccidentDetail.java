/*
 * Holds one road accident entry: an int id, ranking text, road name, a long collection time and a
 * district name, each read and written through a plain getter and setter with no checks. It has
 * the same five fields as RoadAccidentInfo and adds a toString. RoadAccidentsInfoRespond holds one
 * of these as its result.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class RoadAccidentDetail {
    private int id;
    private String ranking;
    private String roadName;
    /**
     * Stored as a primitive long whose unit this class does not fix; like id, it reads as 0 when
     * never set.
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

    @Override
    public String toString() {
        return "RoadAccidentDetail{" +
                "id=" + id +
                ", ranking='" + ranking + '\'' +
                ", roadName='" + roadName + '\'' +
                ", collectionTime=" + collectionTime +
                ", districtName='" + districtName + '\'' +
                '}';
    }
}
