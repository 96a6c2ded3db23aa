/*
 * Holds one company entry as returned by the server: address, name, distance, coordinates, phone,
 * photo and star level. Gson maps each JSON key named in SerializedName onto a String field, so
 * numeric-looking values stay text and readers must parse them. Being Serializable lets a whole
 * instance travel as an Intent extra, as the time list and order screens pass it under the key
 * bean.
 */
package com.solbedex.java.itraffic.views.mvp.activity.bookingcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Statebean implements Serializable {

	@SerializedName("address")
	private String address;

	@SerializedName("company_name")
	private String company_name;

	@SerializedName("distance")
	private String distance;

	/**
	 * id_ is the key that both the time list request and the order request send for this entry.
	 */
	@SerializedName("id_")
	private String id_;

	@SerializedName("introduce")
	private String introduce;

	/**
	 * lat and lon stay strings, so any code that plots them has to parse them and cope with null
	 * or malformed text.
	 */
	@SerializedName("lat")
	private String lat;

	@SerializedName("lon")
	private String lon;

	@SerializedName("phone")
	private String phone;

	@SerializedName("photo_url")
	private String photo_url;

	@SerializedName("reservation_num")
	private String reservation_num;

	@SerializedName("star_level")
	private String star_level;

	/**
	 * Gson leaves any field whose key is missing from the JSON at null, and nothing here fills in
	 * a default.
	 */
	@SerializedName("state")
	private String state;

	/**
	 * Accessors pass values straight through, with no checks or conversion.
	 */
	public String getAddress(){
		return this.address;
	}

	public String getCompany_name(){
		return this.company_name;
	}

	public String getDistance(){
		return this.distance;
	}

	public String getId_(){
		return this.id_;
	}

	public String getIntroduce(){
		return this.introduce;
	}

	public String getLat(){
		return this.lat;
	}

	public String getLon(){
		return this.lon;
	}

	public String getPhone(){
		return this.phone;
	}

	public String getPhoto_url(){
		return this.photo_url;
	}

	public String getReservation_num(){
		return this.reservation_num;
	}

	public String getStar_level(){
		return this.star_level;
	}

	public String getState(){
		return this.state;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public void setCompany_name(String company_name){
		this.company_name = company_name;
	}

	public void setDistance(String distance){
		this.distance = distance;
	}

	public void setId_(String id_){
		this.id_ = id_;
	}

	public void setIntroduce(String introduce){
		this.introduce = introduce;
	}

	public void setLat(String lat){
		this.lat = lat;
	}

	public void setLon(String lon){
		this.lon = lon;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public void setPhoto_url(String photo_url){
		this.photo_url = photo_url;
	}

	public void setReservation_num(String reservation_num){
		this.reservation_num = reservation_num;
	}

	public void setStar_level(String star_level){
		this.star_level = star_level;
	}

	public void setState(String state){
		this.state = state;
	}
}
