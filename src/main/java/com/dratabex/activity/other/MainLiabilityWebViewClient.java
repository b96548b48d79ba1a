package com.dratabex.activity.other;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MainLiabilityWebViewClient extends WebViewClient {
	final ActivityMainLiability liability;

	MainLiabilityWebViewClient(ActivityMainLiability liability) {
		this.liability = liability;
	}

	/**
	 * Returning true cancels every navigation the WebView this serves is asked for.
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String s) {
		return true;
	}
}
