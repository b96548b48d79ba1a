package com.dratabex.rbean.main.multimedia;

import java.io.Serializable;

/**
 * A plain Serializable rather than a BaseRespBean, nested as the infobean of VoiceUploadRespBean.
 */
public class VoiceUploadInfoBean  implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * success defaults to false and msg to empty, so a bean whose fields are never set reads as a
	 * failure with no message.
	 */
	private boolean success=false;
	private String msg="";
	/**
	 * voiceurl and absoluteurl have no default and stay null until set.
	 */
	private String voiceurl;
	private String absoluteurl;
	/**
	 * absoluteurl
	 * @return absoluteurl absoluteurl
	 */
	
	public String getAbsoluteurl() {
		return absoluteurl;
	}
	/**
	 * msg
	 * @return msg msg
	 */
	
	public String getMsg() {
		return msg;
	}
	/**
	 * voiceurl
	 * @return voiceurl voiceurl
	 */
	
	public String getVoiceurl() {
		return voiceurl;
	}
	/**
	 * success
	 * @return success success
	 */
	
	public boolean isSuccess() {
		return success;
	}
	/**
	 * 设置 absoluteurl 
	 * <p>Title:setAbsoluteurl</p>
	 * <p>Description:</p> 
	 * @param absoluteurl 
	 */
	
	public void setAbsoluteurl(String absoluteurl) {
		this.absoluteurl = absoluteurl;
	}
	/**
	 * 设置 msg 
	 * <p>Title:setMsg</p>
	 * <p>Description:</p> 
	 * @param msg 
	 */
	
	public void setMsg(String msg) {
			this.msg = msg;
	}
	/**
	 * 设置 success 
	 * <p>Title:setSuccess</p>
	 * <p>Description:</p> 
	 * @param success 
	 */
	
	public void setSuccess(boolean success) {
			this.success = success;
	}
	/**
	 * 设置 voiceurl 
	 * <p>Title:setVoiceurl</p>
	 * <p>Description:</p> 
	 * @param voiceurl 
	 */
	
	public void setVoiceurl(String voiceurl) {
			this.voiceurl = voiceurl;
	}
	
}
