/*
 * Serializable row of one review, holding an icon string, a star score, a nickname, a creation
 * time and the text, all set and read directly.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 课程评论
 */
public class TProductReviewBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String icon;
	/**
	 * star is a boxed Double here, so it can be null. TProductEvaluationBean uses a primitive
	 * double instead, which defaults to 0.0.
	 */
	private Double star;
	private String nickname;
	private Long createtime;
	private String content;

	public String getContent()
	{
		return content;
	}

	public Long getCreatetime()
	{
		return createtime;
	}

	public String getIcon()
	{
		return icon;
	}

	public String getNickname()
	{
		return nickname;
	}

	public Double getStar()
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

	public void setIcon(String icon)
	{
		this.icon = icon;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public void setStar(Double star)
	{
		this.star = star;
	}

}
