/*
 * Serializable chat message record holding content, media and message type strings, an order
 * number, the pushing user id and a Long creation time; CometClientUpMessageReqBean carries one as
 * its infobean.
 */
package com.dratabex.rbean.push;

import java.io.Serializable;

public class ChatInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String content;
	/**
	 * Boxed Long that stays null until set; the bean stores whatever number it is given, with no
	 * unit or range check.
	 */
	private Long createtime;
	private String media;
	private String msgtype;
	private String ordersnumber;
	private String pushuserid;

	public String getContent() {
		return content;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public String getMedia() {
		return media;
	}

	public String getMsgtype() {
		return msgtype;
	}

	public String getOrdersnumber() {
		return ordersnumber;
	}

	public String getPushuserid() {
		return pushuserid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setMedia(String media) {
		this.media = media;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public void setOrdersnumber(String ordersnumber) {
		this.ordersnumber = ordersnumber;
	}

	public void setPushuserid(String pushuserid) {
		this.pushuserid = pushuserid;
	}

}
