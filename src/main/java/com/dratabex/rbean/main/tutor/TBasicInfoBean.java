package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.rbean.main.person.info.TutorBasicInfoBean;

/**
 * 辅导老师基本信息的信息参数封装类
 * @ClassName: TBasicInfoBean 
 *
 */
public class TBasicInfoBean extends BaseRespBean {

	/**
	 * Fixed serial version. Changing it stops instances of this response that were serialized
	 * earlier from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	private String token;
	/**
	 * No check is made on operation or group. Any string, including null, is accepted as given.
	 */
	private String operation;	//设置操作类型
	private String group;	//设置分组信息
	/**
	 * Null until setInfobean is called. The basic information travels nested in this object rather
	 * than as flat fields.
	 */
	private TutorBasicInfoBean infobean;	//基本信息bean对象
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @return the operation
	 */
	public String getOperation() {
		return operation;
	}
	/**
	 * @return the group
	 */
	public String getGroup() {
		return group;
	}
	/**
	 * @return the infobean
	 */
	public TutorBasicInfoBean getInfobean() {
		return infobean;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @param operation the operation to set
	 */
	public void setOperation(String operation) {
		this.operation = operation;
	}
	/**
	 * @param group the group to set
	 */
	public void setGroup(String group) {
		this.group = group;
	}
	/**
	 * @param infobean the infobean to set
	 */
	public void setInfobean(TutorBasicInfoBean infobean) {
		this.infobean = infobean;
	}
	
}
