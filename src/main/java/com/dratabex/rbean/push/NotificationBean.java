/*
 * Plain holder for one push notification: the sender's nickname, small avatar and unique user id,
 * plus the message id, type, content and creation time. Unlike the other beans here it is neither
 * Serializable nor a request or response subclass. It therefore cannot be passed where
 * Serializable is required.
 */
package com.dratabex.rbean.push;

public class NotificationBean {
	
	private String content;
	private Long createtime;
	private Long msgid;
	private String msgtype;
	private String nickname;
	private String  smallhead;
	/**
	 * Named differently from pushuserid in the list bean; nothing in this class links the two.
	 */
	private String uniqueuserid;
	
	/*getter」setter*/
	public String getContent() {
		return content;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public Long getMsgid() {
		return msgid;
	}
	public String getMsgtype() {
		return msgtype;
	}
	public String getNickname() {
		return nickname;
	}
	public String getSmallhead() {
		return smallhead;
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
	public void setMsgid(Long msgid) {
		this.msgid = msgid;
	}
	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}
	public void setUniqueuserid(String uniqueuserid) {
		this.uniqueuserid = uniqueuserid;
	}
	

}
