/*
 * Serializable holder for one message's text, id and update time, filled through setters and read
 * back unchanged through getters.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherOneMessageInfoBean implements Serializable {

	/**
	 * Pinning the id at 1 stops Java serialization from rejecting older streams over a recomputed
	 * class id while the fields still line up.
	 */
	private static final long serialVersionUID = 1L;

	private String content; // 内容(String类型)
	private Long msgid; // 消息的id(Long类型)
	private Long update_time; // 更新时间(Long类型)

	public String getContent() {
		return content;
	}

	public Long getMsgid() {
		return msgid;
	}

	public Long getUpdate_time() {
		return update_time;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setMsgid(Long msgid) {
		this.msgid = msgid;
	}

	public void setUpdate_time(Long update_time) {
		this.update_time = update_time;
	}
}
