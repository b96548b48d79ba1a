package com.dratabex.rbean.main.order;

import java.io.Serializable;

/**
 * Holds a score and content for one order number. score is a boxed Long with no range check and is
 * null until set.
 */
public class OrderCommentBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ordersnumber;
	private Long score;
	private String content;
	/**
	 * ordersnumber
	 * @return ordersnumber ordersnumber
	 */
	
	public String getOrdersnumber() {
		return ordersnumber;
	}
	/**
	 * score
	 * @return score score
	 */
	
	public Long getScore() {
		return score;
	}
	/**
	 * 设置 ordersnumber 
	 * <p>Title:setOrdersnumber</p>
	 * <p>Description:</p> 
	 * @param ordersnumber 
	 */
	
	public void setOrdersnumber(String ordersnumber) {
			this.ordersnumber = ordersnumber;
	}
	/**
	 * 设置 score 
	 * <p>Title:setScore</p>
	 * <p>Description:</p> 
	 * @param score 
	 */
	
	public void setScore(Long score) {
			this.score = score;
	}
	/**
	 * content
	 * @return content content
	 */
	
	public String getContent() {
			return content;
	}
	/**
	 * 设置 content 
	 * <p>Title:setContent</p>
	 * <p>Description:</p> 
	 * @param content 
	 */
	
	public void setContent(String content) {
			this.content = content;
	}
	

}
