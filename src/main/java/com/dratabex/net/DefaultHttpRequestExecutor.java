/*
 * Sends each request through one pooled HttpClient and hands back only successful responses. The
 * constructor builds the client once, with its pool limits, timeouts and fixed headers. Then
 * execute checks the URL and refreshes the shared NetState if it is still unknown. It lets
 * createMethod build the HTTP method, records that method on a RequestThread, sends it and screens
 * the status. Subclasses change only createMethod to choose the verb.
 */
package com.dratabex.net;

import android.content.Context;

import com.dratabex.request2.Request;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

/**
 * 明文请求的执行器：把请求实体（JSON）原样 POST 到请求的 URL，返回 2xx 的响应，
 * 其他状态码抛出 IOException。调用方读完（关闭）响应流后连接回到连接池。
 * <p>只注册了 http。在 {@link RequestThread} 上执行时，登记当前请求以便 cancelRequest 中止它。</p>
 */
public class DefaultHttpRequestExecutor implements HttpRequestExecutor {

	/**
	 * Used by createMethod to replace a missing or text/plain type, so string bodies are declared
	 * as UTF-8 JSON.
	 */
	private static final String JSON_CONTENT_TYPE = "application/json; charset=UTF-8";
	private static final int MAX_CONNECTIONS_PER_ROUTE = 50;

	private final Context context;
	private final NetState networkState;
	private final CloseableHttpClient client;

	public DefaultHttpRequestExecutor(Context context, NetState networkState, Integer timeout) {
		this.context = context;
		this.networkState = networkState;

		PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(
				RegistryBuilder.<ConnectionSocketFactory> create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory()).build());
		connectionManager.setDefaultMaxPerRoute(MAX_CONNECTIONS_PER_ROUTE);
		// The whole pool is capped at twice the per-route limit, 100 connections, so at most two
		// hosts can each use their full 50 at once.
		connectionManager.setMaxTotal(2 * MAX_CONNECTIONS_PER_ROUTE);

		// A null timeout means 15000 ms. The same value bounds connecting, waiting for socket data
		// and waiting for a pooled connection, each on its own, so one whole call can take longer
		// than this value.
		int millis = timeout == null ? 15000 : timeout.intValue();
		RequestConfig config = RequestConfig.custom().setConnectTimeout(millis).setSocketTimeout(millis)
				.setConnectionRequestTimeout(millis).build();
		// Cookie management is disabled, so no cookie is kept between calls, and every request
		// carries the fixed user agent.
		client = HttpClients.custom().setConnectionManager(connectionManager).setDefaultRequestConfig(config)
				.disableCookieManagement().setUserAgent("Android").build();
	}

	/**
	 * Throws IOException before anything is sent when the request has no URL. After sending, any
	 * status outside 200 to 299 also throws; for example 204 is returned, while 304 and 500 throw.
	 */
	@Override
	public HttpResponse execute(Request request, HttpEntity entity) throws IOException {
		String url = request.getUrl();
		if (url == null) {
			throw new IOException("no url for " + request.getClass().getSimpleName());
		}
		// Only an UNKNOWN state triggers a refresh; a stored NONE, WIFI or MOBILE value is kept,
		// so the network is not re-checked on every call.
		if (networkState.getState() == NetState.STATE_UNKNOWN) {
			networkState.initialize(context);
		}

		HttpRequestBase method = createMethod(url, entity);
		Thread thread = Thread.currentThread();
		// The thread's field is overwritten by each call made on that thread, so it always refers
		// to the most recent method; on other threads nothing is recorded.
		if (thread instanceof RequestThread) {
			((RequestThread) thread).request = method;
		}

		HttpResponse response = client.execute(method);
		int status = response.getStatusLine().getStatusCode();
		if (status < 200 || status >= 300) {
			// The error body is read to its end and discarded before throwing, so the connection
			// goes back to the pool instead of staying leased.
			EntityUtils.consumeQuietly(response.getEntity());
			throw new IOException("HTTP " + status + " from " + url);
		}
		return response;
	}

	/**
	 * 建立请求：POST 实体；没有声明类型或为纯文本的实体按 JSON 发送
	 */
	protected HttpRequestBase createMethod(String url, HttpEntity entity) {
		HttpPost post = new HttpPost(url);
		// A null entity gives a POST with no body and no Content-Type header.
		if (entity != null) {
			post.setEntity(entity);
			Header type = entity.getContentType();
			// Example: CommenReqBean.getEntry builds a StringEntity typed text/plain;
			// charset=UTF-8, so the JSON type is set on the request instead. An entity already
			// typed application/json keeps its own type.
			if (type == null || type.getValue().startsWith("text/plain")) {
				post.setHeader("Content-Type", JSON_CONTENT_TYPE);
			}
		}
		return post;
	}
}
