/*
 * Holds one reply made of status, errorcode and reason strings and a single IllegalHistry result,
 * each read and written through a plain getter and setter with no checks; every field starts null.
 */
package com.solbedex.java.itraffic.views.mvp.model.respond;

public class AccidentsHistryRespond {

	private String status;
	private String errorcode;
	private String reason;
	private IllegalHistry result;

	public String getErrorcode() {
		return errorcode;
	}

	public String getReason() {
		return reason;
	}

	public IllegalHistry getResult() {
		return result;
	}

	public String getStatus() {
		return status;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setResult(IllegalHistry result) {
		this.result = result;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * The text starts with the label AccidentsHistryResPond, so log searches must use that
	 * spelling; result is printed through its own toString.
	 */
	@Override
	public String toString() {
		return "AccidentsHistryResPond [status=" + status + ", errorcode=" + errorcode + ", reason=" + reason
				+ ", result=" + result + "]";
	}

}
