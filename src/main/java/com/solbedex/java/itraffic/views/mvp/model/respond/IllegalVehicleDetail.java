/*
 * Carries the single record returned as the result of IllegalVehicleInfoByIdRespond. It keeps the
 * id, plate and collectionTime that IllegalVehicle also has, drops ranking, and adds illegalNumber
 * and vehicleOwner.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class IllegalVehicleDetail
{

   private int id;
   private String vehiclePlate;
   /**
    * illegalNumber is a String, so it is shown as given and needs parsing before any count or
    * comparison.
    */
   private String illegalNumber;
   private String vehicleOwner;
   private long collectionTime;

   public long getCollectionTime() {
       return collectionTime;
   }

   public int getId() {
       return id;
   }

   public String getIllegalNumber() {
       return illegalNumber;
   }

   public String getVehicleOwner() {
       return vehicleOwner;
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

   public void setIllegalNumber(String illegalNumber) {
       this.illegalNumber = illegalNumber;
   }

   public void setVehicleOwner(String vehicleOwner) {
       this.vehicleOwner = vehicleOwner;
   }

   public void setVehiclePlate(String vehiclePlate) {
       this.vehiclePlate = vehiclePlate;
   }

}
