/*
 * Holds one bookable time slot parsed by Gson. The time list screen treats a reservation_state of
 * "0" as free and passes id_ and reservation_time on to the order screen.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Timebean implements Serializable {

	/**
	 * Sent as the slot id when the order is posted.
	 */
	@SerializedName("id_")
	private String id_;

	@SerializedName("reservation_state")
	private String reservation_state;

	@SerializedName("reservation_time")
	private String reservation_time;

	public String getId_(){
		return this.id_;
	}

	public String getReservation_state(){
		return this.reservation_state;
	}

	public String getReservation_time(){
		return this.reservation_time;
	}

	public void setId_(String id_){
		this.id_ = id_;
	}

	public void setReservation_state(String reservation_state){
		this.reservation_state = reservation_state;
	}

	public void setReservation_time(String reservation_time){
		this.reservation_time = reservation_time;
	}
}
