/*
 * Supplies PersonInfoQueryRespBean, from the person bean package, as the class built from the
 * personal info reply. The non-final method lets subclasses change it.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.person.PersonInfoQueryRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 个人信息查看的响应（PersonInfoQueryTask 读取）。
 * 不是 final：NetClient 用子类 PersonInfoQueryRespRequest。
 */
public class TPersonInfoQueryResponse extends JsonResponseHandler {

	@Override
	public Class<?> getRespClass() {
		return PersonInfoQueryRespBean.class;
	}
}
