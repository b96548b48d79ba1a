/*
 * Shows the booking help page in a WebView. onCreate sets the title, configures the view and loads
 * the address that pageUrl builds from the main server and the fixed path. The statistics calls in
 * onResume and onPause mark each period the page is visible.
 */
package com.dratabex.activity.other;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;

/**
 * 预约帮助：订单页面上的帮助说明，内容是主服务器上的帮助网页。
 */
public class ActivityBookingHelp extends BaseActivity {
	/** 帮助网页在主服务器上的路径 */
	private static final String HELP_PATH = "/views/order/booking_help.jsp";
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_booking_help);
		TextView titleView = (TextView) findViewById(R.id.main_top_title);
		titleView.setText("预约帮助");
		webView = (WebView) findViewById(R.id.booking_help_web);
		// A wide viewport together with overview mode zooms the page out to fit the screen width.
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		// 帮助页里的链接在本页内打开，不交给系统浏览器
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(pageUrl(HELP_PATH));
	}

	/**
	 * 主服务器地址（没有协议头时补上 http://）加上页面路径。
	 */
	static String pageUrl(String path) {
		DataCener dc = DataCener.getInstance();
		String server = dc != null ? dc.getMainServerUrl() : AppConfig.getMainServerUrl();
		if (!server.startsWith("http://") && !server.startsWith("https://")) {
			server = "http://" + server;
		}
		return server + path;
	}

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
