/*
 * A pair of entry points that turn a Request and a ResponseCallback into a result object, with
 * requestCached allowed to return data cached on the Request.
 */
package com.dratabex.request;

import com.dratabex.request2.Request;
import com.dratabex.response.ResponseCallback;

import java.io.IOException;

// 请求通用处理类
public interface RequestHandler {
	public Object request(Request request, ResponseCallback callback) throws IOException;

	public Object requestCached(Request request, ResponseCallback callback) throws IOException;
}
