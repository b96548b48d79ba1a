/*
 * Paged request for evaluations, carrying a session token, the publishteachid to look up, and an
 * offset and count, on top of inherited client info.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 课程评价列表
 */
public class TProductEvaluationListReqBean extends BaseClientInfoBean
{
	private String token;
	private Long publishteachid;
	/**
	 * offset and count are boxed and not range-checked here, so null, zero or negative values pass
	 * through unchanged.
	 */
	private Long offset;
	private Long count;

	public Long getCount()
	{
		return count;
	}

	public Long getOffset()
	{
		return offset;
	}

	public Long getPublishteachid()
	{
		return publishteachid;
	}

	public String getToken()
	{
		return token;
	}

	public void setCount(Long count)
	{
		this.count = count;
	}

	public void setOffset(Long offset)
	{
		this.offset = offset;
	}

	public void setPublishteachid(Long publishteachid)
	{
		this.publishteachid = publishteachid;
	}

	public void setToken(String token)
	{
		this.token = token;
	}

}
