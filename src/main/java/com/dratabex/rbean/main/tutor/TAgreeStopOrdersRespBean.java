/*
 * Response to the stop lessons request. It adds no fields to BaseRespBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 同意拒绝停课响应实体
 */
public class TAgreeStopOrdersRespBean  extends BaseRespBean {

    private static final long serialVersionUID = 1L;
}
