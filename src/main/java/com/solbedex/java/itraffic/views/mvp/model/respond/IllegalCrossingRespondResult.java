/*
 * Adds one level between IllegalCrossingRespond and its rows, holding only the IllegalCrossingInfo
 * list, and the getter returns that list itself.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

import java.util.List;

public class IllegalCrossingRespondResult
{

    private List<IllegalCrossingInfo> illegalCrossingList;

    public List<IllegalCrossingInfo> getIllegalCrossingList()
    {
        return illegalCrossingList;
    }

    public void setIllegalCrossingList(List<IllegalCrossingInfo> illegalCrossingList)
    {
        this.illegalCrossingList = illegalCrossingList;
    }
}
