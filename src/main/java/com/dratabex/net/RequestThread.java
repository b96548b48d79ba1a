/*
 * Worker thread that holds the HttpClient and current HTTP request for code running on it, so
 * ApiHttpClient can reuse the client across calls and abort the request from its retry loop.
 */
package com.dratabex.net;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * 请求执行线程
 */
public final class RequestThread extends Thread implements Thread.UncaughtExceptionHandler{

	public RequestThread(ThreadGroup group, Runnable runnable, String threadName) {
		super(group, runnable, threadName, 0);
		
		// The thread is its own uncaught-exception handler, so a crash aborts any live request and
		// drops the client.
		setUncaughtExceptionHandler(this);
	}
	
	public HttpClient client;

	public HttpRequestBase request;

	/**
	 * Interrupts the thread, aborts a live request and clears client so the next call builds a new
	 * one; request is kept, so isRequestDone then returns true.
	 */
	public final void cancelRequest() {
		interrupt();
		
		try {
			if (request != null && !request.isAborted()) {
				request.abort();
			}
		} catch (Exception ignore) {}
		client = null;
	}

	public final boolean isRequestDone(){
		return request == null || request.isAborted();
	}
	
	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		try {
			if (client != null) {
				if (request != null && !request.isAborted()) {
					request.abort();
				}
				client = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (ex != null) {
			ex.printStackTrace();
		}
	}

	@Override
	protected final void finalize() throws Throwable {
		// Runs the same cleanup with a null throwable, so nothing is printed.
		this.uncaughtException(this, null);
		super.finalize();
	}

}
