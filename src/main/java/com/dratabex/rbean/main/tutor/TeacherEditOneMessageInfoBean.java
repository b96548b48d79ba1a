/*
 * Payload for editing one message, wrapped by TeacherEditOneMessageReqBean. msgid picks the
 * message and content holds the text to store for it.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherEditOneMessageInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String content;
	
	private Long msgid;

	public String getContent() {
		return content;
	}

	public Long getMsgid() {
		return msgid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setMsgid(Long msgid) {
		this.msgid = msgid;
	}
}
