/*
 * Response holding the photos of an album, returned as Object by getBeanEntity.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

/*
 * 个人相册详情响应bean
 */
public class PAlbumDetailRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	/**
	 * This class has no setter for the list.
	 */
	private ArrayList<PAlbumDetailInfoBean> infobeans;
	
	@Override
	public Object getBeanEntity() {
		return infobeans;
	}

}
