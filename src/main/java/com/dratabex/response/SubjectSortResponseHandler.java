/*
 * Makes JsonResponseHandler convert responses into SubjectSortRespBean by overriding getRespClass.
 */
package com.dratabex.response;

import com.dratabex.rbean.location.SubjectSortRespBean;

/**
 * 科目类型接口响应处理
 * 
 */
public final class SubjectSortResponseHandler extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return SubjectSortRespBean.class;
	}

}
