package com.dratabex.rbean.main.multimedia;

import com.dratabex.rbean.BaseRespBean;

/**
 * Holds createtime, mediaid and type as strings. Unlike GetMultiMediaUrlRespBean, it has no url or
 * voicelength.
 */
public class MultiMediaRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private String createtime;
	private String mediaid;
	private String type;
	/**
	 * createtime
	 * @return createtime createtime
	 */
	
	public String getCreatetime() {
		return createtime;
	}
	/**
	 * mediaid mediaid
	 * @return mediaid mediaid
	 */
	
	public String getMediaid() {
		return mediaid;
	}
	/**
	 * type
	 * @return type type
	 */
	
	public String getType() {
		return type;
	}
	/**
	 * 设置 createtime 
	 * <p>Title:setCreatetime</p>
	 * <p>Description:</p> 
	 * @param createtime 
	 */
	
	public void setCreatetime(String createtime) {
			this.createtime = createtime;
	}
	/**
	 * 设置 mediaid 
	 * <p>Title:setMediaid</p>
	 * <p>Description:</p> 
	 * @param mediaid 
	 */
	
	public void setMediaid(String mediaid) {
			this.mediaid = mediaid;
	}
	/**
	 * 设置 type 
	 * <p>Title:setType</p>
	 * <p>Description:</p> 
	 * @param type 
	 */
	
	public void setType(String type) {
			this.type = type;
	}
	

}
