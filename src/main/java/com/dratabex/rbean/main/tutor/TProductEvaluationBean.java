/*
 * Serializable row of one evaluation, listed in TProductEvaluationListRespBean: the author's id,
 * nickname and avatar string, a star score, the text, a creation time and an evaluationcount, all
 * set and read directly.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TProductEvaluationBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * evaluationcount is held on each row rather than on the list response, so every entry carries
	 * its own value.
	 */
	private Long evaluationcount;
	private String nickname;
	private Long personid;
	private String personsmallhead;
	/**
	 * star is a primitive double, so an unset score reads as 0.0 and can never be null, unlike the
	 * boxed fields around it.
	 */
	private double star;
	private String content;
	private Long createtime;

	public String getContent()
	{
		return content;
	}

	public Long getCreatetime()
	{
		return createtime;
	}

	public Long getEvaluationcount()
	{
		return evaluationcount;
	}

	public String getNickname()
	{
		return nickname;
	}

	public Long getPersonid()
	{
		return personid;
	}

	public String getPersonsmallhead()
	{
		return personsmallhead;
	}

	public double getStar()
	{
		return star;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public void setCreatetime(Long createtime)
	{
		this.createtime = createtime;
	}

	public void setEvaluationcount(Long evaluationcount)
	{
		this.evaluationcount = evaluationcount;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public void setPersonid(Long personid)
	{
		this.personid = personid;
	}

	public void setPersonsmallhead(String personsmallhead)
	{
		this.personsmallhead = personsmallhead;
	}

	/**
	 * Takes a primitive double, so a caller passing a null Double gets a NullPointerException from
	 * unboxing before this body runs.
	 */
	public void setStar(double star)
	{
		this.star = star;
	}

}
