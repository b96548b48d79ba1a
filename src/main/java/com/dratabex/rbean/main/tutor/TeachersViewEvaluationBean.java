/*
 * Holds one evaluation left on a deal: its text, when it was made, who wrote it with their
 * nickname and small avatar, the trade number it belongs to and the score.
 * TeachersViewEvaluationRespBean carries a page of these.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeachersViewEvaluationBean implements Serializable{
	private static final long serialVersionUID = 1L;
	// 评价内容
	private String content;
	// 创建时间
	private Long createtime;
	// 用户唯一标识
	private String from_unique_id;
	// 昵称
	private String nickname;
	// 交易号
	private String out_trade_no;
	// 评分
	private String praise_degree;
	// 小头像
	private String smallhead;
	public String getContent() {
		return content;
	}
	/**
	 * Creation time is a boxed Long, so it is null until set.
	 */
	public Long getCreatetime() {
		return createtime;
	}
	public String getFrom_unique_id() {
		return from_unique_id;
	}
	public String getNickname() {
		return nickname;
	}
	public String getOut_trade_no() {
		return out_trade_no;
	}
	/**
	 * The score is kept as text, so any numeric use needs parsing and a guard against values that
	 * are not numbers.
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
	public void setFrom_unique_id(String from_unique_id) {
		this.from_unique_id = from_unique_id;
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
