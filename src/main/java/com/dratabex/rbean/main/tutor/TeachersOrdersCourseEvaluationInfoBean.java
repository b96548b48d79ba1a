/*
 * Serializable evaluation of an order: content text, the out_trade_no of the order and a
 * praise_degree. praise_degree is held as a string, so no numeric range is enforced here and
 * parsing it is left to the reader.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeachersOrdersCourseEvaluationInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	// 评价内容
	private String content;
	// 交易流水号
	private String out_trade_no;
	// 好评度
	private String praise_degree;

	public String getContent() {
		return content;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public String getPraise_degree() {
		return praise_degree;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public void setPraise_degree(String praise_degree) {
		this.praise_degree = praise_degree;
	}
}
