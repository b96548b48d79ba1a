/*
 * WebView client for the help page; shouldOverrideUrlLoading returns true for every URL, so
 * clicked links are never loaded in-place.
 */
package com.dratabex.activity.setup;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MoreHelpWebClient extends WebViewClient {
	final ActivityMainMoreHelp activity;

	MoreHelpWebClient(ActivityMainMoreHelp moreHelpActivity) {
		this.activity = moreHelpActivity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		return true;
	}
}
