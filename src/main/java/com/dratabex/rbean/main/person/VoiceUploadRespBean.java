/*
 * Response holding one VoiceUploadInfoBean from the multimedia package, read and written through
 * getInfobean and setInfobean; no base-class accessor is overridden.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.rbean.main.multimedia.VoiceUploadInfoBean;

public class VoiceUploadRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	
	private VoiceUploadInfoBean infobean;

	public VoiceUploadInfoBean getInfobean() {
		return infobean;
	}

	public void setInfobean(VoiceUploadInfoBean infobean) {
		this.infobean = infobean;
	}
}
