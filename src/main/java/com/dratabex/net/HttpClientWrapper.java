/*
 * Keeps the parent's pooled client, timeouts, URL check and status screening, and changes only the
 * HTTP verb.
 */
package com.dratabex.net;

import android.content.Context;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * 下载用的执行器：对请求的 URL 发 GET（忽略请求实体），其余同 {@link DefaultHttpRequestExecutor}。
 */
public final class HttpClientWrapper extends DefaultHttpRequestExecutor {

	public HttpClientWrapper(Context context, NetState networkState, Integer timeout) {
		super(context, networkState, timeout);
	}

	/**
	 * Any entity passed in is dropped, so the GET never carries a body or Content-Type.
	 */
	@Override
	protected HttpRequestBase createMethod(String url, HttpEntity entity) {
		return new HttpGet(url);
	}
}
