/*
 * Response whose entity, returned by getBeanEntity, is a list of album items; the class offers no
 * other accessor for that list.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class AlbumItemFindRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private List<albumItemBean> infobeans; 

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}
}
