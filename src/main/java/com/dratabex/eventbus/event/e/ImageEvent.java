/*
 * Mutable result holder: every field starts null and each setter stores its argument unchecked, so
 * readers must null-check the fields, above all after a failed upload.
 */
package com.dratabex.eventbus.event.e;

import com.dratabex.rbean.qiniu.ImageBean;

/**
 * 一张图片上传的结果。data 是发起上传时给的标记，界面据此认出自己的上传；
 * 上传失败时 image、key、name、localUrl 都为空。聊天图片另带消息时间戳。
 */
public final class ImageEvent {
	/**
	 * Declared Object, so the sender and the screen must agree on the marker's type and equality.
	 */
	private Object data;
	private ImageBean image;
	/** 存储端返回的 key */
	private String key;
	/** 上传后图片的地址 */
	private String name;
	/** 图片在图片服务器上的相对地址（即 key），聊天消息里发给对方的就是它 */
	private String localUrl;
	/**
	 * Boxed Long that stays null for non-chat uploads; unboxing it without a check throws
	 * NullPointerException.
	 */
	private Long timestamp;

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public ImageBean getImage() {
		return image;
	}

	public void setImage(ImageBean image) {
		this.image = image;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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
