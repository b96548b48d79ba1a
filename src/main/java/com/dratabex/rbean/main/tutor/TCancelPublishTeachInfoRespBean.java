/*
 * Response to cancelling published teaching info; it adds no fields to BaseRespBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 取消发布教学信息返回结果封装类
 * @ClassName: TCancelPublishTeachInfoRespBean 
 *
 */
public class TCancelPublishTeachInfoRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

}
