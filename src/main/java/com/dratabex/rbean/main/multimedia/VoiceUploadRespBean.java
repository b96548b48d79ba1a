/*
 * Target type that VoiceUploadResp hands to Gson, which maps the JSON's infobean object into a
 * VoiceUploadInfoBean.
 */
package com.dratabex.rbean.main.multimedia;

import com.dratabex.rbean.BaseRespBean;

public class VoiceUploadRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null when the JSON has no infobean member.
	 */
	private VoiceUploadInfoBean infobean;
	public VoiceUploadInfoBean getInfobean() {
		return infobean;
	}

	public void setInfobean(VoiceUploadInfoBean infobean) {
		this.infobean = infobean;
	}

}
