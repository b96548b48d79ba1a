package com.dratabex.rbean.main.login;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.rbean.location.LocationBean;

public class LoginRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private String token;
	private String group;
	private String tag;
	private String username;
	private String infointegrity;// 完整度
    /**
     * lastbean and homebean are not given defaults and stay null unless set.
     */
    private LocationBean lastbean;
    private LocationBean homebean;
    
	/**
	 * Returns the token as the bean entity, so code that reads getBeanEntity sees only the token,
	 * not the rest of this bean.
	 */
	@Override
	public Object getBeanEntity() {
		return token;
	}
	
    /**
     * token
     * @return token token
     */
    
    public String getToken() {
    	return token;
    }
    /**
     * 设置 token 
     * <p>Title:setToken</p>
     * <p>Description:</p> 
     * @param token 
     */
    
    public void setToken(String token) {
    	this.token = token;
    }
    /**
     * group
     * @return group
     */
    
    public String getGroup() {
    	return group;
    }
    /**
     * 设置 group 
     * <p>Title:setGroup</p>
     * <p>Description:</p> 
     * @param group 
     */
    
    public void setGroup(String group) {
    	this.group = group;
    }
    /**
     * tag
     * @return tag tag
     */
    
    public String getTag() {
    	return tag;
    }
    /**
     * 设置 tag 
     * <p>Title:setTag</p>
     * <p>Description:</p> 
     * @param tag 
     */
    
    public void setTag(String tag) {
    	this.tag = tag;
    }
    /**
     * 用户名
     * @return userName userName
     */
    
    public String getUserName() {
    	return username;
    }
    /**
     * 设置 userName 
     * <p>Title:setUserName</p>
     * <p>Description:</p> 
     * @param username 
     */
    
    public void setUserName(String username) {
    	this.username = username;
    }
    /**
     * 设置 lastbean 
     * <p>Title:setLastbean</p>
     * <p>Description:</p> 
     * @param lastbean 
     */
    
    public void setLastbean(LocationBean lastbean) {
    	this.lastbean = lastbean;
    }
    /**
     * 设置 homebean 
     * <p>Title:setHomebean</p>
     * <p>Description:</p> 
     * @param homebean 
     */
    
    public void setHomebean(LocationBean homebean) {
    	this.homebean = homebean;
    }

	/**
	 * infointegrity
	 * @return infointegrity infointegrity
	 */
	
	public String getInfointegrity() {
		return infointegrity;
	}

	/**
	 * 设置 infointegrity 
	 * <p>Title:setInfointegrity</p>
	 * <p>Description:</p> 
	 * @param infointegrity 
	 */
	
	public void setInfointegrity(String infointegrity) {
		this.infointegrity = infointegrity;
	}

	/**
	 * lastbean
	 * @return lastbean lastbean
	 */
	
	public LocationBean getLastbean() {
		return lastbean;
	}

	/**
	 * homebean
	 * @return homebean homebean
	 */
	
	public LocationBean getHomebean() {
		return homebean;
	}

}
