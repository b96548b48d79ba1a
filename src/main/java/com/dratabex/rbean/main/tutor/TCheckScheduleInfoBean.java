package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 老师查看日程表信息封装类
 * @ClassName: TCheckScheduleInfoBean 
 *
 */
public class TCheckScheduleInfoBean implements Serializable {

	/**
	 * Changing this breaks deserialization of data written with the current value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * All numeric fields are primitive longs. Unset ones read as 0 and are never null, so 0 cannot
	 * mark a missing value apart from a real zero.
	 */
	private long teachplantimeid;
	private String ordersnumber;
	/**
	 * starttime and endtime are plain long numbers. Nothing here checks that endtime is not before
	 * starttime.
	 */
	private long starttime;
	private long endtime;
	/**
	 * Stored on its own, not computed from starttime and endtime, so it can disagree with them.
	 */
	private long counthour;
	/**
	 * signin and signout are raw long values. A 0 here also covers a value that was never
	 * recorded.
	 */
	private long signin;
	private long signout;
	private String teachcontent;
	/**
	 * studentscore and personscore have no range check, so any long is accepted.
	 */
	private long studentscore;
	private String personevaluation;
	private long personscore;
	private String teachproposal;
	/**
	 * Free string. No allowed values are enforced here.
	 */
	private String status;
	/**
	 * @return the teachplantimeid
	 */
	public long getTeachplantimeid() {
		return teachplantimeid;
	}
	/**
	 * @return the ordersnumber
	 */
	public String getOrdersnumber() {
		return ordersnumber;
	}
	/**
	 * @return the starttime
	 */
	public long getStarttime() {
		return starttime;
	}
	/**
	 * @return the endtime
	 */
	public long getEndtime() {
		return endtime;
	}
	/**
	 * @return the counthour
	 */
	public long getCounthour() {
		return counthour;
	}
	/**
	 * @return the signin
	 */
	public long getSignin() {
		return signin;
	}
	/**
	 * @return the signout
	 */
	public long getSignout() {
		return signout;
	}
	/**
	 * @return the teachcontent
	 */
	public String getTeachcontent() {
		return teachcontent;
	}
	/**
	 * @return the studentscore
	 */
	public long getStudentscore() {
		return studentscore;
	}
	/**
	 * @return the personevaluation
	 */
	public String getPersonevaluation() {
		return personevaluation;
	}
	/**
	 * @return the personscore
	 */
	public long getPersonscore() {
		return personscore;
	}
	/**
	 * @return the teachproposal
	 */
	public String getTeachproposal() {
		return teachproposal;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param teachplantimeid the teachplantimeid to set
	 */
	public void setTeachplantimeid(long teachplantimeid) {
		this.teachplantimeid = teachplantimeid;
	}
	/**
	 * @param ordersnumber the ordersnumber to set
	 */
	public void setOrdersnumber(String ordersnumber) {
		this.ordersnumber = ordersnumber;
	}
	/**
	 * @param starttime the starttime to set
	 */
	public void setStarttime(long starttime) {
		this.starttime = starttime;
	}
	/**
	 * @param endtime the endtime to set
	 */
	public void setEndtime(long endtime) {
		this.endtime = endtime;
	}
	/**
	 * @param counthour the counthour to set
	 */
	public void setCounthour(long counthour) {
		this.counthour = counthour;
	}
	/**
	 * @param signin the signin to set
	 */
	public void setSignin(long signin) {
		this.signin = signin;
	}
	/**
	 * @param signout the signout to set
	 */
	public void setSignout(long signout) {
		this.signout = signout;
	}
	/**
	 * @param teachcontent the teachcontent to set
	 */
	public void setTeachcontent(String teachcontent) {
		this.teachcontent = teachcontent;
	}
	/**
	 * @param studentscore the studentscore to set
	 */
	public void setStudentscore(long studentscore) {
		this.studentscore = studentscore;
	}
	/**
	 * @param personevaluation the personevaluation to set
	 */
	public void setPersonevaluation(String personevaluation) {
		this.personevaluation = personevaluation;
	}
	/**
	 * @param personscore the personscore to set
	 */
	public void setPersonscore(long personscore) {
		this.personscore = personscore;
	}
	/**
	 * @param teachproposal the teachproposal to set
	 */
	public void setTeachproposal(String teachproposal) {
		this.teachproposal = teachproposal;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
}
