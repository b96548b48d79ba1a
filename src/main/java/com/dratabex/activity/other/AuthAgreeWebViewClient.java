/*
 * WebView client that returns true for every link, so the WebView follows no link itself and the
 * current page stays shown.
 */
package com.dratabex.activity.other;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AuthAgreeWebViewClient extends WebViewClient {
	final ActivityAuthConnectorAgree connector;

	AuthAgreeWebViewClient(ActivityAuthConnectorAgree activityAuthConnectorAgree) {
		connector = activityAuthConnectorAgree;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String s) {
		return true;
	}

}
