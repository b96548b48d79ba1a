/*
 * Response to the student search. getBeanEntity returns the infobeans list as the payload, and
 * getCount and getOffset override BaseRespBean to return the paging values.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

/**
 * Tutor搜索感兴趣的Student返回的响应实体
 */
public class QueryStudentByOptionsRespBean extends BaseRespBean{
    private static final long serialVersionUID = 1L;
    private Long count;
    private Long offset;
    private List<StudentInfoBean> infobeans;

    @Override
    public Object getBeanEntity() {
        return infobeans;
    }

    /**
     * This is a boxed Long, so an unset count comes back as null rather than 0, unlike the
     * primitive long in the request.
     */
    @Override
    public Long getCount() {
        return count;
    }

    @Override
    public Long getOffset() {
        return offset;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }
}
