package com.dratabex.response;

import com.dratabex.request2.Request;

import java.io.InputStream;

/**
 * 服务请求返回Callback
 * 
 */

public interface ResponseCallback {
	/**
	 * The handlers in this package close is, so callers should not read it afterwards.
	 */
	public void onResponse(Request request, InputStream is);
	/**
	 * 处理加密格式的响应
	 */
	public void onNewResponse(Request request, InputStream is);
	public Object getRespObject();
}
