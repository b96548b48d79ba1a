package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * One diary entry tied to an order by out_trade_no. The content is stored as given, with no length
 * limit in this bean.
 */
public class TeachersSubmitTeachingDiaryBean implements Serializable {

	private static final long serialVersionUID = 1L;

	// 教学日记
	private String content;
	// 交易流水号
	private String out_trade_no;

	/**
	 * @return content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return out_trade_no
	 */
	public String getOut_trade_no() {
		return out_trade_no;
	}

	/**
	 * @param content
	 *            要设置的 content
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param out_trade_no
	 *            要设置的 out_trade_no
	 */
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
}
