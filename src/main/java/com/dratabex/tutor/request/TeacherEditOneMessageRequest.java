/*
 * Builds the body of the request that edits one message. The constructor puts the message id and
 * new content into an info bean attached to the request bean. getEntity adds the fillBaseReq()
 * fields, the group, login user name, token and operation code to the request bean, then
 * serializes it with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherEditOneMessageInfoBean;
import com.dratabex.rbean.main.tutor.TeacherEditOneMessageReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 修改某一个消息
 *
 */
public final class TeacherEditOneMessageRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "14003";
	/**
	 * 请求实体类bean
	 */
	private final TeacherEditOneMessageReqBean request = new TeacherEditOneMessageReqBean();
	/**
	 * 请求数据bean
	 */
	private final TeacherEditOneMessageInfoBean infoBean = new TeacherEditOneMessageInfoBean();
	
	/**
	 * 构造方法——修改某一条消息
	 * @param msgid 消息id
	 * @param content 消息内容
	 */
	public TeacherEditOneMessageRequest(Long msgid,String content) {
		super();
		this.infoBean.setMsgid(msgid);
		this.infoBean.setContent(content);
		// Attached after both setters, so the request bean holds an info bean that already carries
		// the id and content.
		this.request.setInfobean(this.infoBean);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			// Without a DataCener instance the session fields and operation code are skipped,
			// while the message id and content are still sent.
			if (dc != null) {
				this.request.setGroup(AppConfig.getGroup());
				this.request.setUserName(dc.getLoginUsername());
				this.request.setToken(dc.getToken());
				this.request.setOperation(this.operationCode);
			}

			se = buildEntity(this.request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return se;
	}
}
