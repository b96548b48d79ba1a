/*
 * Screen that shows the user agreement page in a WebView. Its client returns true for every link,
 * so taps do not navigate away. onCreate loads a fixed page address and turns on JavaScript and
 * fit-to-width layout, and pause and resume are reported to the statistics service.
 */
package com.dratabex.activity.other;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.edututors.DataCener;

/**
 * 用户协议
 *
 */
public class ActivityMainLiability extends Activity {
	private WebView webView;
	private final String url = new String("http://m.sampleapp.example/views/tutor/tutor_agreement.jsp");
	/**
	 * Created when the fields are initialised and attached in onCreate before the first load, so
	 * the first page already uses it.
	 */
	private WebViewClient webViewClient = new MainLiabilityWebViewClient(this);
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
		setContentView(R.layout.activity_more_liability);
		webView = (WebView) findViewById(R.id.more_about_us_web);
		webView.setWebViewClient(webViewClient);
		
		String link = DataCener.getInstance().getMainServerUrl();
		String baseUrl = link;
		if(!link.startsWith("http://")){
			baseUrl = new String("http://"+link);
		}
		StringBuilder builder = new StringBuilder(baseUrl);
		builder.append(url);
		webView.loadUrl(url);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebChromeClient(new WebChromeClient());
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
