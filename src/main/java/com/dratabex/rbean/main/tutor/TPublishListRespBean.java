/*
 * Paged response that lists TPublishListInfoBean rows. The rows, count and offset are exposed
 * through the base class's getBeanEntity, getCount and getOffset overrides.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

/**
 * 课程列表 resp bean
 */
public class TPublishListRespBean extends BaseRespBean{
    private static final long serialVersionUID = 1L;
    /**
     * Held as a concrete ArrayList. setInfobeans keeps the caller's list by reference, and
     * getBeanEntity returns it typed as Object, so readers must cast it back.
     */
    private ArrayList<TPublishListInfoBean> infobeans;
    /**
     * offset and count are stored as given and not checked against the list size.
     */
    private Long offset;
    private Long count;

    @Override
    public Object getBeanEntity()
    {
        return infobeans;
    }

    @Override
    public Long getCount()
    {
        return count;
    }

    @Override
    public Long getOffset()
    {
        return offset;
    }

    public void setCount(Long count)
    {
        this.count = count;
    }

    public void setInfobeans(ArrayList<TPublishListInfoBean> infobeans)
    {
        this.infobeans = infobeans;
    }

    public void setOffset(Long offset)
    {
        this.offset = offset;
    }
}
