/*
 * Payload of ChatMessageReqBean, naming the target user id, a Long creation time, a message type
 * and content; unlike ChatInfoBean, it is not Serializable.
 */
package com.dratabex.rbean.push;

public class ChatMessageReqInfoBean {

	private String uniqueuserid;
	/**
	 * Null until set, so unboxing an unset value throws.
	 */
	private Long createtime;
	private String msgtype;
	private String content;

	public String getContent() {
		return content;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public String getMsgtype() {
		return msgtype;
	}

	public String getUniqueuserid() {
		return uniqueuserid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public void setUniqueuserid(String uniqueuserid) {
		this.uniqueuserid = uniqueuserid;
	}

}
