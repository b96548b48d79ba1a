/*
 * Holds one teaching diary entry tied to a trade: its text, creation time, the author's unique id,
 * nickname and small avatar, and the trade number. TeachersViewTeachingDiaryRespBean returns these
 * as a list.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeachersViewTeachingDiaryBean implements Serializable{
	private static final long serialVersionUID = 1L;
	// 日志内容
	private String content;
	// 日志创建时间
	private Long createtime;
	// 用户唯一标识
	private String from_unique_id;
	// 昵称
	private String nickname;
	// 交易号
	private String out_trade_no;
	// 小头像
	private String smallhead;
	public String getContent() {
		return content;
	}
	/**
	 * Creation time is a boxed Long, so an entry without one yields null rather than 0; unboxing
	 * it directly would throw.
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
	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}
	
}
