/*
 * Paged response whose rows are TProductReviewBean entries. The rows, count and offset are exposed
 * only through the base class's getBeanEntity, getCount and getOffset overrides.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

/**
 * 课程评论列表
 */
public class TProductReviewListRespBean extends BaseRespBean
{
	private static final long serialVersionUID = 1L;
	private List<TProductReviewBean> infobeans;
	/**
	 * offset and count are stored as set and are not checked against the size of infobeans.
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

	public void setInfobeans(List<TProductReviewBean> infobeans)
	{
		this.infobeans = infobeans;
	}

	public void setOffset(Long offset)
	{
		this.offset = offset;
	}

}
