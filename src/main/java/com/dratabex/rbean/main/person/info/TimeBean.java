/*
 * Serializable holder for a week value, start and end time strings, a status and an hour count; it
 * has no logic, so each getter returns whatever the matching setter last stored, or null if it was
 * never called.
 */
package com.dratabex.rbean.main.person.info;

import java.io.Serializable;

public class TimeBean implements Serializable{

	private static final long serialVersionUID = 1L;
	private Long week;
	/**
	 * Kept as raw text; nothing parses it or checks it against endtime.
	 */
	private String starttime;
	private String endtime;
	private Long status;
	private Long counthour;
	public Long getCounthour() {
		return counthour;
	}
	public String getEndtime() {
		return endtime;
	}
	public String getStarttime() {
		return starttime;
	}
	public Long getStatus() {
		return status;
	}
	public Long getWeek() {
		return week;
	}
	public void setCounthour(Long counthour) {
		this.counthour = counthour;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public void setStatus(Long status) {
		this.status = status;
	}
	public void setWeek(Long week) {
		this.week = week;
	}
	
}
