/*
 * Sends API requests as encrypted HTTP POSTs through one pooled Apache HttpClient connection
 * manager. The constructor builds the parameters and the http/https scheme registry once. execute
 * first makes sure the network state is known, then encrypts the request body, reuses or creates a
 * client stored on the calling RequestThread, posts the request, and accepts only a 200 or 206
 * response with a usable body. Parameter changes and client creation run under one static lock
 * because httpParams is shared by every client this instance creates. A failed attempt cancels the
 * thread's request, may switch the default proxy, and is retried up to retryCount times before an
 * IOException is thrown.
 */
package com.dratabex.net;

import android.content.Context;
import android.util.Log;

import com.dratabex.common.httpconnection.CryptUtil;
import com.dratabex.common.httpconnection.RSACryptUtil;
import com.dratabex.common.log.LogHelper;
import com.dratabex.request2.Request;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.CommenReqBean;

import java.io.IOException;
import java.net.UnknownHostException;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * API请求客户端,访问网络接口
 */
public class ApiHttpClient implements HttpRequestExecutor {
	private static final String TAG = ApiHttpClient.class.getSimpleName();

	/**
	 * Zero-length array used only as a monitor; because it is static, it serialises network-state
	 * checks, parameter edits and client creation across all instances.
	 */
	private static final byte[] LOCK = new byte[0];

	// the network state
	private NetworkState networkState = null;

	private Context context = null;
	
	/**
	 * Total number of attempts made by execute, not extra retries: 2 means a first try plus one
	 * more.
	 */
	private final int retryCount = 2;

	private final HttpParams httpParams;

	/**
	 * Socket timeout in milliseconds; the constructor overwrites this default before
	 * getDefaultHttpParams reads it.
	 */
	private Integer timeout = 15000;

	/**
	 * Zero retries with no resending of sent requests, so HttpClient itself never repeats a
	 * request and only execute's loop retries.
	 */
	private final DefaultHttpRequestRetryHandler retryHandler = new DefaultHttpRequestRetryHandler(0, false);

	private final Integer httpPort = 80;

	private final Integer httpsPort = 443;

	private final Integer maxConnectionsPerRoute = 50;

	/**
	 * Set as the default proxy after an UnknownHostException while the network reports a proxy.
	 */
	private final String proxyHost = "10.0.0.172";

	/**
	 * Pool shared by every client from createClient; its expired connections are pruned each time
	 * a client is built.
	 */
	private ClientConnectionManager connectionManager;

	public ApiHttpClient(final Context context, final NetworkState networkState, final Integer timeout) {
		this.context = context;
		this.networkState = networkState;

		// Must be assigned before getDefaultHttpParams runs, because that method reads timeout
		// into the socket timeout parameter.
		this.timeout = timeout;

		HttpParams params = getDefaultHttpParams();
		SchemeRegistry schemeRegistry = getDefaultSchemeRegistry();

		connectionManager = new ThreadSafeClientConnManager(params, schemeRegistry);
		httpParams = params;
	}

	/**
	 * These entries are stored as HttpParams values, not sent as request headers; the second
	 * Content-Type put replaces the first, so application/octet-stream is what remains.
	 */
	private HttpParams getDefaultHttpParams() {
		HttpParams httpParams = new BasicHttpParams();
		
		httpParams.setParameter("Content-Type", "text/html; charset=UTF-8");
		httpParams.setParameter("Accept", "*/*");
		httpParams.setParameter("User-Agent", "Android");
		httpParams.setParameter("Accept-Language", "UTF-8");
		httpParams.setParameter("Connection", "Keep-Alive");
		httpParams.setParameter("Content-Type", "application/octet-stream");
		httpParams.setParameter("Pragma", "no-cache");
		httpParams.setParameter("http.socket.timeout", timeout);
		
		// Waiting for a pooled connection gives up after 30 s, the pool holds at most 100
		// connections, and setDefaultMaxPerRoute replaces the 30 from the constructor with 50 per
		// route.
		ConnManagerParams.setTimeout(httpParams, 30000L);
		ConnManagerParams.setMaxTotalConnections(httpParams, 100);
		ConnPerRouteBean connPerRoute = new ConnPerRouteBean(30);
		connPerRoute.setDefaultMaxPerRoute(maxConnectionsPerRoute);
		ConnManagerParams.setMaxConnectionsPerRoute(httpParams, connPerRoute);
		
		return httpParams;
	}

