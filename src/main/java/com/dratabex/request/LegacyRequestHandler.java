/*
 * Both entry points use doRequest, which sends the body stream to callback.onResponse rather than
 * onNewResponse. requestCached returns cached data from the Request first. The result object is
 * read from the callback only after the entity has been consumed.
 */
package com.dratabex.request;

import com.dratabex.request2.Request;
import com.dratabex.net.HttpRequestExecutor;
import com.dratabex.response.ResponseCallback;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

public final class LegacyRequestHandler implements RequestHandler {
	private HttpRequestExecutor transport = null;
	
	// 使用构造方法得到一个请求执行对象
	public LegacyRequestHandler(HttpRequestExecutor transport) {
		this.transport = transport;
	}

	// 执行请求信息，并返回响应内容
	private Object doRequest(Request request, ResponseCallback callback) throws IOException {
		HttpResponse response = transport.execute(request,
				request.getEntity());
		Object respObject = null;
		if(response != null){
			try {
				callback.onResponse(request, response.getEntity().getContent());
			} finally {
				// 读剩的内容读完，连接才回到连接池；否则连接池用尽后的请求都会一直等
				EntityUtils.consumeQuietly(response.getEntity());
			}
			// This runs after the body is consumed, so the callback must build its result inside
			// onResponse. If onResponse throws, this line is skipped.
			respObject = callback.getRespObject();
		}
		return respObject;
	}
	
	@Override
	public final Object request(Request request, ResponseCallback callback) throws IOException {
		return doRequest(request, callback);
	}
	
	@Override
	public final Object requestCached(Request request, ResponseCallback callback) throws IOException {
		// Cached data is returned as it is, with no request and no callback.
		Object object = request.getCachedData();
		if (object != null) {
			 // 有缓存数据则直接返回
			return object;
		}
		return doRequest(request, callback);
		
	}
}
