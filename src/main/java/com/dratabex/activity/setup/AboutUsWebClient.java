/*
 * WebView client for the about-us page; shouldOverrideUrlLoading returns true for every URL, so
 * clicked links never load inside the WebView.
 */
package com.dratabex.activity.setup;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AboutUsWebClient extends WebViewClient
{
  final ActivityMainAboutUs activity;

  AboutUsWebClient(ActivityMainAboutUs aboutUsActivity)
  {
    this.activity = aboutUsActivity;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    return true;
  }
}
