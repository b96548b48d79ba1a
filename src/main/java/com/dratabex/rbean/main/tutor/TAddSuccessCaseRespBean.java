/*
 * Response whose getBeanEntity payload is the Integer successful_case_id, which is null if it was
 * never set.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 添加成功案例响应实体
 */
public class TAddSuccessCaseRespBean extends BaseRespBean{
    private static final long serialVersionUID = 1L;
    private Integer successful_case_id;

    @Override
    public Object getBeanEntity() {
        return successful_case_id;
    }

}
