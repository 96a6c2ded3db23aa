/*
 * Holds one row of points, time and typename parsed by Gson, all kept as strings. Being
 * Serializable lets it travel in an Intent or Bundle.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class jfmxbean implements Serializable {

	@SerializedName("points")
	private String points;

	@SerializedName("time")
	private String time;

	@SerializedName("typename")
	private String typename;

	public String getPoints(){
		return this.points;
	}

	public String getTime(){
		return this.time;
	}

	public String getTypename(){
		return this.typename;
	}


	public void setPoints(String points){
		this.points = points;
	}

	public void setTime(String time){
		this.time = time;
	}

	public void setTypename(String typename){
		this.typename = typename;
	}


}
