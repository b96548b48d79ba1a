/*
 * Shows the purchase agreement in a WebView loaded from the main server. onCreate builds the
 * address, and the statistics calls in onResume and onPause mark each period the page is visible.
 */
package com.dratabex.activity.parent.order;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;

/**
 * 购买协议：下单页面“阅读购买协议”打开的页面，只供阅读，勾选框仍在下单页面上。
 * 协议内容是主服务器上的网页。
 */
public class BuyPaperActivity extends BaseActivity {
	/** 购买协议网页在主服务器上的路径 */
	private static final String PAPER_PATH = "/views/order/buy_agreement.jsp";
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_buy_paper);
		TextView titleView = (TextView) findViewById(R.id.main_top_title);
		titleView.setText("购买协议");
		// Unlike the booking help page, no WebView settings are changed here.
		webView = (WebView) findViewById(R.id.buy_paper_web);
		// 协议页里的链接在本页内打开
		webView.setWebViewClient(new WebViewClient());
		DataCener dc = DataCener.getInstance();
		String server = dc != null ? dc.getMainServerUrl() : AppConfig.getMainServerUrl();
		if (!server.startsWith("http://") && !server.startsWith("https://")) {
			server = "http://" + server;
		}
		webView.loadUrl(server + PAPER_PATH);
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
