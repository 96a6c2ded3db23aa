/*
 * Groups a title with a list of CollectionTime entries. It is the result type of both
 * IllegalHistryRespond and IllegalVehicleHistryRespond, so a change here reaches both.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class IllegalHistry
{

    private String title;
    private List<CollectionTime> collectionTimeList;

    public List<CollectionTime> getCollectionTimeList()
    {
        return collectionTimeList;
    }

    public String getTitle()
    {
        return title;
    }

    public void setCollectionTimeList(List<CollectionTime> collectionTimeList)
    {
        this.collectionTimeList = collectionTimeList;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }


}