	private SchemeRegistry getDefaultSchemeRegistry() {
		final SchemeRegistry registry = new SchemeRegistry();
		registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), httpPort)) ;
		registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), httpsPort)) ;
		return registry;
	}

	// entity 加密
	private static final HttpEntity encryptEntity(final Request request) throws IOException {
		
		// Reads request.getEntity(), not execute's entity argument, encrypts that text with a
		// fresh symmetric key, then encrypts the key with the DataCener RSA public key; the data,
		// the key, the key version and data mode 1 travel in a CommenReqBean whose entity replaces
		// the body. Any failure becomes an IOException, so execute treats it like a network error
		// and retries.
		DataCener dataCenter = DataCener.getInstance() ;
		CommenReqBean envelope = new CommenReqBean() ;
		String realEntity = EntityUtils.toString(request.getEntity());
		
		try {
			String key = CryptUtil.generateKey();
			
			envelope.setDatamode("1");
			envelope.setData(CryptUtil.encode(CryptUtil.encrypt(
					realEntity.getBytes("UTF-8"), key.getBytes("UTF-8"))));
			
			envelope.setKeyvernum(dataCenter.getKeyVersion());
			envelope.setDecryptkey(CryptUtil.encode(RSACryptUtil.encrypt(key.getBytes(),
					dataCenter.getPublicKey())));
			
		} catch (Exception ex) {
			ex.printStackTrace() ;
			throw new IOException(ex.toString());
		}

		return envelope.getEntry(); 
	}

	private DefaultHttpClient createClient() {
		DefaultHttpClient httpClient;

		// Called only when the current RequestThread has no client: on Wi-Fi or mobile the buffer
		// is 0x40000 bytes (256 KB) with a 100 s connect timeout; otherwise it is 0x10000 (64 KB),
		// halved to 32 KB behind a proxy, with 200 s.
		synchronized (LOCK) {
			try {
				connectionManager.closeExpiredConnections();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (this.networkState.isWifi() || this.networkState.isMobile()) {
				httpParams.setParameter("http.socket.buffer-size", 0x40000);
				httpParams.setParameter("http.connection.timeout", 100000);
			} else {
				httpParams.setParameter("http.socket.buffer-size", 0x10000 / (this.networkState.isUsingProxy() ? 2 : 1));
				httpParams.setParameter("http.connection.timeout", 200000);
			}

			// Without a proxy, a default proxy left by execute's error path is dropped, so
			// requests go direct.
			if (!this.networkState.isUsingProxy())
				httpParams.removeParameter("http.route.default-proxy");

			httpClient = new DefaultHttpClient(this.connectionManager, this.httpParams);
			httpClient.setHttpRequestRetryHandler(this.retryHandler);

			httpClient.addRequestInterceptor(new ClientRequestInterceptor(this));
			httpClient.addResponseInterceptor(new ClientResponseInterceptor(this));
		}

		return httpClient;
	}

	@Override
	public final HttpResponse execute(final Request request,final HttpEntity entity) throws IOException {
		HttpResponse response = null;

		// One initialize attempt is made if the state is unknown; its errors are ignored, and the
		// IOException is thrown only if the state is still unknown afterwards.
		synchronized (LOCK) {
			if (this.networkState.getState() == NetState.STATE_UNKNOWN) {
				try {
					this.networkState.initialize(context);
				} catch (Exception ignore) {
				}

				if (this.networkState.getState() == NetState.STATE_UNKNOWN)
					throw new IOException("检查网络") ;
			}
		}

		// The cast means execute must run on a RequestThread, and any other thread fails before a
		// request is made; the thread carries the client and current request between attempts.
		RequestThread requestThread = (RequestThread) Thread.currentThread();

		boolean success = false;

		HttpPost method;
		for (int i = 0; i < retryCount; i++) {
			HttpClient client = null;
			try {
				// A null URL leaves the loop at once and ends in the final IOException.
				if (request.getUrl() == null) {
					break;
				}
				
				try {
					EntityUtils.toString(entity);
					LogHelper.debug();
				} catch (Exception ignore) {
				}

				// Encryption is redone on every attempt, each time with a new symmetric key.
				HttpEntity realEntity = encryptEntity(request);

				client = requestThread.client;
				if (client == null) {
					client = requestThread.client = createClient();
				}
				method = new HttpPost(request.getUrl());
				// Stored on the thread so cancelRequest and isRequestDone can abort or inspect it.
				requestThread.request = method;

				// 添加 entity
				method.setEntity(realEntity);
				response = client.execute(method);
				if (response != null) {
					StatusLine statusLine = response.getStatusLine();
					if (statusLine != null) {
						int statusCode = statusLine.getStatusCode();
						// A 404 or 500 cancels the thread's request, which also clears its client,
						// so the next attempt builds a new client.
						if (statusCode == HttpStatus.SC_NOT_FOUND
								|| statusCode == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
							
							String errormsg = statusCode + ",by "
									+ request.getUrl() ;
							LogHelper.warn() ;
							
							requestThread.cancelRequest();
							response = null;
						}
					}
				} else {
					Log.w(TAG, " Response = null by url = " + request.getUrl()) ;
					requestThread.cancelRequest();
				}
					
				// 验证 HTTP 请求的返回数据流是否异常
				
				boolean available = false;
				// A 200 or 206 is accepted if the body is chunked or gzip-encoded, otherwise only
				// if Content-Length is between 1 and Integer.MAX_VALUE; for example, a plain 200
				// with length 0 or unknown (-1) is rejected.
				if (response != null && response.getStatusLine()!= null) {
					int statusCode = response.getStatusLine()
							.getStatusCode();
					
					String errormsg = "网络层请求返回码:" + statusCode ;
					
					HttpEntity responseEntity = response.getEntity();
					if (responseEntity != null) {
						if (responseEntity.isChunked()) {
							available = statusCode == HttpStatus.SC_OK
									|| statusCode == HttpStatus.SC_PARTIAL_CONTENT;
						} else if (isGzipped(responseEntity)) {
							available = statusCode == HttpStatus.SC_OK
									|| statusCode == HttpStatus.SC_PARTIAL_CONTENT;
						} else {
							long contentLength = responseEntity
									.getContentLength();
							available = (statusCode == HttpStatus.SC_OK || statusCode == HttpStatus.SC_PARTIAL_CONTENT)
									&& contentLength > 0
									&& contentLength <= Integer.MAX_VALUE;
						}
					}
				}

				// 清除已请求到但返回数据流异常
				if (!available) {

					// Aborting keeps the connection from staying tied to an unread response.
					if (method != null && !method.isAborted()) {
						method.abort();
					}
					
					response = null;
				}

				// A rejected response does not enter the catch block; the loop simply moves on to
				// the next attempt.
				success = response != null;
				if (success) {
					return response;
				}
			} catch (Exception ex) {

				ex.printStackTrace();
								
				// Only an UnknownHostException on a proxy network installs the fixed proxy; with
				// no proxy the default proxy is removed, and other exceptions on a proxy network
				// leave it as it is.
				synchronized (LOCK) {
					if (!networkState.isUsingProxy()) {
						this.httpParams.removeParameter("http.route.default-proxy");
					}
					else if (ex instanceof UnknownHostException) {
						HttpHost proxy = new HttpHost(proxyHost, this.httpPort.intValue());
						this.httpParams.setParameter("http.route.default-proxy", proxy);
					}
				}

				// Stops retrying when the thread has no request or it is already aborted, for
				// example after an earlier cancelRequest.
				if (requestThread.isRequestDone()) {
					break;
				}
				requestThread.cancelRequest();
			}
		}

		// Reached when every attempt fails, the URL is null, or retrying stops early.
		throw new IOException("网络错误") ;
	}

	/**
	 * True when any Content-Encoding element name, trimmed, equals gzip ignoring case; a missing
	 * header or an empty element list gives false.
	 */
	private static boolean isGzipped(HttpEntity entity) {
		boolean gzipped = false;

		Header header = entity.getContentEncoding();
		HeaderElement[] elements;
		if (header != null) {
			elements = header.getElements();
		} else {
			return false;
		}

		if (elements.length > 0) {
			for (HeaderElement headerElement : elements) {
				if (headerElement.getName().trim().equalsIgnoreCase("gzip")) {
					gzipped = true;
					break;
				}
			}

		}

		return gzipped;
	}
}
