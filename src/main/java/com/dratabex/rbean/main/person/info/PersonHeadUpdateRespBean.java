/*
 * Head-image update response that adds a single smallhead string to what BaseRespBean carries.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseRespBean;

public class PersonHeadUpdateRespBean extends BaseRespBean {
	
	private String smallhead;

	public String getSmallhead() {
		return smallhead;
	}

	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}
	

}
