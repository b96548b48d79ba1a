package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 删除老师订单请求
 * @ClassName: TDeleteOrderReqBean 
 */
public class TDeleteOrderReqBean extends BaseClientInfoBean{
	private String token;
	/**
	 * The setter's parameter is named ordersnumber, but its value is stored here. Only the
	 * out_trade_no property name is exposed.
	 */
	private String out_trade_no;
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @return the out_trade_no
	 */
	public String getOut_trade_no() {
		return out_trade_no;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @param out_trade_no the out_trade_no to set
	 */
	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}
}
