package com.dratabex.activity.setup;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.edututors.DataCener;

public class ActivityMainNoDuty extends BaseActivity
{
  private final String desCurrentUrl;
  private WebView webView;
  private WebViewClient webViewClient;

  public ActivityMainNoDuty()
  {
    this.desCurrentUrl = "http://m.tutoring.example/views/tutor/tutor_agreement.jsp";
    this.webViewClient = new NoDutyWebClient(this);
  }

  @Override
protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_more_about_us);
    TextView titleView = (TextView)findViewById(R.id.main_top_title);
    titleView.setText("免责声明");
    this.webView = ((WebView)findViewById(R.id.more_about_us_web));
    String currentServer = DataCener.getInstance().getMainServerUrl();
    if (!currentServer.startsWith("http://") && !currentServer.startsWith("https://"))
      currentServer = new String("http://" + currentServer);
    StringBuilder urlBuilder = new StringBuilder(currentServer);
    urlBuilder.append("http://m.tutoring.example/views/tutor/tutor_agreement.jsp");
    // loadUrl only starts the load, so the settings that follow are applied right after on this
    // thread.
    this.webView.loadUrl("http://m.tutoring.example/views/tutor/tutor_agreement.jsp");
    WebSettings settings = this.webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    this.webView.setWebChromeClient(new WebChromeClient());
    // NARROW_COLUMNS fits text columns to the screen width instead of a single forced column.
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
  }
  /**
   * onResume and onPause report to StatService in matching pairs so the time on this page can be
   * measured.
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
