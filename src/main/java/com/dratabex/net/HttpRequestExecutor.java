/*
 * Contract for running one API request: an implementation returns the HTTP response or throws
 * IOException when none can be obtained.
 */
package com.dratabex.net;

import com.dratabex.request2.Request;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

/**
 * Http请求的执行器，实现它执行http请求
 */
public interface HttpRequestExecutor {
	HttpResponse execute(Request request , HttpEntity entity) throws IOException;

}
