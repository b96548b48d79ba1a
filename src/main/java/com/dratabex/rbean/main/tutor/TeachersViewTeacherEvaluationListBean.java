/*
 * Holds one evaluation in a teacher's own evaluation list: text, creation time, the writer's
 * nickname and avatar, the order number and the score. Unlike TeachersViewEvaluationBean it
 * carries no writer unique id.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeachersViewTeacherEvaluationListBean implements Serializable{
	private static final long serialVersionUID = 1L;
	// 评论内容
	private String content;
	// 创建时间
	private Long createtime;
	// 昵称
	private String nickname;
	// 订单
	private String out_trade_no;
	// 评分
	private String praise_degree;
	// 头像
	private String smallhead;
	public String getContent() {
		return content;
	}
	/**
	 * Boxed Long, so an entry without a time yields null.
	 */
	public Long getCreatetime() {
		return createtime;
	}
	public String getNickname() {
		return nickname;
	}
	public String getOut_trade_no() {
		return out_trade_no;
	}
	/**
	 * The score is text, not a number; parse it before sorting or averaging, or comparisons will
	 * be lexical.
	 */
	public String getPraise_degree() {
		return praise_degree;
	}
	public String getSmallhead() {
		return smallhead;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
	public void setPraise_degree(String praise_degree) {
		this.praise_degree = praise_degree;
	}
	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}
	
}
