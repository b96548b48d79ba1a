/*
 * Response holding one uptoken string, and getBeanEntity is its only read path here.
 */
package com.dratabex.rbean.main.login;

import com.dratabex.rbean.BaseRespBean;

public class UpTokenRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private String uptoken;
	
	/**
	 * Returns uptoken as the generic entity, which is null until setUptoken runs.
	 */
	@Override
	public Object getBeanEntity() {
		return uptoken;
	}
    
    /**
     * 设置 uptoken 
     * <p>Title:setUptoken</p>
     * <p>Description:</p> 
     * @param uptoken 
     */
    
    public void setUptoken(String uptoken) {
    	this.uptoken = uptoken;
    }

}
