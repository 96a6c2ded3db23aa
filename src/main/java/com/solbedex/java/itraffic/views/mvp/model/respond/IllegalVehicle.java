/*
 * Holds one row of the IllegalVehicleRespondResult list: id, vehiclePlate, ranking and
 * collectionTime. It has accessors only and no toString, so logging a row shows Object's default
 * class-and-hash form.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class IllegalVehicle
{

   private int id;
   private String vehiclePlate;
   private String ranking;
   private long collectionTime;

   public long getCollectionTime() {
       return collectionTime;
   }

   public int getId() {
       return id;
   }

   public String getRanking() {
       return ranking;
   }

   public String getVehiclePlate() {
       return vehiclePlate;
   }

   public void setCollectionTime(long collectionTime) {
       this.collectionTime = collectionTime;
   }

   public void setId(int id) {
       this.id = id;
   }

   public void setRanking(String ranking) {
       this.ranking = ranking;
   }

   public void setVehiclePlate(String vehiclePlate) {
       this.vehiclePlate = vehiclePlate;
   }

}
