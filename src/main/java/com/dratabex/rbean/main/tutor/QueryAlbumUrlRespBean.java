/*
 * Response holding a list of image URL strings, returned as Object by getBeanEntity.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class QueryAlbumUrlRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	private List<String> imageurls;
	
	public Object getBeanEntity() {
		return imageurls;
	}

	/**
	 * Replaces the whole imageurls list.
	 */
	public void setInfobean(List<String> imageurls) {
		this.imageurls = imageurls;
	}

}
