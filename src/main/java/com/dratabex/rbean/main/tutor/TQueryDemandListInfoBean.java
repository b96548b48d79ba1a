/*
 * Holds one summary row of the demand list, returned in TQueryDemandListRespBean's list. Fields
 * are read and assigned directly with no checks, so unset values stay null.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TQueryDemandListInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * These fields keep underscores, so the JavaBeans property names derived from the getters are
	 * demand_id, release_status, signup_people_nb and update_time; renaming a getter changes the
	 * property name that any bean-based mapper sees.
	 */
	private Long demand_id;
	private String nickname;
	private String release_status;
	/**
	 * signup_people_nb is a Long that this class only stores; nothing here ties it to an actual
	 * list of sign-ups.
	 */
	private Long signup_people_nb;
	private String smallhead;
	private String teachingmethod;
	private String teachingsubject;
	private String title;
	private Long update_time;

	public Long getDemand_id() {
		return demand_id;
	}

	public String getNickname() {
		return nickname;
	}

	public String getRelease_status() {
		return release_status;
	}

	public Long getSignup_people_nb() {
		return signup_people_nb;
	}

	public String getSmallhead() {
		return smallhead;
	}

	public String getTeachingmethod() {
		return teachingmethod;
	}

	public String getTeachingsubject() {
		return teachingsubject;
	}

	public String getTitle() {
		return title;
	}

	public Long getUpdate_time() {
		return update_time;
	}

	public void setDemand_id(Long demand_id) {
		this.demand_id = demand_id;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setRelease_status(String release_status) {
		this.release_status = release_status;
	}

	public void setSignup_people_nb(Long signup_people_nb) {
		this.signup_people_nb = signup_people_nb;
	}

	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}

	public void setTeachingmethod(String teachingmethod) {
		this.teachingmethod = teachingmethod;
	}

	public void setTeachingsubject(String teachingsubject) {
		this.teachingsubject = teachingsubject;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUpdate_time(Long update_time) {
		this.update_time = update_time;
	}

}
