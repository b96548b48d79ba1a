/*
 * Paged request for reviews, carrying a token, a publishteachid, a personid, and an offset and
 * count, added to inherited client info.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 课程评论列表
 */
public class TProductReviewListReqBean extends BaseClientInfoBean
{
	private String token;
	private Long publishteachid;
	/**
	 * personid is the one field this request has beyond those of the evaluation list request. It
	 * is boxed, so it can be left null.
	 */
	private Long personid;
	/**
	 * offset and count are boxed and not checked here, so null or negative values reach the
	 * receiver unchanged.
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

	public Long getPersonid()
	{
		return personid;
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

	public void setPersonid(Long personid)
	{
		this.personid = personid;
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
