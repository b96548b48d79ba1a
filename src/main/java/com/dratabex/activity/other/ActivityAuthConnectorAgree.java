/*
 * Screen that shows the accreditation agreement page in a WebView. onCreate sets the title, loads
 * a fixed page address, and turns on JavaScript and fit-to-width layout. Pause and resume are
 * reported to the statistics service.
 */
package com.dratabex.activity.other;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.edututors.DataCener;

/**
 * 认证合约
 */
public class ActivityAuthConnectorAgree extends Activity {
	private WebView webView;
	private final String url = new String("http://m.sampleapp.example/views/tutor/tutor_accreditation.jsp");
	private WebViewClient webViewClient = new AuthAgreeWebViewClient(this);
	/**
	 * 返回按钮
	 * @param v
	 */
	public void back(View v) {
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auth_connector_agree);
		TextView textView = (TextView)findViewById(R.id.main_top_title);
		textView.setText("认证合约");
		webView = (WebView) findViewById(R.id.more_about_us_web);
		
		String link = DataCener.getInstance().getMainServerUrl();
		String baseUrl = link;
		if(!link.startsWith("http://") && !link.startsWith("https://")){
			baseUrl = new String("http://"+link);
		}
		StringBuilder builder = new StringBuilder(baseUrl);
		builder.append(url);
		webView.loadUrl(url);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebChromeClient(new WebChromeClient());
		// Narrow columns, a wide viewport and overview mode together make the page fit the screen
		// width when it first loads.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 百度数据统计
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 百度数据统计
		StatService.onResume(this);
	}
}
