/*
 * Response for an unread-message query, holding group, image and nickname strings plus a list of
 * NotificationBean entries, all with plain accessors.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class ChatUnreadMsgRespBean extends BaseRespBean {

	private String group;
	private String image;
	private List<NotificationBean> infobeans;
	private String nickname;

	public String getGroup() {
		return group;
	}

	public String getImage() {
		return image;
	}

	public List<NotificationBean> getInfobeans() {
		return infobeans;
	}

	public String getNickname() {
		return nickname;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through getInfobeans.
	 */
	public void setInfobeans(List<NotificationBean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
