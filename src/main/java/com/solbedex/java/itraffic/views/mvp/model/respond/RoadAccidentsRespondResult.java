/*
 * Wraps the list of RoadAccidentInfo entries that RoadAccidentsRespond carries as its result; the
 * getter returns the stored list itself.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class RoadAccidentsRespondResult {
    private List<RoadAccidentInfo> roadAccidentsList;

    public List<RoadAccidentInfo> getRoadAccidentsList() {
        return roadAccidentsList;
    }

    public void setRoadAccidentsList(List<RoadAccidentInfo> roadAccidentsList) {
        this.roadAccidentsList = roadAccidentsList;
    }
}
