/*
 * Returns a list of AlbumListFindBean entries, exposed through getBeanEntity typed as Object, with
 * no page offset or count.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class albumListFindRespBean extends BaseRespBean{

	private static final long serialVersionUID = 1L;
	
	private List<AlbumListFindBean> infobeans;

	public Object getBeanEntity() {
		return this.infobeans;
	}

}
