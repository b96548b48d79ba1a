/*
 * Names TutorListQueryRespBean, from the person bean package, as the response class; it is final,
 * so the mapping is fixed.
 */
package com.dratabex.f.tutorlist;

import com.dratabex.rbean.main.person.TutorListQueryRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 条件检索导师列表的响应（分页），由 TutorListQueryTask 读取。
 */
public final class TutorListQueryRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TutorListQueryRespBean.class;
	}
}
