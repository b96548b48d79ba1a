/*
 * Holds one left message as a serializable bean with its id, text, sending and receiving groups,
 * read flag and creation time. Each accessor reads or replaces its field directly, with no checks.
 */
package com.dratabex.rbean.main.publish;

import java.io.Serializable;

public class LeaveMsgItemBean implements Serializable
{
	/**
	 * Pinned at 1 so that Java serialization does not derive a value from the class shape; bump it
	 * when a field change must reject older serialized copies.
	 */
	private static final long serialVersionUID = 1L;
	private Long createtime;
	private String fromgroup;
	/**
	 * The read flag is kept as text, not a boolean, so callers compare its string value.
	 */
	private String isread;
	private String leavecontent;
	private Long leavemsgid;
	private String togroup;
	public Long getCreatetime() {
		return createtime;
	}
	public String getFromgroup() {
		return fromgroup;
	}
	public String getIsread() {
		return isread;
	}
	public String getLeavecontent() {
		return leavecontent;
	}
	public Long getLeavemsgid() {
		return leavemsgid;
	}
	public String getTogroup() {
		return togroup;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setFromgroup(String fromgroup) {
		this.fromgroup = fromgroup;
	}
	public void setIsread(String isread) {
		this.isread = isread;
	}
	public void setLeavecontent(String leavecontent) {
		this.leavecontent = leavecontent;
	}
	public void setLeavemsgid(Long leavemsgid) {
		this.leavemsgid = leavemsgid;
	}
	public void setTogroup(String togroup) {
		this.togroup = togroup;
	}	
}
