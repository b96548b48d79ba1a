package com.dratabex.rbean;

/**
 * 业务请求基类：在 BaseReqBean 之上由子类加入各自的业务字段。
 */
public class BaseClientInfoBean extends BaseReqBean {
	private static final long serialVersionUID = 1L;

	/** 推送用户 id 由带 pushuserid 字段的子类保存（同 setToken），基类本身不发送 */
	public String getPushuserid() {
		return null;
	}

	public void setPushuserid(String pushuserid) {
	}
}
