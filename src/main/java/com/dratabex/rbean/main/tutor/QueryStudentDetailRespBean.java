/*
 * Response whose payload, returned by getBeanEntity, is a single StudentInfoDetailBean rather than
 * a list.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 查看家长发布的Student需求详情响应实体
 */
public class QueryStudentDetailRespBean extends BaseRespBean{
    private static final long serialVersionUID = 1L;
    private StudentInfoDetailBean infobean;

    @Override
    public Object getBeanEntity() {
        return infobean;
    }
}
