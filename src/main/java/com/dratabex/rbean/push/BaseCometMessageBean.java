/*
 * Base message holding sender and receiver user and group, content, a string timestamp and a Long
 * id; CometSendMessageRespBean extends it. Accessor names use camel case that differs from the
 * lower-case field names.
 */
package com.dratabex.rbean.push;

public class BaseCometMessageBean {
	private String touser;
	private String fromuser;
	private String togroup;
	private String fromgroup;
	private String content;
	private String timestamp;
	private Long id;

	public String getContent() {
		return content;
	}

	public String getFromGroup() {
		return fromgroup;
	}

	public String getFromUser() {
		return fromuser;
	}

	public Long getId() {
		return id;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getToGroup() {
		return togroup;
	}

	public String getToUser() {
		return touser;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFromGroup(String fromgroup) {
		this.fromgroup = fromgroup;
	}

	public void setFromUser(String fromuser) {
		this.fromuser = fromuser;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setToGroup(String togroup) {
		this.togroup = togroup;
	}

	/**
	 * The setter is named setToUserName while the getter is getToUser, so bean introspection sees
	 * a read-only toUser and a write-only toUserName.
	 */
	public void setToUserName(String touser) {
		this.touser = touser;
	}

}
