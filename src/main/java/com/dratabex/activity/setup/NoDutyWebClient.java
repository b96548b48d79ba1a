/*
 * WebView client for the disclaimer page; shouldOverrideUrlLoading returns true for every URL, so
 * clicked links never load in-place.
 */
package com.dratabex.activity.setup;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class NoDutyWebClient extends WebViewClient {
	final ActivityMainNoDuty activity;

	NoDutyWebClient(ActivityMainNoDuty noDutyActivity) {
		this.activity = noDutyActivity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		return true;
	}
}
