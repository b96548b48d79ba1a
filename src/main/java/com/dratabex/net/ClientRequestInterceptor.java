/*
 * Headers set directly on a request always win, because each parameter is added only where no
 * header of that name exists yet.
 */
package com.dratabex.net;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;

/**
 * ApiHttpClient 的请求拦截：客户端参数里以头名登记的值（Accept、User-Agent 等）
 * 作为请求头发出，已有的同名头不覆盖；并声明接受 gzip，由 {@link ClientResponseInterceptor} 解压。
 */
final class ClientRequestInterceptor implements HttpRequestInterceptor {

	/** ApiHttpClient 以参数形式登记的请求头 */
	private static final String[] HEADER_PARAMS = { "Accept", "User-Agent", "Accept-Language", "Connection",
			"Pragma", "Content-Type" };

	/**
	 * @param owner 所属的客户端；拦截所需的一切都随请求和响应传入，不必保留它
	 */
	ClientRequestInterceptor(ApiHttpClient owner) {
	}

	@Override
	public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
		// 请求的参数栈包含客户端的参数
		HttpParams params = request.getParams();
		// For example, a User-Agent parameter is sent through toString as the User-Agent header
		// unless the request already has one; null parameters are skipped.
		for (String name : HEADER_PARAMS) {
			Object value = params.getParameter(name);
			if (value != null && !request.containsHeader(name)) {
				request.addHeader(name, value.toString());
			}
		}
		// An Accept-Encoding header already on the request is kept as it is, even if it leaves out
		// gzip.
		if (!request.containsHeader("Accept-Encoding")) {
			request.addHeader("Accept-Encoding", "gzip");
		}
	}
}
