/*
 * Response to a tutor order deletion; it adds no fields to BaseRespBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 删除老师订单的响应参数封装类
 * @ClassName: TDeleteOrdersRespBean 
 *
 */
public class TDeleteOrdersRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

}
