/*
 * Holds one list entry of IllegalCrossingRespondResult: id, sites, reason, ranking and
 * collectionTime, the same fields as IllegalCrossingDetail minus collectionOrg.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class IllegalCrossingInfo
{
    private int id;
    private String illegalSites;
    private String illegalReason;
    /**
     * ranking is kept as a String, so ordering by it compares text; for example, "10" sorts before
     * "9".
     */
    private String ranking;
    private long collectionTime;


    @Override
    public String toString() {
        return "IllegalCrossingInfo [id=" + id + ", illegalSites=" + illegalSites + ", illegalReason=" + illegalReason
                + ", ranking=" + ranking + ", collectionTime=" + collectionTime + "]";
    }

    public long getCollectionTime()
    {
        return collectionTime;
    }

    public int getId()
    {
        return id;
    }

    public String getIllegalReason()
    {
        return illegalReason;
    }

    public String getIllegalSites()
    {
        return illegalSites;
    }

    public String getRanking()
    {
        return ranking;
    }

    public void setCollectionTime(long collectionTime)
    {
        this.collectionTime = collectionTime;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setIllegalReason(String illegalReason)
    {
        this.illegalReason = illegalReason;
    }

    public void setIllegalSites(String illegalSites)
    {
        this.illegalSites = illegalSites;
    }

    public void setRanking(String ranking)
    {
        this.ranking = ranking;
    }

}
