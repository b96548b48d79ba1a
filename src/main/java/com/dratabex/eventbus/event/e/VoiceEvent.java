/*
 * Mutable result holder: every field starts null and each setter stores its argument unchecked, so
 * readers check voice and uploadUrl for null before use after a failed upload.
 */
package com.dratabex.eventbus.event.e;

import com.dratabex.rbean.qiniu.VoiceBean;

/**
 * 一段录音上传的结果。失败时 voice 和 uploadUrl 为空；data 是录音时长（字符串），
 * description 是录音名。聊天语音另带消息时间戳。
 */
public final class VoiceEvent {
	private VoiceBean voice;
	/**
	 * Declared Object even though it holds the duration text, so readers cast it or call toString
	 * before showing it.
	 */
	private Object data;
	private String description;
	private String uploadUrl;
	/** 录音在图片服务器上的相对地址（文件名），聊天消息里发给对方的就是它 */
	private String localUrl;
	/**
	 * Boxed Long that stays null unless a chat upload sets it; unbox it only after a null check.
	 */
	private Long timestamp;

	public VoiceBean getVoice() {
		return voice;
	}

	public void setVoice(VoiceBean voice) {
		this.voice = voice;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUploadUrl() {
		return uploadUrl;
	}

	public void setUploadUrl(String uploadUrl) {
		this.uploadUrl = uploadUrl;
	}

	public String getLocalUrl() {
		return localUrl;
	}

	public void setLocalUrl(String localUrl) {
		this.localUrl = localUrl;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}
}
