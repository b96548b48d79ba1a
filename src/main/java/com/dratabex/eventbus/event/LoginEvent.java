/*
 * Mutable login result holder. The return code is inherited rather than declared here, while the
 * login-specific fields sit in this class. Every field is null until set, so a subscriber must
 * cope with any of them being absent.
 */
package com.dratabex.eventbus.event;

import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;

/**
 * 登录结果事件：MainLoginTask 填入返回码、token、教师基本信息和用户 ID，
 * tag 是发起登录的界面（DataCener.login 的第一个参数），各界面只处理自己的那一次。
 */
public final class LoginEvent extends BaseEvent {
	private String token;
	private TeacherBasicInfoBean infoBean;
	/**
	 * The tag is declared here rather than inherited, because LoginEvent extends BaseEvent and not
	 * ListResultEvent.
	 */
	private String tag;
	private String userId;
	private String password;
	private Long lastLoginTime;
	/** 登录前收到的推送内容 */
	private String content;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public TeacherBasicInfoBean getInfoBean() {
		return infoBean;
	}

	public void setInfoBean(TeacherBasicInfoBean infoBean) {
		this.infoBean = infoBean;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/** 服务端返回的唯一用户 ID（uniqueuserid） */
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Long getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(Long lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
