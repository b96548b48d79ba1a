/*
 * Serializable entry for one teaching plan time slot, holding start and end values, a status
 * string and teachplantimeid.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeachTimeBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both times are boxed Longs stored exactly as given; nothing in this class relates endtime to
	 * starttime.
	 */
	private Long endtime;

	private Long starttime;

	private String status;

	private Long teachplantimeid;

	public Long getEndtime() {
		return endtime;
	}

	public Long getStarttime() {
		return starttime;
	}

	public String getStatus() {
		return status;
	}

	public Long getTeachplantimeid() {
		return teachplantimeid;
	}

	public void setEndtime(Long endtime) {
		this.endtime = endtime;
	}

	public void setStarttime(Long starttime) {
		this.starttime = starttime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTeachplantimeid(Long teachplantimeid) {
		this.teachplantimeid = teachplantimeid;
	}

}
