/*
 * Response to the agree or refuse daily payment request. It adds no fields to BaseRespBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 同意拒绝填写今日支出响应实体
 */
public class TAgreeRefusePaymentDailyRespBean extends BaseRespBean {
    private static final long serialVersionUID = 1L;
}
