/*
 * Response to adding an album; its entity is the albumid Long, which is null if it was never
 * filled.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class AlbumListAddRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private Long albumid;

	@Override
	public Object getBeanEntity() {
		return albumid;
	}

	
	
	
}
