/*
 * Pairs an int id with a long collectionTime; both start at 0 and change only through their
 * setters.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class CollectionTime {

    /**
     * Held as a long, so values beyond the int range fit; the code fixes no unit for it.
     */
    private long collectionTime;
    private int id;

    public long getCollectionTime() {
        return collectionTime;
    }

    public int getId() {
        return id;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public void setId(int id) {
        this.id = id;
    }
}
