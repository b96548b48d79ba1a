/*
 * Runs a Request through HttpRequestExecutor and hands the body stream to callback.onNewResponse.
 * It then returns whatever callback.getRespObject yields. requestCached returns the request's
 * cached data when there is any and only goes to the network otherwise.
 */
package com.dratabex.request;

import com.dratabex.request2.Request;
import com.dratabex.net.HttpRequestExecutor;
import com.dratabex.response.ResponseCallback;

import org.apache.http.HttpResponse;

import java.io.IOException;

// 默认请求执行类
public final class DefaultRequestHandler implements RequestHandler {
	private HttpRequestExecutor transport = null;
	
	// 使用构造方法得到一个请求执行对象
	public DefaultRequestHandler(HttpRequestExecutor transport) {
		this.transport = transport;
	}
	
	@Override
	public final Object request(Request request, ResponseCallback callback) throws IOException {
		// A null response returns null without calling the callback.
		HttpResponse response = transport.execute(request,
				request.getEntity());
		Object respObject = null;
		if(response != null){
			try {
				callback.onNewResponse(request, response.getEntity().getContent());
				respObject = callback.getRespObject();
			} finally {
				// The finally block consumes the entity even if the callback throws, so the body
				// is always read to the end; getRespObject has already been read inside the try.
				response.getEntity().consumeContent();
			}
		}
		return respObject;
	}
	
	@Override
	public final Object requestCached(Request request, ResponseCallback callback) throws IOException {
		// Non-null cached data skips the network call and the callback completely.
		Object object = request.getCachedData();
		if (object != null) {
			// 有缓存数据则直接返回
			return object;
		}
		HttpResponse response = transport.execute(request,
				request.getEntity());
		Object respObject = null;
		if(response != null){
			try {
				callback.onNewResponse(request, response.getEntity().getContent());
				respObject = callback.getRespObject();
			} finally {
				response.getEntity().consumeContent();
			}
		}
		return respObject;
	}
}
