/*
 * Pairs an illegalType string with a long collectionTime; the only constructor takes both, in that
 * order, so there is no empty instance, though setters can still change either field.
 */
package com.solbedex.java.itraffic.views.mvp.model.body;

public class IllegalVehicleRequestBody {
    private long collectionTime;
    private String illegalType;

    public IllegalVehicleRequestBody(String illegalType, long collectionTime) {
        this.illegalType = illegalType;
        this.collectionTime = collectionTime;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    public String getIllegalType() {
        return illegalType;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public void setIllegalType(String illegalType) {
        this.illegalType = illegalType;
    }
}
