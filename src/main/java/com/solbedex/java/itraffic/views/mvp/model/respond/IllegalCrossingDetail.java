/*
 * Carries the full record of one entry fetched by id and serves as the result type of
 * IllegalInfoByIdRespond. It repeats the fields of IllegalCrossingInfo and adds collectionOrg,
 * with only accessors and a toString for logging.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class IllegalCrossingDetail
{

   private int id;
   private String illegalSites;
   private String illegalReason;
   private String ranking;
   /**
    * A long, so values beyond int range fit; it reads 0 until set.
    */
   private long collectionTime;
   private String collectionOrg;

   public String getCollectionOrg() {
       return collectionOrg;
   }

   public long getCollectionTime() {
       return collectionTime;
   }

   public int getId() {
       return id;
   }

   public String getIllegalReason() {
       return illegalReason;
   }

   public String getIllegalSites() {
       return illegalSites;
   }

   public String getRanking() {
       return ranking;
   }

   public void setCollectionOrg(String collectionOrg) {
       this.collectionOrg = collectionOrg;
   }

   public void setCollectionTime(long collectionTime) {
       this.collectionTime = collectionTime;
   }

   public void setId(int id) {
       this.id = id;
   }

   public void setIllegalReason(String illegalReason) {
       this.illegalReason = illegalReason;
   }

   public void setIllegalSites(String illegalSites) {
       this.illegalSites = illegalSites;
   }

   public void setRanking(String ranking) {
      this.ranking = ranking;
  }

@Override
public String toString() {
    return "IllegalCrossingDetail{" +
            "id=" + id +
            ", illegalSites='" + illegalSites + '\'' +
            ", illegalReason='" + illegalReason + '\'' +
            ", ranking='" + ranking + '\'' +
            ", collectionTime=" + collectionTime +
            ", collectionOrg='" + collectionOrg + '\'' +
            '}';
}
}
