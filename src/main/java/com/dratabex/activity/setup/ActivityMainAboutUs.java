package com.dratabex.activity.setup;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.edututors.DataCener;

public class ActivityMainAboutUs extends BaseActivity
{
  private final String desCurrentUrl;
  private WebView webView;
  private WebViewClient webViewClient;

  public ActivityMainAboutUs()
  {
    this.desCurrentUrl = "http://m.tutoring.example/views/tutor/aboutmead.jsp";
    this.webViewClient = new AboutUsWebClient(this);
  }

  @Override
protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_more_about_us);
    TextView titleView = (TextView)findViewById(R.id.main_top_title);
    titleView.setText("关于我们");
    this.webView = ((WebView)findViewById(R.id.more_about_us_web));
    String currentServer = DataCener.getInstance().getMainServerUrl();
    if (!currentServer.startsWith("http://") && !currentServer.startsWith("https://"))
      currentServer = new String("http://" + currentServer);
    StringBuilder urlBuilder = new StringBuilder(currentServer);
    urlBuilder.append("http://m.tutoring.example/views/tutor/aboutmead.jsp");
    WebSettings settings = this.webView.getSettings();
    settings.setJavaScriptEnabled(true);

    settings.setJavaScriptCanOpenWindowsAutomatically(true);

    // The client is attached before loadUrl below, so link handling is already in place when the
    // page starts loading.
    this.webView.setWebViewClient(this.webViewClient);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    // Wide viewport plus overview mode makes a page wider than the screen zoom out to fit its
    // width.
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    this.webView.loadUrl(this.desCurrentUrl);
  }

  /**
   * Resume and pause are reported to StatService in matching pairs so the visit time on this page
   * is measured.
   */
  @Override
protected void onResume() {
	super.onResume();
	StatService.onResume(this);
}

@Override
protected void onPause() {
	super.onPause();
	StatService.onPause(this);
}
}
