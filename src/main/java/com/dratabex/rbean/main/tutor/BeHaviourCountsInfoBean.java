/*
 * Groups activity figures: a praise rate, sold class hours, how often the profile was collected
 * and visited, a footprint count, and two demand-related values. It only stores these values and
 * computes none of them.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class BeHaviourCountsInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The praise rate is kept as text, so it passes through as received and is never computed
	 * here.
	 */
	private String praiserate;
	private Long soldclasshour;
	/**
	 * The counts are boxed Longs and any of them may be null when absent, so unbox them with a
	 * check.
	 */
	private Long tutor_becollect_count;
	private Long tutor_bevisit_count;
	/**
	 * These two demand fields are Strings, unlike the Long counts beside them, so this class never
	 * adds or compares them as numbers.
	 */
	private String tutor_collect_demand;
	private Long tutor_footprint_count;
	private String tutor_leavemsg_demand;
	public String getPraiserate() {
		return praiserate;
	}
	public Long getSoldclasshour() {
		return soldclasshour;
	}
	public Long getTutor_becollect_count() {
		return tutor_becollect_count;
	}
	public Long getTutor_bevisit_count() {
		return tutor_bevisit_count;
	}
	public String getTutor_collect_demand() {
		return tutor_collect_demand;
	}
	public Long getTutor_footprint_count() {
		return tutor_footprint_count;
	}
	public String getTutor_leavemsg_demand() {
		return tutor_leavemsg_demand;
	}
	public void setPraiserate(String praiserate) {
		this.praiserate = praiserate;
	}
	public void setSoldclasshour(Long soldclasshour) {
		this.soldclasshour = soldclasshour;
	}
	public void setTutor_becollect_count(Long tutor_becollect_count) {
		this.tutor_becollect_count = tutor_becollect_count;
	}
	public void setTutor_bevisit_count(Long tutor_bevisit_count) {
		this.tutor_bevisit_count = tutor_bevisit_count;
	}
	public void setTutor_collect_demand(String tutor_collect_demand) {
		this.tutor_collect_demand = tutor_collect_demand;
	}
	public void setTutor_footprint_count(Long tutor_footprint_count) {
		this.tutor_footprint_count = tutor_footprint_count;
	}
	public void setTutor_leavemsg_demand(String tutor_leavemsg_demand) {
		this.tutor_leavemsg_demand = tutor_leavemsg_demand;
	}
	
	
}
