/*
 * Serializable holder for a week number and two three-slot Integer arrays, hour and time, whose
 * indexed accessors wrap the position into the array.
 */
package com.dratabex.rbean.time;

import java.io.Serializable;

public class SelectTimeBean implements Serializable{
	private static final long serialVersionUID = 1L;
	private int week;
	private Integer[] hour = new Integer[3];
	private Integer[] time = new Integer[3];
	
	/**
	 * Wraps position modulo 3, so position 4 reads slot 1; a negative position stays negative and
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public Integer getHour(int position){
		return hour[position%hour.length];
	}
	
	/**
	 * Returns the field itself, so writes through it change this bean.
	 */
	public Integer[] getHour() {
		return hour;
	}

	public Integer getTime(int position){
		return time[position%time.length];
	}
	
	public Integer[] getTime() {
		return time;
	}

	public int getWeek() {
		return week;
	}
	
	public void setHour(int position, Integer hour) {
		this.hour[position%this.hour.length] = hour;
	}
	
	public void setTime(int position, Integer time) {
		this.time[position%this.time.length] = time;
	}
	
	public void setWeek(int week) {
		this.week = week;
	}
	
}
