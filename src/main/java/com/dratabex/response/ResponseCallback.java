package com.dratabex.response;

import com.dratabex.request2.Request;

import java.io.IOException;
import java.io.InputStream;

/**
 * 服务请求返回Callback
 * 
 */

public interface ResponseCallback {
	/**
	 * The handlers in this package close is, so callers should not read it afterwards. A handler
	 * may let the IOException from closing it through.
	 */
	public void onResponse(Request request, InputStream is) throws IOException;
	/**
	 * 处理加密格式的响应
	 */
	public void onNewResponse(Request request, InputStream is);
	public Object getRespObject();
}
