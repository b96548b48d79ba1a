/*
 * Responses with no entity or no Content-Encoding pass through unchanged; otherwise the first gzip
 * element triggers a single swap of the entity.
 */
package com.dratabex.net;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;

/**
 * ApiHttpClient 的响应拦截：gzip 编码的响应体换成解压后的实体。
 */
final class ClientResponseInterceptor implements HttpResponseInterceptor {

	/**
	 * @param owner 所属的客户端；拦截所需的一切都随请求和响应传入，不必保留它
	 */
	ClientResponseInterceptor(ApiHttpClient owner) {
	}

	@Override
	public void process(HttpResponse response, HttpContext context) throws HttpException, IOException {
		HttpEntity entity = response.getEntity();
		if (entity == null) {
			return;
		}
		Header encoding = entity.getContentEncoding();
		if (encoding == null) {
			return;
		}
		for (HeaderElement element : encoding.getElements()) {
			// The name is trimmed and compared ignoring case, so in either gzip, deflate or
			// deflate, GZIP one element matches.
			if ("gzip".equalsIgnoreCase(element.getName().trim())) {
				// Returning right after the swap wraps the entity only once, even if gzip is
				// listed twice.
				response.setEntity(new GzipDecompressingEntity(entity));
				return;
			}
		}
	}
}
